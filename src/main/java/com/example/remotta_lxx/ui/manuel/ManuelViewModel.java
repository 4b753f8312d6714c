/*
 * Declares an empty ViewModel with no fields or methods of its own.
 */
package com.example.remotta_lxx.ui.manuel;

import androidx.lifecycle.ViewModel;

public final class ManuelViewModel extends ViewModel {
}

/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.example.remotta_lxx.ui.icmekan;

import androidx.lifecycle.ViewModel;

public final class IcMekanViewModel extends ViewModel {
}

/*
 * Returns a lambda that always yields the given fragment itself.
 */
package com.example.remotta_lxx.ui.lcontrol

import androidx.fragment.app.Fragment

private fun viewModelsOwnerProducer(thisViewModels: Fragment): () -> Fragment = { thisViewModels }

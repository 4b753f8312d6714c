/*
 * Returns a lambda that reads the lazy owner's ViewModelStore, so the owner resolves only when the
 * lambda is invoked.
 */
package com.example.remotta_lxx.ui.lcontrol

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelsStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = { ownerDelegate.value.viewModelStore }

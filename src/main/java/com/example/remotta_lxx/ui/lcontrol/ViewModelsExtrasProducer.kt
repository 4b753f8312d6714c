/*
 * Returns a lambda that yields the caller's extras if given. Otherwise it reads the lazy owner and
 * uses its default creation extras, or CreationExtras.Empty when it has none.
 */
package com.example.remotta_lxx.ui.lcontrol

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun viewModelsExtrasProducer(extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras = { extrasProducer?.invoke() ?: run {
val owner = ownerDelegate.value
(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
} }

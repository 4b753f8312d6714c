/*
 * Returns a lambda that resolves the lazy owner when called and uses its default factory. If the
 * owner has none, it falls back to the given fragment's default factory.
 */
package com.example.remotta_lxx.ui.lcontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelsFactoryProducer(thisViewModels: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory = { val owner = ownerDelegate.value
(owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
thisViewModels.defaultViewModelProviderFactory }

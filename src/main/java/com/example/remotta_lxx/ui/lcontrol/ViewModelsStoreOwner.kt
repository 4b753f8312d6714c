/*
 * Casts whatever the producer returns, and a value that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.example.remotta_lxx.ui.lcontrol

import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelsStoreOwner(ownerProducer: () -> Any?): () -> ViewModelStoreOwner = { ownerProducer() as ViewModelStoreOwner }

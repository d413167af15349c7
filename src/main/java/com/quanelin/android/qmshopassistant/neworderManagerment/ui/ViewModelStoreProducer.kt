/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first call and
 * reused afterwards.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

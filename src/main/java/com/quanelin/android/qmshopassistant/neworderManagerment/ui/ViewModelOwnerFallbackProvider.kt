/*
 * Casts whatever the owner producer returns to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerFallbackProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}

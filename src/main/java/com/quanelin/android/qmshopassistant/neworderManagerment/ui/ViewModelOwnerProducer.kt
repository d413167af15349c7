/*
 * Forwards each call to the wrapped owner producer without caching its result.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

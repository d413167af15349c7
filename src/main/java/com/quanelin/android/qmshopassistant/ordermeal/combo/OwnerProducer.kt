/*
 * Wraps a lambda as an owner producer, calling it again on every invoke without caching.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

/*
 * Forwards to the given owner producer on every call and returns whatever store owner it yields.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}

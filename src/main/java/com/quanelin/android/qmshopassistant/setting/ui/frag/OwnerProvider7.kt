/*
 * Delegates straight to the owner producer, so each call gets whatever owner the producer returns
 * at that moment.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider7(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}

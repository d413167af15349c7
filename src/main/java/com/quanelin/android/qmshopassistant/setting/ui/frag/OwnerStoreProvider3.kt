/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first call
 * and reused afterwards.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProvider3(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}

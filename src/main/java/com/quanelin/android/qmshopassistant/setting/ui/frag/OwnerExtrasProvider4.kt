/*
 * Yields creation extras for owner-scoped ViewModels. The producer's non-null result comes first,
 * then the owner's default extras, and empty extras otherwise.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerExtrasProvider4(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: ownerDelegate.value.let { owner ->
      when {
        // Only owners with a default factory carry default extras; any other owner gets
        // CreationExtras.Empty.
        owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
      }
    }
}

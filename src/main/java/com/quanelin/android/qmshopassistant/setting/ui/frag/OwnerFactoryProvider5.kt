/*
 * Chooses the ViewModel factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner has one, and the fragment's default factory otherwise.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerFactoryProvider5(
  private val thisViewModels: Fragment,
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
    when {
      // Reading ownerDelegate.value here resolves the owner on first access.
      owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
      else -> thisViewModels.defaultViewModelProviderFactory
    }
  }
}

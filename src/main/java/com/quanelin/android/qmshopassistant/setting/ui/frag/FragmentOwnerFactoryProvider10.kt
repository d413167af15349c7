/*
 * Picks the ViewModel factory for a lazily resolved store owner. It uses the owner's own default
 * factory when the owner offers one, and the fragment's default factory otherwise.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentOwnerFactoryProvider10(
  private val thisViewModels: Fragment,
  private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    fun factoryFor(owner: ViewModelStoreOwner?): ViewModelProvider.Factory {
      return when (owner) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
        else -> thisViewModels.defaultViewModelProviderFactory
      }
    }
    // Reading ownerDelegate.value resolves the owner on first use. An owner without a default
    // factory falls back to the fragment.
    return factoryFor(ownerDelegate.value)
  }
}

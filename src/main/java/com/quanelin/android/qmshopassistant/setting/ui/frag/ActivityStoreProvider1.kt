/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared with the
 * activity rather than owned by the fragment.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider1(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val viewModelStore = thisActivityViewModels.requireActivity().viewModelStore
    return viewModelStore
  }
}

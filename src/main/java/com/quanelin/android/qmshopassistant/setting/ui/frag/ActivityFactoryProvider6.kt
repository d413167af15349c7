/*
 * Gives activity-scoped ViewModel lookups the host activity's default factory rather than the
 * fragment's.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider6(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The lookup runs fresh on each call and throws when the fragment is detached from its
    // activity.
    val defaultViewModelProviderFactory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    return defaultViewModelProviderFactory
  }
}

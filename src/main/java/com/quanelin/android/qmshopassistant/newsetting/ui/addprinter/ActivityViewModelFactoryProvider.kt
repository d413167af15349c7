package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default factory for activity-scoped view models.
class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  /**
   * Call only while the fragment is attached; requireActivity throws IllegalStateException
   * otherwise.
   */
  override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}

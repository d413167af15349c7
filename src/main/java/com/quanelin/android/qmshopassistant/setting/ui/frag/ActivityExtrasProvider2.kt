/*
 * Supplies creation extras for activity-scoped ViewModels. It prefers the caller's producer and
 * falls back to the host activity's default extras.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider2(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val extrasPromise = extrasProducer
    if (extrasPromise != null) {
      val extras = extrasPromise()
      if (extras != null)
        return extras
    }
    // This line is reached when no producer was given or the producer returned null.
    // requireActivity throws if the fragment is not attached.
    val defaultExtras = thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    return defaultExtras
  }
}

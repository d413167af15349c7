/*
 * Returns the host activity's view model store, so the view model outlives single fragments of
 * that activity.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

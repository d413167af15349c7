/*
 * Hands a fragment its host activity's ViewModelStore, so view models it yields are shared
 * activity-wide.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

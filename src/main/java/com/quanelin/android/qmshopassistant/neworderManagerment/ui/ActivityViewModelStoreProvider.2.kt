package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Uses the host activity's store; requireActivity throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}

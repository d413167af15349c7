/*
 * Supplies the host activity's ViewModelStore, so ViewModels resolved through it are shared across
 * the activity rather than scoped to this fragment.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

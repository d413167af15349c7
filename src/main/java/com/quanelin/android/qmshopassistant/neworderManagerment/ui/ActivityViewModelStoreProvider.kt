/*
 * Lets a fragment share its host activity's ViewModelStore, so ViewModels obtained through it live
 * with the activity.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

// Supplies the host activity's ViewModelStore
class ActivityViewModelStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}

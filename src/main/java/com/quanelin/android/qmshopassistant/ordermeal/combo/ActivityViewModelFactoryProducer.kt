/*
 * Hands out the host activity's default view model factory for a fragment.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

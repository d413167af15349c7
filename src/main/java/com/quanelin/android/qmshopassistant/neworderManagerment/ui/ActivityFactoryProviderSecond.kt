/*
 * Gives the host activity's default ViewModel factory as a Kotlin function type, like
 * ActivityFactoryProvider but with the fragment kept private.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderSecond(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

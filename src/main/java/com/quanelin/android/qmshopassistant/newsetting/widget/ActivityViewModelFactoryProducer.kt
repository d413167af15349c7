/*
 * Hands a fragment its host activity's default ViewModel factory as a lambda; requireActivity
 * throws if the fragment is detached.
 */
package com.quanelin.android.qmshopassistant.newsetting.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

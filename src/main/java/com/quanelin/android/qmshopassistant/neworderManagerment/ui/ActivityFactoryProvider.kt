/*
 * Fetches the factory anew from the host activity on every invoke, for use as a factory-producing
 * lambda.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

// Supplies the host activity's default ViewModel factory
class ActivityFactoryProvider(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Yields the hosting activity's default view-model factory for view models requested through a
 * fragment; calling it before the fragment is attached throws, as requireActivity does.
 */
package com.quanelin.android.qmshopassistant.ordermeal.combo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

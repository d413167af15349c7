/*
 * Returns the same fragment it was built with on every call.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Always returns the same fragment that was passed to the constructor.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import androidx.fragment.app.Fragment

private class FragmentProvider6(private val thisViewModels: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return thisViewModels
  }
}

package com.quanelin.android.qmshopassistant.setting.dispatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment

/** Opens a second-level page of the settings page in place of its right list. */
fun SettingFragment.loadSettingPage(page: Fragment) {
    mBinding.rvRight.gone()
    mBinding.flDetail.show()
    FragmentUtils.add(childFragmentManager, page, R.id.fl_detail)
}

/**
 * Runs [action] at once while the settings countdown runs; else only when the role holds the
 * settings power, starting the countdown ([onPass]) first.
 */
fun FragmentActivity.withSettingPermission(needPermission: Boolean, onPass: () -> Unit, action: () -> Unit) {
    if (!needPermission) return action()
    havePosPermission(SettingFragment.permissionList[0]) {
        onPass()
        action()
    }
}

package com.quanelin.android.qmshopassistant.setting.bean

import com.quanelin.android.qmshopassistant.tools.haveNewVersion

data class SettingLiftItemBean(
    var text: String,
    var normalIcon: Int,
    var checkedIcon: Int,
    val permissionKey: String? = null,
    var selected: Boolean = false,
    var isShowBadge: Boolean = false

) {
    /** The simple class name of the right-list section this entry scrolls to. */
    var name: String = ""

    /**
     * Recomputed from haveNewVersion() on every read, so isShowBadge has no effect on it.
     */
    val showBadge: Boolean
        get() = haveNewVersion()

    val icon: Int get() = if (selected) checkedIcon else normalIcon
}

/*
 * Pairs a limit type with its list of per-group attachment limits.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class AttachSetting4pos {
    var limitType: String? = null
    var limitMap: List<AttachSettingItem>? = null
}

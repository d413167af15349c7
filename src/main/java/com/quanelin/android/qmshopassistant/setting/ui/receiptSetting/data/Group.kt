/*
 * Holds one goods group: its name, id and a selection flag that starts false.
 */
package com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data

data class Group(
    var name: String,
    var id: String,
    var isSelected : Boolean =false
)

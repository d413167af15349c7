/*
 * Holds the group list returned by the group request, possibly null.
 */
package com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data

class PrintSettingGroupBean(var result: ArrayList<Group>?)

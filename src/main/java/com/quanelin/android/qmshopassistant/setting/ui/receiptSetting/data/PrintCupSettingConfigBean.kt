/*
 * Holds the group ids returned by the config list call, possibly null.
 */
package com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data

class PrintCupSettingConfigBean(var group_ids: Array<String>?)

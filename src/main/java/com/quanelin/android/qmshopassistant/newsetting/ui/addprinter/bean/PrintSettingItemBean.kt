/*
 * Pairs a print-setting item's display name with whether it is switched on.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

data class PrintSettingItemBean(var itemName: String,var isOpen:Boolean)

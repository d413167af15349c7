/*
 * Settings record holding an account type string, empty by default.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class AccountVersion(
    val type: String = ""
) : BaseSet()

/*
 * Provides a factory lambda that builds a new SettingVm on each call.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.quanelin.android.qmshopassistant.setting.ui.SettingVm

val settingVmFactory: () -> SettingVm = { SettingVm() }

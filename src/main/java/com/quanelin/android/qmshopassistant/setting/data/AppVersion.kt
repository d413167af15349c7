/*
 * Holds the app's version code and name, read when an instance is created.
 */
package com.quanelin.android.qmshopassistant.setting.data

data class AppVersion(val versionCode: String = getAppVersionCode(), val versionName: String = getAppVersionName())

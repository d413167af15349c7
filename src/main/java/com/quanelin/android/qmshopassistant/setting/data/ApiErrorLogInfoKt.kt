/*
 * Small helpers for building JSON text and for reading the installed app's version from the
 * package manager.
 */
@file:JvmName("ApiErrorLogInfoKt")

package com.quanelin.android.qmshopassistant.setting.data

import com.quanelin.android.qmshopassistant.ShopAssistantApplication

/**
 * Wraps the value in double quotes without escaping, so "type" becomes "\"type\"" and null becomes
 * "\"null\"".
 */
fun String?.formatString(): String = "\"$this\""

fun getAppVersionCode(): String = ShopAssistantApplication.getAppContext().packageManager.getPackageInfo(
    ShopAssistantApplication.getAppContext().packageName, 0
).versionCode.toString()

/**
 * Throws a NullPointerException if the package has no versionName.
 */
fun getAppVersionName(): String = ShopAssistantApplication.getAppContext().packageManager.getPackageInfo(
    ShopAssistantApplication.getAppContext().packageName, 0
).versionName!!

/*
 * Adds isWorkNum, true when workNum is neither null nor blank.
 */
@file:JvmName("UserVoKt")

package com.quanelin.android.qmshopassistant.login.bean

val UserVo.isWorkNum: Boolean
    get() = !workNum.isNullOrBlank()

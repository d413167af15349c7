/*
 * Pairs a fixed string with a selection flag that can be toggled after creation.
 */
package com.quanelin.android.qmshopassistant.setrefactor.bean

data class MlBean(var isChoose : Boolean, val str : String)

/*
 * Holds a fixed icon value and optional name, with a time string that can be replaced and defaults
 * to null.
 */
package com.quanelin.android.qmshopassistant.setrefactor.bean

data class SysBean(val icon : Int,val itemName : String? = null,var sysTime : String? = null)

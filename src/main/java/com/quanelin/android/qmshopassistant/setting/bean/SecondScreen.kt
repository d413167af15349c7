/*
 * Pairs a numeric id with mutable text to show, as a BaseSet.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class SecondScreen(val id:Int = 0,var showTxt:String=""): BaseSet()

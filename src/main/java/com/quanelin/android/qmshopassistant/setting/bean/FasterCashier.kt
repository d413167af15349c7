/*
 * Pairs a label and type with a mutable selected flag.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class FasterCashier(val label: String,
                         val type: String,
                         var isSelect: Boolean)

/*
 * Pairs an integer type with an amount string that defaults to empty.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class PresentationEvent(
    var type: Int,
    var amount: String = ""
)

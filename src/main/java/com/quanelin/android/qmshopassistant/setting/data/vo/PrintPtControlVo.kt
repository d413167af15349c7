/*
 * Holds four mutable Boolean switches, each defaulting to true when omitted.
 */
package com.quanelin.android.qmshopassistant.setting.data.vo

class PrintPtControlVo(
    var pos: Boolean = true,
    var miniPro: Boolean = true,
    var other: Boolean = true,
    var outPt: Boolean = true
)

/*
 * Mutable pairing of a text label with an Int icon value.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo

class LeftGroupVo(
    var text:String,
    var icon:Int
)

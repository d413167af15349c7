/*
 * Mutable statement row: the order count is an Int, and money and single price stay strings.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo

class PayMethodStatementVo(
    var name:String,
    var orderCount:Int,
    var money:String,
    var singlePrice:String
)

/*
 * One queue number entry; QueueOrderAdapter compares its status and type against string codes such
 * as "10" and "3".
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class QueueNoItem {
    var queue_no :String? = null
    var queue_no_status:String? = null
    var queue_no_type:String? = null //类型 3=外卖
    var third_ext_info:ThirdExtInfo? = null
}

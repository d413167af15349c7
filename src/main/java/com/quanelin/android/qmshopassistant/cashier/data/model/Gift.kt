/*
 * Describes a reward by type, with optional balance, coupon and point texts.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class Gift (
    var type_name:String,
    var type:String,
    var balance_desc:String? =null,
    var coupon_desc:String? =null,
    var point_desc:String? =null,
    var coupon_num:Int = 0
)

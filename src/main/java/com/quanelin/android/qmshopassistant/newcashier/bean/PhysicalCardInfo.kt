package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 收银会员是否可以使用实体卡信息
 * {
 *     amount	string
 *              储值余额
 *
 *     cardName	string
 *                  卡名
 *
 *     cardNo	string
 *                 卡号
 *
 *     customerId	string
 *                          会员id
 *
 *     expire	string
 *              有效期
 *
 *     unuseMsg	string
 *                 不可用提示
 *
 *     use	boolean
 *           是否可以使用
 * }
 */
data class PhysicalCardInfo(
        var amount: String? = null,
        var cardName: String? = null,
        var cardNo: String? = null,
        var customerId: String? = null,
        var expire: String? = null,
        var unuseMsg: String? = null,
        var use: Boolean? = null,
)

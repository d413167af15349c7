/*
 * Mutable holder for one bill row; values are nullable Strings, except distinguishPayws, which is
 * a nullable Int.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 账单的一行：groupId "0" 金额汇总，"1" 优惠，"2" 应收，"3" 支付方式；distinguishPayws 0 优惠、1 支付（副屏展示这两类）
 */
class BillBean {
    var id: String? = null
    var groupId: String? = null
    var description: String? = null
    var valueStr: String? = null
    var valueColor: String? = null
    var greyValueStr: String? = null
    var operateStr: String? = null
    var distinguishPayws: Int? = null
    var verifyId: String? = null
    var uniqueId: String? = null
    var discountType: String? = null
    /**
     * Starts true, so each new row can be cancelled unless a caller clears it.
     */
    var canCancel: Boolean = true
}

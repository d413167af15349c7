/*
 * Holds one gift-card bill list row: a bill item or a title, tagged by layout type.
 */
package com.quanelin.android.qmshopassistant.member.model

import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean

class GiftCardBillBean {
    companion object {
        const val TYPE_ORDER_RECEIVABLE = 0 // 订单应收
        const val TYPE_DISCOUNT = 1 // 折扣信息
    }
    var item: BillBean? = null
    var title: String? = null
    /**
     * The default of -1 matches neither type constant.
     */
    var layoutType: Int = -1
}

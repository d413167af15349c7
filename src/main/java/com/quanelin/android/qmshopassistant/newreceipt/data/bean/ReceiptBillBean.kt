/*
 * itemType returns layerType, so the adapter picks a row layout from it; item carries the row's
 * BillBean.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** 结账页账单列表项：layerType 0 汇总行，1 分组标题，2 优惠行，3 支付行 */
class ReceiptBillBean : MultiItemEntity {
    var layerType = 0
    var title: String? = null
    var item: BillBean? = null
    override val itemType: Int get() = layerType
}

/*
 * Holds one goods line of an order: display fields, refund counts and amounts, and weighed-item
 * details, mostly as nullable strings.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class Goods(
    var image: String?,
    var itemPrice: String?,
    var name: String?,
    var num: String?,
    var orderGoodsId: Long?,
    var packAmount: String?,
    @Transient var isCheck:Boolean,
    @Transient var chooseRefundCount: Int = 0, //退款个数
    var canRefundCount: Int? = null, //可退个数
    var refundAmount: String?, // 已退款
    var itemUnit: String?, // 计量单位
    var isWeighItems: String?, // 计量item的显示
    var weighItemsNum: String?, // 计量item的商品数量
    var weighItemsPrice: String?, // 计量单位的商品价格
)

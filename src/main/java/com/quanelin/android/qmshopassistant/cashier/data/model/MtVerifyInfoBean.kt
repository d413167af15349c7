package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * 美团核销券信息
 *
 * @property dealTitle 券种名称
 * @property dealValue 优惠金额
 * @property dealPrice 券售价
 * @property count 商品份数
 * @property dealMenu 购买商品列表
 * @property code 券码
 */
data class MtVerifyInfoBean(
    val tg_flag: Int? = null,
    var dealTitle: String,
    var count: Int,
    var dealMenu: Array<Array<Goods>>? = null,
    var code: String? = null,
    var dealValue: String,
    var dealPrice: String,
    var isVoucher: Boolean
)

/*
 * Plain mutable holder for one goods entry; every value is a string except the integer rank.
 */
package com.quanelin.android.printer

class GoodStatementVo(
    var goods_name: String,
    var goods_sale_num_v2: String,
    var order_goods_amount: String,
    var goods_group_name: String,
    var rank: Int,
    var order_goods_amount_proportion: String,
    var goods_id: String
)

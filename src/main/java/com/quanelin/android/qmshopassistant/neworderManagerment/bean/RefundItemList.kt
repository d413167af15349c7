/*
 * Describes one item line of a refund record. Amounts and quantities are kept as strings and are
 * not parsed here. Name, type, price, refund count, refund amount and refund number are non-null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * Every constructor parameter must be supplied, since none has a default.
 */
data class RefundItemList(var itemUnit: String?,

                          //商品图片
                          var itemImage: String?,
                          //商品价格
                          var itemPrice: String,
                          //商品退款数量
                          var refundNum: String,
                          //商品退款金额 1个商品
                          var refundAmount: String,
                          var itemSpec: String?,
                          var refundWay: String?,
                          var num: String?,
                          //商品优惠金额 1个商品
                          var discountAmount: String?,
                          //商品名称
                          var itemName: String,
                          //商品类型：商品：GOOD，单品菜：DISH
                          var itemType: String,
                          var refundNo: String,


)

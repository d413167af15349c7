/*
 * Groups discounts, item SKUs, operator buttons and one seller entry, each nullable, so every
 * reader must null-check it.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class OrdersData(
    var discountList: List<Discount>?,
    var itemSkuList: List<ItemSku>?,
    var operatorBtns: List<OperatorBtns>?,
    var orderSellerList: OrderSellerList?
)

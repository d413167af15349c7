/*
 * One order's discounts, items and buttons, plus a mutable selection flag with a transient backing
 * field.
 */
package com.quanelin.android.qmshopassistant.member.model

data class OrderData(
    val discountList: List<Discount>,
    val itemSkuList: List<ItemSku>,
    val operatorBtns: List<OperatorBtn>,
    val orderSellerList: OrderSellerList,
    @Transient var  isSelect : Boolean

)

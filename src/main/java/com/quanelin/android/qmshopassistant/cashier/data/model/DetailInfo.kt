/*
 * Discount details whose fields all start as null, so readers must handle absent values.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class DetailInfo {
    var discountRoleList: List<DisCountRole>? = null
    var goodsDiscountNum: Int? = null
    var joinType: Int? = null
}

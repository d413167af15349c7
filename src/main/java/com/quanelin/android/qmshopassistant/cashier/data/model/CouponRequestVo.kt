/*
 * Mutable coupon request whose two fields start as empty strings, so unset values are never null.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class CouponRequestVo {
    /**
     * 商品编码
     */
    var goods: String = ""
    /**
     * 用户ID
     */
    var user_id: String = ""
}

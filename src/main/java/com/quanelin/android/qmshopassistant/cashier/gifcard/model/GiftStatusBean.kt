/*
 * Result of the coupon-center card-code details query: exchange state, customer id and nullable
 * templates. The companion codes 0 to 3 name the exchangeStatus values.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

class GiftStatusBean(var exchangeStatus: Int, var customerId: String, var templates: ArrayList<Templates>?) {
    companion object {
        /**
         * 尚未兑换
         */
        const val NotRedeemed = 0

        /**
         * 已兑换
         */
        const val AlreadyRedeemed = 1

        /**
         * 放弃兑换
         */
        const val AlreadGiveUp = 2


        const val NO_OPEN = 3
    }
}

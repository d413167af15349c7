/*
 * Card status returned by the coupon-center card lookup; customerId defaults to null. The
 * companion codes run from 0, unbound, to 5, recycled, and do not match the codes in
 * GiftCardStatus.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

class GiftCardCenterCardStatus(var status: Int,var customerId: String?=null) {
    companion object {
        /**
         * 未绑定
         */
        const val STATUS_UNBIND = 0

        /**
         * 未使用
         */
        const val STATUS_UNUSED = 1

        /**
         * 部分已使用
         */
        const val STATUS_PART_USE = 2

        /**
         * 全部已使用
         */
        const val STATUS_USED = 3

        /**
         * 已过期
         */
        const val STATUS_Expired = 4

        /**
         * 已回收
         */
        const val STATUS_ALREAD_RECYCLED = 5
    }
}

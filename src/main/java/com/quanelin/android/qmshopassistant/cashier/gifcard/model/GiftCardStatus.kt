/*
 * Card status returned by the crm-center status query. The companion codes run from 0, unknown, to
 * 7, used. Unbound is 1 here but 0 in GiftCardCenterCardStatus, so a value from one set must not
 * be checked against the other.
 */
package com.quanelin.android.qmshopassistant.cashier.gifcard.model

class GiftCardStatus(var cardStatus: Int) {
    companion object {

        /**
         * 未知
         */
        const val STATUS_UNKNOW = 0

        /**
         * 未绑定
         */
        const val STATUS_UNBIND = 1

        /**
         * 赠送中
         */
        const val STATUS_GIFTING = 2

        /**
         * 已赠送
         */
        const val STATUS_ALREAD_GIFT = 3


        /**
         * 已绑定
         */
        const val STATUS_BINDED = 4

        /**
         * 已过期
         */
        const val STATUS_Expired = 5

        /**
         * 已回收
         */
        const val STATUS_ALREAD_RECYCLED = 6

        /**
         * 已被使用
         */
        const val STATUS_ALREAD_USED = 7
    }
}

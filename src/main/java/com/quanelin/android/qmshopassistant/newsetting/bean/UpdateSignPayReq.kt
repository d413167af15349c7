/*
 * Holds a payment channel setting for a store; isOpen is an Int rather than a Boolean, and every
 * field starts null.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

class UpdateSignPayReq {
    var channelName: String? = null
    var paymentId: String? = null
    var isOpen: Int? = null
    var storeId: String? = null
}

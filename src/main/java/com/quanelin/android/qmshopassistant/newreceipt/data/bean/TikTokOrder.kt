/*
 * Immutable value type holding one order's prices, title, end time, codes and token, mostly as
 * strings.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * Only thirdPartyType, isVoucher and count have defaults ("dy", false, 1); every other field must
 * be passed.
 */
data class TikTokOrder(
    val thirdPartyType: String = "dy",
    val couponBuyPrice: String,
    val isVoucher: Boolean = false,
    val couponEndTime: String,
    val dealValue: String,
    val dealTitle: String,
    val count: Int = 1,
    val ticketAmount: String,
    val encryptedCode: String,
    val merchantTicketAmount: String,
    val verifyToken: String,
    val tradeMark: String,
)

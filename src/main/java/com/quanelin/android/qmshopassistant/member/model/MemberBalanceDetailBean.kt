/*
 * Holds a member's balance figures as nullable strings; it is a plain class, so it has no
 * data-class equals or copy.
 */
package com.quanelin.android.qmshopassistant.member.model

class MemberBalanceDetailBean(
    var balance: String?,
    var freezeBalance: String?,
    var giftBalance: String?,
    var rechargeBalance: String?,
    var totalGiftAmount: String?,
    var totalRechargeAmount: String?
)

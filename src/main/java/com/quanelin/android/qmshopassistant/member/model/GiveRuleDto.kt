/*
 * Pairs a list of coupons to give with one integral grant.
 */
package com.quanelin.android.qmshopassistant.member.model

data class GiveRuleDto(
    val giveCoupon: List<GiveCoupon>,
    val giveIntegral: GiveIntegral
)

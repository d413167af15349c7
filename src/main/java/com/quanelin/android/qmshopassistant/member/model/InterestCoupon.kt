/*
 * Immutable holder of four String fields; even num is kept as text.
 */
package com.quanelin.android.qmshopassistant.member.model

data class InterestCoupon(
    val couponTemplateId: String,
    val name: String,
    val num: String,
    val type: String
)

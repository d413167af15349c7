/*
 * Immutable description of one coupon to give: its templates, quantity, usage threshold,
 * applicable goods and stores, and validity period, with every field but the Int count held as a
 * string.
 */
package com.quanelin.android.qmshopassistant.member.model

data class GiveCoupon(
    val applyGoodsType: String,
    val applyStoreType: String,
    val cardTemplateId: String,
    val count: Int,
    val templateId: String,
    val templateName: String,
    val thresholdType: String,
    val tresholdTypeDesc: String,
    val type: String,
    val useThreshold: String,
    val validBeginDate: String,
    val validDays: String,
    val validEndDate: String,
    val validHours: String,
    val validMonths: String,
    val validStartDay: String,
    val validType: String
)

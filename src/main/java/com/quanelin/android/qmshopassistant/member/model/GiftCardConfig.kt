package com.quanelin.android.qmshopassistant.member.model

/**
 * Switches hold strings, so compare with "0" or "1", not integers.
 */
data class GiftCardConfig(
    val saleLimitAmount: String,// 售卖限额，为空不限制，大于0才限制
    val shopSaleSwitch: String,// 门店售卖开关：0 关 1 开
    val storeApplyShowConfig: String,// 门店适用范围显示配置：0 单店 1 多店
    val useRules: String //使用规则
)

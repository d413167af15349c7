package com.quanelin.android.qmshopassistant.member.model

/**
 * @param marketType 1，2，3，分别对应满减，折扣换购，一口价换购
 * @param giftType String，1商品
 */
data class GiftBean(
    var giftName: String?,
    var giftNum: String?,
    var giftType: String?,//1商品
    var marketType: String?//1，2，3，分别对应满减，折扣换购，一口价换购
)

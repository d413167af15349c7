package com.quanelin.android.qmshopassistant.member.model

/**
 * 主货架
 * */
data class MainShelfBean(
    val applyStoreType: Int,
    val bannerActivityId: String,
    val bannerActivityName: String,
    val categoryList: List<Category>? = null,
    val channel: String? = null,
    val groupId: String,
    val id: String,
    val imageUrl: String? = null,
    val name: String,
    val sellerId: String,
    val sellerName: String,
    val sellerType: Int,
    val shopSaleSwitch: String? = null,
    val showType: Int

)

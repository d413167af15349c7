package com.quanelin.android.qmshopassistant.login.bean

/**
 * 集团：list-account-group-shop 返回的一项，含其品牌及门店
 */
data class GroupShopBean(
    val id: String?,
    val name: String?,
    val brands: List<Brand>?,
    var isSelect: Boolean = false
)

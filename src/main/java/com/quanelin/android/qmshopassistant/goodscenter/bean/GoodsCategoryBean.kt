/*
 * Describes one goods category as a data class whose fields are all nullable and default to zero
 * or null, except isSelect, which callers must always pass.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

/**
 * childList, parentId, type and typeContext are typed Any?, so readers must cast them; isSelect is
 * the only var and the only field marked transient.
 */
data class GoodsCategoryBean(
    val brandId: Int? = 0,
    val cateChannelFlag: String? = null,
    val categoryIcon: String? = null,
    val categoryMark: String? = null,
    val categoryName: String? = null,
    val categorySort: Int? = 0,
    val channel: Int? = 0,
    val childList: Any? = null,
    val frontCategoryId: String? = null,
    val groupId: Int? = 0,
    val id: String? = null,
    val isBackend: Int? = 0,
    val isDefaultCategory: Int? = 0,
    val isLineUp: Int? = 0,
    val isParent: Int? = 0,
    val isRequired: Int? = 0,
    val labelId: Double? = 0.0,
    val parentId: Any? = null,
    val requiredType: Int? = 0,
    val saleTimeJson: String? = null,
    val saleType: Int? = 0,
    val separateOrderStatus: Int? = 0,
    val showPeriod: Int? = 0,
    val type: Any? = null,
    val typeContext: Any? = null,
    val typeInNum: Int? = 0,
    val typeOutNum: Int? = 0,
    @Transient
    var isSelect: Boolean,
)

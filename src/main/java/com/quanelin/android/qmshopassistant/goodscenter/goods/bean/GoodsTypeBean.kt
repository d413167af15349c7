package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/** A category of the goods centre. */
class GoodsTypeBean {
    var frontCategoryId: String = ""
    var categoryName: String? = null
}

package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

/** A goods group: its id and name. */
data class GoodGroupDetail(var id: String, var categoryName: String)

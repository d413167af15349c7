package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 * Not a data class. Compare id, not instances, to match a category.
 */
class LeftCashData(
    var text: String,
    var id: String  //（id === type 用于请求不同分类）
)

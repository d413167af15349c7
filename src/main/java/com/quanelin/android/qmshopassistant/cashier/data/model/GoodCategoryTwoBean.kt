/*
 * Pairs a second-level category id with its display name.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class GoodCategoryTwoBean(
    var id:String,//": 二分类id
    var categoryName:String//": 二分类名称
)

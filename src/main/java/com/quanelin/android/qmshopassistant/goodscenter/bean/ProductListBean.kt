/*
 * Product items with a total that is a separate value, not necessarily data.size.
 */
package com.quanelin.android.qmshopassistant.goodscenter.bean

data class ProductListBean(
    val data: List<ProductData>,
    val total: Int
)

/*
 * A category id paired with its sort value, both kept as strings.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class CategoryItem {
    var categoryId: String? = null
    var sort: String? = null
}

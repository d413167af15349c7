/*
 * Holds one category entry; its text fields may be null, but isTrue must always be given.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class StoreCategoryBeanItem(
    var categoryMark: String?,
    var categoryName: String?,
    var frontCategoryId: String?,
    var id: String?,
    var isTrue: Boolean

)

/*
 * Value record of a nullable description, an Int open flag and a string type.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class OrderSourceListBean(
    var desc: String?,
    var isOpen: Int?,
    var type: String?
)

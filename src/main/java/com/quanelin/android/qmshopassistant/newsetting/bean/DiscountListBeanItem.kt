/*
 * One discount scheme: its code, its name and whether it is checked.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class DiscountListBeanItem(

        var code: Int? = null,
        var name: String? = null,
        var check: Boolean

)

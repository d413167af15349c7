package com.quanelin.android.qmshopassistant.newcashier.bean

/**附加属性**/
data class Attach(
    val id: String,//附加属性id
    val num: Int
)

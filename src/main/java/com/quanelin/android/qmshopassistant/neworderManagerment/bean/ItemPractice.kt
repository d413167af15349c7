/*
 * Holds a nullable name and value, each with its own id.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class ItemPractice(
    var id: String?,
    var name: String?,
    var value: String?,
    var valueId:String?,
)

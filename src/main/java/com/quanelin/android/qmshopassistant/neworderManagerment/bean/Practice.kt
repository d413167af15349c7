/*
 * Holds one mutable record of id, name, value and valueId, each nullable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class Practice(
    var id: String?,//":"算子","
    var name: String?,
    var value: String?,//":1,
    var valueId: String?,
)

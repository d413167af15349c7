/*
 * Add-on item data: nullable id, name, text price and integer count.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class ItemAttach(
    var id: String?,
    var name: String?,
    var num: Int?,
    var price: String?
)

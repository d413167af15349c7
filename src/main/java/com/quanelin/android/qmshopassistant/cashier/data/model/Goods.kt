/*
 * Goods row whose type string picks its view type in a multi-item adapter.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Goods(
    var content: String,
    var total: String?,
    var specification: String?,
    var type: String = "0"
    ):MultiItemEntity
{
    override val itemType: Int
        get() = if (type == "128") {
            0
        } else 1
}

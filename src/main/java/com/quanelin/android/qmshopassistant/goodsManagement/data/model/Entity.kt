/*
 * Holds one entity's entitiy_id with its stock and out_stock values, all kept as strings.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

data class Entity (
    var entitiy_id: String,
    var out_stock: String,
    var stock: String
)

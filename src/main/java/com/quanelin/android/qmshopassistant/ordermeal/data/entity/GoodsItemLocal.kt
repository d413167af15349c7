/*
 * A Room row of table goods_fetch, keyed by a string id that defaults to empty; name and uniqueId
 * sit beside the serialized content.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 本地缓存的商品, content 为商品的 json
@Keep
@Entity(tableName = "goods_fetch")
class GoodsItemLocal {
    @PrimaryKey
    var id = ""
    var name: String? = null
    @ColumnInfo(name = "unique_id")
    var uniqueId: String? = null
    var content: String? = null
}

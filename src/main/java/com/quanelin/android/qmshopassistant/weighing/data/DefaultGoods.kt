/*
 * Room entity of the default_goods table; posWeigh maps to column pos_weigh, and the other fields
 * keep their names.
 */
package com.quanelin.android.qmshopassistant.weighing.data

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 称重默认商品
@Keep
@Entity(tableName = "default_goods")
class DefaultGoods {
    @PrimaryKey
    var goodsId = ""
    var name: String? = null
    var price: String? = null
    @ColumnInfo(name = "pos_weigh")
    var posWeigh: String? = null
}

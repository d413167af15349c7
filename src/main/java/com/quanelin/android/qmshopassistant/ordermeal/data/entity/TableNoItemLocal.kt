/*
 * A Room row of table table_number, keyed by a string id that defaults to empty.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 本地缓存的桌位, content 为 TableNoItem 的 json
@Keep
@Entity(tableName = "table_number")
class TableNoItemLocal {
    @PrimaryKey
    var id = ""
    var content: String? = null
}

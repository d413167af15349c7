/*
 * A Room row of table goods_mutex_local; Room assigns the id on insert while it is still 0.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 本地缓存的互斥规则, content 为 GoodsMutex 的 json
@Keep
@Entity(tableName = "goods_mutex_local")
class GoodsMutexLocal {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var content: String? = null
}

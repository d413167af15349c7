package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/// 商品分类
@Keep
@Entity(tableName = "goods_category")
class GoodsCategory {
    /// 商品分类的id
    @PrimaryKey
    var id = ""
    /// 商品分类的名字
    @ColumnInfo(name = "category_name")
    var categoryName: String? = null
    /// 商品分类是否被选中
    @Ignore
    var checked = false
}

package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

/// 商品分类
@Keep
class GoodsCategory {
    /// 商品分类的id
    var id = ""
    /// 商品分类的名字
    var categoryName: String? = null
    /// 商品分类是否被选中
    var checked = false
}

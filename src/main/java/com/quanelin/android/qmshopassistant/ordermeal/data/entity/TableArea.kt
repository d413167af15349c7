package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

/// 桌位所在区域
@Keep
class TableArea {
    var id: String? = null
    var areaName: String? = null
}

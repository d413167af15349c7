/*
 * Describes one table: its id, code and area, plus a selected flag that starts false.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

@Keep
class TableNoItem {
    /// 桌位的id
    var id = ""
    /// 桌号
    var tableCode: String? = null
    /// 桌位所在区域
    var tableArea: TableArea? = null
    /// 桌位是否被选中
    var checked = false
}

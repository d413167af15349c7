/*
 * Room entity for the guadan table: each row is one held cart, with its goods kept as a JSON
 * string next to the price, goods names, remark, numbers and print counters. Property names map to
 * snake_case columns through ColumnInfo, while price keeps its own name as its column.
 */
package com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 挂单, selectGoods 为购物车商品列表的 json
@Keep
@Entity(tableName = "guadan")
class GuaDanOrder {
    /**
     * With autoGenerate on, an id of 0 marks a row that is not saved yet, and Room assigns the
     * next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    @ColumnInfo(name = "multi_store_id")
    var multiStoreId: String? = null
    @ColumnInfo(name = "select_goods")
    var selectGoods: String? = null
    var price: String? = null
    @ColumnInfo(name = "create_time")
    var createTime = 0L
    @ColumnInfo(name = "goods_name_str")
    var goodsNameStr: String? = null
    @ColumnInfo(name = "order_remark")
    var orderRemark: String? = null
    @ColumnInfo(name = "take_no")
    var takeNo: String? = null
    /// 挂单号
    @ColumnInfo(name = "gua_dan_no")
    var guaDanNo: String? = null
    /// 订单来源
    @ColumnInfo(name = "order_source")
    var orderSource = 1
    /// 打印次数
    @ColumnInfo(name = "print_times")
    var printTimes = 0
    /// 打印小票次数
    @ColumnInfo(name = "print_ticket_times")
    var printTicketTimes = 0
    /// 打印标签次数
    @ColumnInfo(name = "print_label_times")
    var printLabelTimes = 0
}

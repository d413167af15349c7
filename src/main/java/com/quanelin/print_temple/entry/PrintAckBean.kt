/*
 * Maps one print_ack row keyed by message_id. The first six values are required strings, while
 * table number, payment time and page index are nullable and default to null.
 */
package com.quanelin.print_temple.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/// 收到的打印消息, 转换成打印指令前暂存
@Entity(tableName = "print_ack")
data class PrintAckBean(
    @PrimaryKey @ColumnInfo(name = "message_id") var messageId: String,
    @ColumnInfo(name = "order_info") var orderInfo: String,
    @ColumnInfo(name = "ack_info") var ackInfo: String,
    @ColumnInfo(name = "ack_tag") var ackTag: String,
    @ColumnInfo(name = "unique_id") var uniqueId: String,
    @ColumnInfo(name = "order_no") var orderNo: String,
    @ColumnInfo(name = "table_no") var tableNo: String? = null,
    @ColumnInfo(name = "pay_time") var payTime: Long? = null,
    @ColumnInfo(name = "page_convert_index") var pageConvertIndex: Int? = null,
) {
    /**
     * These three are not columns. They start at 0 or false, so a bean read back from the table
     * has them reset.
     */
    @Ignore
    var receiveTime = 0L
    @Ignore
    var insertTime = 0L
    @Ignore
    var isPriority = false
}

/*
 * Describes one print job row in print_task, holding the target device, the command text, a status
 * code and order details. The key is unique_hash_code, which defaults to 0 when not passed.
 * createTime defaults to the clock reading at construction, and printSource, orderPayTime and id
 * default to 0.
 */
package com.quanelin.print_temple.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 打印任务. status: 0 待打印, 3 离线, 5 取消, 6 过期.
 */
@Entity(tableName = "print_task")
class PrintTaskBean(
    @ColumnInfo(name = "device_id") var deviceId: String,
    @ColumnInfo(name = "device_name") var deviceName: String,
    @ColumnInfo(name = "print_command") var printCommand: String,
    var status: Int,
    @ColumnInfo(name = "print_time") var printTime: Long,
    @ColumnInfo(name = "table_no") var tableNo: String,
    @ColumnInfo(name = "order_no") var orderNo: String,
    @ColumnInfo(name = "print_type_text") var printTypeText: String,
    @ColumnInfo(name = "pager_type") var pagerType: Int,
    @ColumnInfo(name = "print_source") var printSource: Int = 0,
    @ColumnInfo(name = "create_time") var createTime: Long = System.currentTimeMillis(),
    @PrimaryKey @ColumnInfo(name = "unique_hash_code") var uniqueHashCode: Int = 0,
    @ColumnInfo(name = "order_pay_time") var orderPayTime: Long = 0,
    printerIndex: Int = 0,
    totalPrinter: Int = 0,
    itemRawCmdType: Int = 0,
    mode: Int = 0,
    var id: Long = 0,
) {
    /**
     * printerIndex, totalPrinter, itemRawCmdType and mode are plain constructor parameters. Their
     * values are copied into these mutable properties, and the last two are stored under
     * print_command_type and print_mode.
     */
    var index = printerIndex
    var total = totalPrinter
    @ColumnInfo(name = "print_command_type")
    var printCommandType = itemRawCmdType
    @ColumnInfo(name = "print_mode")
    var printMode = mode
}

package com.quanelin.print_temple.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 打印机状态记录
@Entity(tableName = "printer_status")
data class PrinterStatusBean(
    @ColumnInfo(name = "device_id") var deviceId: String,
    @ColumnInfo(name = "printer_name") var printerName: String? = null,
    @ColumnInfo(name = "alia_name") var aliaName: String? = null,
    var status: Int,
    @ColumnInfo(name = "connect_type") var connectType: Int,
    var remark: String? = null,
    @ColumnInfo(name = "printer_type") var printerType: Int,
    var extras: String? = null,
    @ColumnInfo(name = "create_time") var createTime: Long,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)

package com.quanelin.print_temple.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/// 设备选用的打印规则
@Entity(tableName = "print_selected_rule", indices = [Index("config_device_id")])
data class PrintSelectedRuleBean(
    @ColumnInfo(name = "config_device_id") var printSn: String?,
    @ColumnInfo(name = "device_print_type") var printType: Int,
    @ColumnInfo(name = "rule_tab_code") var ruleTabCoude: Int,
    @ColumnInfo(name = "rule_name") var ruleName: String,
    @ColumnInfo(name = "rule_id") var ruleId: String,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)

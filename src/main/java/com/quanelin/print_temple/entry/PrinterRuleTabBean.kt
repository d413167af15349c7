package com.quanelin.print_temple.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 打印规则 tab
@Entity(tableName = "print_rule_tab")
data class PrinterRuleTabBean(
    @PrimaryKey @ColumnInfo(name = "rule_tab_id") var code: Int,
    @ColumnInfo(name = "rule_tab_name") var desc: String,
)

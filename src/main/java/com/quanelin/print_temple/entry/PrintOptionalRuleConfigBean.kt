package com.quanelin.print_temple.entry

import androidx.room.Entity
import androidx.room.PrimaryKey

/// 可选规则项 (订单来源、订单类型等)
@Entity(tableName = "print_optional_rule_type")
data class PrintOptionalRuleConfigBean(
    var code: String,
    var desc: String,
    var type: Int,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)

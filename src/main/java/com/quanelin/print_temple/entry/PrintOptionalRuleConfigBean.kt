package com.quanelin.print_temple.entry

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/// 可选规则项 (订单来源、订单类型等)
@Entity(tableName = "print_optional_rule_type")
data class PrintOptionalRuleConfigBean(
    var code: String,
    var desc: String,
    var type: Int,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
) {
    /** Chosen (1) or not (0) on a rule's page; not stored. */
    @Ignore private var open = 0
    fun isOpen() = open
    fun setOpen(open: Int) { this.open = open }
}

/*
 * Maps one print_all_rule row, keyed by a string id that starts empty. Name, type and content are
 * all nullable.
 */
package com.quanelin.print_temple.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 打印规则, content 为规则的 json
@Entity(tableName = "print_all_rule")
class PrintAllRuleBean {
    @ColumnInfo(name = "template_name")
    var templateName: String? = null
    @ColumnInfo(name = "template_type")
    var templateType: Int? = null
    var content: String? = null
    @PrimaryKey
    var id = ""
}

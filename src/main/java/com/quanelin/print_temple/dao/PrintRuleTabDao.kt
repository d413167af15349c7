package com.quanelin.print_temple.dao

import androidx.room.Dao
import androidx.room.Query
import com.quanelin.print_temple.entry.PrinterRuleTabBean

@Dao
interface PrintRuleTabDao {
    @Query("SELECT * FROM print_rule_tab")
    fun getRuleTab(): List<PrinterRuleTabBean>
}

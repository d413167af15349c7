/*
 * Room interface for the print_rule_tab table: reads every tab, bulk inserts replacing on key
 * conflict, and clears the table.
 */
package com.quanelin.print_temple.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanelin.print_temple.entry.PrinterRuleTabBean

@Dao
interface PrintRuleTabDao {
    @Query("SELECT * FROM print_rule_tab")
    fun getRuleTab(): List<PrinterRuleTabBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRuleTab(list: List<PrinterRuleTabBean>)

    @Query("DELETE FROM print_rule_tab")
    fun deleteAllRuleTab()
}

/*
 * Reads and writes the rule tab table through its DAO on the caller's thread; updateRuleTab swaps
 * the whole table in one transaction, so a failed insert keeps the old tabs.
 */
package com.quanelin.print_temple.repository

import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrinterRuleTabBean

/** The rule categories (tabs) of the print rules. */
class PrintRuleTabRepository(private val db: PrintDataBase) {
    private val dao get() = db.getPrintRuleTabDao()

    fun getRuleTab(): List<PrinterRuleTabBean> = dao.getRuleTab()
    fun insertRuleTab(list: List<PrinterRuleTabBean>) = dao.insertRuleTab(list)
    fun updateRuleTab(list: List<PrinterRuleTabBean>) = db.runInTransaction {
        dao.deleteAllRuleTab()
        dao.insertRuleTab(list)
    }
    /**
     * Another name for updateRuleTab.
     */
    fun replaceAllRuleTab(list: List<PrinterRuleTabBean>) = updateRuleTab(list)
    fun deleteAllRuleTab() = dao.deleteAllRuleTab()
}

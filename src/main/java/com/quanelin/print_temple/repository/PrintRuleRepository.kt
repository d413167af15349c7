/*
 * Reaches the store's full rule list and the per-printer selected rules through one rule DAO, all
 * on the caller's thread. The update methods replace a whole table: every row is deleted and the
 * list inserted in one transaction, so a failed insert also undoes the delete.
 */
package com.quanelin.print_temple.repository

import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrintAllRuleBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean

/** The store's print rules (print_all_rule), the rules each printer uses and the rule categories. */
class PrintRuleRepository(private val db: PrintDataBase) {
    private val ruleDao get() = db.getPrintRuleDao()

    val allPrintRules: List<PrintAllRuleBean> get() = ruleDao.getAllPrintRule()
    fun insertPrintAllRule(list: List<PrintAllRuleBean>) = ruleDao.insertPrintAllRule(list)
    fun updatePrintRule(list: List<PrintAllRuleBean>) = db.runInTransaction {
        ruleDao.deleteAllPrintRule()
        ruleDao.insertPrintAllRule(list)
    }
    fun deleteAllRule() = ruleDao.deleteAllPrintRule()

    /**
     * Returns the selected rules of every printer, unfiltered.
     */
    fun querySelectRule(): List<PrintSelectedRuleBean> = ruleDao.getAllRule()
    fun insertSelectedRules(list: List<PrintSelectedRuleBean>) = ruleDao.insertSelectRuleList(list)
    fun updateSelectedRules(list: List<PrintSelectedRuleBean>) = db.runInTransaction {
        ruleDao.deleteAllSelectRule()
        ruleDao.insertSelectRuleList(list)
    }
    fun deleteAllSelectedRule() = ruleDao.deleteAllSelectRule()
    /**
     * This and insertSelectedRules make the same DAO call; deleteSelectRuleList likewise matches
     * deleteAllSelectedRule.
     */
    fun insertSelectRuleList(list: List<PrintSelectedRuleBean>) = ruleDao.insertSelectRuleList(list)
    fun deleteSelectRuleList() = ruleDao.deleteAllSelectRule()

    /** The rule categories (the rule tabs). */
    fun deleteAllPrintRuleCategoryT() = db.getPrintRuleTabDao().deleteAllRuleTab()
}

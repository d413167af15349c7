/*
 * Swaps the stored selected print rules for the server's list, then logs that the two differed.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintSelectedRuleBean

private fun replaceWithServerSelectedRules(newSelectedRuleList: ArrayList<PrintSelectedRuleBean>) {
    // Deleting before inserting stops rules that are absent from the server list from lingering.
    PrintConfigSettingUtils.getInstance().printRuleRepository.deleteSelectRuleList()
    PrintConfigSettingUtils.getInstance().printRuleRepository.insertSelectRuleList(newSelectedRuleList)
    QLog.writeD("PrintAutoInfo-printSelectedRules-> 本地与服务器不一致，保存服务器的")
}

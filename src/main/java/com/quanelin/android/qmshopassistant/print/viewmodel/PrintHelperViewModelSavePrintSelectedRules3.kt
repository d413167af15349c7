/*
 * Inserts the server's selected print rules into local storage without deleting anything first,
 * then logs that the local list was null.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintSelectedRuleBean

private fun insertServerSelectedRules(newSelectedRuleList: ArrayList<PrintSelectedRuleBean>) {
    PrintConfigSettingUtils.getInstance().printRuleRepository.insertSelectRuleList(newSelectedRuleList)
    QLog.writeD("PrintAutoInfo-printSelectedRules-> 本地为null，直接保存服务器的")
}

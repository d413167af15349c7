/*
 * Inserts the server's rule tabs into local storage without clearing the existing ones, then logs
 * that the local copy was null.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrinterRuleTabBean

private fun insertServerRuleTab(newList: List<PrinterRuleTabBean>) {
    PrintConfigSettingUtils.getInstance().printRuleTabRepository.insertRuleTab(newList)
    QLog.writeD("PrintAutoInfo-PrintRuleTab-> 本地为null,直接保存服务器的")
}

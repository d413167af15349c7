/*
 * Replaces all locally stored rule tabs with newList through a single repository call, then logs
 * that local and server data differed.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrinterRuleTabBean

private fun replaceWithServerRuleTab(newList: List<PrinterRuleTabBean>) {
    PrintConfigSettingUtils.getInstance().printRuleTabRepository.replaceAllRuleTab(newList)
    QLog.writeD("PrintAutoInfo-PrintRuleTab-> 本地为与服务器不相同,保存服务器的")
}

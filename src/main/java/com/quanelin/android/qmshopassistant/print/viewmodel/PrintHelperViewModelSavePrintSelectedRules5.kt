/*
 * Removes all locally stored selected print rules and logs that the server sent null.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils

private fun deleteLocalSelectedRules() {
    PrintConfigSettingUtils.getInstance().printRuleRepository.deleteSelectRuleList()
    QLog.writeD("PrintAutoInfo-printSelectedRules-> 服务器下发为null，直接删除本地的")
}

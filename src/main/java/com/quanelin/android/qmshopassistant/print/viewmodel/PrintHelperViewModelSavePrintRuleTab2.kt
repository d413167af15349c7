/*
 * Deletes every locally stored print rule tab and logs that the server returned null data.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils

private fun deleteLocalRuleTab() {
    PrintConfigSettingUtils.getInstance().printRuleTabRepository.deleteAllRuleTab()
    QLog.writeD("PrintAutoInfo-PrintRuleTab-> 接口获取的数据为null,直接删除本地的")
}

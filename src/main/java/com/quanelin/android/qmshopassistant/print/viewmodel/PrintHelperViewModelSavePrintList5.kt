/*
 * Clears the stored printer device table, inserts newPrintList in its place, then logs both the
 * old and the new entries.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean

private suspend fun replaceDeviceList(
    newPrintList: ArrayList<PrintDeviceBean>,
    nowPrintList: List<PrintDeviceBean>
) {
    // Clearing first means devices missing from newPrintList do not survive, and an empty list
    // leaves the table empty.
    PrintConfigSettingUtils.getInstance().printConfigRepository.deleteDeviceTable()
    PrintConfigSettingUtils.getInstance().printConfigRepository.insertDeviceList(newPrintList)
    QLog.writeD(
        "PrintAutoInfo-PrintDevice -> 本地与服务器不一致 " +
                "本地原有:${nowPrintList.map { data -> data.deviceSn + data.name }} " +
                "保存的新数据:${GsonUtils.toJson(newPrintList)}"
    )
}

package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo

import com.quanelin.android.printer.vo.SiftDutyDataVo

/**
 * The handovers of a day: each with its shift's times, who handed over and the takings as counted.
 */
class ShiftDutyHistoryVo(var list: List<ShiftDutyHostoryData>) {
    class ShiftDutyHostoryData(
        var start_time: String?,
        var end_time: String?,
        var created_at: String?,
        var account_name: String?,
        var dutyAllDataDetail: SiftDutyDataVo.ShiftDutyAllData?,
        var spare_cash: String?,
        var total_cash: String?
    )
}

/*
 * Sends a printer status for deviceSn through mPrintSettingVm, shows a toast for the result, then
 * calls observableEvent(false).
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.utils.QToastUtils

internal suspend fun PrintSetFragment.stopPrintUpdate(oldStatus: Boolean, deviceSn: String) {
    // oldStatus true sends 1 with the stop toast; false sends 0 with the open toast.
    mPrintSettingVm.updateDeviceStatus(if (oldStatus) 1 else 0, deviceSn).also {
        if (oldStatus) {//true 开启
            QToastUtils.showShort(getString(R.string.printer_stop_success))
        }else{//false 停用
            QToastUtils.showShort(getString(R.string.printer_open_success))
        }
        observableEvent(false)
    }
}

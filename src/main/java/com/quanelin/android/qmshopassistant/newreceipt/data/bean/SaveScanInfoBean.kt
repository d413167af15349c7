/*
 * clear resets both fields to null, leaving no old code behind for the next scan.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 扫到的付款码及其场景号
 */
class SaveScanInfoBean {
    var scanCode: String? = null
    var scenceNo: String? = null

    fun clear() {
        scanCode = null
        scenceNo = null
    }
}

/*
 * Keeps two flags that start false and turn true only on a device where isSupportWxFacePay holds.
 */
package com.quanelin.android.qmshopassistant.cashier.utils.scan

import com.quanelin.android.qmshopassistant.cashier.utils.isSupportWxFacePay

/**
 * 微信刷脸设备上的扫码头：收银页打开时开扫、离开时停扫，扫到的码经 WxScanCodeValue 通知。
 * 只有装有微信刷脸 SDK 的设备才有此扫码头，其他设备上这些调用不做事。
 */
object WxScanUtils {
    var isScanning = false
        private set
    var isSoundTTSOpen = false
        private set

    fun startScan() {
        isScanning = isSupportWxFacePay()
    }

    /**
     * Clears the flag on every device, so stopScan after startScan always leaves it false.
     */
    fun stopScan() {
        isScanning = false
    }

    /** 打开设备的扫码提示音与语音播报 */
    fun openWxScanSoundTTS() {
        isSoundTTSOpen = isSupportWxFacePay()
    }
}

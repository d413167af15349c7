/*
 * Describes a scan input source, keyboard unless set, with optional device details of any type.
 */
package com.quanelin.android.qmshopassistant.scan.bean

data class ScanSourceRecordBean<T>(
    val desc: String,
    val type: DeviceType = DeviceType.KeyBoard,
    val deviceInfo: T? = null
) {
    /**
     * Sealed, so a when over KeyBoard and Ble needs no else.
     */
    sealed class DeviceType {
        object KeyBoard : DeviceType()

        object Ble : DeviceType()
    }
}

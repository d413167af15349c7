/*
 * Carries one print unit: its place in the job through index, total, pageIndex and pageTotal, its
 * printer bytes as one command or as commandLine rows, and optional order and device details.
 */
package com.quanelin.android.qmshopassistant.print.bean

/**
 * This is a plain class, so equality is by reference; commandType defaults to 1 and is its only
 * mutable field.
 */
class PrintEachBean(
    val itemName: String? = null,
    val index: Int,
    val pageIndex: Int,
    val pageTotal: Int,
    val total: Int,
    val command: ByteArray? = null,
    val commandLine:Array<ByteArray>? = null,
    val orderInfo: OrderInfo? = null,
    val deviceInfo: DeviceInfo? = null,
    val receiptName:String? = null,
    val ruleName:String? = null,
    val rePrint:Int,
    val printType:String,
    var commandType: Int = 1,
) {

    /**
     * All three fields are nullable.
     */
    class DeviceInfo(val deviceName: String?, val deviceId: String?, val drivePrintCmd: String?)

    class OrderInfo(
        val storeOrderNo: String?,
        val orderNo: String?,
        val payAtDesc: String?,
        val originOrderNo: String?,
    )
}

/*
 * Holds one printer's record: device identity, brand and model, label and ticket sizes as codes
 * with display text, and lists of Area for payments, tags and backrooms.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * Only printWay and buzzing have defaults, so callers must pass every other argument.
 */
data class PrinterListBeanItem(
    var id: String?,
    var deviceId: String?,
    var deviceSn: String?,
    var deviceSecret: String?,
    var deviceName: String?,
    var deviceAlias: String?,
    val deviceBrand: String,
    val deviceModel: String,
    var deviceAddress: String?,
    var deviceType: Int,
    val deviceStatus: Int,
    var labelSize: Int,
    var labelSizeText: String?,
    var printType: Int,
    var payments: List<Area>?,
    var tags: List<Area>?,
    val backrooms: List<Area>?,
    var status: Int,
    var statusTime: String,
    var ticketSize: Int,
    var ticketSizeText: String?,
    var labelSizeWidth: Int,
    var labelSizeHeight: Int,
    var printerModel: String,
    var printerBrand: String?,
    var printWay: String = "2",
    val buzzing: Int = 0,
    val outDeviceType: Int,
    var density: Int?,
    var accuracy: Int
)

/*
 * Maps a backend printer item field by field into a PrintDeviceBean for local storage.
 */
package com.quanelin.android.qmshopassistant.newsetting.utils

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterListBeanItem
import com.quanelin.print_temple.entry.PrintDeviceBean

/** Turns the backend's printers into the till's printer rows. */
object DataExchangeUtils {
    /**
     * A missing deviceSn becomes an empty string. Several fields change name, such as deviceType
     * to deviceConnectType, printType to pagerType and deviceBrand to printBrandCode. The
     * payments, tags and backrooms lists are stored as Gson JSON strings, and a null list stays
     * null.
     */
    fun deviceDataExchange(it: PrinterListBeanItem) = PrintDeviceBean(
        deviceSn = it.deviceSn.orEmpty(), aliasName = it.deviceAlias, name = it.deviceName,
        deviceConnectType = it.deviceType, status = it.status, pagerType = it.printType,
        ticketSize = it.ticketSize, ticketSizeText = it.ticketSizeText, deviceId = it.deviceId, id = it.id,
        deviceSecret = it.deviceSecret, address = it.deviceAddress, labelSize = it.labelSize,
        labelSizeText = it.labelSizeText, labelSizeWidth = it.labelSizeWidth, labelSizeHeight = it.labelSizeHeight,
        paymentsJsonStr = it.payments?.let { l -> GsonUtils.toJson(l) }, tagsJsonStr = it.tags?.let { l -> GsonUtils.toJson(l) },
        backroomsJsonStr = it.backrooms?.let { l -> GsonUtils.toJson(l) }, brandName = it.printerBrand,
        printBrandCode = it.deviceBrand, printerModelCode = it.printerModel, printWay = it.printWay,
        buzzing = it.buzzing, outDeviceType = it.outDeviceType, density = it.density, accuracy = it.accuracy
    )
}

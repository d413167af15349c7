/*
 * Plain carrier classes for log records, and `SettingVm` extension helpers that supply the store,
 * user, device and time values those records carry. The classes hold no logic. Each helper reads
 * one saved value or device fact at the moment it is called, so a record built later carries the
 * values current at that later time.
 */
package com.quanelin.android.qmshopassistant.setting.ui

import com.blankj.utilcode.util.DeviceUtils
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qmshopassistant.tools.getMobile
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId

/** The log records SettingVm sends to the log service, and the device facts it puts in them. */
class ApiLogBody(
    val version: String?, val errorMsg: String?, val equipmentName: String?, val requestMsg: String?,
    val responseMsg: String?, val storeId: String?, val userId: String?, val requestTime: String?,
    val status: Int, val type: Int
)

class SocketLogBody(
    val errorMsg: String?, val equipmentName: String?, val storeId: String?, val userId: String?,
    val socketRequestTime: String?
)

class SocketReceiveInfoBody(
    val version: String?, val macIp: String?, val equipmentName: String?, val storeId: String?,
    val userId: String?, val socketRequestTime: String?
)

class ApiSuccessLogBody(
    val version: String?, val url: String?, val equipmentName: String?, val requestMsg: String?,
    val responseMsg: String?, val storeId: String?, val userId: String?, val requestTime: String?
)

class PrintStatusLogBody(
    val orderSerial: String?, val printerId: String?, val storeCode: String?, val appVersion: String?,
    val userPhone: String?, val systemCurrentTime: String?, val macIp: String?, val equipmentName: String?,
    val ipOrTypeLabel: String?, val cashierTag: String?, val isSuccess: Boolean, val errMessage: String?,
    val escCount: Int, val tscCount: Int
)

/**
 * The store code used in logs is the shop id from the saved account info, not the store id.
 */
fun SettingVm.getStoreCode(): String = getMultiStoreId()

fun SettingVm.getLoginUserPhone(): String = getMobile()

/**
 * Asked of `DeviceUtils` on every call rather than cached.
 */
fun SettingVm.getMacAdd(): String = DeviceUtils.getMacAddress()

/** The till's station tag, as the about page shows it. */
fun SettingVm.getStationTag(): String = "pos-${getStoreId()}_${getMultiStoreId()}"

/**
 * Year, month and day, then hours, minutes and seconds on a 24-hour clock, as one string.
 */
fun SettingVm.getCurrentTime(): String = formatCurrentDate("yyyy-MM-dd HH:mm:ss")

/*
 * Keeps printer settings in SharedPreferences through SharedPreferencesTools: on/off switches and
 * footer texts for receipts and cup labels, plus a Gson-serialized JSON list of PrintDevice under
 * KEY_PRINT_LIST_USB. Most device functions read that list, change it, write it back, and copy
 * name, mode and size onto the matching live DeviceManager from DeviceManagerUtils. getUsbDevices
 * merges the live managers with the saved entries, and obtainDevice and obtainMaxLineChars read
 * through it. A saved entry reaches its live manager only when modifyChars, saveAllDev, addUsb
 * (existing entry) or changePrintManagerDeviceInfo pushes it.
 */
package com.quanelin.android.printer

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.ralravex.android.tools.SharedPreferencesTools
import com.quanelin.android.printer.vo.PrintDevice
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

const val CUP_PRINT_BOTTOM_TEXT = "CUP_PRINT_BOTTOM_TEXT"
const val SWITCH_CUP_PRINT_BOTTOM = "SWITCH_CUP_PRINT_BOTTOM"

const val KEY_PRINT_LIST_USB = "USB_LIST_KEY"

const val PRINT_BOTTOM_TEXT = "PRINT_BOTTOM_TEXT"

const val SWITCH_PRINT_BOTTOM = "SWITCH_PRINT_BOTTOM"
/**
 * 保存切换底部打印文本的状态信息切换文本信息状态
 * @param    switchState 是否打印底部信息状态
 */
fun saveSwitchBottomPrintState(switchState: Boolean) {
    // The receipt footer switch reads back as true when never saved, while the cup switch below
    // defaults to false.
    SharedPreferencesTools.getInstance().putBoolean(SWITCH_PRINT_BOTTOM, switchState)
}

/**
 * 获取切换底部打印文本的状态信息切换文本信息状态
 */
fun getSwitchBottomPrintState() = SharedPreferencesTools.getInstance().getBoolean(SWITCH_PRINT_BOTTOM, true)?:true


/**
 * 保存打印文本的信息
 * @param    text 底部打印信息
 */
fun saveSwitchBottomPrintText(text :String ){
    SharedPreferencesTools.getInstance().putString(PRINT_BOTTOM_TEXT, text)
}

/**
 * 获取打印文本的信息
 */
fun getSwitchBottomPrintText() = SharedPreferencesTools.getInstance().getString(PRINT_BOTTOM_TEXT, "谢谢惠顾，欢迎下次光临")?:""

/**
 * Returns an empty string when nothing is saved, instead of the built-in default text, and has no
 * ?: fallback.
 */
fun getSwitchBottomPrintTextNoDefault() = SharedPreferencesTools.getInstance().getString(PRINT_BOTTOM_TEXT, "")


/**
 * 保存切换底部打印文本的状态信息切换文本信息状态
 * @param    switchState 是否打印底部信息状态
 */
fun saveSwitchCupBottomPrintState(switchState: Boolean) {
    SharedPreferencesTools.getInstance().putBoolean(SWITCH_CUP_PRINT_BOTTOM, switchState)
}

/**
 * 获取切换底部打印文本的状态信息切换文本信息状态
 */
fun getSwitchCupBottomPrintState() =   SharedPreferencesTools.getInstance().getBoolean(SWITCH_CUP_PRINT_BOTTOM, false)?:false


/**
 * 保存打印文本的信息
 * @param    text 底部打印信息
 */
fun saveSwitchCupBottomPrintText(text :String ){
    SharedPreferencesTools.getInstance().putString(CUP_PRINT_BOTTOM_TEXT, text)
}

/**
 * 获取打印文本的信息
 */
fun getSwitchCupBottomPrintText() = SharedPreferencesTools.getInstance().getString(CUP_PRINT_BOTTOM_TEXT, "请在三分钟内饮用口感更佳")?:""


/**
 * Searches getUsbDevices, so a device that is saved but has no live manager is not found.
 */
fun obtainDevice(deviceId: String) : PrintDevice? {
    getUsbDevices().forEach {
        if(it.deviceId == deviceId ) return it
    }
    return null
}

/**
 * 32 is used only when the device has no live manager; a live device that was never saved gives 0,
 * because getUsbDevices builds it with 0.
 */
fun obtainMaxLineChars(deviceId: String): Int {
    getUsbDevices().forEach {
        if(it.deviceId == deviceId) return it.maxLineChars
    }
    return 32
}


/**
 * 修改当前打印机的字符数
 */
fun modifyChars(name : String ,deviceId: String, maxLineChars: Int ) {
    val value = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    // A null or blank stored value starts an empty list; the !! throws if GsonInstance has no
    // instance.
    val list: MutableList<PrintDevice> = if (value.isNullOrBlank()) ArrayList() else GsonInstance.getInstance()!!.providerGson()
        .fromJson<MutableList<PrintDevice>>(value, object : TypeToken<MutableList<PrintDevice>>() {}.type)
    // Every entry with this deviceId is changed; with no match the list is written back unchanged.
    list.forEach { if (it.deviceId== deviceId ) {
        it.maxLineChars = maxLineChars
        it.name = name
    } }
    SharedPreferencesTools.getInstance().putString(KEY_PRINT_LIST_USB, GsonInstance.getInstance()!!.providerGson().toJson(list))

    // Pushes name and mode for every saved device, not only the edited one; unlike saveAllDev,
    // size is not copied.
    if (list.isNotEmpty()){
        list.forEach {
            DeviceManagerUtils.getInstance().getDeviceAccordDeviceId(it.deviceId)?.let { device ->
                device.name = it.name
                device.mPrintMode = it.mPrintMode

            }
        }
    }

}

/**
 * Replaces the whole stored list, then syncs each matching live manager, including size.
 */
fun  saveAllDev(devs: MutableList<PrintDevice>){
    SharedPreferencesTools.getInstance().putString(KEY_PRINT_LIST_USB, GsonInstance.getInstance()!!.providerGson().toJson(devs))

    if (devs.isNotEmpty()){
        devs.forEach {
            DeviceManagerUtils.getInstance().getDeviceAccordDeviceId(it.deviceId)?.let { device ->
                device.name = it.name
                device.mPrintMode = it.mPrintMode
                device.mPrintSize = it.mSizeMode
            }
        }
    }
}

/**
 * 将打印机存储到SP中
 */
fun addUsb(usb: PrintDevice) {
    val value = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    val list: MutableList<PrintDevice> = if (value.isNullOrBlank()) ArrayList() else GsonInstance.getInstance()!!.providerGson()
        .fromJson<MutableList<PrintDevice>>(value, object : TypeToken<MutableList<PrintDevice>>() {}.type)
    // The branch uses PrintDevice equality, so when contains is false the device is appended even
    // if an entry with the same deviceId already exists.
    if(list.contains(usb)) {
        val firstOrNull = list.firstOrNull { it.deviceId == usb.deviceId }
        firstOrNull?.apply {
            // Only the name is taken from the argument; the stored mode, size and line width stay.
            name = usb.name
            // Derives an unset TSC size from line width: 40 chars gives 10, 60 gives 12, and any
            // other width leaves -1.
            if (mPrintMode == DeviceManager.TSC && mSizeMode == -1) {
                if (maxLineChars == 40){
                    mSizeMode =10
                }else if (maxLineChars == 60){
                    mSizeMode = 12
                }
            }

        }

        firstOrNull?.let {
            // The updated entry is also copied onto the live manager with the same deviceId, if
            // there is one.
            DeviceManagerUtils.getInstance().getDevice {manager ->  manager.deviceId == firstOrNull.deviceId}?.apply {
                name = firstOrNull.name
                mPrintMode= firstOrNull.mPrintMode
                mPrintSize = firstOrNull.mSizeMode
            }
        }
    }else {
        list.add(usb)
    }
    SharedPreferencesTools.getInstance().putString(KEY_PRINT_LIST_USB, GsonInstance.getInstance()!!.providerGson().toJson(list))
}

/**
 * Copies the saved entry onto the live manager; with no saved entry the manager's name and mode
 * become null and its size -1.
 */
fun changePrintManagerDeviceInfo(deviceId: String ){
    val value = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    val list: MutableList<PrintDevice> = if (value.isNullOrBlank()) ArrayList() else GsonInstance.getInstance()!!.providerGson()
        .fromJson<MutableList<PrintDevice>>(value, object : TypeToken<MutableList<PrintDevice>>() {}.type)
    val newDevice = list.firstOrNull { it.deviceId ==deviceId  }

    Log.d("TAG", "changePrintManagerDeviceInfo: newDevice= $newDevice")
    DeviceManagerUtils.getInstance().getDevice {manager ->  manager.deviceId == deviceId}?.apply {
        name =  newDevice?.name
        Log.d("TAG", "changePrintManagerDeviceInfo: ${newDevice?.mPrintMode}")
        mPrintMode= newDevice?.mPrintMode
        mPrintSize = if (newDevice?.mSizeMode == null) -1 else newDevice.mSizeMode
    }
}

/**
 * 删除当前打印机
 */
fun removeUsbDevice(deviceId: String) {
    // Removes only the first matching entry, and nothing is written when there is no match.
    val value = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    val list: MutableList<PrintDevice> = if (value.isNullOrBlank()) ArrayList() else GsonInstance.getInstance()!!.providerGson()
        .fromJson<MutableList<PrintDevice>>(value, object : TypeToken<MutableList<PrintDevice>>() {}.type)
    val firstOrNull = list.firstOrNull { it.deviceId == deviceId }
    firstOrNull?.let {
        list.remove(it)
        SharedPreferencesTools.getInstance().putString(KEY_PRINT_LIST_USB, GsonInstance.getInstance()!!.providerGson().toJson(list))
    }
}

/**
 * 获取所有已存在的打印机信息
 */
fun getSaveDevices(): MutableList<PrintDevice>{
    val string = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    // Unlike the other readers this checks isEmpty, not isNullOrBlank, so a blank value goes to
    // Gson; the !! throws on a null value.
    val value: MutableList<PrintDevice> =if (string!!.isEmpty()) ArrayList() else GsonInstance.getInstance()!!.providerGson().fromJson(string, object : TypeToken<MutableList<PrintDevice>>() {}.type)

    return value
}

fun isContainSaveDevice(deviceId: String) : Boolean{
    val saveDevices = getSaveDevices()
    saveDevices.forEach {
       if (it.deviceId == deviceId){
            return true
       }
    }
    return false

}

/**
 * The result follows the order of the live list; saved entries without a live manager are left
 * out.
 */
fun getUsbDevices(): ArrayList<PrintDevice> {
    val string = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    val lists = DeviceManagerUtils.getInstance().getLists()

    val tags: MutableList<PrintDevice> = if (string!!.isEmpty()) ArrayList() else GsonInstance.getInstance()!!.providerGson().fromJson(string, object : TypeToken<MutableList<PrintDevice>>() {}.type)

    val list = ArrayList<PrintDevice>()
    lists.forEach { manager ->

            //  找到改设备是否被设置
        val arr = tags.firstOrNull { it.deviceId == manager.deviceId }
        val device = if (arr != null){
            // Size is recomputed here only for the returned copy; the stored entry keeps its
            // value.
            var mPrintSize = arr.mSizeMode

            /**
             * 为空的时候需要自主判断
             */
            if (mPrintSize == -1 || mPrintSize == 0){
                if (arr.maxLineChars == 40){
                    mPrintSize =10
                }else if (arr.maxLineChars == 60){
                    mPrintSize = 12
                }else {
                    mPrintSize = 10
                }
            }
            PrintDevice( arr.name, arr.deviceId, arr.maxLineChars,arr.mPrintMode,arr.type,mPrintSize)
        }else {
            // A live device that was never saved gets a fallback name, 0 line chars and ESC mode
            // when the manager has none.
            PrintDevice(
                manager.name ?: "打印机", manager.deviceId, 0,manager.mPrintMode?: DeviceManager.ESC,manager.mType,manager.mPrintSize

            )
        }
            list.add(device)
    }
    return list
}

/**
 * 清除当前的多需要的连接的打印机
 */
fun deleteConnectPrintDevice(deviceId: String){
    val string = SharedPreferencesTools.getInstance().getString(KEY_PRINT_LIST_USB, "")
    val lists = DeviceManagerUtils.getInstance().getLists()
    val tags: MutableList<PrintDevice> = if (string!!.isEmpty()) ArrayList() else GsonInstance.getInstance()!!.providerGson().fromJson(string, object : TypeToken<MutableList<PrintDevice>>() {}.type)
        val iterator = tags.iterator()

        while (iterator.hasNext()) {
            // Removes every saved entry with this deviceId, not just the first.
            if (iterator.next().deviceId == deviceId) {
                iterator.remove()
            }
        }

    SharedPreferencesTools.getInstance().putString(KEY_PRINT_LIST_USB, GsonInstance.getInstance()!!.providerGson().toJson(tags))
    // Matches are collected first so that the list is not changed while forEach walks it.
    val removeApiItem = ArrayList<DeviceManager>()
    lists.forEach {
        if (it.deviceId == deviceId){
            removeApiItem.add(it)
        }
    }
    // The managers are removed from the list object that getLists returned.
    lists.removeAll(removeApiItem)
}

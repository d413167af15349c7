/*
 * Recognizes USB keyboards and keeps a saved list of configured keyboards. The list is stored as a
 * JSON array of KeyboardInfoBean in MMKVUtils' outer scanner config.
 * updateLocalSaveUsbKeyBoardInfo writes that list and isConfigKeyboardType reads it, and both
 * match entries through KeyboardInfoBean's equality.
 */
package com.quanelin.android.qmshopassistant.outerdevice.utils

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.setting.blescan.bean.KeyboardInfoBean
import com.quanelin.android.qmshopassistant.tools.MMKVUtils

fun isKeyboard(device: UsbDevice): Boolean {
    var keyboardInfo = false
    val msgInterfaceInfo = StringBuilder()
    (0 until device.interfaceCount).forEach {
        val usbInterface: UsbInterface = device.getInterface(it)
        msgInterfaceInfo.append(
            "interfaceCount: 下标:$it interfaceClass = ${usbInterface.interfaceClass} interfaceSubclass = ${usbInterface.interfaceSubclass} interfaceProtocol = ${usbInterface.interfaceProtocol} \n"
        )// 接口类
        //interfaceClass = 3（HID）、interfaceSubclass= 1 (Boot Interface Subclass)、interfaceProtocol = 1 (键盘)
        if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_HID && usbInterface.interfaceSubclass == 1 && usbInterface.interfaceProtocol == 1) {
            keyboardInfo = true
            return keyboardInfo
        }
    }

    // Reached only when no interface matched, so this log carries every interface's class,
    // subclass and protocol.
    QLog.writeD("isKeyboard-> is not keyboardInfo ${device.manufacturerName}-${device.productName} usbInterface info = $msgInterfaceInfo device info = $device")
    // A product name containing ILITEK-TOUCH counts as a keyboard even without a boot-keyboard
    // interface.
    if (device.productName?.contains("ILITEK-TOUCH") == true) {
        keyboardInfo = true
        QLog.writeD("isKeyboard-> 写死这款外接键盘 keyboardInfo ${device.manufacturerName}-${device.productName} usbInterface info = $msgInterfaceInfo device info = $device")
    }

    return keyboardInfo
}

/**
 * With no saved config this starts a one-entry list; otherwise it overwrites the first equal entry
 * or appends. Example: saved [A, B] plus B2 equal to B yields [A, B2]; an unmatched C yields [A,
 * B, C].
 */
fun updateLocalSaveUsbKeyBoardInfo(usbDevice: KeyboardInfoBean) {
    val config = MMKVUtils.getOuterScannerConfig()
    if (config.isNullOrEmpty()) {
        val saveList = arrayListOf<KeyboardInfoBean>()
        saveList.add(usbDevice)
        val saveJson = GsonUtils.toJson(saveList)
        MMKVUtils.saveOuterScannerConfig(saveJson)
    } else {
        val saveList = GsonUtils.fromJson<ArrayList<KeyboardInfoBean>>(
            config,
            object : TypeToken<ArrayList<KeyboardInfoBean>>() {}.type,
        )
        (saveList.indices).forEach {
            if (saveList[it] == usbDevice) {
                // Writes the passed instance over the equal one, so the stored entry carries its
                // current field values.
                saveList[it] = usbDevice
                val saveJson = GsonUtils.toJson(saveList)
                MMKVUtils.saveOuterScannerConfig(saveJson)
                return
            }
        }

        saveList.add(usbDevice)
        val saveJson = GsonUtils.toJson(saveList)
        MMKVUtils.saveOuterScannerConfig(saveJson)
    }
}

/**
 * 本地已经选择或配置过键盘，直接返回true，不需要弹窗
 */
fun isConfigKeyboardType(keyboardInfoBean: KeyboardInfoBean): Boolean {
    val config = MMKVUtils.getOuterScannerConfig()
    if (config.isNullOrEmpty()) {
        return false
    } else {
        val saveList = GsonUtils.fromJson<ArrayList<KeyboardInfoBean>>(
            config,
            object : TypeToken<ArrayList<KeyboardInfoBean>>() {}.type,
        )
        (saveList.indices).forEach {
            // Any equal saved entry means the device was already configured; an empty or absent
            // config returns false.
            if (saveList[it] == keyboardInfoBean) {
                return true
            }
        }

        return false
    }
}

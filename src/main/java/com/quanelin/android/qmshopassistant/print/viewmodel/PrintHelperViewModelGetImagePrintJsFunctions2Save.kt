/*
 * Saves the script text held in the bean, then logs its length.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import com.quanelin.android.qmshopassistant.tools.saveImagePrintJsHandleString

/**
 * 保存js文件
 */
suspend fun saveImagePrintJs(bean: PrintJsVersionInfoBean) {
    saveImagePrintJsHandleString(bean.jsFunction)
    // The logged size is String.length, so it counts characters, not bytes.
    QLog.writeD("PrintAutoInfo-canvas -> 保存完成 文件大小:${bean.jsFunction.length}")
}

/*
 * Stores a version bean's jsFunction text through savePrintJsHandleString, then logs its size.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.print.bean.PrintJsVersionInfoBean
import com.quanelin.android.qmshopassistant.tools.savePrintJsHandleString

private fun saveNewsJsFunctions(newPrintVersion: PrintJsVersionInfoBean) {
    savePrintJsHandleString(newPrintVersion.jsFunction)
    // The logged size is the string's character count, not a byte count.
    QLog.writeD("PrintAutoInfo-js -> 保存完成 文件大小:" + newPrintVersion.jsFunction.length)
}

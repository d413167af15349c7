/*
 * Fetches the printer list for the super device id and stores it on the view model. A failed
 * Result is logged and returned with nothing saved. On success, the list goes to savePrintList
 * only when isContainerPrintDevice is true, then always to savePrintSelectedRules, and the same
 * Result is returned.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterListBeanItem
import com.quanelin.android.qmshopassistant.tools.getSuperDeviceId
import kotlin.Result

class PrinterDeviceInfoAsync(private val model: PrintHelperViewModel,private val isContainerPrintDevice:Boolean){
   suspend fun run():Result<List<PrinterListBeanItem>?>{
       val getSuperDeviceId = getSuperDeviceId()
       val result: Result<List<PrinterListBeanItem>?> = model.getShopPrintDeviceList(getSuperDeviceId)
       // Logs the whole Result as JSON before the failure check, so failures are logged here too.
       QLog.writeD("PrintHelperViewModel:getPrinterDeviceInfo:" + GsonUtils.toJson(result))

       if (result.isFailure) {
           QLog.writeD(
               "PrintAutoInfo-PrintDevice-> 接口获取失败: ${result.exceptionOrNull()}"
           )
           return result
       }
       /**
        * 需要所有的打印机信息
        */
       if (this.isContainerPrintDevice) {
           model.savePrintList(result.getOrNull())
       }
       model.savePrintSelectedRules(result.getOrNull() as ArrayList<PrinterListBeanItem>?)
       return result
   }
}

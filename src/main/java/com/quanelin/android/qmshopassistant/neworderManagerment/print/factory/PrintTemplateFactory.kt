/*
 * Chooses and runs the template that turns an order, report or cup bean into printer bytes, based
 * on a type string. getPrintTickTemplate first works out the ticket line width, either from
 * print-center device config or from the device's stored value. Every method casts its order to
 * the bean its template expects and returns null for a type it does not handle. Callers share one
 * lazily created instance.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.factory

import android.util.Log
import com.quanelin.android.printer.obtainMaxLineChars
import com.quanelin.android.qmshopassistant.neworderManagerment.print.NewPrintOrderDetailTemplate
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.BasePrintDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.GoodsReportBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.OtherPrintBean
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * 打印模板工厂类
 *  获取对应的打印模板
 */
class PrintTemplateFactory {

    companion object {
        /**
         * Created once, on first access, under a lock, so all threads share the same factory.
         */
        val instances: PrintTemplateFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PrintTemplateFactory()
        }
        /**
         * Gives Java callers the accessor name obtainInstances.
         */
        @JvmName("obtainInstances") fun getInstances() = instances
        public const val Q_MAI  = "Q_MAI"
        public const val GOODS_REPORT  = "GOODS_REPORT"
        public const val J2V8 = "j2v8"
        public const val HSAY = "hsay"
        public const val OTHER = "OTHER"
    }

    fun <T> getPrintTickTemplate(type: String, device: DeviceManager, order: T?): ByteArray? {
        // In print-center mode the config is looked up by the key "deviceId_deviceName", and only
        // the first match is used. A 58 ticket size gives 55 chars; any other size, or no match
        // (size stays 0), gives 80.
        val maxLineChars = if (isOpenPrintCenterStatus()) {
            var ticketSize: Int? = 0
            val printDeviceBySn = PrintConfigSettingUtils.getInstance().getPrintConfigRepository().getPrintDeviceBySn("${device.deviceId}_${deviceName}")
            if (!printDeviceBySn.isNullOrEmpty()) {
                ticketSize = printDeviceBySn.get(0).ticketSize
            }
            if (ticketSize == PrintDeviceBean.TICKET_SIZE_58) 55 else 80
        } else {
            obtainMaxLineChars(device.deviceId)
        }
        // The unchecked cast fails at run time if order is null or is not the bean the template
        // expects. Types such as J2V8 or GOODS_REPORT have no branch here and reach the log and
        // null return.
        when (type) {
            Q_MAI -> {
                val template = NewPrintOrderDetailTemplate(maxLineChars, device)
                return template.getPrintData(order as BasePrintDataBean)
            }
            OTHER -> {
                val template = OtherPrintOrderDetailTemplate(maxLineChars)
                return template.getPrintData(order as OtherPrintBean)
            }
            HSAY -> {
                val template = HsayPrintOrderDetailTemplate(maxLineChars, device)
                return template.getPrintData(order as BasePrintDataBean)
            }
        }
        Log.e("模板工厂------->", "未找到定义的小票模板")
        return null
    }

    /**
     * 获知商品统计小票
     */
    fun <T> getReportGoodsPrint(type: String, device: DeviceManager, order: T?): ByteArray? {
        when (type) {
            GOODS_REPORT -> {
                // Unlike tickets, this always takes the width from obtainMaxLineChars and never
                // checks print-center config.
                val template = GoodsReportPrintTemplate(obtainMaxLineChars(device.deviceId))
                return template.getPrintData(order as GoodsReportBean)
            }
            else -> {
                return null
            }
        }
    }

    /**
     * 获取杯贴template
     */
    fun<T : BasePrintCupDataBean> getPrintCupTemplate(type: String, device: DeviceManager, order: T): ByteArray? {
        when (type) {
            Q_MAI -> {
                // A print size of -1 or 0 means it is unset. It is then taken from the line width:
                // 60 gives 12, and every other width gives 10.
                val printSize = if (device.mPrintSize == -1 || device.mPrintSize == 0) {
                    when (device.maxLineChars) {
                        60 -> {
                            12
                        }
                        40 -> {
                            10
                        }
                        else -> {
                            10
                        }
                    }
                } else {
                    device.mPrintSize
                }
                return PrintDefaultCupTemplate(device.maxLineChars, printSize, device.deviceId, device.name).getPrintData(order)
            }
            HSAY -> {
                // Print mode 14 is not 10 or 13, so that template uses the default height of 40,
                // giving 11 rows. The device id is not passed, so deviceId stays null.
                return PrintHsayCupTemplate( device.maxLineChars,14).getPrintData(order)
            }
        }
        Log.e("模板工厂------->", "未找到定义的杯贴模板")
        return null
    }
}

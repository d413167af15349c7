package com.quanelin.print_temple.repository

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.PrintDeviceBean

/**
 * 打印机配置(print_device 表)
 */
class PrintConfigRepository(private val db: PrintDataBase) {

    /** 按设备序列号(设备ID_设备名)查打印机 */
    fun getPrintDeviceBySn(deviceSn: String): List<PrintDeviceBean> =
        db.query(SimpleSQLiteQuery("SELECT * FROM print_device WHERE device_sn = ?", arrayOf(deviceSn))).use { c ->
            generateSequence { if (c.moveToNext()) c.toDevice() else null }.toList()
        }

    private fun Cursor.toDevice(): PrintDeviceBean {
        fun s(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
        fun i(name: String) = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getInt(it) }
        return PrintDeviceBean(
            s("device_sn")!!, s("alias"), s("name"), i("device_connect_type")!!, i("status")!!, i("pager_type")!!,
            i("ticket_size"), s("ticket_size_text"), s("device_id"), s("id"), s("deviceSecret"), s("address"),
            i("label_size")!!, s("label_size_text"), i("label_size_width")!!, i("label_size_height")!!,
            s("payments_json"), s("tags_json"), s("backrooms_json"), s("brand_name"), s("print_brand_code"),
            s("printer_model_code"), s("print_way")!!, i("print_buzzing")!!, i("out_device_type")!!, i("density"),
            i("accuracy")!!, s("others")
        )
    }
}

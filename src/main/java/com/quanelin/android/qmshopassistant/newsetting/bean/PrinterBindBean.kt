/*
 * Holds a printer binding record: nullable identifier strings plus two integer label dimensions.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class PrinterBindBean(
    var deviceSn: String?,
    var id: String?,
    var printerId: String?,
    var qmDeviceSn: String?,
    var labelSizeWidth: Int,  // 标签宽度
    var labelSizeHeight: Int, // 标签高度
)

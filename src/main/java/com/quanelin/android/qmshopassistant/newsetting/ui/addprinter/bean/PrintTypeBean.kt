/*
 * Holds a printer name, a connection description and an Int logo value.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

data class PrintTypeBean(

    var printerName: String,

    var connectDesc: String,

    var connectTypeLogo: Int,

)

/*
 * Holds one selectable template: code, receipt and template names, URL, and an optional print
 * mode.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

data class SelectTemplateBean (

    var selectCode: Int,

    var receiptName: String,

    var templateName: String,

    var url: String,

    var printMode: Int?

)

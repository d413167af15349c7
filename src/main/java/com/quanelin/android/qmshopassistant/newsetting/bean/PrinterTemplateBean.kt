/*
 * Holds one printer template record as a data class whose twelve fields are all nullable, mutable
 * values, so readers must handle any being absent.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

data class PrinterTemplateBean(
        var content: String?,
        var contentString: String?,
        var defaultType: Int?,
        var labelType: Int?,
        var receiptType: Int?,
        var sellerId: String?,
        var templateId: String?,
        var templateName: String?,
        var templateType: Int?,
        var url: String?,
        var usingType: Int?,
        var printerMode: Int?
)

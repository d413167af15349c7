/*
 * Template type tree node, where child nests further nodes or stays null.
 */
package com.quanelin.android.qmshopassistant.print.bean

data class PrintTemplateTypeResBean(
    val desc: String,
    val code: Int,
    val printerType: Int,
    var child: ArrayList<PrintTemplateTypeResBean>? = null
)

/*
 * Pairs a document type name with its integer code; both are required.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class SpecifyPrintType(
    val name: String,// 单据类型名称
    val code: Int, // 单据类型编码
)

/*
 * Holds a version number, a url and a mutable jsFunction string.
 */
package com.quanelin.android.qmshopassistant.print.bean

data class PrintJsVersionInfoBean(
    val version_num: Long,
    val url: String,
    var jsFunction: String
)

/*
 * Records one received scan value with its source and time, plus its own growing list of handling
 * traces.
 */
package com.quanelin.android.qmshopassistant.scan.bean

import java.util.ArrayList

data class ScanCodeHandleBean(
    val originValue: String,

    val receiveTime: String,

    val from: String?,

    val handleList: ArrayList<ScanCodeHandleTrace> = arrayListOf(),

    var desc: String? = null
)

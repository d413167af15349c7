package com.quanelin.android.qmshopassistant.print.bean

/** One converted page as the print script reports it; code -1: the month's label limit is reached. */
class J2v8ConvertResponseBean(val code: Int, val orderNo: String?, val labelNumTip: Int?)

package com.quanelin.android.printer.vo

/** 标签纸尺寸(mm) */
data class CupAttribute(val width: Int, val height: Int)

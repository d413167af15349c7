package com.quanelin.android.qmshopassistant.print.bean

/**
 * A printer's answer to a status query: status 0 is ready, -1 an error the printer reports, -2 a
 * failed query; originData is what was sent and read, statusByte the status byte read.
 */
data class BrotherStatusBean(val status: Int, val originData: String? = null, val statusByte: Byte? = null)

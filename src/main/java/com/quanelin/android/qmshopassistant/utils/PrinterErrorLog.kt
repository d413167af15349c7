package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qlog.QLog

/** Writes a printer's error status (and its recovery) into the day log, which QLog.upload sends. */
fun uploadPrinterErrorStatus(msg: String) = QLog.writeD("printerError: $msg")

/** Writes a Brother printer's job that its job table doesn't show as printed into the day log. */
fun uploadBrotherPrinterError(msg: String) = QLog.writeD("brotherPrinterError: $msg")

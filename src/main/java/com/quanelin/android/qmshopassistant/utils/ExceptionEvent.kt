package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qlog.QLog

/** 记下一个不应出现的情况（写入错误日志） */
fun sendExceptionEvent(msg: String) = QLog.writeE("ExceptionEvent:$msg")

package com.quanelin.android.qmshopassistant.newsetting.bean

/** A printer a rule is bound to. */
data class Printers(val deviceId: String?, val deviceName: String?)

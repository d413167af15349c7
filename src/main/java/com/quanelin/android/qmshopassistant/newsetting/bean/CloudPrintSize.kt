package com.quanelin.android.qmshopassistant.newsetting.bean

/** A paper or label size a cloud printer offers: its code and its text ("80mm", "40*30"). */
data class CloudPrintSize(val code: String?, val desc: String?)

/** A cloud printer model the backend offers: its code and its name. */
data class CloudDeviceType(val code: String?, val desc: String?, val hasSecret: Boolean? = null)

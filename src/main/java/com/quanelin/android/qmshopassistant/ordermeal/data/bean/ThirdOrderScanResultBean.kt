package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/** The answer to finishing a third-party order by scan; the callers read no field of it. */
class ThirdOrderScanResultBean

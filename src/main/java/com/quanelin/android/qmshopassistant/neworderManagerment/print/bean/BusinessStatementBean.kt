package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

import com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean.JsBridgeBusinessPrStringBean

/** The daily business report BusinessTemplate prints: the store, who prints it and the report's data. */
class BusinessStatementBean(
    val jsBridgeBusinessPrStringBean: JsBridgeBusinessPrStringBean?,
    val shopName: String?,
    val userName: String?,
    val shopCode: String?,
)

package com.quanelin.android.qmshopassistant.newcashier.bean

/** The answer of queryBaseDiscount: the member's information. */
typealias CustomerBasicInfoBean = CustomerInfoBean

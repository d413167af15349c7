package com.quanelin.android.qmshopassistant.newcashier.bean

/** The answer of queryBaseSimpleInfo: the member the till logs in. */
typealias CustomerBaseSimpleInfoBean = CustomerInfoBean

package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean

/** 结算请求里的一项手动折扣（customDiscounts），与结账页发送的相同 */
typealias CustomDiscountsRequest = CustomDiscountBean

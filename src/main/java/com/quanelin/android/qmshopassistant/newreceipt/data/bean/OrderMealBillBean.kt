package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 点餐页优惠账单的一行，与结账页账单行相同 */
typealias OrderMealBillBean = ReceiptBillBean

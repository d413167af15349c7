package com.quanelin.android.qmshopassistant.newreceipt.adapter

/** 点餐页购物车下的优惠账单：与结账页账单同样的行（0 优惠合计，1 分组标题，2 优惠明细） */
typealias OrderMealBillAdapter = ReceiptBillAdapter

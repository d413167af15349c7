package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 订单确认（assistant/order/confirm）返回的一项订单优惠，与 OrderConfirmBean.discountList 的行相同 */
typealias OrderDiscountBean = ConfirmOrderDiscountBean

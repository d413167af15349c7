package com.quanelin.android.qmshopassistant.cashier.data.model

/** 会员折扣信息（DisCardInfo）里的优惠券；无调用方读取其字段 */
class CouponBean

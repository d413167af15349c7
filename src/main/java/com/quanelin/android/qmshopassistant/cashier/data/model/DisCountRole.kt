package com.quanelin.android.qmshopassistant.cashier.data.model

/** 营销活动的优惠规则 */
class DisCountRole

package com.quanelin.android.qmshopassistant.goodsManagement.data.model

/** 下单返回 */
class TakeOrderReturnVo

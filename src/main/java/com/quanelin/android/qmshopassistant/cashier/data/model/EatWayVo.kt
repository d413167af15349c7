package com.quanelin.android.qmshopassistant.cashier.data.model

/** 就餐方式（EatWayWrapp.data）；无调用方读取其字段 */
class EatWayVo

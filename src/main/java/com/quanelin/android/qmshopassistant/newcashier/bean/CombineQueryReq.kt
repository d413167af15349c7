package com.quanelin.android.qmshopassistant.newcashier.bean

/** 扫码+储值混合支付状态查询的请求体；无调用方构造或填写它 */
class CombineQueryReq

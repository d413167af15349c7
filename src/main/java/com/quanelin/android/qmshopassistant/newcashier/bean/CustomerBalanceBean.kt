package com.quanelin.android.qmshopassistant.newcashier.bean

/** 用户账户余额（queryBalance 的返回）；无调用方读取其字段 */
class CustomerBalanceBean

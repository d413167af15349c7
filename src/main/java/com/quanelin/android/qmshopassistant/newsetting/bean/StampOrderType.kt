package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * @Description: 印花订单type
 */
class StampOrderType : ArrayList<Item>()

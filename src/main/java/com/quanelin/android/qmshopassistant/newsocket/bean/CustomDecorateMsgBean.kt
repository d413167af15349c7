package com.quanelin.android.qmshopassistant.newsocket.bean

/** 自定义装修消息：msgType 为 "popMsg" 时弹窗，locations 为可展示它的页面 */
class CustomDecorateMsgBean {
    var msgType: String? = null
    val locations: Array<String>? = null
}

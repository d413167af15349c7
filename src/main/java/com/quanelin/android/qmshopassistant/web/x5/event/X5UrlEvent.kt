package com.quanelin.android.qmshopassistant.web.x5.event

/**
 * 加载指定页面
 */
data class X5UrlEvent(
    val url: String,  //加载指定URL
    val isContainServerAddress: Boolean = false, //URL是否包含服务器地址
)

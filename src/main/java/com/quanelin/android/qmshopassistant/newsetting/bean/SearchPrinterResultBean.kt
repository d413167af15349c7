/*
 * Carries one printer entry with name, address, an integer connection state, optional toast text
 * and optional signal strength.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * Only rss has a default (null), so callers must pass the other four fields.
 */
data class SearchPrinterResultBean(
    var name: String,
    var address: String,
    var state: Int, //0:可连接-未连接，1：已连接（不可再连接），2：可连接-已连接
    var connectToast: String?, //连接报错时显示的toast
    var rss:String? =null, //wifi信号强度

)

package com.quanelin.android.qmshopassistant.utils.log

/** 副屏查找情况日志 */
class ScreenInfoBean {
    var msg: String? = null
    var action: String? = null
}

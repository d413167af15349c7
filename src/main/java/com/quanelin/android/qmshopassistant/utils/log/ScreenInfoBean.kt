/*
 * Log bean on the second_screen channel by default, with a free message and action.
 */
package com.quanelin.android.qmshopassistant.utils.log

import com.quanelin.android.ddrobot.BaseLogInfoBean

/** 副屏查找情况日志 */
class ScreenInfoBean(override val channel: String = "second_screen") : BaseLogInfoBean() {
    var msg: String? = null
    var action: String? = null
}

/*
 * Notice options; by default no popup, no voice, and a play count of one.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class NoticeItem(
    var showPop:Boolean = false,
    var playVoice:Boolean = false,
    var playTimes:Int = 1
)

package com.quanelin.android.qmshopassistant.newsetting.common

/**
 * Codes are not unique: MINI_PROGRAM and SMALL_TICKET both carry "2", so a lookup by type can
 * match more than one entry.
 */
enum class ConfigType(var type: String) {
    MINI_PROGRAM("2"),//小程序
    TAKE_ORDER_AUTO("4"),//自动接单
    VOICE_SETTING("6"),//语音播报
    SMALL_TICKET("2"),//小票设置
    PRINT_MODEL("7"),//打印模式设置
}

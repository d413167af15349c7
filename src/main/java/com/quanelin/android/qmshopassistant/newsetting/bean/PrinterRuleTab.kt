package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * Not a data class, so equality is by identity: two tabs with the same desc and code are unequal.
 */
class PrinterRuleTab /**
 * @param desc 描述
 */ (val desc: String, val code: Int)

package com.quanelin.android.qmshopassistant.login.event

/**
 * 结束验证码倒计时事件
 */
class FinishSmsCountDownEvent

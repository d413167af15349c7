package com.quanelin.android.qmshopassistant.login.event

/**
 * 登录完成（门店已选定）事件
 */
class LoginFinish

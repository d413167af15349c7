package com.quanelin.android.qmshopassistant.login.data.model

/** 门店权限（角色名） */
class Power(var name: String? = null)

package com.quanelin.android.qmshopassistant.login.data

/** 集团列表项 */
class GroupItemBean

package com.quanelin.android.qmshopassistant.secondscreen.event

/**
 * @describe 广告轮播时间
 */
class AdTimeEvent(var adTimeIndex: Long = 0)

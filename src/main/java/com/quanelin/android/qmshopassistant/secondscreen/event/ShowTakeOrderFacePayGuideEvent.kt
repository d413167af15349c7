package com.quanelin.android.qmshopassistant.secondscreen.event

/**
 * @describe 扫脸支付引导开关
 */
class ShowTakeOrderFacePayGuideEvent(val status: Boolean)

package com.quanelin.android.qmshopassistant.login.data.model

/**
 * ClassName:      FacePayAuth
 * Description:    刷脸支付授权bean
 */
data class FacePayAuth(
    var appid: String,
    var mch_id: String,
    var sub_appid: String,
    var sub_mch_id: String,
    var auth_info: String,
    var systemTime:Long
)

package com.quanelin.android.qmshopassistant.wxface.model

/**
 * 微信刷脸支付预授权信息
 *   appid	     String	    Y	    服务商应用ID
 *   mch_id	     String	    Y	    服务商户号
 *   sub_appid	 String	    Y	    子商户应用ID
 *   sub_mch_id	 String	    Y	    子商户号
 *   auth_info	 String	    Y	    商户云端采集的设备信息
 */
data class WxFacePayAuth(
    var appid: String,
    var mch_id: String,
    var sub_appid: String,
    var sub_mch_id: String,
    var auth_info: String,
    var systemTime: Long
)

/*
 * ThirdCouponData is what the ThirdCouponApi query endpoints return, and ThirdCouponVerifyData is
 * what its verify endpoints return.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 第三方（口碑等）券：查询得到的券信息（名称、面额、有效期、售价、本单可用张数、券码/加密码），核销后带上核销结果
 */
class ThirdCouponData {
    /**
     * Elements here may be null, whereas ThirdCouponVerifyData.verifyIds holds non-null Strings.
     */
    var verifyIds: List<String?>? = null
    /** cmb 招行、ks 快手等 */
    var thirdPartyType: String? = null
    /**
     * A non-null Int starting at 0, unlike the other optional fields.
     */
    var count: Int = 0
    var dealTitle: String? = null
    var dealValue: String? = null
    var couponEndTime: String? = null
    var couponBuyPrice: String? = null
    var isVoucher: Boolean? = null
    var verifyToken: String? = null
    var encryptedCodeList: List<String>? = null
    var encryptedCode: String? = null
    var couponCode: String? = null
    var thirdOrderId: String? = null
    var discountCode: String? = null
    var uniqDisId: String? = null
}

/** 第三方券核销结果：核销记录 id */
class ThirdCouponVerifyData(var verifyIds: List<String>? = null)

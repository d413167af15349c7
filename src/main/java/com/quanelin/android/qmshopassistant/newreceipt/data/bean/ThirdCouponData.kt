package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/**
 * 第三方（口碑等）券的核销结果
 */
class ThirdCouponData {
    var verifyIds: List<String>? = null
    /** cmb 招行、ks 快手等 */
    var thirdPartyType: String? = null
}

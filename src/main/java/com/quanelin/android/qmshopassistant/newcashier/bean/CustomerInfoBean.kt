/*
 * Models a member record with nested paid benefit cards and physical cards, and adds an isSame
 * extension that decides whether two records match by comparing the MD5 of their Gson JSON.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog

/** 会员信息（会员登录/查询返回） */
data class CustomerInfoBean(
    var customerId: String? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var nickName: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var userLevel: String? = null,
    var balance: String? = null,
    var point: String? = null,
    var isNotVerifyPwd: Boolean = false,
    var paidBenefitsCardDetailList: List<PaidBenefitsCardDetail>? = null,
    var physicalCardInfoList: List<PhysicalCardInfo>? = null,
    /** 可用优惠券张数、礼品卡、实体卡张数 */
    var couponNum: String? = null,
    var gifCardList: List<Any>? = null,
    var physicalCardNum: Int? = null
) {
    data class PaidBenefitsCardDetail(var cardName: String? = null, var tag: String? = null)
}

//扩展方法
fun CustomerInfoBean?.isSame(other: CustomerInfoBean?): Boolean {
    // Any exception while serializing or hashing is logged and yields false.
    return try {
        // The whole record is serialized, so every field must match, including balance, point and
        // the nested card lists.
        val customerMd5 = EncryptUtils.encryptMD5ToString(GsonUtils.toJson(this))
        val targetMd5 = EncryptUtils.encryptMD5ToString(GsonUtils.toJson(other))
        // Comparing digests gives the same answer as comparing the JSON strings directly.
        customerMd5 == targetMd5
    } catch (ex: Exception) {
        QLog.writeE("CustomerInfoBean?.isSame:" + ex.message)
        false
    }
}

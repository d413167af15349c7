package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.ralravex.android.fetch.convert.BizException

/** What a customer lookup at the till gave: the member, or none and the refusal's message. */
class CustomerInfoWrapper {
    var fromWxOpenId = false
    val isFromWxOpenId get() = fromWxOpenId
    var data: CustomerInfoBean? = null
    var message: String? = null
    var scenceNo: String? = null
}

/** The member that [params] name (mobile, memberCode or openId, with storeId); [code] is what the cashier gave. */
suspend fun queryCustomerBaseSimpleInfo(api: MemberApiService, code: String, params: Map<String, Any?>): CustomerInfoBean =
    api.queryBaseSimpleInfo(params.getRequestBody()).data ?: throw BizException("未查询到会员信息：$code")

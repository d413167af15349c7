/*
 * Wraps the member-service network calls used by the shop assistant's member screens, and exposes
 * each call as LiveData through safeCall. Lookups of member detail, balance and deposit tiers are
 * single requests. createOrderPay chains several requests inside one safeCall block: create the
 * order, pay it, poll the payment status if needed, then re-read the balance, and any thrown
 * exception stops the remaining steps. The recharge steps read phone, customer id and fallback
 * balance from the shared detailInfo field, so callers must assign it before recharging.
 */
package com.quanelin.android.qmshopassistant.member.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.member.model.MemberBalanceDetailBean
import com.quanelin.android.qmshopassistant.member.model.MemberDetailInfoBean
import com.quanelin.android.qmshopassistant.member.model.MemberRechargeRuleBean
import com.quanelin.android.qmshopassistant.member.model.RechargePaySuccessBean
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MemberInfoViewModel : ViewModel() {
    /**
     * The API proxy is created on first use and reused by every request in this view model.
     */
    private val mApi by lazy {
        FetchUtils.fetch.createApi(MemberApiService::class.java)
    }

    /**
     * Shared state read by createDepositOrder, depositOrderPay and queryBalance but never assigned
     * in this class, so the screen must fill it, for example from the getMemberDetailInfo result.
     */
    var detailInfo: MemberDetailInfoBean? = null

    /*
    会员详情信息
     */
    fun getMemberDetailInfo(
        mobile: String,
        sellerId: String = storeId
    ): LiveData<Resource<BaseData<MemberDetailInfoBean>>> {
        return safeCall {
            mApi.getMemberDetailInfo(mobile, sellerId)
        }
    }

    /*
    查询会员余额详情
     */
    fun getQueryBalance(
        customerId: String,
        sellerId: String = storeId
    ): LiveData<Resource<BaseData<MemberBalanceDetailBean>>> {
        return safeCall {
            mApi.getQueryBalance(customerId, sellerId)
        }
    }

    /*
    获取可充值档位
     */
    fun getDepositList(customerId: String?): LiveData<Resource<BaseData<List<MemberRechargeRuleBean>>>> {
        return safeCall {
            // The marketType and relatedChannel values are fixed, and the store ids come from
            // tools; a null customerId leaves that key out of the query entirely.
            val map = mutableMapOf(
                "marketType" to "24",
                "relatedChannel" to "6",
                "sellerId" to storeId,
                "appStoreId" to multiStoreId
            )
            customerId?.let {
                map["customerId"] = it
            }
            mApi.getDepositList(map)
        }
    }

    /*
    - 发起充值（创建订单-支付订单-校验支付结果）
     */
    fun createOrderPay(
        activityId: String?,
        type: Int,
        payAmount: String?,
        actualAmount: String?,
        changeAmount: String?,
        authCode: String?
    ): LiveData<Resource<BaseData<RechargePaySuccessBean>>> {
        return safeCall {
            //创建订单
            val orderNo = createDepositOrder(activityId).data
            //订单支付
            val payResult =
                depositOrderPay(orderNo, type, payAmount, actualAmount, changeAmount, authCode)
            // The pay response decides the path: "success" skips polling, "fail" throws with the
            // server message, and any other value falls through to polling.
            if (payResult.data == "success") {
                //直接支付成功，查询余额
                return@safeCall queryBalance(orderNo, payAmount)
            }
            //查询支付结果接口
            if (payResult.data == "fail") {
                throw Exception(payResult.message)
            }

            // Polling only returns on success and otherwise throws, so reaching the balance query
            // means the order was confirmed paid.
            val queryPayResult = queryPayResult(orderNo)
            if (queryPayResult.data != "success") {
                throw Exception(payResult.message)
            }
            //支付成功后查询余额
            queryBalance(orderNo, payAmount)
        }
    }

    private suspend fun queryBalance(
        orderNo: String?,
        payAmount: String?
    ): BaseData<RechargePaySuccessBean> {
        //延时1.7s后查询余额
        delay(1700)
        // The balance is fetched fresh only when detailInfo has a non-blank customer id, after the
        // 1.7 s delay above; otherwise it is null.
        val queryBalance = if (detailInfo?.customerId.isNullOrBlank()) {
            null
        } else {
            mApi.getQueryBalance(detailInfo?.customerId!!, storeId).data?.balance
        }
        // If the fresh balance is null or blank, for example "", the cached detailInfo.balance is
        // reported instead; the result always carries code 0.
        return BaseData(
            0,
            RechargePaySuccessBean(
                orderNo,
                payAmount,
                detailInfo?.customerId,
                if (queryBalance.isNullOrBlank()) detailInfo?.balance else queryBalance
            ), "支付成功"
        )
    }

    /**
     * 创建充值订单
     */
    private suspend fun createDepositOrder(activityId: String?): BaseData<String> {
        // Checks run in order and the first missing value throws its message, so nothing is sent
        // with an incomplete member.
        if (activityId.isNullOrBlank()) {
            throw Exception("活动Id为空")
        }
        if (detailInfo?.phone.isNullOrBlank()) {
            throw Exception("会员手机号为空")
        }
        if (detailInfo?.customerId.isNullOrBlank()) {
            throw Exception("会员Id为空")
        }
        // This body uses storeId, mobile and userId as key names, unlike the sellerId and
        // customerId keys used by the other calls.
        val map = mutableMapOf<String, Any?>(
            "activityId" to activityId,
            "storeId" to multiStoreId
        )
        detailInfo?.phone?.let {
            map["mobile"] = it
        }
        detailInfo?.customerId?.let {
            map["userId"] = it
        }
        var mediaType = "application/json".toMediaType()
        var requestBody = GsonUtils.toJson(map).toRequestBody(mediaType)
        val result = mApi.createDepositOrder(requestBody)
        // A blank order number throws here, so depositOrderPay always receives the non-blank data
        // of this result.
        if (result.data.isNullOrBlank()) {
            throw Exception("订单号为空")
        }
        return result
    }

    /**
     * 支付订单
     */
    private suspend fun depositOrderPay(
        orderNo: String?,
        type: Int,
        payAmount: String?,
        actualAmount: String?,
        changeAmount: String?,
        authCode: String?
    ): BaseData<Any> {
        if (orderNo.isNullOrBlank()) {
            throw Exception("订单号为空")
        }
        if (detailInfo?.phone.isNullOrBlank()) {
            throw Exception("会员手机号为空")
        }
        if (detailInfo?.customerId.isNullOrBlank()) {
            throw Exception("会员Id为空")
        }
        val mapParams = mutableMapOf<String, Any?>(
            "sellerId" to storeId,
            "storeId" to multiStoreId,
            "orderNo" to orderNo,
            "type" to type
        )
        // Method-specific fields go into a separate map, which is serialized and stored as a JSON
        // string under "params", so it ends up double-encoded inside the outer body.
        val params = mutableMapOf<String, Any?>()
        // Type 1 sends only the auth code and isFacePay false; every other type sends the amounts,
        // and null ones are omitted.
        if (type == 1) {
            //付款码支付
            authCode?.let { params["authCode"] = it }
            params["isFacePay"] = false
        } else {
            //其他支付方式
            actualAmount?.let { params["actualAmount"] = it }
            changeAmount?.let { params["changeAmount"] = it }
            payAmount?.let { params["payAmount"] = it }
        }
        val paramString = GsonUtils.toJson(params)
        mapParams["params"] = paramString

        // The log prints the map without "params", so the auth code and amounts are not written
        // out.
        LogUtils.d("---payParams--->${mapParams - "params"}")
        var mediaType = "application/json".toMediaType()
        var requestBody = GsonUtils.toJson(mapParams).toRequestBody(mediaType)
        return mApi.depositOrderPay(requestBody)
    }

    /**
     * 查询支付结果
     */
    private suspend fun queryPayResult(orderNo: String?): BaseData<String> {
        // A null order number is sent as an empty string; the body is built once and sent again on
        // every attempt.
        val mapParams = mutableMapOf<String, String>(
            "orderNo" to (orderNo ?: "")
        )
        val mediaType = "application/json".toMediaType()
        val requestBody = GsonUtils.toJson(mapParams).toRequestBody(mediaType)
        //发起轮询，最多查询10次，每次间隔3s
        repeat(10) {
            // There are at most 10 attempts, each failed one followed by a 3 s wait, so about 30 s
            // of waiting passes before BizException with code 0 is thrown.
            val queryPayResultData = mApi.queryPayResult(requestBody)
            if (queryPayResultData.data == "success") {
                return queryPayResultData
            } else {
                delay(3000L)
            }
        }
        throw BizException("未查询到支付状态", 0)
    }

}

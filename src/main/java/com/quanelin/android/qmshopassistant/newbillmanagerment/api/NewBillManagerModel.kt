/*
 * Exposes the shop's bill and sales-report endpoints to the UI as a ViewModel, with each method
 * wrapping one call on an API interface in safeCall. bill, getBillTime and changeShifts take any
 * object, which getRequestBody turns into a JSON body. The other methods pass plain strings and
 * page numbers straight through. The goods-sales methods fill in the store from the shared
 * multiStoreId value instead of a parameter.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.api

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.multiStoreId

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class NewBillManagerModel : ViewModel() {

    /**
     * Built once per ViewModel instance, so baseUrl is read when the model is created, not on each
     * call.
     */
    val api: NewBillManagerApi = Fetch(baseUrl).createApi(NewBillManagerApi::class.java)

    //账单管理
    fun bill(body: Any) = safeCall {
        api.bill(getRequestBody(body))
    }

    //获取开始时间和结束时间
    fun getBillTime(body: Any) = safeCall {
        api.getBillTime(getRequestBody(body))
    }

    //切换班次
    fun changeShifts(body: Any) = safeCall {
        api.changeShifts(getRequestBody(body))
    }

    //交易统计
    fun tradeStatistics(
        multiStoreId: String,
        beginTime: String,
        endTime: String
    ) = safeCall {
        // The multiStoreId parameter shadows the imported tools value, so the caller's store id is
        // the one sent here.
        api.tradeStatistics(multiStoreId, beginTime, endTime)
    }

    //支付方式占比
    fun proportion(
        multiStoreId: String,
        beginTime: String,
        endTime: String,
        index: String
    ) = safeCall {
        api.proportion(multiStoreId, beginTime, endTime, index)
    }

    //班次统计分页列表
    fun goodDutyHistory(time: String, mobile: String, storeId: String, sellerId: String) =
        safeCall {
            api.billCount(mobile,time, storeId, sellerId)
        }

    //班次统计单日详情
    fun billDetails(
        beginTime: String,
        endTime: String,
        storeId: String,
        sellerId: String
    ) = safeCall {
        api.billDetail(beginTime, endTime, storeId, sellerId)
    }

    //规格商品销售页
    fun specGoods(
        startData: String,
        endData: String,
        pageNo: Int?, pageSize: Int?
    ) = safeCall {
        // multiStoreId is the imported tools value, read at each call, while pageNo and pageSize
        // may be null.
        api.specGoods(startData, endData, multiStoreId, pageNo, pageSize)
    }

    //类别商品销售页
    fun typeGoods(
        startData: String,
        endData: String,
        pageNo: Int?, pageSize: Int?
    ) = safeCall {
        api.typeGoods(startData, endData, multiStoreId, pageNo, pageSize)
    }

    //规格商品销售页
    fun specGoodsAll(
        startData: String,
        endData: String
    ) = safeCall {
        api.specGoodsAll(startData, endData, multiStoreId)
    }

    //类别商品销售页
    fun typeGoodsAll(
        startData: String,
        endData: String
    ) = safeCall {
        api.typeGoodsAll(startData, endData, multiStoreId)
    }

    /**
     * Gson serializes any object, so a map of "a" to 1 becomes the body {"a":1} with the
     * application/json media type.
     */
    private fun getRequestBody(mJsonElement: Any): RequestBody {
        val mJson = Gson().toJson(mJsonElement)
        return mJson.toRequestBody("application/json".toMediaTypeOrNull())
    }
}

/*
 * Wraps the member API calls (the chart data, the customer and lost-customer statistics, and
 * adding a member) in safeCall, so each public call returns whatever that helper builds around the
 * request. formatTime produces yyyy-MM-dd strings, and formatXValue shortens such a string to a
 * month/day chart label.
 */
package com.quanelin.android.qmshopassistant.member.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.tools.SingleLiveEvent
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.member.model.AddMemberNeedInfoBean
import com.quanelin.android.qmshopassistant.tools.GsonProvider
import com.quanelin.android.qmshopassistant.tools.baseUrl
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MemberViewModel : ViewModel() {
    val mSelectTime: SingleLiveEvent<ArrayList<String>> by lazy {
        SingleLiveEvent<ArrayList<String>>()
    }
    /**
     * Built once when the view model is constructed and shared by every request method below.
     */
    val api = Fetch(baseUrl).createApi(MemberApiService::class.java)


    /**
     * 获取会员图表数据
     */
    fun getMemberInfo1(beginTime: String, endTime: String, index: String) = safeCall {
        Log.d("MemberViewModel", "getMemberInfo1:beginTime= $beginTime ")
        api.getMemberInfo1(beginTime, endTime, index)
    }

    /**
     * 获取客户统计
     */
    fun getCustomerStatistics(
        beginTime: String,
        endTime: String
    ) = safeCall {
        api.getCustomerStatistics(beginTime, endTime)
    }

    /**
     * 获取流失客户统计
     */
    fun getLoseCustomerStatistics(
        beginTime: String,
        endTime: String
    ) = safeCall {
        api.getLoseCustomerStatistics(beginTime, endTime)
    }

    fun formatTime(calendar: Calendar): String {
        // Uses the default locale and time zone, so the day written out follows the device
        // settings.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(calendar.time)
    }

    fun formatXValue(time: String): String {
        // The input needs at least three hyphen-separated parts. With fewer, indexing throws, and
        // the catch returns an empty string; extra parts are ignored.
        return try {
            val split = time.split("-")
            "${split[1]}/${split[2]}"
        } catch (e: Exception) {
            ""
        }
    }

    fun addNewMember(info: AddMemberNeedInfoBean) = safeCall {
        // The bean is serialised by the shared Gson instance and sent as a JSON request body.
        val toJson = GsonProvider.getInstance().providerGson().toJson(info)
        val requestBody = toJson.toRequestBody("application/json".toMediaTypeOrNull())
        api.addNewMember(requestBody)
    }

}

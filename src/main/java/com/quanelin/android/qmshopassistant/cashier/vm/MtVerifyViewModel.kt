/*
 * Gives the UI the coupon verification history and a cancel action as LiveData. Each API call is
 * wrapped in safeCall, so its result reaches observers as a Resource holding the server's BaseData
 * reply.
 */
package com.quanelin.android.qmshopassistant.cashier.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.cashier.data.api.MtVerifyApi
import com.quanelin.android.qmshopassistant.orderManagerment.data.VerifyOrderTotalBean
import com.quanelin.android.qmshopassistant.tools.baseUrl

class MtVerifyViewModel: ViewModel() {

    /**
     * Built on first use, so no client exists until the first request. Every later call on this
     * ViewModel reuses the same instance.
     */
    private val mApi: MtVerifyApi by lazy {
        Fetch(baseUrl).createApi(MtVerifyApi::class.java)
    }

    fun getVerifyOrderHistory(date: String, offset: Int, limit: Int): LiveData<Resource<BaseData<VerifyOrderTotalBean>>> {
        return safeCall {
            mApi.getVerifyOrderHistory(date, offset, limit)
        }
    }

    fun cancelVerify(code: String): LiveData<Resource<BaseData<Any>>> {
        return safeCall {
            mApi.cancelCoupon(code)
        }
    }

}

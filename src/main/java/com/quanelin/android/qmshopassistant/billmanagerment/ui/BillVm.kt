/*
 * Exposes store report and shift-duty network requests to the UI as LiveData, all sent through one
 * api instance that is built when the view model is created. Most methods wrap a single suspend
 * call. businessStatement chains two requests in order, and newGoodStatement merges a list with
 * its totals. The two leave-statement methods page through every remaining report page and
 * collapse the rows into one page, setting loading first and mapping errors with
 * handleResponseError. Two lazily created LiveData fields hold channel state shared by every
 * observer of this view model.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.printer.Channel
import com.quanelin.android.printer.Data
import com.quanelin.android.printer.DataX
import com.quanelin.android.printer.GoodTableInfoBean
import com.quanelin.android.printer.NewGoodTableInfoBean
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.printer.vo.SiftDutyDataVo
import com.quanelin.android.qmshopassistant.billmanagerment.data.Api
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.GetDutyTimeVo
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.ShiftDutyHistoryVo
import com.quanelin.android.qmshopassistant.tools.getBaseUrl
import com.slzhang.update.bean.BaseData
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class BillVm : ViewModel() {
    /**
     * Built once per view model from getBaseUrl(), and every request below goes through this
     * instance, so a base URL change only takes effect in a new BillVm.
     */
    val api = Fetch(getBaseUrl()).createApi(Api::class.java)

    fun businessStatement(
            beginTime: String,
            endTime: String
    ): LiveData<Resource<BaseData<BusinessStatementVo>>> {
        // flatMapConcat starts the business statement request only after the hide-amount query has
        // returned, so its flag can be copied onto the statement.
        return flowCall {
            //营业额接口
            flow { emit(api.queryIsSupportHideAmount()) }
                    .flatMapConcat { billAmount ->
                        flow {
                            val data = api.businessStatement(beginTime, endTime)
                            val vo = data.data
                            // A missing multi_pos value counts as false, so amounts are shown.
                            vo.isHideAmount = billAmount.data?.multi_pos ?: false
                            data.data = vo
                            emit(data)
                        }
                    }
        }
    }

    fun goodStatement(
            beginTime: String,
            endTime: String,
            page: Int,
            sort: String,
            source: Int?
    ): LiveData<Resource<BaseData<GoodTableInfoBean>>> {
        return safeCall {
            api.goodStatement(page, sort, beginTime, endTime, source = source)
        }
    }

    fun newGoodStatement(
            beginTime: String,
            endTime: String,
            page: Int,
            sort: String,
            source: Int?
    ): LiveData<Resource<NewGoodTableInfoBean>> {
        return safeCall {
            // The page and its total are fetched one after the other, and allTotal on the returned
            // bean is replaced by the total request's all value.
            val bean =
                    api.newGoodStatement(page, sort, beginTime, endTime, source = source).data
            val total =
                    api.newGoodStatementTotal(page, sort, beginTime, endTime, source = source)
            bean.allTotal = total.data.all
            bean
        }
    }

    fun goodDutyStartTime(): LiveData<Resource<BaseData<GetDutyTimeVo>>> {
        return safeCall {
            api.getDutyStartTime()
        }
    }

    fun goodDutyData(
            start_time: String,
            end_time: String
    ): LiveData<Resource<BaseData<SiftDutyDataVo>>> {
        return safeCall {
            api.getShiftDutyData(start_time, end_time)
        }
    }

    fun confirmDuty(
            requestBody: RequestBody
    ): LiveData<Resource<BaseData<Void>>> {
        return safeCall {
            api.confirmDuty(requestBody)
        }
    }

    fun goodDutyHistory(
            start_time: String,
            end_time: String
    ): LiveData<Resource<BaseData<ShiftDutyHistoryVo>>> {
        return safeCall {
            Log.d("TAG", "goodDutyHistory:")
            api.getShiftDutyHistory(start_time, end_time)
        }
    }

    // 离店表

    fun goodLeaveStatement(
            beginTime: String,
            endTime: String,
            page: Int,
            sort: String,
            source: Int?
    ): MutableLiveData<Resource<GoodTableInfoBean>> {
        val result = MutableLiveData<Resource<GoodTableInfoBean>>()
        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result.
        result.value = Resource.loading(null)
        val bean = GoodTableInfoBean()
        var currentPage = page
        viewModelScope.launch {
            try {
                val list = mutableListOf<DataX>()
                var loop = false
                // Pages are requested from the given page up to last_page. For example, page 1
                // with last_page 3 fetches pages 1, 2 and 3, then stops. When the page numbers are
                // missing, both sides become -1, so only one request is made.
                while (!loop) {
                    // async followed directly by await runs each page request in turn, not in
                    // parallel.
                    val response = async {
                        api.goodStatement(currentPage, sort, beginTime, endTime, source = source)
                    }.await()
                    if (!response.isStatus) {
                        // A failed status aborts the whole loop, and any rows already gathered are
                        // dropped.
                        throw Throwable(response.message)
                    }
                    val data = response.data
                    Log.d(
                            "leave",
                            "goodLeaveStatement: data.data?.data?.current_page= ${data?.data?.current_page}"
                    )

                    if ((data?.data?.current_page
                                    ?: -1) < (data?.data?.last_page ?: -1)
                    ) {
                        currentPage++
                    } else {
                        loop = true
                    }
                    data?.data?.let {
                        list.addAll(it.data)
                        // all is overwritten on every page, so the last page fetched supplies it.
                        bean.all = data?.all
                    }
                }
                // All gathered rows go into one Data with 1 and 1, so the caller receives the
                // report as a single page.
                bean.data = Data(list, 1, 1)
                Log.d("leave", "Resource.success: ")
                result.value = Resource.success(bean)
            } catch (throwable: Throwable) {
                // Both the status failure thrown above and any exception from the requests end
                // here as the LiveData's value.
                result.value = handleResponseError(throwable)
            }
        }
        return result
    }

    fun newGoodLeaveStatement(
            beginTime: String,
            endTime: String,
            page: Int,
            sort: String,
            source: Int?
    ): MutableLiveData<Resource<NewGoodTableInfoBean>> {
        val result = MutableLiveData<Resource<NewGoodTableInfoBean>>()
        result.value = Resource.loading(null)
        val bean = NewGoodTableInfoBean()
        var currentPage = page
        // Uses the same paging loop as goodLeaveStatement, with the same stop rule and failure
        // handling.
        viewModelScope.launch {
            try {
                val list = mutableListOf<DataX>()
                var loop = false
                while (!loop) {
                    val response = async {
                        api.newGoodStatement(currentPage, sort, beginTime, endTime, source = source)
                    }.await()
                    if (!response.isStatus) {
                        throw Throwable(response.message)
                    }
                    val data = response.data
                    Log.d(
                        "leave",
                        "goodLeaveStatement: data.data?.data?.current_page= ${data?.data?.current_page}"
                    )

                    if ((data?.data?.current_page
                            ?: -1) < (data?.data?.last_page ?: -1)
                    ) {
                        currentPage++
                    } else {
                        loop = true
                    }

                    // The totals request is sent on every loop pass with the starting page value,
                    // and the last response sets allTotal.
                    val totals =
                        api.newGoodStatementTotal(page, sort, beginTime, endTime, source = source)
                    data?.data?.let {
                        list.addAll(it.data)
                        bean.allTotal = totals.data.all
                    }
                }
                // The merged rows are again presented as one page with 1 and 1.
                bean.data = Data(list, 1, 1)
                Log.d("leave", "Resource.success: ")
                result.value = Resource.success(bean)
            } catch (throwable: Throwable) {
                result.value = handleResponseError(throwable)
            }
        }
        return result
    }

    /**
     * Created on first access and kept for the view model's life, so every observer shares the
     * same channel list; mSelectChannel likewise holds the one selected channel.
     */
    val mGoodsBookChannel: MutableLiveData<ArrayList<Channel>> by lazy { MutableLiveData() }
    val mSelectChannel: MutableLiveData<Channel> by lazy { MutableLiveData() }
}

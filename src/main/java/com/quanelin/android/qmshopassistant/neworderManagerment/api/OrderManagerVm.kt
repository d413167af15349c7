package com.quanelin.android.qmshopassistant.neworderManagerment.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.billmanagerment.data.Api
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.extention.safeCall
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The queue pick-up list's calls: a page of today's (type 0) or other days' (type 1) queue orders, a notice's queue change. */
class OrderManagerVm : ViewModel() {
    private val api: NewOrderManagerApi get() = FetchUtils.fetch.createApi(NewOrderManagerApi::class.java)

    /** A new order came in: the list reloads. */
    val mewOrderNotify = MutableLiveData<Boolean>()

    /** [isDelay]: asked right after an operation, the list is read a moment later so the backend's change is in it. */
    fun getActualQueueList(type: Int, page: Int, isDelay: Boolean = false) = safeCall {
        if (isDelay) delay(500)
        api.getQueueList(GsonUtils.toJson(mapOf("type" to type, "pageNo" to page, "storeId" to getMultiStoreId()))
            .toRequestBody("application/json".toMediaType()))
    }

    fun changeQueue(id: String) = safeCall { FetchUtils.fetch.createApi(Api::class.java).changeQueue(id) }
}

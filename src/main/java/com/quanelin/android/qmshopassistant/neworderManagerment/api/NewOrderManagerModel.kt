/*
 * Wraps each order, refund and queue call of NewOrderManagerApi in safeCall, which returns
 * LiveData for the pages to observe. Request bodies are built as JSON by json and body. It also
 * keeps as LiveData the list selections that the detail pages load from. A coroutine polls a batch
 * task's progress every second into queueTaskProgressObservable until it is cancelled or the model
 * is cleared.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueTaskProgress
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.AgreeRefundReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderData
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderListReqBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderOperationReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderSource
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderSourceTypeBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderStates
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundApplyReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundListReq
import com.quanelin.android.qmshopassistant.print.api.PrintHelperService
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundData
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataRequest
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsReq
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.userName
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.LocalDateTime

/** The order pages' calls to NewOrderManagerApi, and the order / refund the detail pages show. */
class NewOrderManagerModel : ViewModel() {

    /**
     * A getter, so createApi is called on each access rather than keeping one instance in a field.
     */
    private val api: NewOrderManagerApi get() = FetchUtils.fetch.createApi(NewOrderManagerApi::class.java)

    /** The order chosen in the list (first: its page), which the detail page loads. */
    val chooseOrderDataPage = MutableLiveData<Pair<Int, OrderData>?>()

    /** The refund chosen in the after-sale list, which its detail page loads. */
    val chooseAfterSalePage = MutableLiveData<Pair<Int, RefundData>?>()

    /** The refund level checked in the merchant refund pop. */
    val cId = MutableLiveData<Int>()

    /**
     * Setting value must happen on the main thread; the detail page's observers then receive the
     * new order and its page.
     */
    fun updateOrderMiddlePage(page: Pair<Int, OrderData>) {
        chooseOrderDataPage.value = page
    }

    /**
     * Same rule as the order selection, for the after-sale detail page.
     */
    fun updateAfterSalePage(page: Pair<Int, RefundData>) {
        chooseAfterSalePage.value = page
    }

    fun orderChannelTab() = safeCall { api.orderChannelTab() }

    fun orderList(
        orderSource: String?, orderState: String?, orderType: String?, orderSubType: String?,
        payTypes: List<String?>, orderChannel: Int, orderTime: String?, completedAtStart: String,
        completedAtEnd: String, keywordType: String?, keywords: String, pageNo: Int, pageSize: Int
    ) = safeCall {
        // payTypes goes into the body as a JSON array, and shopId is always added from
        // getMultiStoreId.
        api.orderList(
            json(
                "orderSource" to orderSource, "orderState" to orderState, "orderType" to orderType,
                "orderSubType" to orderSubType, "payTypes" to payTypes, "orderChannel" to orderChannel,
                "orderTime" to orderTime, "completedAtStart" to completedAtStart,
                "completedAtEnd" to completedAtEnd, "keywordType" to keywordType, "keywords" to keywords,
                "pageNo" to pageNo, "pageSize" to pageSize, "shopId" to getMultiStoreId()
            )
        )
    }

    /** The older order page's list query, sent as it builds it. */
    fun orderList(req: OrderListReqBean) = safeCall { api.orderList(body(req)) }

    /** The older order page's source and state tabs: those of the list's search bar. */
    fun orderSource() = safeCall {
        // The tabs come from a one-row list query, and only its searchBar is used, so the older
        // page gets the same sources and states as the list.
        val bar = api.orderList(json("pageNo" to 1, "pageSize" to 1, "shopId" to getMultiStoreId())).data?.searchBar
        // The result is wrapped in a BaseData built here, in the shape the older page expects; a
        // missing search bar gives null for both lists.
        BaseData(data = OrderSourceTypeBean(bar?.orderSourcesV2?.map { OrderSource(it.desc, it.key) },
            bar?.orderStates?.map { OrderStates(it.desc, it.key) }))
    }

    fun orderDetail(orderNo: String) = safeCall { api.orderDetail(orderNo) }

    /**
     * Only orderNo is read from the request, and a null value becomes an empty string.
     */
    fun orderDetails(req: OrderDetailsReq) = orderDetail(req.orderNo.orEmpty())

    /** The order printed again by the store's cloud printers (action 2, a reprint of the whole order). */
    fun cloudPrint(orderNo: String) = safeCall {
        // The print service is created from the shared fetch on each call. The current user name
        // is sent as the printer and the order number as actionNo.
        FetchUtils.fetch.createApi(PrintHelperService::class.java).cloudPrintData(json("isRepeat" to 0, "action" to 2,
            "printType" to 1, "actionNo" to orderNo, "printer" to userName, "shopId" to getMultiStoreId(), "platform" to "android"))
    }

    /**
     * action may be null and goes into the body as given.
     */
    fun orderOperation(action: String?, orderNo: String) =
        safeCall { api.orderOperation(json("action" to action, "orderNo" to orderNo)) }

    /**
     * Only action and orderNo are read from the request.
     */
    fun orderOperation(req: OrderOperationReq) = orderOperation(req.action, req.orderNo.orEmpty())

    /**
     * The order number is passed as a call argument, not inside a JSON body.
     */
    fun finishByOrder(orderNo: String) = safeCall { api.finishByOrder(orderNo) }

    fun orderReceipt(orderNo: String) = safeCall { api.orderReceipt(json("orderNo" to orderNo)) }

    fun refundData(orderNo: String, userId: String) =
        safeCall { api.refundData(json("orderNo" to orderNo, "userId" to userId)) }

    /** refundType is the checked level of the pop: the whole order, or its goods. */
    fun refundApply(
        reason: String, goodsList: List<RefundDataRequest>, refundAmount: String, remark: String,
        orderNo: String, refundType: Int, total: Long, isDestroy: Boolean
    ) = safeCall {
        // refundType holds a radio button id: R.id.arb_shop maps to refund level 2, and any other
        // id maps to level 1.
        api.refundApply(
            json(
                "refundReason" to reason, "goodsList" to goodsList, "refundAmount" to refundAmount,
                "remark" to remark, "orderNo" to orderNo,
                "refundLevel" to if (refundType == R.id.arb_shop) 2 else 1,
                "total" to total, "isDestroy" to isDestroy
            )
        )
    }

    /** A refund applied for from the older refund window, sent as it builds it. */
    fun refundApply(req: RefundApplyReq) = safeCall { api.refundApply(body(req)) }

    /** The time since orderAt (ISO local date-time) as 时:分:秒. */
    fun setKeepTime(orderAt: String): String =
        Duration.between(LocalDateTime.parse(orderAt), LocalDateTime.now()).seconds.let {
            "%02d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60)
        }

    fun refundList(
        startTime: String, endTime: String, status: String?, pageNo: Int, pageSize: Int
    ) = safeCall {
        // Unlike the older overload below, this one adds shopId itself.
        api.refundList(
            json(
                "startTime" to startTime, "endTime" to endTime, "status" to status,
                "pageNo" to pageNo, "pageSize" to pageSize, "shopId" to getMultiStoreId()
            )
        )
    }

    /** The older refund page's list query, sent as it builds it. */
    fun refundList(req: RefundListReq) = safeCall { api.refundList(body(req)) }

    fun refundOrderDetails(reviewStatus: Int?, refundNo: String?) = safeCall {
        // The two fields are set on a fresh request object, which body turns into JSON.
        api.refundOrderDetails(body(RefundOrderDetailsReq().also {
            it.reviewStatus = reviewStatus
            it.refundNo = refundNo
        }))
    }

    /**
     * The return type is written out here, while the other calls infer theirs from safeCall.
     */
    fun agreeHandle(reviewStatus: Int?, sellerId: Int?, refundNo: String?): LiveData<Resource<BaseData<Any?>>> =
        safeCall {
            api.agreeHandle(body(AgreeRefundReq().also {
                it.reviewStatus = reviewStatus
                it.sellerId = sellerId
                it.refundNo = refundNo
            }))
        }

    fun refundOrderHandle(handle: String, refundNo: String?, refuseToReason: String?) = safeCall {
        // refuseToReason may be null and is sent as given.
        api.refundOrderHandle(json("handle" to handle, "refundNo" to refundNo, "refuseToReason" to refuseToReason))
    }

    /** A scanned queue code serves its order (isScan 1). */
    fun queueItemScan(code: String, isScan: Int) = safeCall { api.queueItemScan(code, isScan) }

    /** One-key serve / finish of the queue ([type] CONFIRM_OUT_ALL or FINISH_QUEUE_ALL): how many, start it, then its progress each second. */
    val queueTaskProgressObservable = MutableLiveData<BaseData<QueueTaskProgress>>()
    /**
     * At most one poll runs at a time; queryTaskProgress replaces the current one.
     */
    private var queryJob: Job? = null

    fun preCreateBatchTask(type: String) = safeCall { api.preCreateBatchTask(json("type" to type)) }

    fun createBatchTask(type: String) = safeCall { api.createBatchTask(json("type" to type)) }

    fun queryTaskProgress(taskId: String) {
        // Any earlier poll is cancelled first, so two tasks are never polled at once.
        cancelQueryJob()
        // viewModelScope cancels the loop when the model is cleared, so polling stops even if a
        // page leaves without calling cancelQueryJob.
        queryJob = viewModelScope.launch {
            // isActive turns false after cancellation, and delay also stops at that point, so the
            // loop ends within one tick.
            while (isActive) {
                // A failed call is caught and ignored, so one error does not end the poll. Only
                // successful answers are set, on the main thread that viewModelScope uses.
                runCatching { api.queryTaskProgress(json("taskId" to taskId)) }.onSuccess { queueTaskProgressObservable.value = it }
                // The wait starts after each call returns, so each cycle takes one second plus the
                // time of the call.
                delay(1000)
            }
        }
    }

    fun cancelQueryJob() {
        // Stops only the local polling; cancelling an already finished or missing job does
        // nothing.
        queryJob?.cancel()
    }

    /**
     * The pairs become a map and then JSON, so json("orderNo" to "A1") sends {"orderNo":"A1"}.
     */
    private fun json(vararg pairs: Pair<String, Any?>): RequestBody = body(mapOf(*pairs))

    /**
     * Any object, whether a map or a request bean, is serialised by GsonUtils and sent with the
     * application/json media type.
     */
    private fun body(any: Any): RequestBody =
        GsonUtils.toJson(any).toRequestBody("application/json".toMediaType())
}

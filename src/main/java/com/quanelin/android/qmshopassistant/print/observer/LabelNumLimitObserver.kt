/*
 * Watches for label-count events while its lifecycle owner is alive, fetches the matching order
 * detail, and asks the user to confirm before reprinting that order's labels. onCreate keeps the
 * owner as a FragmentActivity and registers with EventBus, and onDestroy unregisters. Each event
 * goes from onLimitReceive to getOrderDetail, which loads the detail in the activity's
 * lifecycleScope. showLimitTipPop then shows a bottom popup, and its confirm callback calls
 * rePrintLabel. The isLoading flag lets only one detail request run at a time.
 */
package com.quanelin.android.qmshopassistant.print.observer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.printLabel
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerApi
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.ordermeal.event.EventLabelOrderNum
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 标签数量过多提示
 */
class LabelNumLimitObserver : DefaultLifecycleObserver {
    val api = FetchUtils.fetch.createApi(NewOrderManagerApi::class.java)
    private var activity: FragmentActivity? = null
    private var isLoading = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // An owner that is not a FragmentActivity leaves activity null, so later requests, popups
        // and prints do nothing.
        activity = owner as? FragmentActivity
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitReceive(event: EventLabelOrderNum) {
        QLog.writeD("LabelNumLimitObserver:onLimitReceive:${GsonUtils.toJson(event)}")
        // Null or blank order numbers are dropped. A missing num becomes 0 and is still passed on
        // and shown in the prompt.
        if (event.orderNo.isNullOrBlank()) return
        event.orderNo?.let {
            getOrderDetail(event.num ?: 0, it)
        }
    }

    private fun getOrderDetail(num: Int, orderNo: String) {
        // An event that arrives while a request is in flight is logged and discarded, not queued.
        if (isLoading) {
            QLog.writeD("LabelNumLimitObserver:getOrderDetail:isLoading:$isLoading")
            return
        }
        // The request is tied to the activity's lifecycle, so it stops when the activity is
        // destroyed.
        activity?.lifecycleScope?.launch {
            isLoading = true
            try {
                QLog.writeD("LabelNumLimitObserver:getOrderDetail:orderNo:$orderNo")
                var res = api.orderDetail(orderNo)
                // The popup appears only when the response carries an order detail; otherwise only
                // the trace id is logged.
                res.data?.orderDetail?.let {
                    showLimitTipPop(num, it)
                }
                QLog.writeD("LabelNumLimitObserver:getOrderDetail:traceId:${res.trace_id}")
            } catch (e: Exception) {
                // Any failure is turned into a response error, and its message is toasted, or the
                // fallback text when it has none.
                var res = e.handleResponseError()
                QLog.writeD("LabelNumLimitObserver:getOrderDetail:catch:${GsonUtils.toJson(res)}")
                QToastUtils.showShort(res.message ?: "打印失败")
            }finally {
                // The flag is reset after success, failure or cancellation, so the next event can
                // load again.
                isLoading = false
            }
        }
    }

    private fun showLimitTipPop(num: Int, detail: OrderDetail) {
        activity ?: return
        // The prompt needs the detail's own order number; num is shown as received, for example 0
        // when the event had no count.
        val orderNo = detail.orderNo ?: return
        BaseSimpleTipsPop(activity!!, getRS(R.string.tips), "订单${orderNo}需打印标签数${num}张，是否确认打印？", isBottomPop = true)
            .sureItemCallBack {
                // Printing happens only when the user confirms the prompt.
                rePrintLabel(detail)
            }.showPop()
    }

    private fun rePrintLabel(detail: OrderDetail) {
        activity ?: return
        activity!!.printLabel(detail, false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregistering stops EventBus from delivering events to this observer after the owner is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}

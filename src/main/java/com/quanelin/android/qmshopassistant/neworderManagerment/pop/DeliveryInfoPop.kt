/*
 * Shows a centred popup listing an order's delivery records. onCreate binds the layout, puts the
 * order's delivery status text in the title and calls load(). load() posts the order number and
 * puts the returned records in the adapter. A row's cancel button is shown only for records that
 * allow it, and it calls cancel(). cancel() posts the order number with that record's id, then
 * reloads the list. If either request throws, its message shows as a short toast. showPop displays
 * the popup.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopOpreaRecordBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerApi
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.QueryOrderDeliveryList
import com.quanelin.android.qmshopassistant.extension.sendEvent
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** 配送信息：订单各配送单的配送方、状态与配送过程；可取消的配送单可在此取消 */
class DeliveryInfoPop(cxt: Context, private val orderDetail: OrderDetail) : CenterPopupView(cxt) {

    /**
     * A getter, so createApi runs on every access rather than once per popup.
     */
    private val api get() = FetchUtils.fetch.createApi(NewOrderManagerApi::class.java)

    private val adapter = object : BaseQuickAdapter<QueryOrderDeliveryList, BaseViewHolder>(R.layout.item_delivery_info) {
        override fun convert(holder: BaseViewHolder, item: QueryOrderDeliveryList) {
            holder.setText(R.id.tv_delivery_desc, "${item.platformTypeName} ${item.statusName}")
            holder.setText(R.id.tv_delivery_time, item.deliveryTime)
            // Each log entry becomes one "time message" line. A null log list gives an empty text.
            holder.setText(R.id.tv_delivery_logs, item.deliveryOrderLogList.orEmpty().joinToString("\n") { "${it.logTime} ${it.logStr}" })
            holder.getView<View>(R.id.tv_cancel_delivery).apply {
                // Only canCancel equal to 1 shows the button; null or any other value hides it.
                visibility = if (item.canCancel == 1) View.VISIBLE else View.GONE
                // The handler is set on every bind, so a recycled row cancels the record it shows
                // now.
                click { cancel(item) }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.pop_oprea_record

    override fun onCreate() {
        super.onCreate()
        val bind = PopOpreaRecordBinding.bind(popupImplView)
        // A null status text leaves an empty title.
        bind.tvTitle.text = orderDetail.deliveryStatusText ?: ""
        bind.recy.adapter = adapter
        bind.tvCancel.click { dismiss() }
        // load() runs after the adapter is attached, so the returned records land in the shown
        // list.
        load()
    }

    /**
     * Wraps the pairs in a map and sends them as a JSON body, e.g. body("orderNo" to "A1") gives
     * {"orderNo":"A1"}.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = GsonUtils.toJson(mapOf(*pairs)).toRequestBody("application/json".toMediaType())

    private fun load() {
        lifecycleScope.launch {
            // runCatching turns a thrown request error into the failure branch, so a network error
            // shows a toast instead of crashing the coroutine.
            runCatching { api.queryOrderDeliveryList(body("orderNo" to orderDetail.orderNo)).data }
                .onSuccess { adapter.setList(it) }.onFailure { QToastUtils.showShort(it.message) }
        }
    }

    /** 取消该配送单，成功后刷新订单列表与本列表 */
    private fun cancel(item: QueryOrderDeliveryList) {
        lifecycleScope.launch {
            // deliveryIds is a one-element list holding only the clicked record's id.
            runCatching { api.cancelDeliveryOrder(body("orderNo" to orderDetail.orderNo, "deliveryIds" to listOf(item.deliveryId))).data }
                .onSuccess {
                    // Event 291 is sent with no payload before the reload.
                    sendEvent(291, null)
                    load()
                }.onFailure { QToastUtils.showShort(it.message) }
        }
    }

    fun showPop() {
        // The popup is destroyed on dismiss, so showing it again needs a new instance.
        XPopup.Builder(context).isViewMode(true).isDestroyOnDismiss(true).asCustom(this).show()
    }
}

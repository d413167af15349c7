package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemDeliveryProcessBinding
import com.quanelin.android.qmshopassistant.databinding.PopOpreaRecordBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerApi
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DeliveryOrderLog
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** 配送信息：订单各配送单的配送方、状态与配送过程 */
class DeliveryInfoPop(cxt: Context, private val orderDetail: OrderDetail) : CenterPopupView(cxt) {

    private val adapter = object : BaseQuickAdapter<DeliveryOrderLog, BaseViewHolder>(R.layout.item_delivery_process) {
        override fun convert(holder: BaseViewHolder, item: DeliveryOrderLog) {
            ItemDeliveryProcessBinding.bind(holder.itemView).run {
                tvDeliveryDesc.text = item.logStr
                tvDeliveryTime.text = item.logTime
            }
        }
    }

    override fun getImplLayoutId() = R.layout.pop_oprea_record

    override fun onCreate() {
        super.onCreate()
        val bind = PopOpreaRecordBinding.bind(popupImplView)
        bind.tvTitle.text = orderDetail.deliveryStatusText ?: ""
        bind.recy.adapter = adapter
        bind.tvCancel.click { dismiss() }
        lifecycleScope.launch {
            runCatching {
                val body = GsonUtils.toJson(mapOf("orderNo" to orderDetail.orderNo))
                    .toRequestBody("application/json".toMediaType())
                FetchUtils.fetch.createApi(NewOrderManagerApi::class.java).queryOrderDeliveryList(body).data
            }.onSuccess { list ->
                adapter.setList(list.orEmpty().flatMap { d ->
                    listOf(DeliveryOrderLog("${d.platformTypeName} ${d.statusName}", d.deliveryTime)) +
                            d.deliveryOrderLogList.orEmpty()
                })
            }.onFailure { QToastUtils.showShort(it.message) }
        }
    }

    fun showPop() {
        XPopup.Builder(context).isViewMode(true).isDestroyOnDismiss(true).asCustom(this).show()
    }
}

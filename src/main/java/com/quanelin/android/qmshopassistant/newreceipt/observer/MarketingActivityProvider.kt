/*
 * getMarketingActivity posts the activity list and, when asked, opens a picker over those same
 * bean objects. Toggling a selection in the picker therefore changes the items already in
 * marketingActivityList. The picker's buttons lead to different outputs: cancel only closes,
 * auto-compute sets isAutoCompute to true, and OK publishes pickedParams and possibly pickedGoods.
 * Work runs in a private main-thread scope that onDestroy cancels, so that cleanup happens only if
 * the instance is registered as a lifecycle observer.
 */
package com.quanelin.android.qmshopassistant.newreceipt.observer

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemActivityBinding
import com.quanelin.android.qmshopassistant.databinding.PopActivityPickBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.MarketingActivityBean
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 本单可参与的营销活动：查询后放入 [marketingActivityList]；弹窗中勾选的活动作为算价参数放入
 * [pickedParams]，「自动计算」置 [isAutoCompute]；勾选了满赠活动时置 [pickedGoods] 以选赠品
 */
class MarketingActivityProvider(private val cxt: Context) : DefaultLifecycleObserver {
    private val mApi: ReceiptApi by lazy { FetchUtils.fetch.createApi(ReceiptApi::class.java) }
    /**
     * The Main dispatcher lets the coroutine set LiveData values and show the pop directly after
     * the request.
     */
    private val cs = CoroutineScope(Job() + Dispatchers.Main)

    val marketingActivityList: MutableLiveData<List<MarketingActivityBean>> by lazy { MutableLiveData() }
    val pickedParams: MutableLiveData<MutableList<Map<String, Any?>>> by lazy { MutableLiveData() }
    val isAutoCompute: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val pickedGoods: MutableLiveData<MarketingActivityBean> by lazy { MutableLiveData() }

    fun getMarketingActivity(showPop: Boolean, params: Map<String, Any?>, recordUniqueIdList: MutableList<String>) {
        cs.launch {
            try {
                val body = GsonUtils.toJson(params).toRequestBody("application/json".toMediaType())
                // A null data list becomes empty, so the pop can open with zero activities.
                val list = mApi.marketingActivityList(body).data.orEmpty()
                marketingActivityList.value = list
                // The list is published before the pop opens, even when showPop is false.
                if (showPop) ActivityPickPop(list, recordUniqueIdList).showPop()
            } catch (e: Exception) {
                QToastUtils.showShort(e.handleResponseError().message)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cs.cancel()
        super.onDestroy(owner)
    }

    /**
     * Inner class, so it can reach the provider's LiveData and cxt; recordUniqueIdList is passed
     * to getUUIDStr for each picked activity's uniqDisId.
     */
    private inner class ActivityPickPop(
        private val list: List<MarketingActivityBean>,
        private val recordUniqueIdList: MutableList<String>
    ) : CenterPopupView(cxt) {
        private val adapter = object : BaseQuickAdapter<MarketingActivityBean, BaseViewHolder>(R.layout.item_activity) {
            override fun convert(holder: BaseViewHolder, item: MarketingActivityBean) {
                ItemActivityBinding.bind(holder.itemView).run {
                    tvTitle.text = item.activityName
                    tvTag.text = item.summary
                    ivChoose.isSelected = item.selected
                }
            }
        }

        override fun getImplLayoutId() = R.layout.pop_activity_pick

        fun showPop() {
            // cxt must be an Activity or the cast throws; tapping outside does not close the
            // picker.
            XPopup.Builder(cxt).isViewMode(true).hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
                .dismissOnTouchOutside(false).asCustom(this).show()
        }

        override fun onCreate() {
            super.onCreate()
            val b = PopActivityPickBinding.bind(popupImplView)
            b.tvAllCount.text = list.size.toString()
            b.rvActivity.layoutManager = LinearLayoutManager(cxt)
            b.rvActivity.adapter = adapter
            adapter.setList(list)
            // Counts selected beans directly, so the number shown always matches the toggles.
            fun count() { b.tvPickCount.text = list.count { it.selected }.toString() }
            count()
            adapter.setOnItemClickListener { _, _, position ->
                list[position].selected = !list[position].selected
                adapter.notifyItemChanged(position)
                count()
            }
            b.btnCancel.click { dismiss() }
            // Only closes the pop and sets isAutoCompute; pickedParams keeps its previous value.
            b.tvAutoCompute.click {
                dismiss()
                isAutoCompute.value = true
            }
            b.btnOk.click {
                dismiss()
                val picked = list.filter { it.selected }
                // Picking nothing publishes an empty list; each picked activity gets a new
                // uniqDisId on every OK.
                pickedParams.value = picked.mapTo(mutableListOf()) {
                    mapOf("activityId" to it.activityId, "disType" to it.disType, "uniqDisId" to getUUIDStr(recordUniqueIdList))
                }
                // Only the first selected activity with discountType "8" goes to pickedGoods; if
                // none is selected, pickedGoods is left unchanged.
                picked.firstOrNull { it.discountType == "8" }?.let { pickedGoods.value = it }
            }
        }
    }
}

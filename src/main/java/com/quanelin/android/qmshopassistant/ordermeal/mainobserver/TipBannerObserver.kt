/*
 * Keeps a banner in line with the backend's order-queue figures. On create it binds the adapter,
 * hides the banner and runs one query. After that it queries again whenever the shared
 * onRefreshWaitInLineLD gets a value or the banner's refresh icon is tapped. Each query runs in
 * the owner's lifecycleScope and either shows the single queue item or hides the banner.
 */
package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.DefaultLifecycleObserverWithOwner
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemTipWaitInLineBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.MultiOrderQueueCupBean
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.launch

/**
 * 顶部提示横幅：排单（等待制作）的单数、杯数与预计制作时间，onRefreshWaitInLineLD 有值时重新查询
 */
class TipBannerObserver(
    private val mMainScopeVM: MainScopeVM,
    private val bannerTip: Banner<*, *>,
) : DefaultLifecycleObserverWithOwner() {

    companion object {
        /**
         * Shared by every instance, so one posted value refreshes every observer whose owner is at
         * least started. As a LiveData that keeps its last value, it also calls a newly added
         * observer once when that observer becomes active, in addition to the direct query in
         * onCreate.
         */
        val onRefreshWaitInLineLD = MutableLiveData<Int>()
    }

    private val adapter = TipAdapter()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        @Suppress("UNCHECKED_CAST")
        (bannerTip as Banner<MultiOrderQueueCupBean, TipAdapter>).setAdapter(adapter)
        // The banner stays hidden until the first answer decides whether it shows.
        bannerTip.isVisible = false
        onRefreshWaitInLineLD.observe(this) { refreshWaitInLine() }
        refreshWaitInLine()
    }

    private fun refreshWaitInLine() {
        lifecycleScope.launch {
            try {
                val queue = FetchUtils.fetch.createApi(MainApi::class.java).multiOrderQueueCup().data
                // Shown only where the queue display is on and the orders reach the minimum to display.
                val show = queue != null && queue.lineIsShow == "1" &&
                        (queue.orderNum?.toIntOrNull() ?: 0) >= (queue.minimumNumberOfDisplays.toIntOrNull() ?: 0)
                // For example, orderNum "5" with minimumNumberOfDisplays "3" shows the item. A
                // null orderNum counts as 0. A minimum that is not a number also counts as 0, so
                // then any order count passes.
                adapter.setDatas(if (show) listOf(queue) else emptyList())
                adapter.notifyDataSetChanged()
                bannerTip.isVisible = show
            } catch (e: Exception) {
                // A failed request is only logged, and the banner keeps its previous content and
                // visibility.
                QLog.writeD("TipBannerObserver:refreshWaitInLine:${e.message}")
            }
        }
    }

    inner class TipAdapter : BannerAdapter<MultiOrderQueueCupBean, TipAdapter.Holder>(emptyList()) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTipWaitInLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindView(holder: Holder, data: MultiOrderQueueCupBean, position: Int, size: Int) {
            holder.bind.tvNotify.text = getResStr(R.string.tip_wait_in_line, data.orderNum ?: "0", data.cupNum ?: "0", data.makeTime ?: "0")
            // The listener is set again on every bind; each tap starts a new query.
            holder.bind.ivRefresh.click { refreshWaitInLine() }
        }

        inner class Holder(val bind: ItemTipWaitInLineBinding) : RecyclerView.ViewHolder(bind.root)
    }
}

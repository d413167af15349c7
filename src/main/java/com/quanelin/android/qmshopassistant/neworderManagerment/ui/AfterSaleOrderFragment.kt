/*
 * Shows the refund list and feeds the chosen entry, through the activity's shared view model, to a
 * detail fragment beside it. Lazy init attaches the adapter, wires row clicks and loads the detail
 * fragment into its container. Each time the fragment becomes visible, it requests a page of
 * refunds, fills the list and selects the first one. A return from the image preview skips that
 * reload.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewRefundListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.loadFragment

/** 售后单：退款申请列表，点选的一条在右侧的 AfterSaleDetailFragment 中显示 */
class AfterSaleOrderFragment : LazyFragment() {
    /**
     * Scoped to the activity, so the detail fragment can read the selection posted through
     * updateAfterSalePage.
     */
    private val orderManagerVm: NewOrderManagerModel by activityViewModels()
    private val refundListAdapter = NewRefundListAdapter(mutableListOf())
    var afterSaleDetailFragment: AfterSaleDetailFragment? = null

    companion object {
        fun getInstances() = AfterSaleOrderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_after_sale_order, container, false)

    override fun onLazyInitView() {
        requireView().findViewById<RecyclerView>(R.id.rv_after_sale)!!.adapter = refundListAdapter.apply {
            // getOrNull ignores a click position beyond the current data.
            itemClick { _, _, position ->
                data.getOrNull(position)?.let { orderManagerVm.updateAfterSalePage(Pair(position, it)) }
            }
        }
        // The reference is kept so onVisibleChanged can check and reset its fromType.
        afterSaleDetailFragment = AfterSaleDetailFragment.getInstances().also {
            loadFragment(R.id.frag_after_sale_detail, it)
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        if (!visible) return
        // 预览凭证图片回来时保持当前详情
        if (afterSaleDetailFragment?.fromType == "img_browse") {
            // Clearing the flag lets the next time the fragment becomes visible reload normally.
            afterSaleDetailFragment?.fromType = null
            return
        }
        // Uses the page number and size held in pageInfo.
        orderManagerVm.refundList("", "", null, pageInfo.pageNum, pageInfo.pageSize).observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress(500)
                Status.ERROR -> hideProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    // A null at any of the three data levels gives an empty list.
                    val list = it.data?.data?.data ?: mutableListOf()
                    refundListAdapter.setList(list)
                    // Example: three refunds returned fills three rows and posts index 0 with the
                    // first one, so the detail shows it. An empty list posts nothing.
                    list.firstOrNull()?.let { first -> orderManagerVm.updateAfterSalePage(Pair(0, first)) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view, so it never points at a detail fragment from an old
        // view.
        afterSaleDetailFragment = null
    }
}

/*
 * Holds one report fragment (business) or three (goods) in fragContainer through
 * loadMultipleRootFragment, and switches among them with showHideFragment. shown indexes the
 * visible page, and range holds the begin and end strings. A date button only changes range and
 * the labels, and nothing is fetched until query hands range to the visible page. print works from
 * what that page has loaded.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.printer.EscBuzPrintExecutorImp
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.FilterButtonAdapter
import com.quanelin.android.qmshopassistant.databinding.BillStaticsFragmentBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.GoodsReportLeftAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ReportLeftBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.NewGoodStatementFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.SpecGoodsReportFragment
import com.quanelin.android.qmshopassistant.newbillmanagerment.ui.TypeGoodsReportFragment
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass30DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass3DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass7DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.yestodayTimeRange
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.ralravex.android.fetch.TimeUtil
import me.yokeyword.fragmentation.SupportFragment

/**
 * A report page of the bills area (bill_statics_fragment): the date buttons choose the range shown
 * in timeBegin/timeEnd, query loads the report shown for it and print prints it. With [KEY_GOODS]
 * the page holds the goods reports (sales, by spec, by category), chosen in the left list; else
 * the business statistics.
 */
class BillStaticsFragment : BaseViewBindingFragment<BillStaticsFragmentBinding>() {
    companion object {
        const val KEY_GOODS = "goods"

        /**
         * The flag is read later through requireArguments, so a fragment made without newInstance
         * throws when pages is first used.
         */
        fun newInstance(goods: Boolean) = BillStaticsFragment().apply { arguments = bundleOf(KEY_GOODS to goods) }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> BillStaticsFragmentBinding
        get() = BillStaticsFragmentBinding::inflate

    /**
     * Built once; the list order must match the left menu's labels, since the menu index is used
     * as the page index.
     */
    private val pages: List<SupportFragment> by lazy {
        if (requireArguments().getBoolean(KEY_GOODS)) listOf(NewGoodStatementFragment.newInstance(),
            SpecGoodsReportFragment.getInstances(), TypeGoodsReportFragment.getInstances())
        else listOf(BusinessStaticsFragment.newInstance())
    }
    /**
     * Starts at 0 because loadMultipleRootFragment shows page 0 first.
     */
    private var shown = 0
    /**
     * Starts as currentTimeRange, the same function the first date button uses.
     */
    private var range: List<String> = currentTimeRange()

    override fun initView(savedInstanceState: Bundle?) {
        val dates = FilterButtonAdapter()
        mBinding.btnRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.btnRecyclerView.adapter = dates
        // the buttons' order: today, yesterday, 3, 7 and 30 days
        dates.setOnItemClickListener { _, _, i ->
            dates.position = i
            // Redraws the buttons so the highlight moves to the new position.
            dates.notifyDataSetChanged()
            // The tapped index picks the range function, so the fourth button (i = 3) calls
            // pass7DayTimeRange; element 0 is the begin and element 1 the end.
            range = listOf(::currentTimeRange, ::yestodayTimeRange, ::pass3DayTimeRange, ::pass7DayTimeRange, ::pass30DayTimeRange)[i]()
            mBinding.timeBegin.text = range[0]
            mBinding.timeEnd.text = range[1]
        }
        mBinding.timeBegin.text = range[0]
        mBinding.timeEnd.text = range[1]
        // True only in goods mode, where there are three pages.
        if (pages.size > 1) {
            // The labels are in the same order as pages, so menu item i shows page i.
            val menu = GoodsReportLeftAdapter(listOf(R.string.bill_goods_sales, R.string.bill_goods_by_spec, R.string.bill_goods_by_category)
                .map { ReportLeftBean(getString(it), 0, emptyList()) }.toMutableList())
            mBinding.leftGroupRecycleView.layoutManager = LinearLayoutManager(requireContext())
            mBinding.leftGroupRecycleView.adapter = menu
            menu.setOnItemClickListener { _, _, i ->
                menu.mGroupClickSelectPosition = i
                menu.notifyDataSetChanged()
                // shown is set before query, so the reload goes to the newly shown page with the
                // current range.
                shown = i
                showHideFragment(pages[i])
                query()
            }
        } else {
            // The business page has nothing to choose, so the menu is hidden.
            mBinding.leftGroupRecycleView.visibility = View.GONE
        }
        mBinding.query.setOnClickListener { query() }
        mBinding.print.setOnClickListener { print() }
        // Adds every page to the container and shows index 0, matching shown.
        loadMultipleRootFragment(mBinding.fragContainer.id, 0, *pages.toTypedArray())
    }

    /** Loads the report shown for the chosen range. */
    private fun query() {
        // The range is set on the visible page and its query runs on that same page.
        when (val page = pages[shown]) {
            is BusinessStaticsFragment -> page.apply { setTime(range[0], range[1]) }.query()
            is NewGoodStatementFragment -> page.apply { setTime(range[0], range[1]) }.query()
            is SpecGoodsReportFragment -> page.apply { setTime(range[0], range[1]) }.query()
            is TypeGoodsReportFragment -> page.apply { setTime(range[0], range[1]) }.query()
        }
    }

    private fun print() {
        // The business page prints only after a load has filled busVo; with busVo null nothing is
        // printed.
        when (val page = pages[shown]) {
            is BusinessStaticsFragment -> page.busVo?.let { vo ->
                vo.shopName = getMultiStoreName()
                // Uses the page's own startTime and endTime, with '-' turned into '/', joined by
                // 至.
                vo.time = page.startTime.replace("-", "/") + "至" + page.endTime.replace("-", "/")
                vo.cashierName = obtainAccountInfo().userName
                vo.refundOrderCnt = page.refundOrderCnt
                vo.setmPrintTime(TimeUtil.getNowTime())
                // Runs the ESC print of the filled statement.
                EscBuzPrintExecutorImp(vo).execute()
            }
            is NewGoodStatementFragment -> page.printGoods()
            is SpecGoodsReportFragment -> page.printGoods()
            is TypeGoodsReportFragment -> page.printGoods()
        }
    }
}

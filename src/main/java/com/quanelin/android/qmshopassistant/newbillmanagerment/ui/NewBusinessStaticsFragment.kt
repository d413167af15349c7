/*
 * Shows business statistics for a time range and order filters, using two lazily created view
 * models and three lazily built list adapters. The range starts from currentTimeRange() and can be
 * replaced through setTime. fetch runs each time the fragment becomes visible and also from query,
 * which wraps it in the swipe-refresh indicator.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BillVm
import com.quanelin.android.qmshopassistant.databinding.FragmentNewBusinessStaticsBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.NewBillDiscountInfoOneAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.NewBillRefundInfoAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.NewBillStoredValueInfoAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange

class NewBusinessStaticsFragment :
    BaseViewBindingFragment<FragmentNewBusinessStaticsBinding>() {

    companion object {
        /**
         * Created once on first access under a lock, so every caller of instance shares the same
         * fragment object.
         */
        val instance: NewBusinessStaticsFragment by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NewBusinessStaticsFragment()
        }
    }

    private val mNewBillManagerModel by lazy {
        createViewModel(NewBillManagerModel::class.java)
    }

    private val vm by lazy { createViewModel(BillVm::class.java) }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewBusinessStaticsBinding get() = FragmentNewBusinessStaticsBinding::inflate

    private val mNewBillDiscountInfoOneAdapter by lazy {
        NewBillDiscountInfoOneAdapter(arrayListOf("", ""))
    }

    private val mNewBillRefundInfoAdapter by lazy {
        NewBillRefundInfoAdapter(arrayListOf("", ""))
    }

    private val mNewBillStoredValueInfoAdapter by lazy {
        NewBillStoredValueInfoAdapter(arrayListOf(""))
    }

    /**
     * currentTimeRange() is called separately for each field, with index 0 giving the start and
     * index 1 the end.
     */
    private var mBeginTime: String = currentTimeRange()[0]

    private var mEndTime: String = currentTimeRange()[1]

    // comma-separated list of order type codes
    private var mOrderType: String = "1,2,3"

    // comma-separated list of order source codes
    private var mOrderSource: String = "1,2,3"

    /**
     * Only stores the new range and fetches nothing until the fragment next becomes visible or
     * query runs.
     */
    fun setTime(start:String,end:String){
        mBeginTime = start
        mEndTime = end
        println("开始时间："+mBeginTime+"结束时间："+mEndTime)
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        fetch()
    }
    override fun initView(savedInstanceState: Bundle?) {


    }
    fun fetch() {

    }
    /**
     * fetch runs on the calling thread between the two assignments, so the refresh indicator is
     * cleared as soon as fetch returns.
     */
    fun query(){
        mBinding.swipe.isRefreshing = true
        fetch()
        mBinding.swipe.isRefreshing = false
    }
}

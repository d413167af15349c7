/*
 * Loads a business statement for a time range and shows it as header totals, per-order-source
 * figures, a pay-method list and discount, refund and stored-value lists. Each reload entry point
 * (query, onLazyInitView, the swipe listener, onSupportVisible) calls afterFetch and then fetch,
 * both reading the shared startTime and endTime. afterFetch asks NewBillManagerModel for trade
 * statistics and pay-type proportions, and fetch asks BillVm for the statement and writes it into
 * the header views. isNewCy() decides which of the two responses feeds the pay-method adapter.
 * initPayType must inflate the header before fetch results arrive, because every header write goes
 * through header?. and does nothing while it is null.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.printer.vo.BusinessStatementVo
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.BillDiscountInfoOneAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.BillRefundInfoAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.BillStoredValueInfoAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.PayMethodAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillPayTypeBean
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.TradeStatisticsBean
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.isNewCy
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.slzhang.update.bean.BaseData
import androidx.recyclerview.widget.RecyclerView

// The page's views (business_statics_fragment), looked up by id.
private val BaseFragment.swipe get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)!!
private val BaseFragment.payMethodRecycleView get() = requireView().findViewById<RecyclerView>(R.id.payMethodRecycleView)!!
private val BaseFragment.rv_discount_info_1 get() = requireView().findViewById<RecyclerView>(R.id.rv_discount_info_1)!!
private val BaseFragment.rv_refund_info get() = requireView().findViewById<RecyclerView>(R.id.rv_refund_info)!!
private val BaseFragment.rv_stored_value_info get() = requireView().findViewById<RecyclerView>(R.id.rv_stored_value_info)!!
/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so this getter
 * is only usable while the fragment is attached.
 */
internal val BaseFragment.mActivity get() = requireActivity()

class BusinessStaticsFragment: BaseFragment() {

    // Set by getRefundCount from refund_order_cnt of the last successful trade statistics
    // response; null until then or when the response lacks the field.
    var refundOrderCnt: String? = null
    private var header: View? = null
    private var mDiscountInfoAdapter: BillDiscountInfoOneAdapter? = null
    private var mRefundInfoAdapter: BillRefundInfoAdapter? = null
    private var mStoredValueInfoAdapter: BillStoredValueInfoAdapter? = null
    // Holds the most recent successful statement; a success with null inner data leaves the
    // previous value in place.
    var busVo: BusinessStatementVo? = null

    // Read only when the lazy pay-method adapter is built, so the adapter receives its value once.
    private var isHideAmount = false

    // currentTimeRange is called separately for each end, index 0 giving the default start and
    // index 1 the default end; setTime replaces both.
    var startTime = currentTimeRange()[0]
    var endTime = currentTimeRange()[1]

    companion object {
        @JvmStatic
        fun newInstance(): BusinessStaticsFragment {
            return BusinessStaticsFragment()
        }
    }

    // Lazy, so the view model is created on the first fetch.
    private val vm by lazy {
        createViewModel(BillVm::class.java)
    }

    private val mNewBillManagerModel by lazy {
        createViewModel(NewBillManagerModel::class.java)
    }

    // The lazy adapter captures whichever list object this holds at first access; afterFetch later
    // assigns a new list, so new data reaches the adapter only through setNewInstance.
    var mPayTypeList: MutableList<BusinessStatementVo.PayTypeBean> = mutableListOf()
    private val mPayMethodAdapter by lazy {
        PayMethodAdapter(mPayTypeList, isHideAmount)
    }

    // Only stores the range; nothing reloads until query or another reload entry point runs.
    fun setTime(start: String, end: String) {
        this.startTime = start
        this.endTime = end
    }

    // The spinner is shown at once rather than waiting for a LOADING status.
    fun query() {
        swipe.isRefreshing = true
        afterFetch()
        fetch()
    }

    private fun fetch() {
        vm.businessStatement(startTime, endTime).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    swipe.isRefreshing = false
                    // A success whose inner data is null returns from the observer here, after the
                    // spinner is stopped but before any view changes, so the previous figures stay
                    // on screen.
                    val data = (it.data as BaseData<BusinessStatementVo>).data?:return@observe
                    busVo = data
                    // In the old mode the pay-method rows come from the statement's pay_type; in
                    // the new mode afterFetch supplies them from the proportion request instead.
                    if (!isNewCy()) {
                        mPayMethodAdapter.setNewInstance(data.pay_type)
                        mPayMethodAdapter.notifyDataSetChanged()
                    }
                    // Total amounts are shown as the raw strings from the response with a ￥
                    // prefix, falling back to "0.00" when missing.
                    header?.findViewById<TextView>(R.id.totalAmount)?.text = "￥${data.data?.gmv?:"0.00"}"
                    header?.findViewById<TextView>(R.id.tvBusinessTotal)?.text = "￥${data.data?.total_gmv?:"0.00"}"
                    // Discount and refund are parsed and reformatted to two decimals with a
                    // leading minus, e.g. "12.5" gives "-￥12.50"; toFloat throws
                    // NumberFormatException for a non-numeric string.
                    header?.findViewById<TextView>(R.id.bonusTotal)?.text = "-￥%.2f".format((data.data?.discount_amt?:"0.00").toFloat())
                    header?.findViewById<TextView>(R.id.refundTotalNum)?.text = "-￥%.2f".format((data.data?.refund_amt?:"0.00").toFloat())
                    header?.findViewById<TextView>(R.id.storeTotal)?.text = "￥%.2f".format((data.data?.recharge_amt?:"0.00").toFloat())
                    header?.findViewById<TextView>(R.id.orderTotalNum)?.text = "${data.data?.total_order_cnt?:"0"}"
                    // Each order source is picked by its string code; when order_source is null or
                    // has no entry with that code, the elvis branch writes zero values, and those
                    // fallback amounts carry no ￥ prefix.
                    data.order_source?.find {bean -> bean.order_source == "8"}?.let {bean ->
                        header?.findViewById<TextView>(R.id.pos_amount)?.text = "￥%.2f".format(if(bean.gmv.isNullOrEmpty()) 0F else bean.gmv.toFloat())
                        header?.findViewById<TextView>(R.id.pos_total)?.text = bean.no_refund_order_cnt + "单"
                    }?:let {
                        header?.findViewById<TextView>(R.id.pos_amount)?.text = "0.00"
                        header?.findViewById<TextView>(R.id.pos_total)?.text = "0单"
                    }
                    data.order_source?.find {bean -> bean.order_source == "4"}?.let {bean ->
                        header?.findViewById<TextView>(R.id.tv_mt_take_out_free)?.text = "(配送费:￥${if(bean.pack_amount.isNullOrEmpty()) "0.00" else bean.pack_amount})"
                        header?.findViewById<TextView>(R.id.mm_amount)?.text = "￥%.2f".format(if(bean.gmv.isNullOrEmpty()) 0F else bean.gmv.toFloat())
                        header?.findViewById<TextView>(R.id.mm_total)?.text = bean.no_refund_order_cnt + "单"
                        // The bracketed text is built before the check but only used when
                        // business_gmv is non-empty; gmv "20" with business_gmv "18.5" ends as
                        // "￥20.00(18.5)".
                        val a = "(" + "${bean.business_gmv}" +")"
                        if(!bean.business_gmv.isNullOrEmpty()){
                            val string = SpannableString(a)
                            val color = ContextCompat.getColor(mActivity, R.color.color_333333)
                            val foregroundColorSpan = ForegroundColorSpan(color)
                            // The span covers the whole bracketed text, so only the appended part
                            // takes color_333333 while the amount before it keeps the view's own
                            // color.
                            string.setSpan(foregroundColorSpan,0,string.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            header?.findViewById<TextView>(R.id.mm_amount)?.append(string)
                        }
                    }?:let {
                        header?.findViewById<TextView>(R.id.tv_mt_take_out_free)?.text = "(配送费:￥0.00)"
                        header?.findViewById<TextView>(R.id.mm_amount)?.text = "0.00"
                        header?.findViewById<TextView>(R.id.mm_total)?.text = "0单"
                    }

                    // Code "5" follows the same layout as code "4": fee label, formatted amount,
                    // order count and optional coloured business_gmv suffix.
                    data.order_source?.find {bean -> bean.order_source == "5"}?.let {bean ->
                        header?.findViewById<TextView>(R.id.tv_elm_take_out_free)?.text = "(配送费:￥${if(bean.pack_amount.isNullOrEmpty()) "0.00" else bean.pack_amount})"
                        header?.findViewById<TextView>(R.id.ele_amount)?.text =  "￥%.2f".format(if(bean.gmv.isNullOrEmpty()) 0F else bean.gmv.toFloat())
                        header?.findViewById<TextView>(R.id.ele_total)?.text = bean.no_refund_order_cnt + "单"
                        val a = "(" + "${bean.business_gmv}" +")"
                        if(!bean.business_gmv.isNullOrEmpty()) {
                            val string = SpannableString(a)
                            val color = ContextCompat.getColor(mActivity, R.color.color_333333)
                            val foregroundColorSpan = ForegroundColorSpan(color)
                            string.setSpan(foregroundColorSpan,0,string.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            header?.findViewById<TextView>(R.id.ele_amount)?.append(string)
                        }
                    }?:let {
                        header?.findViewById<TextView>(R.id.tv_elm_take_out_free)?.text = "(配送费:￥0.00)"
                        header?.findViewById<TextView>(R.id.ele_amount)?.text = "0.00"
                        header?.findViewById<TextView>(R.id.ele_total)?.text = "0单"
                    }

                    // Codes "1" and "3" show a fee label, amount and count but no business_gmv
                    // suffix.
                    data.order_source?.find {bean -> bean.order_source == "1"}?.let {bean ->
                        header?.findViewById<TextView>(R.id.tv_wechat_mini_program_take_out_free)?.text = "(配送费:￥${if(bean.pack_amount.isNullOrEmpty()) "0.00" else bean.pack_amount})"
                        header?.findViewById<TextView>(R.id.wchat_amount)?.text = "￥%.2f".format(if(bean.gmv.isNullOrEmpty()) 0F else bean.gmv.toFloat())
                        header?.findViewById<TextView>(R.id.wchat_total)?.text = bean.no_refund_order_cnt + "单"
                    }?:let {
                        header?.findViewById<TextView>(R.id.tv_wechat_mini_program_take_out_free)?.text = "(配送费:￥0.00)"
                        header?.findViewById<TextView>(R.id.wchat_amount)?.text = "0.00"
                        header?.findViewById<TextView>(R.id.wchat_total)?.text = "0单"
                    }

                    data.order_source?.find {bean -> bean.order_source == "3"}?.let {bean ->
                        header?.findViewById<TextView>(R.id.tv_zfb_mini_program_take_out_free)?.text = "(配送费:￥${if(bean.pack_amount.isNullOrEmpty()) "0.00" else bean.pack_amount})"
                        header?.findViewById<TextView>(R.id.ali_amount)?.text = "￥%.2f".format(if(bean.gmv.isNullOrEmpty()) 0F else bean.gmv.toFloat())
                        header?.findViewById<TextView>(R.id.ali_total)?.text = bean.no_refund_order_cnt + "单"
                    }?:let {
                        header?.findViewById<TextView>(R.id.tv_zfb_mini_program_take_out_free)?.text = "(配送费:￥0.00)"
                        header?.findViewById<TextView>(R.id.ali_amount)?.text = "0.00"
                        header?.findViewById<TextView>(R.id.ali_total)?.text = "0单"
                    }

                    // Code "99" has no fee label, only count and amount.
                    data.order_source?.find { bean -> bean.order_source == "99" }?.let { bean ->
                        header?.findViewById<TextView>(R.id.other_total)?.text =
                            bean.no_refund_order_cnt + "单"
                        header?.findViewById<TextView>(R.id.other_amount)?.text = "￥%.2f".format(if(bean.gmv.isNullOrEmpty()) 0F else bean.gmv.toFloat())
                    } ?: let {
                        header?.findViewById<TextView>(R.id.other_total)?.text =
                            "0单"
                        header?.findViewById<TextView>(R.id.other_amount)?.text = "0.00"
                    }

                    //优惠信息
                    updateDiscountInfo1(data.discount_details as ArrayList<BusinessStatementVo.DiscountDetailBean>?)

                    //退菜信息
                    updateRefundInfo(data.refund_details as ArrayList<BusinessStatementVo.RefundDetailsBean>?)

                    //储值信息
                    updateStoredValueInfo(data.recharge_order_source)

                }
                // Errors stop the spinner and toast the response message; the views keep their
                // last values.
                Status.ERROR -> {
                    swipe.isRefreshing = false
                    QToastUtils.showShort(it.message)
                }
                // Keeps the spinner on while the statement request is in flight.
                Status.LOADING -> {
                    swipe.isRefreshing = true
                }
                else -> {}
            }
        }
    }

    // Runs before fetch in each reload entry point: it starts the trade statistics request and the
    // pay-type proportion request for the multi-store id and current range.
    private fun afterFetch() {
        getRefundCount()
        mNewBillManagerModel.proportion(getMultiStoreId(), startTime, endTime, "pay_type")
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // This BaseData comes from the fetch library's model package, not the one
                        // the statement response is cast to in fetch.
                        val data = it.data as com.ralravex.android.fetch.model.BaseData<BillPayTypeBean>?
                        mPayTypeList = mutableListOf()
                        data?.data?.pay_type?.let { payType ->
                            mPayTypeList.addAll(payType)
                        }
                        // Only in the new mode is this list pushed to the adapter; otherwise it is
                        // kept in mPayTypeList and the adapter shows the statement's pay_type.
                        if (isNewCy()) {
                            mPayMethodAdapter.setNewInstance(mPayTypeList)
                            mPayMethodAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
    }

    // Only records the count in refundOrderCnt; nothing in this class shows it.
    private fun getRefundCount(){
        mNewBillManagerModel.tradeStatistics(getMultiStoreId(), startTime, endTime)
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data as com.ralravex.android.fetch.model.BaseData<TradeStatisticsBean>?
                        refundOrderCnt =  data?.data?.data?.refund_order_cnt
                    }
                    else -> {}
                }
            }
    }

    // Builds a new adapter and layout manager on every statement load, so the header check always
    // runs against a freshly created adapter.
    private fun updateStoredValueInfo(storeValue: List<BusinessStatementVo.StoredValueBean>) {
        rv_stored_value_info.layoutManager = LinearLayoutManager(requireContext())
        mStoredValueInfoAdapter = null
        mStoredValueInfoAdapter = BillStoredValueInfoAdapter(storeValue)
        rv_stored_value_info.adapter = mStoredValueInfoAdapter
        // An empty list drops the column header so no empty section title is shown; a non-empty
        // one adds bill_stored_value_header once.
        if (storeValue.isEmpty()) {
            mStoredValueInfoAdapter?.removeAllHeaderView()
        } else {
            if (mStoredValueInfoAdapter?.hasHeaderLayout() == false) {
                val headerViewInfo = View.inflate(
                    mActivity,
                    R.layout.bill_stored_value_header,
                    null
                )
                mStoredValueInfoAdapter?.addHeaderView(headerViewInfo)
            }
        }
    }

    /**
     * 更新退菜信息
     */
    private fun updateRefundInfo(refundDetails: ArrayList<BusinessStatementVo.RefundDetailsBean>?) {
        // Like the stored-value list, this rebuilds the adapter on each load, but it accepts a
        // null list, treating it the same as an empty one.
        rv_refund_info.layoutManager = LinearLayoutManager(requireContext())
        mRefundInfoAdapter = null
        mRefundInfoAdapter =
            BillRefundInfoAdapter(refundDetails)
        rv_refund_info.adapter = mRefundInfoAdapter
        if (refundDetails.isNullOrEmpty()) {
            mRefundInfoAdapter?.removeAllHeaderView()
        } else {
            // hasHeaderLayout keeps the header from being added twice to the same adapter.
            if (mRefundInfoAdapter?.hasHeaderLayout() == false) {
                val headerViewInfo = View.inflate(
                    mActivity,
                    R.layout.bill_refund_info_header,
                    null
                )
                mRefundInfoAdapter?.addHeaderView(headerViewInfo)
            }
        }
    }

    /**
     * 更新优惠信息
     */
    private fun updateDiscountInfo1(discountDetails: ArrayList<BusinessStatementVo.DiscountDetailBean>?) {
        // Unlike the other two lists, the discount adapter is created once and then reused, with
        // new data swapped in through setNewInstance.
        rv_discount_info_1.layoutManager = LinearLayoutManager(requireContext())
        if(mDiscountInfoAdapter == null) {
            mDiscountInfoAdapter = BillDiscountInfoOneAdapter(discountDetails)
            rv_discount_info_1.adapter = mDiscountInfoAdapter
        }else {
            mDiscountInfoAdapter?.setNewInstance(discountDetails)
        }
        // Because the adapter survives reloads, its header persists between loads: it is removed
        // when a load brings no discounts and added back when a later load has some.
        if (discountDetails.isNullOrEmpty()) {
            mDiscountInfoAdapter?.removeAllHeaderView()
        } else {
            if (mDiscountInfoAdapter?.hasHeaderLayout() == false) {
                val headerViewInfo = View.inflate(
                    mActivity,
                    R.layout.bill_discount_info_header,
                    null
                )
                mDiscountInfoAdapter?.addHeaderView(headerViewInfo)
            }

        }
    }

    // The view lookups at the top of the file all resolve against this layout.
    override fun getLayoutId(): Int = R.layout.business_statics_fragment

    // initPayType runs first so the header exists before the first statement fills it.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initPayType()
        afterFetch()
        fetch()
    }

    // Pull-to-refresh reloads using whatever range is currently stored, including one set through
    // setTime.
    override fun initOnCreateView(view: View) {
        view.findViewById<SwipeRefreshLayout>(R.id.swipe)!!.setOnRefreshListener {
            afterFetch()
            fetch()
        }
    }

    // Reloads each time the fragment becomes visible, so returning to it refreshes the figures for
    // the stored range.
    override fun onSupportVisible() {
        super.onSupportVisible()
        afterFetch()
        fetch()
    }

    // Inflates the header with no parent and adds it at position 0 of the pay-method adapter so
    // the totals scroll with the pay-method rows; this is also where the lazy adapter is first
    // created.
    private fun initPayType() {
        header = View.inflate(mActivity, R.layout.business_header, null)
        header?.let {
            mPayMethodAdapter.addHeaderView(it, 0)
        }
        payMethodRecycleView.layoutManager = LinearLayoutManager(mActivity)
        payMethodRecycleView.adapter = mPayMethodAdapter
    }
}

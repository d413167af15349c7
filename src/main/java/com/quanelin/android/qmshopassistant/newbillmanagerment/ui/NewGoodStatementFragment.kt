/*
 * Shows a paged, sortable list of goods sales statistics for a time range and sales channel, and
 * prints the report on demand. Each fetch asks BillVm for one page using the current sort value
 * and channel source. The result fills the adapter, the totals and, only while it is still empty,
 * the view model's channel list. Refresh, sort taps, channel changes and becoming visible reload
 * from page 1, while the adapter's load-more hook asks for the next page. Printing reuses the
 * loaded rows once the last page has arrived and otherwise requests the report again; either way
 * it keeps one row per goods name before handing it to EscNewGoodsTableExecutorImp.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.utils.TextUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.printer.AllTotal
import com.quanelin.android.printer.Channel
import com.quanelin.android.printer.Data
import com.quanelin.android.printer.GoodStatementVo
import com.quanelin.android.printer.NewGoodTableInfoBean
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.GoodStatementAdapter
import com.quanelin.android.qmshopassistant.billmanagerment.ui.BillVm
import com.quanelin.android.qmshopassistant.databinding.FragmentNewGoodStatementBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.EscNewGoodsTableExecutorImp
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.getStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class NewGoodStatementFragment : BaseViewBindingFragment<FragmentNewGoodStatementBinding>() {

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewGoodStatementBinding
        get() = FragmentNewGoodStatementBinding::inflate

    private val vm: BillVm by lazy { createViewModel(BillVm::class.java) }

    /**
     * Both bounds default to the first and second entries of currentTimeRange(). They are plain
     * strings whose dashes printGoods turns into slashes.
     */
    var startTime = currentTimeRange()[0]
    var endTime = currentTimeRange()[1]
    /**
     * Last requested page. Load-more increments it before the request, and an error rolls it back.
     */
    var page: Int = 1
    /**
     * Set when a response reports no later page and cleared when a refresh starts loading.
     * printGoods uses it to decide whether the adapter already holds every row.
     */
    private var mIsLoadFinish = false

    /**
     * 排序方式：字段-asc / 字段-desc
     */
    private var mSortValue: String = "goods_sale_num-desc"

    private var adapter: GoodStatementAdapter? = null
    private var mAllTotal: AllTotal? = null
    /**
     * Holds only the most recently received page, not the accumulated list.
     */
    var mGoodsGoodStatementVo: MutableList<GoodStatementVo>? = null

    companion object {

        @JvmStatic
        fun newInstance(): NewGoodStatementFragment =
            NewGoodStatementFragment()
    }

    /**
     * Only stores the range and shows the spinner; nothing is requested until query() or another
     * trigger calls fetch().
     */
    fun setTime(start: String, end: String) {
        this.startTime = start
        this.endTime = end
        mBinding.swipe.isRefreshing = true
    }


    fun query() {
        mBinding.swipe.isRefreshing = true
        fetch()
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.swipe.setOnRefreshListener {
            fetch()
        }

        // The icon's rotation is the only record of this header's direction. 0f switches to
        // ascending with 180f, and any other rotation returns to descending with 0f.
        mBinding.rangeSort.setOnClickListener {
            if (mBinding.ivSalePriceTotal.rotation == 0f) { //销售额升序
                mBinding.ivSalePriceTotal.rotation = 180f
                mSortValue = "order_goods_amount-asc"
            } else {  //销售额降序
                mBinding.ivSalePriceTotal.rotation = 0f
                mSortValue = "order_goods_amount-desc"
            }
            fetch()
        }
        mBinding.llSaleNum.setOnClickListener {
            if (mBinding.ivSaleNumTotal.rotation == 0f) { //销量升序
                mBinding.ivSaleNumTotal.rotation = 180f
                mSortValue = "goods_sale_num-asc"
            } else { //销量降序
                mBinding.ivSaleNumTotal.rotation = 0f
                mSortValue = "goods_sale_num-desc"
            }
            fetch()
        }


        // Any new channel selection reloads page 1 with the new source from getSource().
        vm.mSelectChannel.observe(this) {
            fetch()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The list starts empty, and scrolling to its end appends the next page through fetch(false).
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        mBinding.goodRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = GoodStatementAdapter(ArrayList())
        adapter?.loadMoreModule?.setOnLoadMoreListener { fetch(false) }
        mBinding.goodRecyclerView.adapter = adapter
        mBinding.swipe.isRefreshing = true
    }

    /**
     * Reloads from page 1 each time the fragment becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        fetch()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun fetch(refresh: Boolean = true) {
        // A refresh restarts at page 1, and a load-more moves to the following page.
        if (refresh) {
            page = 1
        } else {
            page++
        }
        vm.newGoodStatement(startTime, endTime, page, mSortValue, getSource()).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    mBinding.swipe.isRefreshing = false
                    val tableInfoBean = it.data as? NewGoodTableInfoBean
                    // A missing body becomes an empty list, so a refresh then shows the empty
                    // image.
                    val newResult: MutableList<GoodStatementVo> = tableInfoBean?.data?.data ?: arrayListOf()
                    mAllTotal = tableInfoBean?.allTotal
                    mGoodsGoodStatementVo = newResult
                    if (refresh) {
                        adapter?.setNewInstance(newResult)
                        if (mGoodsGoodStatementVo.isNullOrEmpty()) {
                            mBinding.goodRecyclerView.visibility = View.GONE
                            mBinding.ivEmpty.visibility = View.VISIBLE
                        } else {
                            mBinding.goodRecyclerView.visibility = View.VISIBLE
                            mBinding.ivEmpty.visibility = View.GONE
                        }
                    } else {
                        // Appends to the adapter's list in place; the notifyDataSetChanged below
                        // covers both branches.
                        adapter?.data?.addAll(newResult)
                    }
                    adapter?.notifyDataSetChanged()

                    // For example, current 2 and last 5 allow another load-more. Current 5 and
                    // last 5 end loading, and so does a body with neither field, because 1 < 0 is
                    // false.
                    val current = tableInfoBean?.data?.current_page ?: 1
                    val last = tableInfoBean?.data?.last_page ?: 0
                    if (current < last) {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        mIsLoadFinish = true
                        adapter?.loadMoreModule?.loadMoreEnd()
                    }

                    // Missing totals display as "0", and an amount of "0" shows as "¥0".
                    val orderNumTotal = tableInfoBean?.allTotal?.goods_sale_num_v2 ?: "0"
                    val salePriceTotal = tableInfoBean?.allTotal?.order_goods_amount ?: "0"
                    setTotalStatistics(orderNumTotal, salePriceTotal)
                    notifyChannelRefresh(tableInfoBean?.source_all)
                }
                Status.LOADING -> {
                    if (refresh) {
                        mBinding.swipe.isRefreshing = true
                        mIsLoadFinish = false
                    }
                }
                Status.ERROR -> {
                    mBinding.swipe.isRefreshing = false
                    // Undoes the increment so the next load-more retries the same page.
                    if (!refresh) {
                        page--
                    }
                    adapter?.loadMoreModule?.loadMoreFail()
                    QToastUtils.showShort(it.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * 当前选择渠道的来源
     */
    private fun getSource(): Int? {
        Log.d("spinner", "getSource: " + vm.mSelectChannel.value?.source)
        return vm.mSelectChannel.value?.source
    }

    /**
     * 更新下拉选择框
     */
    private fun notifyChannelRefresh(mSourceAll: List<Channel>?) {
        Log.d("spinner", "notifyChannelRefresh: ")
        // Fills the channel list only while it is null or empty, so later responses do not replace
        // the options already offered.
        if (null == vm.mGoodsBookChannel.value || vm.mGoodsBookChannel.value?.isEmpty() == true) {
            vm.mGoodsBookChannel.value = mSourceAll as ArrayList<Channel>?
        }
    }

    /**
     * 显示销量和销售额合计
     */
    private fun setTotalStatistics(num: String, amount: String?) {
        mBinding.tvTotal.text = num
        // A null or empty amount leaves the previous money text unchanged.
        if (!amount.isNullOrEmpty()) {
            mBinding.tvTotalMoney.text = "¥$amount"
        }
    }

    /**
     * 获取打印列表的信息
     */
    fun printGoods() {
        //如果直接打印列表中的数据，并且加载完毕
        if (mIsLoadFinish) {
            val newGoodTableInfoBean = NewGoodTableInfoBean()
            // Wraps every row loaded so far as a single page 1 of 1, so the printout matches what
            // the list holds.
            val data = adapter?.data?.let { Data(it, 1, 1) }
            newGoodTableInfoBean.data = data
            newGoodTableInfoBean.allTotal = mAllTotal
            newGoodTableInfoBean.shopName = getMultiStoreName()
            // Joins both bounds with "至" after replacing each "-" with "/".
            newGoodTableInfoBean.time = startTime.replace("-", "/") + "至" + endTime.replace("-", "/")
            val accountInfo = obtainAccountInfo()
            newGoodTableInfoBean.cashierName = accountInfo.userName //操作人
            newGoodTableInfoBean.shopCode = getMultiStoreId() //门店ID
            // Falls back to an empty string when no store name is available.
            newGoodTableInfoBean.storeName = if (TextUtils.isEmpty(getStoreName())) "" else getStoreName()
            newGoodTableInfoBean.mSelectChannel = getChanelName()
            goToPrint(newGoodTableInfoBean)
            return
        }

        //列表未加载完毕时，重新请求接口获取打印数据
        vm.newGoodLeaveStatement(startTime, endTime, 1, mSortValue, getSource()).observe(this) {
            Log.d("leave", "printGoods: it.status= ${it.status}")
            when (it.status) {
                Status.SUCCESS -> {
                    Log.d("leave", "printGoods: it.status1= SUCCESS")
                    val newGoodTableInfoBean = it.data as? NewGoodTableInfoBean
                    // A response without a bean prints nothing and shows no message.
                    newGoodTableInfoBean?.let {
                        it.shopName = getMultiStoreName()
                        it.time = startTime.replace("-", "/") + "至" + endTime.replace("-", "/") //时间
                        val accountInfo = obtainAccountInfo()
                        it.cashierName = accountInfo.userName //操作人
                        it.shopCode = getMultiStoreId() //门店ID
                        it.storeName = if (TextUtils.isEmpty(getStoreName())) "" else getStoreName()
                        it.mSelectChannel = getChanelName()
                        goToPrint(newGoodTableInfoBean)
                    }
                }
                Status.ERROR -> {
                    QToastUtils.showShort(it.message)
                }
                else -> {
                }
            }
        }


    }

    /**
     * 按商品名去重后打印
     */
    private fun goToPrint(list: NewGoodTableInfoBean) {
        // checkPrintData gives null when the row list is missing. Since null is not false, only a
        // present non-empty list is printed; a missing or empty list falls through to the toast.
        if (checkPrintData(list) == false) {
            val mArrayList = ArrayList<GoodStatementVo>()
            // groupBy keeps first-seen order, and taking it[0] keeps the first row of each name.
            // Rows named A, B, A become A (the first one), B. The deduplicated list replaces the
            // bean's own list before printing.
            val goGroupList = list.data?.data?.groupBy { it.goods_name }
            goGroupList?.values?.forEach {
                mArrayList.add(it[0])
            }
            list.data?.data = mArrayList

            EscNewGoodsTableExecutorImp(list).execute()
            return
        }
        QToastUtils.showShort("暂无可打印数据")
    }

    private fun checkPrintData(data: NewGoodTableInfoBean): Boolean? {
        // Returns null rather than true or false when the bean has no data or row list.
        return data.data?.data?.isEmpty()
    }

    /**
     * 获取当前渠道名称
     */
    private fun getChanelName(): String? {
        return vm.mSelectChannel.value?.name
    }


}

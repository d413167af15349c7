/*
 * Shows a per-spec goods sales report for a date range, loaded page by page, and prints it. The
 * date-only range comes from the init defaults or setTime and is widened to whole days for every
 * request. specGoods fills the shared specData list and specGoodsAll fills the total labels and
 * mAllAmount. Swipe refresh and query reset page to 1 and reload both, while load-more raises page
 * and reloads only the list. printGoods makes its own unpaged request and takes its totals from
 * the last successful specGoodsAll.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.utils.TextUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentSpecGoodsReportBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.SpecGoodsAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.Result
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.SpecGoodsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.GoodsReportBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.ItemContent
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.GoodsReportPrintExecutorImp
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.storeName
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class SpecGoodsReportFragment :
    BaseViewBindingFragment<FragmentSpecGoodsReportBinding>() {
    companion object {
        fun getInstances(): SpecGoodsReportFragment {
            return SpecGoodsReportFragment()
        }
    }

    private val mNewBillManagerModel: NewBillManagerModel by lazy { createFragmentViewModel(NewBillManagerModel::class.java) }
    /**
     * The adapter is built on this list, and specGoods clears and appends to it in place before
     * passing the same list to setNewInstance.
     */
    private val specData = mutableListOf<Result>()
    private val mSpecGoodsAdapter: SpecGoodsAdapter by lazy {
        SpecGoodsAdapter(
            specData
        )
    }

    /**
     * Date-only strings; each request appends " 00:00:00" to the start and " 23:59:59" to the end
     * so both boundary days are fully included.
     */
    var startTime: String =""
    var endTime: String =""
    var page=1
    var pageSize=50
    /**
     * Overall amount from the last successful totals request, kept as text for printing; it stays
     * empty until then.
     */
    private var mAllAmount=""


    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecGoodsReportBinding
        get() = FragmentSpecGoodsReportBinding::inflate

    /**
     * Runs at construction, defaulting the range to the first two values of currentTimeRange
     * turned into strings.
     */
    init {
        startTime =  currentTimeRange()[0].toString()
        endTime = currentTimeRange()[1].toString()
    }

    /**
     * Only stores the range and shows the spinner. It makes no request, and setting isRefreshing
     * in code does not fire the refresh listener, so the spinner stays until a load finishes.
     */
    fun setTime(start: String,end:String){
        startTime=start
        endTime=end
        mBinding.swipe.isRefreshing=true

    }

    /**
     * page must be reset before specGoods so its SUCCESS branch clears the old rows instead of
     * appending to them.
     */
    fun query(){
        mBinding.swipe.isRefreshing=true
        page=1
        specGoods()
        specGoodsAll()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initSpecGoodsAdapter()
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.swipe.setOnRefreshListener {
            page=1
            specGoods()
            specGoodsAll()
        }
        // page is raised before the request. Totals are not reloaded because they do not depend on
        // paging.
        mSpecGoodsAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            specGoods()
        }
    }

    private fun initSpecGoodsAdapter() {
        mBinding.goodRecyclerView.also {
            it.layoutManager =
                LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = mSpecGoodsAdapter
        }
    }
    private fun specGoods() {
        // Each call starts a new request observed with this fragment as lifecycle owner.
        mNewBillManagerModel.specGoods(startTime+ " 00:00:00",endTime+ " 23:59:59",page,pageSize).observe(
            this
        ) {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.SUCCESS -> {
                    mBinding.swipe.isRefreshing = false
                    // A null payload leaves data null, which is then handled as a page with no
                    // rows.
                    val any = it.data?.data
                    var data: SpecGoodsBean? = null
                    if (any != null) {
                        data = any as SpecGoodsBean
                    }
                    // Only the first page replaces the list; later pages append to it.
                    if(page==1){
                        specData.clear()
                    }
                    data?.resultList?.let { it1 -> specData.addAll(it1) }
                    // The empty image depends on the whole accumulated list, not only on this
                    // page.
                    if(specData.isEmpty()){
                        mBinding.goodRecyclerView.visibility=View.GONE
                        mBinding.ivEmpty.visibility=View.VISIBLE
                    }else{
                        mBinding.goodRecyclerView.visibility=View.VISIBLE
                        mBinding.ivEmpty.visibility=View.GONE
                    }
                    mSpecGoodsAdapter.setNewInstance(specData)
                    mSpecGoodsAdapter.notifyDataSetChanged()
                    // A short page ends paging. With pageSize 50, a page of 30 rows calls
                    // loadMoreEnd, while exactly 50 rows allows one more load. A null result
                    // counts as 0 rows.
                    if ((data?.resultList?.size ?: 0) < pageSize) {
                        mSpecGoodsAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        mSpecGoodsAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                Status.ERROR -> {
                    mBinding.swipe.isRefreshing = false
                    // A failed page ends load-more rather than leaving it able to retry.
                    mSpecGoodsAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    private fun specGoodsAll() {
        mNewBillManagerModel.specGoodsAll(startTime+ " 00:00:00",endTime+ " 23:59:59").observe(
            this
        ) {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.SUCCESS -> {
                    mBinding.swipe.isRefreshing = false
                    val any = it.data?.data
                    var data: SpecGoodsBean? = null
                    if (any != null) {
                        data = any as SpecGoodsBean
                    }
                    // Totals come from the first result entry only; a missing or empty list leaves
                    // the previous labels and mAllAmount as they were.
                    if(data?.resultList!=null&&(data.resultList?.isNotEmpty() == true)){
                        val result = data.resultList!![0]
                        mAllAmount=result.orderGoodsAmount?:""
                        mBinding.tvTotal.text=result.goodsSaleNum?:""
                        // The money label is rewritten only when an amount exists, while tvTotal
                        // is set to empty when the count is missing.
                        if(!(result.orderGoodsAmount.isNullOrEmpty())){
                            mBinding.tvTotalMoney.text="¥"+(result.orderGoodsAmount?:"")
                        }
                    }

                }
                Status.ERROR -> {
                    mBinding.swipe.isRefreshing = false
                }
            }
        }
    }

    fun printGoods(){
        // Passes null for page and pageSize instead of the current paging values, so the printed
        // rows come from this separate request and not from specData.
        mNewBillManagerModel.specGoods(startTime+ " 00:00:00",endTime+ " 23:59:59",null,null).observe(
            this
        ) {
            when (it.status) {
                Status.LOADING -> {
                    // This request shows a progress dialog, while list loads rely on the swipe
                    // spinner.
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val any = it.data?.data
                    var specGoodsBean: SpecGoodsBean? = null
                    if (any != null) {
                        specGoodsBean = any as SpecGoodsBean
                    }
                    val mData=ArrayList<ItemContent>()
                    mData.clear()
                    specGoodsBean?.resultList?.let {
                        it.forEach { goods->
                            val itemContent = ItemContent()
                            // The three values follow the same column order as the title list set
                            // below.
                            itemContent.valueOne = goods.goodsSpecName
                            itemContent.valueTwo = goods.goodsSaleNum
                            itemContent.valueThree = goods.orderGoodsAmount
                            mData.add(itemContent)
                        }
                    }

                    // With no rows, a "no print data" toast is shown and nothing is printed.
                    if(mData.isEmpty()){
                        QToastUtils.showShort("无打印数据")
                    } else{
                        val goodsReportBean=GoodsReportBean()
                        goodsReportBean.setShopName(multiStoreName)
                        goodsReportBean.setCashierName(obtainAccountInfo()?.userName)
                        // Dashes in the dates become slashes, and the two ends are joined with the
                        // "至" separator.
                        goodsReportBean.setTime(startTime.replace("-", "/") + "至" + endTime.replace("-", "/"))
                        goodsReportBean.setCashierName(obtainAccountInfo()?.userName)
                        goodsReportBean.setShopCode(multiStoreId)
                        goodsReportBean.setStoreName(if (TextUtils.isEmpty(storeName)) "" else storeName)
                        goodsReportBean.setTitleList(mutableListOf("商品名称", "销售数量", "销售金额"))
                        goodsReportBean.setContentList(mData)
                        goodsReportBean.setGoodsAllAmount(mAllAmount)
                        // The count is read back from the label, so it is whatever specGoodsAll
                        // last displayed, or the label's initial text if that request never
                        // succeeded.
                        goodsReportBean.setGoodsAllNum(mBinding.tvTotal.text.toString())

                        // Printing is skipped without notice when the fragment has no context.
                        context?.let { GoodsReportPrintExecutorImp("GOODS_REPORT", goodsReportBean, it).execute()
                        }
                    }

                }
                Status.ERROR -> {
                    hideProgress()
                }
            }
        }
    }
}

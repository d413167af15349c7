/*
 * Shows per-category goods sales for a date range as a paged list with totals, and can print that
 * data as a report. Calling query or pulling to refresh resets page to 1, then runs typeGoods,
 * which fills typeGoodsData (the list the adapter displays), and typeGoodsAll, which fills
 * mAllAmount and the total views. Load-more raises page and runs only typeGoods. printGoods
 * fetches again and reuses mAllAmount and the tvTotal text, so the totals request should finish
 * before printing.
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
import com.quanelin.android.qmshopassistant.databinding.FragmentTypeGoodsReportBinding
import com.quanelin.android.qmshopassistant.newbillmanagerment.adapter.TypeGoodsReportAdapter
import com.quanelin.android.qmshopassistant.newbillmanagerment.api.NewBillManagerModel
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.TypeResult
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.GoodsReportBean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.ItemContent
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.GoodsReportPrintExecutorImp
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.storeName
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class TypeGoodsReportFragment :
    BaseViewBindingFragment<FragmentTypeGoodsReportBinding>() {




    private val mNewBillManagerModel by lazy {

        createFragmentViewModel(NewBillManagerModel::class.java)
    }
    /**
     * The adapter is built over this same list, and typeGoods clears or appends to it before
     * handing it to setNewInstance.
     */
    private val typeGoodsData = mutableListOf<TypeResult>()
    private val mTypeGoodsReportAdapter by lazy { TypeGoodsReportAdapter(typeGoodsData) }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTypeGoodsReportBinding
        get() = FragmentTypeGoodsReportBinding::inflate

    companion object {
        fun getInstances(): TypeGoodsReportFragment {
            return TypeGoodsReportFragment()
        }
    }

    /**
     * The requests append a time of day to startTime and endTime, so these hold only the date part
     * taken from currentTimeRange.
     */
    var startTime = currentTimeRange()[0]
    var endTime = currentTimeRange()[1]
    private var page = 1
    /**
     * Any page that returns fewer rows than this ends load-more.
     */
    private var pageSize = 50
    /**
     * Raw total amount from typeGoodsAll, kept for the printed report because the screen shows it
     * with a currency prefix.
     */
    private var mAllAmount = ""
    /**
     * Only stores the range and shows the spinner; no request is sent until query runs.
     */
    fun setTime( start: String, end: String) {
        startTime = start
        endTime = end
        mBinding.swipe.isRefreshing = true
    }

    fun query( ) {
        mBinding.swipe.isRefreshing = true
        page = 1
        typeGoods()
        typeGoodsAll()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTypeGoodsAdapter()
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.swipe.setOnRefreshListener {
            // Restarting at page 1 makes typeGoods replace the list instead of appending to it.
            page = 1
            typeGoods()
            typeGoodsAll()
        }
        mTypeGoodsReportAdapter.loadMoreModule.setOnLoadMoreListener {
            page += 1
            typeGoods()

        }
    }
    private fun initTypeGoodsAdapter() {
        mBinding.goodRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = mTypeGoodsReportAdapter
        }
    }
    private fun typeGoods() {

        // Each call observes a new result with the fragment as owner, so each page request gets
        // its own observer.
        mNewBillManagerModel.typeGoods("$startTime 00:00:00",
            "$endTime 23:59:59", page, pageSize).observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    mBinding.swipe.isRefreshing = false
                    val bean = resource.data?.data
                    // Page 1 replaces the old rows, and later pages are appended below them.
                    if (page == 1) typeGoodsData.clear()
                    bean?.resultList?.let {
                        typeGoodsData.addAll(it.filterNotNull())
                    }
                    // The empty image is shown whenever no rows have loaded on any page.
                    if (typeGoodsData.isEmpty()) {
                        mBinding.goodRecyclerView.visibility = View.GONE
                        mBinding.ivEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.goodRecyclerView.visibility = View.VISIBLE
                        mBinding.ivEmpty.visibility = View.GONE
                    }
                    mTypeGoodsReportAdapter.setNewInstance(typeGoodsData)
                    mTypeGoodsReportAdapter.notifyDataSetChanged()
                    // With pageSize 50, a reply of 50 rows keeps load-more enabled and 37 rows
                    // ends it. A null list counts as 0 and also ends it.
                    if ((bean?.resultList?.size ?: 0) < pageSize) {
                        mTypeGoodsReportAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mTypeGoodsReportAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                Status.ERROR -> {
                    mBinding.swipe.isRefreshing = false
                    // After an error, load-more is marked finished, so later pages come back only
                    // after a refresh resets page.
                    mTypeGoodsReportAdapter.loadMoreModule.loadMoreEnd()
                }
                else -> {}
            }
        })

    }

    private fun typeGoodsAll() {

        mNewBillManagerModel.typeGoodsAll("$startTime 00:00:00",
            "$endTime 23:59:59").observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    mBinding.swipe.isRefreshing = false
                    val bean = resource.data?.data
                    bean?.resultList?.let {
                        if (it.isNotEmpty()) {
                            // Only the first entry of the totals reply is read, as the overall
                            // count and amount.
                            var typeResult = it[0]
                            mAllAmount = typeResult?.orderGoodsAmount ?: ""
                            // printGoods later reads this text back as the report's total number.
                            mBinding.tvTotal.text = typeResult?.goodsSaleNum ?: ""
                            typeResult?.orderGoodsAmount?.let { money ->
                                if (money.isNotEmpty()) {
                                    mBinding.tvTotalMoney.text = "¥"+ money
                                }

                            }
                        }
                    }
                }
                Status.ERROR -> {
                    mBinding.swipe.isRefreshing = false
                }
                else -> {}
            }
        })

    }
    fun printGoods( ) {

        // This requests the current value of page with pageSize. After load-more it prints only
        // that latest page, not every row shown.
        mNewBillManagerModel.typeGoods("$startTime 00:00:00",
            "$endTime 23:59:59", page, pageSize).observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    mBinding.swipe.isRefreshing = false
                    // Ends load-more on the list as well, even though printing does not change the
                    // list.
                    mTypeGoodsReportAdapter.loadMoreModule.loadMoreEnd()
                    val bean = resource.data?.data

                    val titleList = mutableListOf<ItemContent>()
                    titleList.clear()
                    bean?.resultList?.let {
                        // Each result row becomes one print row in the same field order as the
                        // three column titles set below.
                        it.forEach { data ->
                            val itemContent = ItemContent()
                            itemContent.valueOne = data?.sellerCategoryName
                            itemContent.valueTwo = data?.goodsSaleNum
                            itemContent.valueThree = data?.orderGoodsAmount
                            titleList.add(itemContent)
                        }
                    }
                    // With no rows, a toast is shown and nothing is printed.
                    if (titleList.isEmpty()) {
                        QToastUtils.showShort("无打印数据")
                    } else {
                        val goodsReportBean = GoodsReportBean()
                        goodsReportBean.shopName = multiStoreName
                        goodsReportBean.cashierName = obtainAccountInfo()?.userName
                        // The two dates get slashes in place of hyphens and are joined by a
                        // separator character.
                        goodsReportBean.time = startTime.replace("-", "/")+"至"+ endTime.replace("-", "/")
                        goodsReportBean.cashierName = obtainAccountInfo()?.userName
                        goodsReportBean.shopCode = multiStoreId
                        // Stores an empty string in place of an empty or null storeName.
                        goodsReportBean.storeName = if (TextUtils.isEmpty(storeName)) "" else storeName
                        val listIndoor = mutableListOf<String>()
                        listIndoor.add("分类名称");
                        listIndoor.add("销售数量");
                        listIndoor.add("销售金额");
                        goodsReportBean.titleList = listIndoor
                        goodsReportBean.contentList = titleList
                        goodsReportBean.goodsAllAmount = mAllAmount
                        // The total count is copied from the screen, so it reflects the latest
                        // typeGoodsAll result or the layout default.
                        goodsReportBean.goodsAllNum = mBinding.tvTotal.text.toString()
                        val mExecutorCenter =
                            context?.let { context -> GoodsReportPrintExecutorImp("GOODS_REPORT", goodsReportBean, context) }
                        mExecutorCenter?.execute()
                    }


                }
                Status.ERROR -> {
                    hideProgress()
                    mBinding.swipe.isRefreshing = false
                    mTypeGoodsReportAdapter.loadMoreModule.loadMoreEnd()
                }
                // The progress shown here is hidden in both the success branch and the error
                // branch.
                Status.LOADING ->{
                    showProgress()
                }
            }
        })

    }


}

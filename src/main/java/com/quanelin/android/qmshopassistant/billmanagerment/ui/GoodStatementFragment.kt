/*
 * Shows a paged, sortable goods sales statement for a date range and sales channel, and prints it
 * as a goods table. fetch is the single loading path: setTime, query, swipe-to-refresh, the sort
 * toggle, channel changes and becoming visible reload page 1, while the adapter's load-more
 * callback appends the next page. Each successful response updates the list, the load-more state,
 * the total line and, once, the channel list shared through BillVm. printGoods reuses the loaded
 * rows when every page has arrived, otherwise it requests the statement through
 * goodLeaveStatement, and goToPrint keeps one row per goods name before handing the bean to the
 * ESC printer executor.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralravex.android.fetch.Response
import com.quanelin.android.printer.AllTotal
import com.quanelin.android.printer.Channel
import com.quanelin.android.printer.Data
import com.quanelin.android.printer.GoodStatementVo
import com.quanelin.android.printer.GoodTableInfoBean
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.GoodStatementAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.print.EscGoodsTableExecutorImp
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getMultiStoreName
import com.quanelin.android.qmshopassistant.tools.getStoreName
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class GoodStatementFragment : BaseFragment() {

    /**
     * Set true once the last page has been received and reset when a refresh starts loading;
     * printGoods uses it to decide whether the adapter already holds every row.
     */
    private var mIsLoadFinish = false
    /**
     * Sort direction sent to the server, flipped by the rangeSort click and mapped to the
     * order_goods_amount-asc or order_goods_amount-desc key.
     */
    private var asc = true


    /**
     * Page of the latest request: fetch resets it to 1 on refresh, increments it for load-more,
     * and the error branch steps it back.
     */
    var page = 1
    private val vm: BillVm by lazy { createViewModel(BillVm::class.java) }
    private var adapter: GoodStatementAdapter? = null
    /**
     * The defaults take element 0 of currentTimeRange as the start and element 1 as the end.
     */
    var startTime = currentTimeRange()[0]
    var endTime = currentTimeRange()[1]
    /**
     * Uses view!!, so it must only be called once the fragment's view exists.
     */
    fun setTime(start: String, end: String) {
        startTime = start
        endTime = end
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = true
        fetch()
    }

    /**
     * Totals and rows from the latest successful response; mAllTotal goes into the printed bean
     * when all pages are loaded.
     */
    private var mAllTotal: AllTotal? = null
    private var mGoodsGoodStatementVo: List<GoodStatementVo>? = null

    /**
     * Reloads page 1 without changing the range; the !! after view?. still requires a created
     * view.
     */
    fun query() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = true
        fetch()
    }

    /**
     * The load-more listener passes false, so fetch advances page and appends rather than
     * replacing.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.goodRecyclerView)!!.layoutManager =
            LinearLayoutManager(mActivity)
        adapter = GoodStatementAdapter(mutableListOf())
        adapter!!.loadMoreModule?.setOnLoadMoreListener {
            fetch(false)
        }
        adapter?.let {
            requireView().findViewById<RecyclerView>(R.id.goodRecyclerView)!!.adapter = it
        }
        // Only the spinner starts here; the request itself comes from a later fetch, such as the
        // one in onSupportVisible.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = true
    }


    /**
     * Reloads page 1 every time the fragment becomes visible again.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        Log.d(TAG, "onSupportVisible: ")
        fetch()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
    }

    /**
     * Each call observes a new LiveData from goodStatement on this fragment, so responses are
     * handled per request.
     */
    private fun fetch(isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        vm.goodStatement(
            startTime,
            endTime,
            page,
            if (asc) "order_goods_amount-asc" else "order_goods_amount-desc",
            getSource()
        ).observe(this@GoodStatementFragment) {
            when (it.status) {
                Response.Status.LOADING -> {
                    // Only refreshes show the pull-to-refresh spinner; load-more relies on the
                    // adapter's footer.
                    if (isRefresh) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing =
                            true
                        mIsLoadFinish = false
                    }
                }
                Response.Status.ERROR -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = false
                    // Undoes the increment, e.g. a failed request for page 3 puts page back to 2,
                    // so the next load-more asks for page 3 again.
                    if (!isRefresh) {
                        page--
                    }
                    adapter?.loadMoreModule?.loadMoreFail()
                    QToastUtils.showShort(it.message)
                }
                Response.Status.SUCCESS -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)!!.isRefreshing = false
                    val data = it.data?.data
                    // The response nests as it.data.data (holding all and source_all), then .data
                    // for paging, then .data for rows; a missing list becomes empty, so a refresh
                    // clears the adapter.
                    val list = data?.data?.data ?: mutableListOf()
                    mAllTotal = data?.all
                    mGoodsGoodStatementVo = list
                    if (isRefresh) {
                        adapter?.setNewInstance(list)
                    } else {
                        adapter?.data?.addAll(list)
                    }
                    adapter?.notifyDataSetChanged()

                    // Compares (current_page or 1) with (last_page or 0): current 2 of last 2 ends
                    // load-more and marks mIsLoadFinish, current 1 of last 3 keeps it open, and a
                    // missing last_page always ends it.
                    if (data?.data?.current_page ?: 1 >= (data?.data?.last_page ?: 0)) {
                        mIsLoadFinish = true
                        adapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                    // Both the count and the amount fall back to "0" when all is missing.
                    setTotalStatistics(
                        data?.all?.goods_sale_num_v2 ?: "0",
                        data?.all?.order_goods_amount ?: "0"
                    )

                    notifyChannelRefresh(data?.source_all)


                }
                else -> {}
            }
        }
    }

    private fun getSource(): Int? {
        Log.d("spinner", "getSource: ${vm.mSelectChannel.value?.source}")
        return vm.mSelectChannel.value?.source
    }


    /**
     * Stores source_all, cast to ArrayList, only while the shared channel list is null or empty,
     * so the first response seeds it and later ones leave it as is.
     */
    private fun notifyChannelRefresh(source_all: MutableList<Channel>?) {
        Log.d("spinner", "notifyChannelRefresh: ")
        if (vm.mGoodsBookChannel.value.isNullOrEmpty()) {
            vm.mGoodsBookChannel.value = source_all as java.util.ArrayList<Channel>?
        }
    }

    /**
     * The channel observer also calls fetch; if a channel is already selected, LiveData delivers
     * it once the fragment starts, causing a load.
     */
    override fun initOnCreateView(view: View) {
        view.findViewById<SwipeRefreshLayout>(R.id.swipe)!!.setOnRefreshListener { fetch() }
        view.findViewById<LinearLayout>(R.id.rangeSort)!!.setOnClickListener {
            asc = !asc
            // Ascending shows arrow_bottom and descending arrow_top; either way the list reloads
            // from page 1.
            if (asc) {
                view.findViewById<TextView>(R.id.sortDrawable)!!
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mActivity!!, R.drawable.arrow_bottom),
                        null
                    )
            } else {
                view.findViewById<TextView>(R.id.sortDrawable)!!
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mActivity!!, R.drawable.arrow_top),
                        null
                    )
            }

            fetch()
        }
        vm.mSelectChannel.observe(this) {
            Log.d("spinner", "initOnCreateView: mSelectChannel.observe")
            fetch()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_good_statement
    }

    /**
     * Builds, for example, "总计: 12 件， 345.00元", where only the amount is colored, by a span
     * covering its full length.
     */
    private fun setTotalStatistics(num: String, amount: String) {
        val tv = view!!.findViewById<TextView>(R.id.tv_total)!!
        tv.text = "总计: $num 件， "
        val spannableString = SpannableString(amount)
        // 设置红色
        val color = R.color.color_ff2020
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mActivity!!,
                    color
                )
            ), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.append(spannableString)
        tv.append("元")
    }

    /**
     * Cached rows are used only when mIsLoadFinish is true; otherwise page 1 of goodLeaveStatement
     * is requested with the same range, sort and channel, with a progress dialog while loading.
     */
    fun printGoods() {
        if (mIsLoadFinish) {

            val data = GoodTableInfoBean()
            // Wraps the adapter's current rows; the adapter is null only before onLazyInitView, in
            // which case data stays null.
            data.data = adapter?.let { Data(it.data, 1, 1) }
            data.all = mAllTotal
            data.shopName = getMultiStoreName()
            data.time = "${startTime.replace("-", "/")}至${endTime.replace("-", "/")}"
            data.cashierName = obtainAccountInfo().userName
            data.shopCode = getMultiStoreId()
            // A null or empty store name is stored as "".
            data.storeName = if (TextUtils.isEmpty(getStoreName())) "" else getStoreName()
            data.setMSelectChannel(getChanelName())
            goToPrint(data)
        } else {
            vm.goodLeaveStatement(
                startTime,
                endTime,
                1,
                if (asc) "order_goods_amount-asc" else "order_goods_amount-desc",
                getSource()
            )
                .observe(this@GoodStatementFragment) {
                    Log.d("leave", "printGoods: it.status= ${it.status}")
                    when (it.status) {
                        Response.Status.LOADING -> {
                            showProgress()
                        }

                        Response.Status.ERROR -> {
                            hideProgress()
                            QToastUtils.showShort(it.message)
                        }

                        Response.Status.SUCCESS -> {
                            Log.d("leave", "printGoods: it.status1= SUCCESS")
                            hideProgress()
                            val data = it.data
                            // Fills the same header fields as the cached branch, so both paths
                            // print an identical header.
                            if (data != null) {
                                data?.shopName = getMultiStoreName()
                                data?.time = "${startTime.replace("-", "/")}至${endTime.replace("-", "/")}"
                                data?.cashierName = obtainAccountInfo().userName
                                data?.shopCode = getMultiStoreId()
                                data?.storeName = if (TextUtils.isEmpty(getStoreName())) "" else getStoreName()
                                data?.setMSelectChannel(getChanelName())
                                goToPrint(data)
                            }
                        }

                        else -> {}
                    }
                }
        }


    }

    private fun goToPrint(data: GoodTableInfoBean) {
        // checkPrintData gives true for an empty list and null when the bean, its data or the list
        // is missing; only an explicit false prints, so the other cases show the toast.
        if (checkPrintData(data) == false) {

            //同名商品只保留第一条再打印
            val mWaitPrintList = mutableListOf<GoodStatementVo>()//待打印的商品列表
            // mutableMapOf keeps insertion order, so groups follow the first appearance of each
            // name; rows with a null goods_name share one group.
            val mRepeatList = mutableMapOf<String?, MutableList<GoodStatementVo>>()//按商品名分组
            data?.data?.data?.iterator()?.forEach {
                val list = mRepeatList.getOrPut(it.goods_name) { mutableListOf() }
                list.add(it)
            }
            mRepeatList.forEach { entry ->
                val list = entry.value
                // Keeps the first row per name, e.g. rows A, B, A again print as A then B.
                val mergeData = list[0]
                mWaitPrintList.add(
                    mergeData
                )
            }
            // Replaces only the list inside the bean's Data before it is given to the executor.
            data?.data?.data = mWaitPrintList
            val executor = EscGoodsTableExecutorImp(data)
            executor.execute()
        } else {
            QToastUtils.showShort("暂无可打印数据")
        }
    }

    private fun checkPrintData(bean: GoodTableInfoBean?): Boolean? {
        return bean?.data?.data?.isEmpty()

    }

    /**
     * Name of the selected channel, written into the printed header through setMSelectChannel;
     * null when none is selected.
     */
    private fun getChanelName(): String? {
        return vm.mSelectChannel.value?.name
    }


    companion object {

        private const val TAG = "GoodStatementFragment"

        /**
         * Takes no arguments; the date range starts at the currentTimeRange defaults until setTime
         * is called.
         */
        @JvmStatic
        fun newInstance(): GoodStatementFragment {
            return GoodStatementFragment()
        }
    }


}

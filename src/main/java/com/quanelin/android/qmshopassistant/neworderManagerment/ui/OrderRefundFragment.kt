/*
 * Lists refund orders for the current store one page at a time, filtered by a date range, a status
 * tab that comes from the server, and an optional search by order number or refund number. Every
 * filter change goes through getOnePageRefundList, which resets to page 1. getRefundList then
 * builds a RefundListReq from the shared filter fields and rebuilds the tabs, the list, the empty
 * hint and the pager from the response. A tap on a row's button first fetches the refund detail,
 * which either fills the right-hand drawer or goes straight to call to agree, print or send
 * another handle action. isAfterPrint records whether the action came from the drawer, so a
 * successful action then closes the drawer, and the flag is also passed to the ticket executor
 * when printing.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderRefundBinding
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.FilterItem
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.DayTagAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewRefundListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.AgreeRefundReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DayBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundData
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundListBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundListReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderHandleReq
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass30DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass3DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass7DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.yestodayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.TimeRangeWindow
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import java.util.Locale

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that a pull-to-refresh on mBinding.refresh
 * calls onRefresh, which is registered in initView.
 */
class OrderRefundFragment : BaseViewBindingFragment<FragmentOrderRefundBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Search keys kept between requests; getRefundList sends only the one that matches
     * mSearchType.
     */
    private var mOrderNo: String? = null
    private var mRefundNo: String? = null
    /**
     * Code of the selected status tab, as a string; it stays null, and so is not sent, until a tab
     * is selected.
     */
    private var mStatusTab: String? = null

    /**
     * Today's range is computed once when the fragment is built; index 0 is the start and index 1
     * is the end. This matches the first chip, which starts selected.
     */
    private val days = currentTimeRange()
    var mOrderStartTime: String = days[0]
    var mOrderEndTime: String = days[1]

    /**
     * Set by call: true for actions from the drawer (i == 1) and false for actions from a list row
     * (i == 2); any other i keeps the previous value.
     */
    private var isAfterPrint = false

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderRefundBinding
        get() = FragmentOrderRefundBinding::inflate


    /**
     * The order matters, because selectCallBack switches on position: 0 to 4 map to fixed ranges,
     * and any other position, here the last entry, opens the custom range picker.
     */
    private val dataType: MutableList<DayBean> = mutableListOf<DayBean>().apply {
        add(DayBean().apply {
            title = "今天"
            isSelect = true
        })
        add(DayBean().apply {
            title = "昨天"
            isSelect = false
        })
        add(DayBean().apply {
            title = "三天"
            isSelect = false
        })
        add(DayBean().apply {
            title = "七天"
            isSelect = false
        })
        add(DayBean().apply {
            title = "30天"
            isSelect = false
        })
        add(DayBean().apply {
            title = "自定义"
            isSelect = false
        })
    }

    private val dayTypeAdapter: DayTagAdapter by lazy {
        DayTagAdapter(dataType)
    }

    /**
     * Only sets up the views; the first load happens in onSupportVisible.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initDayTypeTwo()
        initRefundList()
        initDrawerLayout()
        mBinding.refresh.setOnRefreshListener(this)
    }

    /**
     * Rebuilt after every successful list load. onTabSelect indexes it by position and casts each
     * entry to FilterItem, so only FilterItem entries may be added.
     */
    private val mFilterTabRefundTab: ArrayList<CustomTabEntity> = ArrayList()

    override fun initEvent() {
        super.initEvent()
        // A page change keeps every filter and changes only the page number, unlike
        // getOnePageRefundList.
        mBinding.cpView.onChangePageViewClickListener = { currentPage, _, _ ->
            mPagerNo = currentPage
            getRefundList()
        }
        mBinding.tabFilterOne.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab's code is stored as a string and sent with the reloaded page.
                mStatusTab = (mFilterTabRefundTab[position] as FilterItem).code.toString()

                getOnePageRefundList()

            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Opening the search area switches to refund-number search (type 2) and checks that radio
        // button, so the hint and the stored type agree.
        mBinding.searchButtonArea.setOnClickListener {
            mBinding.searchPart.visibility = View.VISIBLE
            mBinding.searchButtonArea.visibility = View.GONE
            mSearchType = 2
            mBinding.btnRefundNo.isChecked = true
        }
        mBinding.search.setOnClickListener {
            toSearch(mBinding.etPhone.text.toString())
        }
        // Returns true only for the search action, so every other editor action keeps its default
        // handling.
        mBinding.etPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch(mBinding.etPhone.text.toString())
            }
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Reset hides the search area and sets mSearchType to -1, so getRefundList sends neither
        // the order number nor the refund number.
        mBinding.reset.setOnClickListener {
            mBinding.etPhone.setText("")
            mBinding.searchPart.visibility = View.GONE
            mBinding.searchButtonArea.visibility = View.VISIBLE
            mSearchType = -1
            getOnePageRefundList()
        }
        // Each radio button sets the search type that toSearch and getRefundList use, and sets the
        // hint that matches it.
        mBinding.searchRadio.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnOrderNo -> {
                    mSearchType = 1
                    mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
                    mBinding.etPhone.hint = "请输入订单号"
                }
                R.id.btnRefundNo -> {
                    mSearchType = 2
                    mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
                    mBinding.etPhone.hint = "请输入退款单号"
                }
            }
        }
    }

    /**
     * Reloads the current page with the current filters each time the fragment becomes visible;
     * this is also the first load.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getRefundList()
    }

    /**
     * @param searchKey 搜索关键词
     */
    private fun toSearch(searchKey: String) {
        // An empty key is rejected before the search type is checked; in both cases nothing is
        // sent.
        if (searchKey.isEmpty()) {
            ToastUtils.showShort("请输入需要搜索的内容")
            return
        }
        if (mSearchType == -1) {
            ToastUtils.showShort("请先选择输入类型")
            return
        }
        when (mSearchType) {
            1 -> {
                mOrderNo = searchKey
            }
            2 -> {
                mRefundNo = searchKey
            }
        }
        // A new search always starts again from page 1 before the keyboard is hidden.
        getOnePageRefundList()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Page numbers start at 1, and the page size is fixed at 10 rows.
     */
    private var mPagerNo = 1
    private var mPageSize = 10
    /**
     * 1 searches by order number, 2 by refund number, and -1 (after a reset) sends neither key.
     */
    private var mSearchType = 1//订单号查询还是单号查询

    /**
     * Used only by cloudPrint; the list, detail, agree and handle requests go through
     * mNewOrderManagerModel.
     */
    private val mOrderManagerModel: NewOrderManagerModel by lazy {
        createOrderManagerModel()
    }
    private val mNewOrderManagerModel: NewOrderManagerModel by lazy {
        createNewOrderManagerModel()
    }
    /**
     * Backing list shared with the adapter; getRefundList clears and refills it on each successful
     * load.
     */
    private val mRefundListData: MutableList<RefundData> = mutableListOf()
    private val mNewRefundListAdapter: NewRefundListAdapter by lazy {
        NewRefundListAdapter(
            mRefundListData
        )
    }

    /**
     * 初始化退款列表
     */
    private fun initRefundList() {
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mBinding.recyclerview.context)
        mBinding.recyclerview.addItemDecoration(
            RefundListItemDecoration()
        )
        mBinding.recyclerview.adapter = mNewRefundListAdapter

        // The child ids must be registered, or the child click listener below is never called for
        // these views.
        mNewRefundListAdapter.addChildClickViewIds(
            R.id.more,
            R.id.operatorBtn
        )
        // The "more" button fetches the detail and opens the drawer (mode 1). The operator button
        // fetches the detail and runs the action at once (mode 2), and its view.tag is cast to
        // String, so the button must carry its action value as a String tag.
        mNewRefundListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {

                R.id.more -> {
                    getRefundDetails(
                        mNewRefundListAdapter.data[position],
                        1,
                        ""
                    )
                }
                R.id.operatorBtn -> {
                    getRefundDetails(
                        mNewRefundListAdapter.data[position],
                        2,
                        view.tag as String
                    )
                }
            }
        }
    }

    /**
     * 初始化抽屉
     */
    private fun initDrawerLayout() {
        // 锁定，不允许从边缘滑动打开
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Puts the single drawer fragment into the right drawer container.
        loadMultipleRootFragment(
            mBinding.rightDrawer.id,
            0,
            mRightDrawerFragment
        )
        // Only the close event is handled; it locks the drawer again so it can't be swiped open.
        mBinding.drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(
                drawerView: View,
                slideOffset: Float
            ) {

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
                // Locking again after each close means only openDrawer, which unlocks first, can
                // show the drawer.
                mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            override fun onDrawerStateChanged(newState: Int) {

            }

        })
        // Buttons inside the drawer route back to call with the mode value that the drawer passes
        // as i.
        mRightDrawerFragment.callMoth = { operatorBtnValue: String,
                                           detail: RefundOrderDetailsResp,
                                           i: Int ->
            call(operatorBtnValue, detail, i)
        }
    }

    /**
     * 初始化tab
     */
    private fun initTabRefundTab() {
        mBinding.tabFilterOne.setTabData(mFilterTabRefundTab)
    }

    /**
     * 右侧滑动、打开抽屉
     */
    private fun openDrawer() {
        // The drawer has to be unlocked first, because it is kept in LOCK_MODE_LOCKED_CLOSED.
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        mBinding.drawer.openDrawer(Gravity.END)
    }

    /**
     * Created the first time a load returns an empty list, and the same instance is reused
     * afterwards.
     */
    private val translateAnimation: TranslateAnimation by lazy {
        createTranslateAnimation()
    }

    /**
     * One drawer instance is kept for the fragment's life; upDataDrawerUI refreshes its content
     * for each detail.
     */
    private var mRightDrawerFragment: RefundDetailDrawerFragment =
        RefundDetailDrawerFragment()

    override fun onRefresh() {
        // The swipe spinner is stopped at once; while the reload runs, progress is shown through
        // showProgress instead.
        mBinding.refresh.isRefreshing = false
        getRefundList()
    }

    /**
     * 根据按钮的值执行对应操作
     *
     * @param operatorBtnValue 点击右侧操按钮的值
     * @param detail 退款订单详情
     * @param i 1-抽屉内操作，操作成功后关闭抽屉；2-列表内操作
     */
    private fun call(operatorBtnValue: String, detail: RefundOrderDetailsResp, i: Int) {

        if (i == 1) {
            isAfterPrint = true
        } else if (i == 2) {
            isAfterPrint = false
        }
        // Matches the value against action strings: both PRINT and PRINTXP print, and any value
        // not listed here is sent to the server as a handle action.
        if (operatorBtnValue == OrderOperationActionEm.AGREE_REFUND.action) {
            agreeRefund(detail)
        } else if (operatorBtnValue == OrderOperationActionEm.PRINT.action) {
            (detail as RefundOrderDetailsResp?)?.let { xpPrint(it) }
        } else if (operatorBtnValue == OrderOperationActionEm.PRINTXP.action) {
            (detail as RefundOrderDetailsResp?)?.let { xpPrint(it) }
        } else {
            refundHandle(detail, operatorBtnValue)
        }
    }

    private fun xpPrint(detail: RefundOrderDetailsResp) {
        // Picks the first device whose print mode is ESC; any other ESC devices are ignored.
        var printer: DeviceManager? = null
        DeviceManagerUtils.instance.getLists().forEach {
            if (printer == null && it.mPrintMode == DeviceManager.ESC) {
                printer = it
            }
        }
        if (printer != null) {
            // Marks every refund item as selected before the detail is handed to the ticket
            // executor.
            detail.refundItemList?.forEach {
                it.isSelected = true
            }
            // If the fragment has no context, or the executor lookup returns null, nothing is
            // queued.
            context?.run {
                PrintExecutor
                    .instances.getPrintTicketExecutor(
                        this,
                        "refund_order",
                        "Q_MAI",
                        isAfterPrint,
                        detail
                    )?.let { executor ->
                        PrintTaskUtils.getInstance().queue(
                            executor,
                            DeviceManager.ESC
                        )
                    }
            }
        } else {
            // 没有ESC打印机时走云打印
            detail.orderNo?.let { cloudPrint(it) }
        }
    }

    /**
     * Horizontal row of day chips whose taps change the date filter.
     */
    private fun initDayTypeTwo() {
        mBinding.rvDays.layoutManager = LinearLayoutManager(
            mBinding.rvDays.context, LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.rvDays.addItemDecoration(DayTypeItemDecoration())


        dayTypeAdapter.selectCallBack = { position: Int ->
            when (position) {
                0 -> {
                    // Each fixed range overwrites both times and reloads from page 1; the other
                    // fixed cases follow the same steps.
                    val currentTimeRange = currentTimeRange()
                    mOrderStartTime = currentTimeRange[0]
                    mOrderEndTime = currentTimeRange[1]
                    getOnePageRefundList()
                }

                1 -> {
                    val yestodayTimeRange = yestodayTimeRange()
                    mOrderStartTime = yestodayTimeRange[0]
                    mOrderEndTime = yestodayTimeRange[1]
                    getOnePageRefundList()
                }

                2 -> {
                    val threeDaysTimeRange = pass3DayTimeRange()
                    mOrderStartTime = threeDaysTimeRange[0]
                    mOrderEndTime = threeDaysTimeRange[1]
                    getOnePageRefundList()

                }
                3 -> {
                    val sevenDayTimeList = pass7DayTimeRange()
                    mOrderStartTime = sevenDayTimeList[0]
                    mOrderEndTime = sevenDayTimeList[1]
                    getOnePageRefundList()

                }
                4 -> {
                    val totlaThirtyDayTimeList = pass30DayTimeRange()
                    mOrderStartTime = totlaThirtyDayTimeList[0]
                    mOrderEndTime = totlaThirtyDayTimeList[1]
                    getOnePageRefundList()
                }

                else -> {
                    // If the custom picker returns no days, the callback returns without changing
                    // anything. Otherwise the first and last entries become start and end,
                    // formatted as year-month-day with two-digit month and day; for example, month
                    // 3 and day 7 become 03 and 07. Locale.US keeps the digits ASCII.
                    TimeRangeWindow(mBinding.root) range@{ days, _ ->
                        val (startTime, endTime) = days.ifEmpty { return@range }.let { listOf(it.first(), it.last()) }
                            .map { "%d-%02d-%02d".format(Locale.US, it.year, it.month, it.day) }
                        mOrderStartTime = startTime
                        mOrderEndTime = endTime
                        getOnePageRefundList()
                    }.build().show()
                }
            }

        }
        // Unselecting a chip clears both times, so the next request is sent with empty begin and
        // end times.
        dayTypeAdapter.unSelectCallBack = { _: Int ->
            mOrderStartTime = ""
            mOrderEndTime = ""
            getOnePageRefundList()
        }
        mBinding.rvDays.adapter = dayTypeAdapter
    }

    /**
     * 重置页码条件下的退款列表
     */
    fun getOnePageRefundList() {
        // Also resets the pager view's index, so the view and the request stay on the same page.
        mPagerNo = 1
        mBinding.cpView.mIndexPage = 1
        getRefundList()
    }

    /**
     * 退款列表
     */
    fun getRefundList() {
        val refundListReq = RefundListReq()
        refundListReq.beginTime = mOrderStartTime
        refundListReq.endTime = mOrderEndTime
        refundListReq.pageNo = mPagerNo
        refundListReq.pageSize = mPageSize
        // Only the current store is queried.
        refundListReq.shopIds = mutableListOf(getMultiStoreId())
        // The list request always asks for reviewStatus 0.
        refundListReq.reviewStatus = 0
        // Only the key that matches the search type is set; with -1 neither is set.
        when (mSearchType) {
            1 -> mOrderNo?.let { refundListReq.orderNo = it }
            2 -> mRefundNo?.let { refundListReq.refundNo = it }
        }
        mStatusTab?.let { refundListReq.statusTab = it }

        // Observed with the fragment's view lifecycle as owner. The detail, handle and print
        // requests below use the fragment instead.
        mNewOrderManagerModel.refundList(refundListReq).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // The tabs are cleared and rebuilt from each response; if the response has no
                    // searchBar or refundTab, setTabData receives an empty list.
                    mFilterTabRefundTab.clear()
                    it.data?.data?.let { refundListBean ->
                        refundListBean.searchBar?.refundTab?.forEach { refundTab ->
                            mFilterTabRefundTab.add(
                                FilterItem(
                                    refundTab.desc ?: "",
                                    refundTab.key
                                )
                            )
                        }

                    }
                    initTabRefundTab()

                    // A response without data leaves the list empty, which shows the animated
                    // empty hint.
                    mRefundListData.clear()
                    it.data?.data?.let { refundListBean: RefundListBean ->
                        refundListBean.data?.let { list: List<RefundData> ->
                            mRefundListData.addAll(list)
                        }
                    }

                    if (mRefundListData.isEmpty()) {
                        mBinding.ivEmpty.visibility = View.VISIBLE
                        mBinding.ivEmpty.startAnimation(translateAnimation)
                    } else {
                        mBinding.ivEmpty.clearAnimation()
                        mBinding.ivEmpty.visibility = View.GONE
                    }
                    // The adapter gets the same list object back, followed by a full refresh.
                    mNewRefundListAdapter.setNewInstance(this.mRefundListData)
                    mNewRefundListAdapter.notifyDataSetChanged()

                    // If the response has no total, the pager is left as it was.
                    it.data?.data?.let {
                        it.total?.let {
                            // Page count from total. With mPageSize 10, a total of 25 passes 3
                            // and a total of 8 passes the current page.
                            if (it > mPageSize) {
                                mBinding.cpView.setChangePage((it + mPageSize - 1) / mPageSize)
                            } else {
                                mBinding.cpView.setChangePage(mPagerNo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取退款详情-右侧抽屉需要使用到的数据
     *
     * @param mRefundData 退款列表项
     * @param i 1-打开抽屉展示详情，2-直接执行按钮对应的操作
     * @param s 操作按钮的值
     */
    private fun getRefundDetails(
        mRefundData: RefundData,
        i: Int,
        s: String
    ) {
        // Filled inside the observer; it stays null when the response carries no detail.
        var mRefundOrderDetailsResp: RefundOrderDetailsResp? = null
        val refundOrderDetailsReq = RefundOrderDetailsReq()
        refundOrderDetailsReq.refundNo = mRefundData.refundNo
        refundOrderDetailsReq.reviewStatus = mRefundData.reviewStatus
        LogUtils.d("---getRefundDetailsParams--->" + GsonUtils.toJson(refundOrderDetailsReq))
        // The request uses the row's refundNo and reviewStatus; the result is observed with the
        // fragment as owner.
        mNewOrderManagerModel.refundOrderDetails(refundOrderDetailsReq.reviewStatus, refundOrderDetailsReq.refundNo)
            .observe(this) { refundOrderDetailsResp: Resource<BaseData<RefundOrderDetailsResp>?> ->
                when (refundOrderDetailsResp.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.ERROR -> {
                        hideProgress()
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        // Needs both the resource and its inner data; otherwise the holder keeps
                        // its null.
                        if (null != refundOrderDetailsResp
                            && refundOrderDetailsResp.data?.data != null
                        ) {
                            refundOrderDetailsResp.data?.data.also {
                                mRefundOrderDetailsResp = it
                            }
                        }
                        LogUtils.d("---getRefundDetails--->" + GsonUtils.toJson(mRefundOrderDetailsResp))
                        // When the response carried no data, mRefundOrderDetailsResp stays null,
                        // the drawer does not open, and for i == 2 no action runs at all.
                        when (i) {
                            1 -> {
                                mRefundOrderDetailsResp?.let {
                                    openDrawer()
                                    mRightDrawerFragment.upDataDrawerUI(it)
                                }
                            }
                            2 -> {
                                mRefundOrderDetailsResp?.let {
                                    call(
                                        s,
                                        it,
                                        2
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * 同意退款
     *
     * @param mRefundData 退款订单详情数据
     */
    private fun agreeRefund(mRefundData: RefundOrderDetailsResp) {
        // The agree request takes its reviewStatus from the detail's status field.
        val agreeRefundReq = AgreeRefundReq()
        agreeRefundReq.refundNo = mRefundData.refundNo
        agreeRefundReq.reviewStatus = mRefundData.status
        agreeRefundReq.sellerId = mRefundData.sellerId

        mNewOrderManagerModel.agreeHandle(agreeRefundReq.reviewStatus, agreeRefundReq.sellerId, agreeRefundReq.refundNo)
            .observe(this) { agreeRefundResp: Resource<BaseData<Any?>> ->
                when (agreeRefundResp.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.ERROR -> {
                        hideProgress()
                        ToastUtils.showShort("操作失败")
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        ToastUtils.showShort("操作成功")
                        // Closes the drawer only when the action came from it, then reloads the
                        // current page without resetting to page 1.
                        isAfterPrintAndCloseDrawer()
                        getRefundList()
                    }
                }

            }
    }

    /**
     * 退款处理
     *
     * @param detail      退款订单详情数据
     * @param operatorBtn 值
     */
    private fun refundHandle(detail: RefundOrderDetailsResp, operatorBtn: String) {
        val refundOrderHandleReq = RefundOrderHandleReq()
        // The button value becomes the handle code (an empty string if it is null), and the
        // refusal reason is always sent empty.
        refundOrderHandleReq.handle = operatorBtn
        refundOrderHandleReq.refundNo = detail.refundNo
        refundOrderHandleReq.refuseToReason = ""

        mNewOrderManagerModel.refundOrderHandle(refundOrderHandleReq.handle.orEmpty(), refundOrderHandleReq.refundNo, refundOrderHandleReq.refuseToReason).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                    ToastUtils.showShort("操作失败")
                }
                Status.SUCCESS -> {
                    hideProgress()
                    ToastUtils.showShort("操作成功")
                    // Same follow-up as agreeRefund: the drawer closes only for drawer actions,
                    // then the current page reloads.
                    isAfterPrintAndCloseDrawer()
                    getRefundList()

                }
            }

        }
    }

    private fun cloudPrint(orderNo: String) {
        // Prints through the server by order number. Success shows a toast; errors only hide the
        // progress indicator.
        mOrderManagerModel.cloudPrint(orderNo).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    ToastUtils.showShort("操作成功")
                }
            }

        }
    }

    /**
     * 如果是操作后打印，关闭抽屉
     */
    private fun isAfterPrintAndCloseDrawer() {
        // Any exception from closing the drawer is printed and swallowed, so the list reload after
        // it still runs.
        if (isAfterPrint) {
            try {
                closeDrawer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both factory methods request the same view model class through createFragmentViewModel.
     */
    private fun createOrderManagerModel() = createFragmentViewModel(NewOrderManagerModel::class.java)

    private fun createNewOrderManagerModel() = createFragmentViewModel(NewOrderManagerModel::class.java)

    /** The empty list's hint moves 30 pixels down and back, once a second, for as long as it shows. */
    private fun createTranslateAnimation() = TranslateAnimation(0f, 0f, 0f, 30f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

    /**
     * 关闭抽屉
     */
    private fun closeDrawer() {
        // Closes the right-hand drawer; its close listener then locks it again.
        mBinding.drawer.closeDrawer(Gravity.END)
    }
}

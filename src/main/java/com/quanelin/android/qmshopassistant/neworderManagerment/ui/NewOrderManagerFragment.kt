/*
 * Shows a paged, filterable list of store orders and sends each order action to a dialog, a
 * printer or the backend. Filter state is kept in mutable fields (source, state, type, time range,
 * search type, page number), and every filter change goes back to page one through
 * getOnePageOrderList. getOrderList builds one request from all of those fields and refills the
 * shared list behind the adapter. Row buttons first fetch order details: "more" opens the right
 * drawer, while operator buttons go straight to call, which the drawer fragment also reaches
 * through callMoth. Printing picks a local label or receipt printer, a print-center task, or a
 * cloud print request, based on print-center status and the connected devices.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayout
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.printer.QmPrintExecutor
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewOrderManagerFragmentBinding
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.FilterItem
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.DayTagAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOrderListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DayBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderListReqBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderOperationReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderStates
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrdersData
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintDataFactory
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.NewSendOrderWindow
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.NewTuiKuanWindow
import com.quanelin.android.qmshopassistant.orderManagerment.ui.currentTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass30DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass3DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.pass7DayTimeRange
import com.quanelin.android.qmshopassistant.orderManagerment.ui.TimeRangeWindow
import com.quanelin.android.qmshopassistant.orderManagerment.ui.yestodayTimeRange
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.isOpenPrintCenterStatus
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.utils.printer.updatePrintCenterLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/**
 * Also serves as the swipe layout's refresh listener, so a pull gesture reaches onRefresh below.
 */
class NewOrderManagerFragment : BaseViewBindingFragment<NewOrderManagerFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled only by getOrderSource, with FilterItem entries. Tab positions in tabFilterOne index
     * into this list, which is why the select handler can cast each entry back to FilterItem.
     */
    private val mFilterTabSourceType = ArrayList<CustomTabEntity>()
    /**
     * Server-supplied order states. tabFilterState is rebuilt from this list in the same order, so
     * a tab position is also an index here.
     */
    private val mFilterTabOrderState = ArrayList<OrderStates>()

    /**
     * Fixed order-type filter. initTabOrderType adds tabs in this order, so a tabFilterTwo
     * position maps directly to an entry whose code is sent as orderType.
     */
    private val mFilterTabOrderType = mutableListOf(
        FilterItem("全部", "0"),
        FilterItem("堂食", "1"),
        FilterItem("外卖", "3")
    )
    /**
     * Two-element range with start at index 0 and end at index 1. It only seeds the default
     * bounds, which match the pre-selected first chip in dataType.
     */
    private val days = currentTimeRange()
    /**
     * 1-based page index sent as pageNo. The pager callback sets it, and getOnePageOrderList
     * resets it to 1.
     */
    private var mPagerNo: Int = 1
    private var mPageSize: Int = 10
    /**
     * Null until a source tab is selected, so the first request is sent without a source filter.
     */
    private var mOrderSource: String? = null
    /**
     * Null until a state tab is selected.
     */
    private var mOrderState: String? = null
    private var mOrderType = mFilterTabOrderType[0].code
    private var mOrderStartTime: String = days[0]
    private var mOrderEndTime: String = days[1]
    /**
     * -1 means no search type has been chosen yet. toSearch refuses to run while it is -1, and
     * getOrderList then sends an empty searchType.
     */
    private var mSearchType = -1 /*(1：手机号 2：取餐号 3：订单号)*/
    private var mCurrentUserId: String = ""
    private val mOrderManagerModel: NewOrderManagerModel by lazy { NewOrderManagerModel() }
    /**
     * Wraps orderListData. getOrderList clears and refills that same list before handing it back
     * to the adapter.
     */
    private val mOrderListAdapter by lazy { NewOrderListAdapter(orderListData) }
    /**
     * A single instance is loaded into the drawer container by initDrawerLayout and later
     * refreshed by getOrderDetails.
     */
    private val mRightDrawerFragment: RightDrawerFragment by lazy { RightDrawerFragment() }

    private var orderListData: MutableList<OrdersData> = ArrayList()  //存储当前列表数据

    /**
     * The order of chips matters. selectCallBack maps positions 0 to 4 to fixed ranges and any
     * later position to the custom picker. Only the first chip starts selected, matching the
     * default bounds taken from days.
     */
    private val dataType = mutableListOf(
        DayBean().apply {
            title = "今天"
            isSelect = true
        },
        DayBean().apply {
            title = "昨天"
            isSelect = false
        },
        DayBean().apply {
            title = "三天"
            isSelect = false
        },
        DayBean().apply {
            title = "七天"
            isSelect = false
        },
        DayBean().apply {
            title = "30天"
            isSelect = false
        },
        DayBean().apply {
            title = "自定义"
            isSelect = false
        }
    )

    private val dayTypeAdapter by lazy {
        DayTagAdapter(dataType)
    }

    //空列表时的提示动画
    private val translateAnimation: TranslateAnimation by lazy {
        // Moves the empty-state image 30 px down and back, one second each way, without end.
        // getOrderList starts it for an empty result and clears it otherwise.
        TranslateAnimation(0f, 0f, 0f, 30f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    /**
     * Builds the static tabs, the date chips, the list and the drawer. No data is loaded here;
     * loading starts in onSupportVisible.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTabOrderType()
        initDayTypeTwo()
        initOrderListAdapter()
        initDrawerLayout()
        mBinding.refresh.setOnRefreshListener(this)
    }

    override fun initEvent() {
        super.initEvent()

        //列表分页
        mBinding.cpView.onChangePageViewClickListener = { pageNum, _, _ ->
            mPagerNo = pageNum
            getOrderList()
        }

        //订单来源
        mBinding.tabFilterOne.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The cast holds because getOrderSource adds only FilterItem entries to this list.
                mOrderSource = (mFilterTabSourceType[position] as FilterItem).code.toString()
                getOnePageOrderList()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        //订单类型
        mBinding.tabFilterTwo.addOnTabSelectedListener(object : TabSelectLis() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as an index into the fixed type list.
                mOrderType = mFilterTabOrderType[tab.position].code.toString()
                getOnePageOrderList()
            }
        })

        //订单状态
        mBinding.tabFilterState.addOnTabSelectedListener(object : TabSelectLis() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Takes the key of the state at the same position, relying on the tabs having been
                // built from mFilterTabOrderState in order.
                mOrderState = mFilterTabOrderState[tab.position].key
                getOnePageOrderList()
            }
        })

        //查询
        mBinding.searchButtonArea.setOnClickListener {
            // The search panel replaces the search button until reset swaps them back.
            mBinding.searchPart.visibility = View.VISIBLE
            mBinding.searchButtonArea.visibility = View.GONE
        }
        mBinding.search.setOnClickListener {
            toSearch(mBinding.etPhone.text.toString())
        }
        // Returns true only for the search action, so that action is consumed while other IME
        // actions keep their default handling.
        mBinding.etPhone.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch(mBinding.etPhone.text.toString())
            }
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mBinding.reset.setOnClickListener {
            //清空条件
            mBinding.etPhone.setText("")
            mBinding.searchPart.visibility = View.GONE
            mBinding.searchButtonArea.visibility = View.VISIBLE
            //获取一页数据
            getOnePageOrderList()
        }

        //搜索的切换
        mBinding.searchRadio.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                //手机
                R.id.btnPhone -> {
                    mSearchType = 1
                    mBinding.etPhone.inputType = InputType.TYPE_CLASS_NUMBER
                    mBinding.etPhone.setHint(R.string.order_hint_phone)
                }
                //取餐
                R.id.btnQucan -> {
                    mSearchType = 2
                    mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
                    mBinding.etPhone.setHint(R.string.order_hint_qucan)
                }
                //订单号
                R.id.btnOrderNo -> {
                    mSearchType = 3
                    mBinding.etPhone.inputType = InputType.TYPE_CLASS_TEXT
                    mBinding.etPhone.setHint(R.string.order_hint_orderno)
                }
            }
        }
    }

    /**
     * Checks the input before reloading. The key is not passed on, because getOrderList reads the
     * text field again. With empty text a toast is shown and no request is made; with text but no
     * radio chosen, a different toast is shown.
     */
    private fun toSearch(searchKey: String) {
        if (searchKey.isEmpty()) {
            ToastUtils.showShort("请输入需要搜索的内容")
            return
        }

        if (mSearchType == -1) {
            ToastUtils.showShort("请先选择输入类型")
            return
        }

        // Starts from page one, because a new search changes the result set.
        getOnePageOrderList()

        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Each time the fragment becomes visible, it reloads the source and state tabs and the current
     * page, keeping the page number and filters.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        getOrderSource()
        getOrderList()
    }

    //初始化 订单来源
    private fun initTabSourceType() {
        // setTabData replaces the whole source tab row with the list's current contents.
        mBinding.tabFilterOne.setTabData(mFilterTabSourceType)
    }

    //初始化 订单状态
    private fun initTabOrderState() {
        //初始化之前，先清空
        mBinding.tabFilterState.removeAllTabs()
        // Tabs are added in list order, so tab position equals list index. Adding the first tab to
        // an emptied TabLayout also selects it, which reaches the state listener.
        mFilterTabOrderState.forEach {
            mBinding.tabFilterState.addTab(mBinding.tabFilterState.newTab().apply {
                text = it.desc
            })
        }
    }

    //初始化订单类型
    private fun initTabOrderType() {
        // Tabs are added in list order, so tab position equals the index in mFilterTabOrderType.
        mFilterTabOrderType.forEach {
            mBinding.tabFilterTwo.addTab(mBinding.tabFilterTwo.newTab().apply {
                text = it.text
            })
        }
    }

    private fun initDayTypeTwo() {
        mBinding.rvDays.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            // Each fixed option copies the helper's start and end into the filter fields and
            // reloads page one.
            dayTypeAdapter.selectCallBack = { pos ->
                when (pos) {
                    0 -> {
                        //今
                        val timeRange = currentTimeRange()
                        mOrderStartTime = timeRange[0]
                        mOrderEndTime = timeRange[1]
                        getOnePageOrderList()
                    }
                    1 -> {
                        //昨
                        val timeRange = yestodayTimeRange()
                        mOrderStartTime = timeRange[0]
                        mOrderEndTime = timeRange[1]
                        getOnePageOrderList()
                    }
                    2 -> {
                        //三
                        val timeRange = pass3DayTimeRange()
                        mOrderStartTime = timeRange[0]
                        mOrderEndTime = timeRange[1]
                        getOnePageOrderList()
                    }
                    3 -> {
                        //七
                        val timeRange = pass7DayTimeRange()
                        mOrderStartTime = timeRange[0]
                        mOrderEndTime = timeRange[1]
                        getOnePageOrderList()
                    }
                    4 -> {
                        //30天
                        val timeRange = pass30DayTimeRange()
                        mOrderStartTime = timeRange[0]
                        mOrderEndTime = timeRange[1]
                        getOnePageOrderList()
                    }
                    else -> {
                        //自定义时间段
                        val timeRangeWindow =
                            TimeRangeWindow(mBinding.root, null, range@{ days, _ ->
                                val (startTime, endTime) = days.ifEmpty { return@range }.let { listOf(it.first(), it.last()) }
                                    .map { "%d-%02d-%02d".format(Locale.US, it.year, it.month, it.day) }
                                mOrderStartTime = startTime
                                mOrderEndTime = endTime
                                getOnePageOrderList()
                            }).build()
                        timeRangeWindow.show()
                    }
                }
            }
            // Deselecting a chip clears both bounds, so empty strings are sent as orderAtStart and
            // orderAtEnd.
            dayTypeAdapter.unSelectCallBack = {
                mOrderStartTime = ""
                mOrderEndTime = ""
                getOnePageOrderList()
            }
            adapter = dayTypeAdapter
        }
    }

    private fun initOrderListAdapter() {
        mBinding.recyclerview.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
            adapter = mOrderListAdapter
        }

        // Only these two child views report clicks to the listener below.
        mOrderListAdapter.addChildClickViewIds(R.id.more, R.id.btnOperator)
        mOrderListAdapter.setOnItemChildClickListener { _, view, position ->
            mOrderListAdapter.data[position].orderSellerList?.userId?.let {
                mCurrentUserId = it
            }
            when (view.id) {
                R.id.more -> {
                    //更多 - 打开详情
                    mOrderListAdapter.data[position].orderSellerList?.orderNo?.let {
                        getOrderDetails(it, 1, "") //1 是打开详情
                    }
                }
                R.id.btnOperator -> {
                    //操作
                    val operatorBtnValue = view.tag as String
                    mOrderListAdapter.data[position].orderSellerList?.orderNo?.let {
                        getOrderDetails(it, 2, operatorBtnValue) //2 是操作
                    }
                }
            }
        }
    }

    private fun initDrawerLayout() {
        // Locked closed so users cannot swipe the drawer open. Only openDrawer unlocks it, and
        // onDrawerClosed locks it again.
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Places the detail fragment into the drawer's container view.
        loadMultipleRootFragment(mBinding.rightDrawer.id, 0, mRightDrawerFragment)
        mBinding.drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {
                mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // The drawer fragment reports its actions here, passing its own origin code as the third
        // argument to call.
        mRightDrawerFragment.callMoth = { operatorBtnValue, detail, it ->
            call(operatorBtnValue, detail, it)
        }
    }

    private fun openDrawer() {
        //开锁
        mBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        mBinding.drawer.openDrawer(GravityCompat.END)
    }

    private fun closeDrawer() {
        mBinding.drawer.closeDrawer(GravityCompat.END)
    }

    /**
     * Set by call from its origin code: origin 1 sets it to true and origin 2 to false. It is read
     * after refunds, deliveries and operations, and it is also passed to the receipt executor.
     */
    private var isAfterPrint = false
    private fun isAfterPrintAndCloseDrawer() {
        if (isAfterPrint) {
            // Exceptions from closing are caught and printed, so the callers go on to reload the
            // list.
            try {
                closeDrawer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //获取一页数据
    private fun getOnePageOrderList() {
        mPagerNo = 1
        // Also resets the pager widget's index, so the highlighted page matches the page being
        // requested.
        mBinding.cpView.mIndexPage = 1
        getOrderList()
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once; loading progress is shown through showProgress
        // instead.
        mBinding.refresh.isRefreshing = false
        //刷新列表
        getOrderSource()
        getOrderList()
    }

    //操作回调
    fun call(operatorBtnValue: String, detail: OrderDetail, from: Int) {

        // Origin 1 means close the drawer after the action, and 2 means keep it open. Any other
        // value leaves the previous flag in place.
        when (from) {
            //1：操作完成后关闭抽屉
            1 -> {
                isAfterPrint = true
            }
            //2：操作完成后不关闭抽屉
            2 -> {
                isAfterPrint = false
            }
        }

        if (operatorBtnValue == OrderOperationActionEm.REFUND.action) {
            //退款
            if (!RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_TK) && !RolePowerPermissionsUtils.hasRolePowerPermission(
                    RolePowerPermissionsUtils.KEY_DDGL)) {
                ToastUtils.showShort("没有权限操作！")
            } else {
                refundOrder(detail)
            }
        } else if (operatorBtnValue == OrderOperationActionEm.SENDORDER.action) {
            //配送下单
            deliverOrder(detail)
        } else if (operatorBtnValue == OrderOperationActionEm.PRINTBT.action) {
            //打印标签
            btPrint(detail)
        } else if (operatorBtnValue == OrderOperationActionEm.PRINTXP.action) {
            //打印小票
            xpPrint(detail, false)
        } else if (operatorBtnValue == OrderOperationActionEm.PRINT.action) {
            //打印小票
            xpPrint(detail, false)
        } else if (operatorBtnValue == OrderOperationActionEm.PRINT_FP.action) {
            // PRINTXP and PRINT both print a receipt without an invoice; only PRINT_FP passes true
            // for the invoice.
            xpPrint(detail, true)
        } else {
            // Any other action goes to the backend as a status change, but only when orderNo is
            // non-null. The drawer is closed first if the flag is set.
            detail.orderNo?.let {
                isAfterPrintAndCloseDrawer()
                orderOperation(it, operatorBtnValue)
            }
        }
    }

    /**
     * 标签打印
     */
    private fun btPrint(orderDetail: OrderDetail) {
        Log.d("JsBridge", "btPrint: ")
        // The reprint is logged before any branching, so it is recorded whichever printing path
        // follows.
        updatePrintCenterLog(orderDetail.orderNo.orEmpty(), "杯贴补打")
        val isOpenPrintCenter = isOpenPrintCenterStatus()
        //未开启打印中心
        if (!isOpenPrintCenter) {
            // A brand string is chosen by comparing the store id with a fixed value, then handed
            // to the cup executor.
            val brand = if (getStoreId() == "201424") "hsay" else "Q_MAI"

            // Uses the first device in TSC mode. If there is one, the cup print data is built on
            // the main coroutine and each page is queued separately; if not, a cloud print request
            // is sent.
            val candidate = DeviceManagerUtils.getInstance().lists.firstOrNull { it.mPrintMode == DeviceManager.getTSC() }
            if (candidate != null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    PrintDataFactory.instances.getCupPrintData("order", orderDetail, true)?.getPrintData()
                        ?.forEach { PrintTaskUtils.getInstance().queue(PrintExecutor.getInstances().getPrintCupExecutor(brand, it), DeviceManager.getTSC()) }
                }
            } else {
               // Returns without printing when the order has no number.
               cloudPrint(orderDetail.orderNo?:return)
            }
        } else {
            val printerList = DeviceManagerUtils.getInstance().lists
            // With the print center on, an empty device list falls back to cloud print. Otherwise,
            // one task keyed by the order number is queued, and nothing is queued when
            // orderPrinterString is null.
            if (printerList.isNullOrEmpty()) {
                cloudPrint(orderDetail.orderNo?:return)
            } else {
                orderDetail.orderPrinterString?.let { printerString ->
                    Log.d("JsBridge", "btPrint: begin")
                    PrintTaskUtils.getInstance().queueNewTask(DeviceManager.getTSC(), orderDetail.orderNo ?: "") {
                        PrintExecutor.getInstances().getPrintCenterLabelExecutor(printerString, orderDetail)
                    }
                }
            }
        }
    }

    /**
     * 小票打印
     */
    private fun xpPrint(orderDetail: OrderDetail, printInvoice: Boolean) {
        // Mirrors btPrint, but uses ESC-mode devices and receipt executors.
        updatePrintCenterLog(orderDetail.orderNo.orEmpty(), "小票补打")
        val isOpenPrintCenter = isOpenPrintCenterStatus()
        if (!isOpenPrintCenter) {
            val brand = if (getStoreId() == "201424") "hsay" else "Q_MAI"

            val candidate = DeviceManagerUtils.getInstance().lists.firstOrNull { it.mPrintMode == DeviceManager.getESC() }

            if (candidate != null) {
                val take: QmPrintExecutor =
                    PrintExecutor.getInstances()
                        .getPrintTicketExecutor(requireContext(), "order", brand, isAfterPrint, orderDetail, printInvoice)
                        ?: return
                PrintTaskUtils.getInstance().queue(take, DeviceManager.getESC())
            } else {
                cloudPrint(orderDetail.orderNo?:return)
            }
        } else {
            val printerList = DeviceManagerUtils.getInstance().lists
            if (printerList.isNullOrEmpty()) {
                cloudPrint(orderDetail.orderNo?:return)
            } else {
                orderDetail.orderPrinterString?.let { printerString ->
                    val foodIds = mutableListOf<String>().apply {
                        // Only selected items are included, and items without a goodsId are
                        // skipped. When started from a list button, getOrderDetails marks every
                        // item selected, so the whole order is printed.
                        orderDetail.itemList?.forEach {
                            if (it.isSelected) add(it.goodsId ?: return@forEach)

                        }

                    }
                    PrintTaskUtils.getInstance().queueNewTask(DeviceManager.getESC(),
                        orderDetail.orderNo ?: "") {
                        PrintExecutor.getInstances().getPrintCenterTicketExecutor(printerString, foodIds, orderDetail)
                    }

                }
            }
        }
    }

    private fun cloudPrint(orderNo: String) {
        // Shows progress while loading and hides it on success or error; only success shows a
        // toast.
        mOrderManagerModel.cloudPrint(orderNo).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    ToastUtils.showShort("操作成功！")
                }
                Status.ERROR -> hideProgress()
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    //配送下单
    private fun deliverOrder(orderDetail: OrderDetail) {
        // Does nothing when the fragment has no activity.
        activity?.let {
            NewSendOrderWindow(it, orderDetail, this).apply {
                // After a successful delivery order, closes the drawer if flagged and reloads the
                // current page without resetting it.
                setSendSuccessCallBack {
                    isAfterPrintAndCloseDrawer()
                    getOrderList()
                }
                show()
            }
        }
    }

    //退款
    private fun refundOrder(orderDetail: OrderDetail) {
        activity?.let {
            NewTuiKuanWindow(it, orderDetail, this).apply {
                // After a refund, closes the drawer if flagged and reloads the current page.
                refreshListData = {
                    isAfterPrintAndCloseDrawer()
                    getOrderList()
                }
                show()
            }
        }
    }

    //上部的订单来源类型
    private fun getOrderSource() {
        mOrderManagerModel.orderSource().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    //解析数据
                    val data = it.data?.data?.orderSources
                    val orderState = it.data?.data?.orderStates

                    //清空一波
                    if (mFilterTabSourceType.isNotEmpty()) {
                        mFilterTabSourceType.clear()
                    }
                    data?.forEach { orderSource ->
                        orderSource.desc?.let { desc ->
                            mFilterTabSourceType.add(FilterItem(desc, orderSource.key))
                        }
                    }
                    if (mFilterTabOrderState.isNotEmpty()) {
                        mFilterTabOrderState.clear()
                    }
                    orderState?.forEach { orderStates ->
                        mFilterTabOrderState.add(orderStates)
                    }
                    initTabSourceType()
                    initTabOrderState()
                }
                Status.ERROR -> hideProgress()
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    //底部列表
    private fun getOrderList() {

        println("获取订单列表1--------------")
        // The request reflects every filter field at the moment of the call. The keyword is read
        // straight from the text field, so text typed without pressing search is also sent on
        // paging or refresh.
        val orderListReq = OrderListReqBean().apply {
            pageNo = mPagerNo
            pageSize = mPageSize
            orderSource = mOrderSource
            orderState = mOrderState
            orderType = mOrderType
            orderAtStart = mOrderStartTime
            orderAtEnd = mOrderEndTime
            searchKeywords = mBinding.etPhone.text.toString()
            storeIdList = mutableListOf(getMultiStoreId())
            // Maps the radio choice to the server's search type name; -1 or any other value
            // becomes an empty string.
            searchType = when (mSearchType) {
                1 -> "MOBILE"
                2 -> "STORE_ORDER_NO"
                3 -> "SOURCE_NO"
                else -> {
                    ""
                }
            }
        }

        LogUtils.d("---orderListReq--->${GsonUtils.toJson(orderListReq)}")
        mOrderManagerModel.orderList(orderListReq).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    println("获取订单列表2--------------SUCCESS")
                    val pages = it.data?.data
                    orderListData.clear() //优化一波，在赋值之前清空
                    // Each result row is wrapped in a new OrdersData that keeps only
                    // orderSellerList. A null anywhere in the chain gives an empty list.
                    orderListData.addAll(it.data?.data?.orderList?.data?.map { o -> OrdersData(null, null, null, o.orderSellerList) } ?: arrayListOf())
                    //分页数据
                    pages?.let { bean ->
                        mBinding.cpView.setChangePage(bean.orderList?.totalPage ?: 0)
                    }
                    if (orderListData.isEmpty()) {
                        mBinding.ivEmpty.visibility = View.VISIBLE
                        mBinding.ivEmpty.startAnimation(translateAnimation)
                    } else {
                        mBinding.ivEmpty.clearAnimation()
                        mBinding.ivEmpty.visibility = View.GONE
                    }
                    mOrderListAdapter.run {
                        // The adapter is handed the same list it already wraps, then told that all
                        // rows changed.
                        setNewInstance(orderListData)
                        notifyDataSetChanged()
                    }

                }
                Status.ERROR -> {
                    hideProgress()
                    println("获取订单列表2--------------ERROR")
                }
                Status.LOADING -> {
                    showProgress()
                    println("获取订单列表2--------------LOADING")
                }
            }
        }
    }

    /* detailOrClick 有两个值  1--查看详情  2--点击操作按钮*/
    private fun getOrderDetails(orderNo: String, detailOrClick: Int, type: String) {
        val params = OrderDetailsReq()
        params.orderNo = orderNo
        mOrderManagerModel.orderDetails(params).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    LogUtils.d("---getOrderDetails--->${GsonUtils.toJson(it)}")
                    hideProgress()
                    val detailBean = it.data!!.data!!
                    // Copies the outer payInfo into orderDetail, so code that receives only
                    // orderDetail can still read it.
                    detailBean.orderDetail?.payInfo = detailBean.payInfo

                    when (detailOrClick) {
                        1 -> {
                            openDrawer()
                            mRightDrawerFragment.upDataDrawerUI(detailBean)
                        }
                        2 -> {
                            // Marking every item selected makes the print-center receipt path
                            // include all goods.
                            detailBean.orderDetail?.itemList?.forEach { it.isSelected = true }
                            // Returns from the observer without acting when the response has no
                            // orderDetail.
                            call(type, detailBean.orderDetail ?: return@observe, 2)
                        }
                    }

                }
                Status.ERROR -> {
                    hideProgress()
                    // Shows the error message carried by the response.
                    ToastUtils.showShort(it.message)
                }
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    private fun orderOperation(orderNo: String, operatorBtnValue: String) {
        val params = OrderOperationReq()
        // The button's action value is sent as is. On success the current page is reloaded, not
        // page one.
        params.action = operatorBtnValue
        params.orderNo = orderNo
        // Observed with the fragment's view as owner, so the result is delivered only while this
        // fragment's view exists.
        mOrderManagerModel.orderOperation(params).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    ToastUtils.showShort("操作成功")
                    //刷新列表
                    getOrderList()
                }
                Status.ERROR -> hideProgress()
                Status.LOADING -> {
                    showProgress()
                }
            }
        }
    }

    /**
     * Gives the base class the inflater used to create this fragment's view binding.
     */
    override val mLayoutInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> NewOrderManagerFragmentBinding
        get() = { p1, p2, p3 ->
            NewOrderManagerFragmentBinding.inflate(p1, p2, p3)
        }

    /**
     * Empty unselect and reselect handlers, so the tab listeners above only need to override
     * onTabSelected.
     */
    abstract class TabSelectLis : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

}

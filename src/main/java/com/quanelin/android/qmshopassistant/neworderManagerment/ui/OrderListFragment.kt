/*
 * Shows a paged, filterable order list beside an embedded detail pane, and passes the selected
 * order to a shared view model. The filter option lists start out null, and the first successful
 * first-page response fills each empty one from its search bar. Popups then flip the entries'
 * isSelect flags and reload, and getData reads the selected keys back out of those same lists.
 * Pull-to-refresh, load-more, the new-order banner, the search box and several EventBus events all
 * end in getData, either directly or through autoRefresh. The completion time range is reset to
 * the current day on each show, on reset and at midnight.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderListBinding
import com.quanelin.android.qmshopassistant.extension.rotateExpandIcon
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.extension.getPast0Date
import com.quanelin.android.qmshopassistant.extension.getPast12Date
import com.quanelin.android.qmshopassistant.extension.get2020Date
import com.quanelin.android.qmshopassistant.extension.date2String
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.OrderListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean
import com.quanelin.android.qmshopassistant.neworderManagerment.event.NewOrderNotifyEvent
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.OrderChooseDatePop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.OrderPayMethodPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.OrderSourceFilterPop
import com.quanelin.android.qmshopassistant.ordermeal.event.EventSearchOrder
import com.quanelin.android.qmshopassistant.service.event.PerMinutesEvent
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.loadFragment
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

/**
 * The fragment is its own OnRefreshLoadMoreListener, so the layout's pull and load gestures land
 * in onRefresh and onLoadMore below.
 */
class OrderListFragment : LazyFragment(), OnRefreshLoadMoreListener {
    private var _bind: FragmentOrderListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView sets _bind to null, and any
     * access after that throws.
     */
    private val mBind get() = _bind!!
    private val orderManagerVm by viewModels<NewOrderManagerModel>()
    private var orderListAdapter: OrderListAdapter? = null
    /**
     * Created once per view and embedded into frag_container_view by loadOrderContent.
     */
    private var orderDetailFragment: OrderDetailFragment? = null

    /**
     * Created lazily on the first open and then reused, which lets resetData reset its state.
     */
    private var orderChooseDatePop: OrderChooseDatePop? = null

    /**
     * Formatted with date2String and empty until setCurrentDay first runs; the date chip ignores
     * taps while the start is empty.
     */
    private var completedAtStart = ""
    private var completedAtEnd = ""

    /**
     * Each list stays null until a first-page response fills it. For the single-choice filters,
     * getData sends the key of the first entry whose isSelect is true, or null if none is
     * selected.
     */
    internal var orderSourcesList: MutableList<OrderCommonBean>? = null
    internal var orderStatesList: MutableList<OrderCommonBean>? = null
    internal var orderTypeList: MutableList<OrderCommonBean>? = null
    internal var orderSubTypeList: MutableList<OrderCommonBean>? = null
    /**
     * Multi-choice: getData sends the keys of all selected entries, or an empty list while this is
     * null.
     */
    private var orderPayMethodList: MutableList<OrderCommonBean>? = null
    internal var orderTimeList: MutableList<OrderCommonBean>? = null
    internal var orderKeywordTypeList: MutableList<OrderCommonBean>? = null
    /**
     * Parsed with toIntOrZero from the "key" argument set by getInstances. It is sent with every
     * request and matched against EventSearchOrder.pageKey.
     */
    private var orderChannel = 0
    /**
     * Set by the reset button and cleared when a response (success or error) arrives. When
     * resetData empties the search box, the text watcher sees this flag and skips its own reload,
     * so only the single autoRefresh runs.
     */
    private var clickResetBtn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _bind = FragmentOrderListBinding.inflate(inflater, container, false)
        mBind.smartlayout.setOnRefreshLoadMoreListener(this)
        mBind.tvAgainSend.gone()
        showArray(mBind.clKeywords, mBind.mbSearch)
        arguments?.getString("key").toIntOrZero().also {
            orderChannel = it
        }
        // Channels 2 and 3 hide the business-type filter; every other channel shows it.
        if (orderChannel == 2 || orderChannel == 3) {
            mBind.flBusinessType.gone()
        } else {
            mBind.flBusinessType.show()
        }
        orderListAdapter = OrderListAdapter()
        orderDetailFragment = OrderDetailFragment.getInstances()
        registerBus()
        return mBind.root
    }

    /**
     * Each time the page becomes visible, the range is moved to today. If sources and pay methods
     * are both still empty, getData runs with the current paging; otherwise autoRefresh goes
     * through onRefresh, which resets paging and hides the banner. After a reset the sources are
     * empty but the pay methods are not, so the second branch is taken.
     */
    override fun onVisibleChanged(visible: Boolean) {
        LogUtils.d("---onVisibleChanged--->$visible")
        if (!visible) return

        setCurrentDay()

        if (orderSourcesList.isNullOrEmpty() && orderPayMethodList.isNullOrEmpty()) {
            getData()
        } else {
            mBind.smartlayout.autoRefresh()
        }
    }

    override fun onLazyInitView() {
        initView()
        // Item animations are off, so the full notifyDataSetChanged on each selection redraws the
        // list without change animations.
        mBind.rv.itemAnimator = null
        mBind.rv.adapter = orderListAdapter?.apply {
            // select the tapped order and show it in the detail page
            itemClick { _, _, position ->
                val orderData = data.getOrNull(position) ?: return@itemClick
                // Single selection: every flag is cleared before the tapped order is marked. The
                // order is then sent to the view model paired with 0, the same form used after a
                // first page loads.
                data.forEach { it.isSelect = false }
                orderData.isSelect = true
                notifyDataSetChanged()
                orderManagerVm.updateOrderMiddlePage(Pair(0, orderData))
            }
        }
    }


    /**
     * Builds the request from the current filter state: the selected keys of each list, the
     * channel, the time range, the trimmed search text and the page. Each call observes the
     * LiveData that orderList returns.
     */
    @Suppress("DEPRECATION")
    internal fun getData() {

        orderManagerVm.orderList(
            orderSourcesList?.find { it.isSelect }?.key,
            orderStatesList?.find { it.isSelect }?.key,
            orderTypeList?.find { it.isSelect }?.key,
            orderSubTypeList?.find { it.isSelect }?.key,
            orderPayMethodList?.asSequence()?.filter { it.isSelect }
                ?.map { it.key }?.toList() ?: emptyList(),
            orderChannel,
            orderTimeList?.find { it.isSelect }?.key,
            completedAtStart,
            completedAtEnd,
            orderKeywordTypeList?.find { it.isSelect }?.key,
            mBind.etSearch.text?.trim().toString(),
            pageInfo.pageNum,
            pageInfo.pageSize
        ).observe(this) {
            // Statuses other than SUCCESS and ERROR are ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    clickResetBtn = false
                    hideProgress()
                    val mData = it.data?.data
                    LogUtils.d("---订单列表--->${GsonUtils.toJson(mData)}")
                    // A response without a data body shows a toast and returns before
                    // finishRefresh or finishLoadMore is called.
                    if (mData == null) {
                        QToastUtils.showShort(getString(R.string.return_data_order_list_empty))
                        return@observe
                    }
                    val mOrderList = mData.orderList?.data

                    // Page one replaces the list and fills only the filter lists that are empty,
                    // so choices made in the popups survive a refresh. A first page without a
                    // search bar returns here, before the list is replaced.
                    if (pageInfo.isFirstPageNum) {
                        val mSearchBar = mData.searchBar ?: return@observe

                        if (orderSourcesList.isNullOrEmpty()) orderSourcesList =
                            mSearchBar.orderSourcesV2
                        if (orderStatesList.isNullOrEmpty()) orderStatesList = mSearchBar.orderStates
                        if (orderTypeList.isNullOrEmpty()) orderTypeList = mSearchBar.orderType
                        if (orderSubTypeList.isNullOrEmpty()) orderSubTypeList =
                            mSearchBar.orderSubTypeV2
                        // Pay methods start with every entry selected, so the first request after
                        // they are filled sends every key.
                        if (orderPayMethodList.isNullOrEmpty()) {
                            orderPayMethodList = mSearchBar.payTypes
                            orderPayMethodList?.onEach { orderCommonBean ->
                                orderCommonBean.isSelect = true
                            }
                        }
                        // The time and keyword lists start with their first entry selected, and
                        // that entry's desc is shown as the label.
                        mSearchBar.orderTimes.also { orderTimes ->
                            if (orderTimeList.isNullOrEmpty()) {
                                orderTimes?.firstOrNull()?.isSelect = true
                                mBind.tvPayTime.text = orderTimes?.firstOrNull()?.desc
                                orderTimeList = orderTimes
                            }
                        }
                        mSearchBar.orderKeywords.also { orderKeywords ->
                            if (orderKeywordTypeList.isNullOrEmpty()) {
                                orderKeywords?.firstOrNull()?.isSelect = true
                                orderKeywordTypeList = orderKeywords
                                val value = orderKeywords?.firstOrNull()?.desc
                                val key = orderKeywords?.firstOrNull()?.key
                                mBind.tvKeywords.text = value
                                // The hint depends on the keyword key: "SEARCH" gets one prompt,
                                // and any other key gets the other.
                                mBind.etSearch.hint =
                                    if (key == "SEARCH") getString(R.string.order_phone_take_table_meal_no)
                                    else getString(R.string.phone_last_no_order_no)
                            }
                        }

                        orderListAdapter?.setList(mOrderList)
                        mBind.smartlayout.finishRefresh()
                        // The first received order is flagged. The adapter's first selected entry
                        // is then pushed to updateOrderMiddlePage, so the detail pane follows the
                        // new first page.
                        mOrderList?.firstOrNull()?.isSelect = true
                        mBind.rv.scrollToPosition(0)
                        orderListAdapter?.data?.firstOrNull { data ->
                            data.isSelect
                        }?.let { data ->
                            orderManagerVm.updateOrderMiddlePage(Pair(0, data))
                        }

                    } else {
                        // Later pages are appended; a page without orders appends an empty list.
                        orderListAdapter?.addData(mOrderList ?: ArrayList())
                    }
                    // Runs for both the first and later pages. The empty view is chosen from the
                    // adapter's whole data, not just the latest page.
                    mBind.smartlayout.finishLoadMore()
                    if (!orderListAdapter?.data.isNullOrEmpty()) {
                        mBind.includeEmpty.root.visibility = View.GONE
                        mBind.fragContainerView.visibility = View.VISIBLE
                        mBind.smartlayout.visibility = View.VISIBLE
                    } else {
                        // showEmpty only reveals the empty view and leaves the list and detail
                        // visibility unchanged.
                        showEmpty()
                    }
                }

                Status.ERROR -> {
                    clickResetBtn = false
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (!pageInfo.isFirstPageNum) pageInfo.pageNum--
                    mBind.smartlayout.finishRefresh()
                    mBind.smartlayout.finishLoadMore()
                    // Falls back to a fixed message when the response carries none.
                    QToastUtils.showShort(it.message ?: "返回订单列表失败")
                    hideProgress()
                }

                else -> {}
            }
        }
    }

    private fun showEmpty() {
        mBind.includeEmpty.root.visibility = View.VISIBLE
        mBind.includeEmpty.tvEmpty.text = getString(R.string.no_order_yet)
    }

    /**
     * Every filter button shows a toast and refuses to open while its list is empty. That happens
     * before the first response, and for the four cleared lists after a reset, until the next
     * first page refills them.
     */
    private fun initView() {
        //订单来源
        mBind.flOrderSource.click {
            if (orderSourcesList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.order_source_empty))
                return@click
            }
            showCommonPop("source")
        }

        mBind.flOrderStatus.click {
            if (orderStatesList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.order_status_data_empty))
                return@click
            }
            showCommonPop("state")
        }

        //支付方式
        mBind.flPayMethod.click {
            if (orderPayMethodList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.pay_method_empty))
                return@click
            }
            showPayMethodPop()
        }

        //业务类型
        mBind.flBusinessType.click {
            if (orderTypeList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.business_type_data_is_empty))
                return@click
            }
            showCommonPop("order_type")
        }

        //订单类型
        mBind.flOrderType.click {
            if (orderSubTypeList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.order_type_empty))
                return@click
            }
            showCommonPop("order_sub_type")
        }

        mBind.tvPayTime.click {
            if (orderTimeList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.settle_time_empty))
                return@click
            }
            showCommonPop("pay_time")
        }

        mBind.tvChooseTime.click {
            // Ignored until setCurrentDay has filled the range.
            if (completedAtStart.isEmpty()) return@click
            showChooseDatePop()
        }

        mBind.clKeywords.click {
            if (orderKeywordTypeList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.keywords_data_empty))
                return@click
            }

            showCommonPop("keywords")
        }
        mBind.mbSearch.click {
            // Needs non-blank text and a keyword-type list. autoRefresh then reloads from page one
            // using the typed text and the selected keyword key.
            if (mBind.etSearch.text!!.trim().isEmpty()) {
                QToastUtils.showShort(getString(R.string.please_input_search))
                return@click
            }
            if (orderKeywordTypeList.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.please_choose_keywords_search))
                return@click
            }
            mBind.smartlayout.autoRefresh()
        }

        // Clearing the search box reloads page one directly, unless the clear came from the reset
        // button.
        mBind.etSearch.textWatch(afterTextChanged = {
            if (it.toString().trim().isEmpty() && !clickResetBtn) {
                pageInfo.reset()
                getData()
            }
        })
        mBind.tvReset.click {
            // The flag is set before resetData, because resetData's setText("") fires the text
            // watcher synchronously.
            clickResetBtn = true
            resetData()
            QToastUtils.showShort(getString(R.string.already_reset))
        }

        //全部订单加载新订单提示
        mBind.includeNotifyView.llNewOrderNotify.click {
            // Goes through onRefresh, which also hides this banner.
            mBind.smartlayout.autoRefresh()
        }

        loadOrderContent()
    }

    private fun resetData() {
        // The four single-choice lists are cleared, not nulled. Being empty, they are refilled
        // from the search bar of the next first-page response, and their labels go back to the
        // default titles.
        orderSourcesList?.clear()
        mBind.tvOrderSource.text = getString(R.string.order_source)
        orderStatesList?.clear()
        mBind.tvOrderState.text = getString(R.string.order_state)
        orderTypeList?.clear()
        mBind.tvBusinessType.text = getString(R.string.business_type)
        orderSubTypeList?.clear()
        mBind.tvOrderType.text = getString(R.string.order_type)

        // Pay methods are kept and all selected again, which matches their initial state.
        orderPayMethodList?.forEach { it.isSelect = true }
        mBind.tvPayMethodTitle.text = getString(R.string.pay_ways)

        // The time and keyword lists are kept, with only their first entry selected, as on first
        // load.
        orderTimeList?.forEach { it.isSelect = false }
        orderTimeList?.firstOrNull()?.isSelect = true
        mBind.tvPayTime.text = orderTimeList?.firstOrNull()?.desc
        setCurrentDay()

        orderKeywordTypeList?.forEach { it.isSelect = false }
        orderKeywordTypeList?.firstOrNull()?.isSelect = true
        val key = orderKeywordTypeList?.firstOrNull()?.key
        mBind.tvKeywords.text = orderKeywordTypeList?.firstOrNull()?.desc
        mBind.etSearch.hint =
            if (key == "SEARCH") getString(R.string.order_phone_take_table_meal_no)
            else getString(R.string.phone_last_no_order_no)
        mBind.etSearch.setText("")
        mBind.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(mBind.tvReset)
        // Ends with one autoRefresh, which sends a single first-page request with the restored
        // filters and an empty search.
        orderChooseDatePop?.resetStatus()
        mBind.smartlayout.autoRefresh()
    }


    /**
     * The range runs from getPast0Date(0) to getPast12Date(0), formatted by date2String and then
     * shown on the date chip.
     */
    internal fun setCurrentDay() {
        completedAtStart = getPast0Date(0).time.date2String()
        completedAtEnd = getPast12Date(0).time.date2String()
        setChooseDate()
    }

    /**
     * Maps the type to its list, anchor view and arrow icon; the source controls are the defaults.
     * Picking an entry updates the matching label, resets paging and reloads. The arrow turns to
     * 180° when the popup opens and back to 0° when it closes.
     */
    private fun showCommonPop(type: String) {
        var arrow: ImageView = mBind.ivArrowOrderSource
        var view: View = mBind.flOrderSource
        var data: List<OrderCommonBean>? = null
        when (type) {
            "source" -> {
                data = orderSourcesList
                view = mBind.flOrderSource
                arrow = mBind.ivArrowOrderSource
            }

            "state" -> {
                data = orderStatesList
                view = mBind.flOrderStatus
                arrow = mBind.ivArrowOrderState
            }

            "keywords" -> {
                data = orderKeywordTypeList
                arrow = mBind.ivKeywordsArrow
                view = mBind.tvKeywords
            }

            "order_type" -> {
                data = orderTypeList
                arrow = mBind.ivArrowBusinessType
                view = mBind.flBusinessType
            }

            "order_sub_type" -> {
                data = orderSubTypeList
                arrow = mBind.ivArrowOrderType
                view = mBind.flOrderType
            }

            "pay_time" -> {
                data = orderTimeList
                arrow = mBind.ivPayTimeArrow
                view = mBind.tvPayTime
            }
        }
        // An unknown type leaves data null, so the method returns before any popup or rotation.
        if (data.isNullOrEmpty()) return
        // -1 when nothing in the list is selected; it is passed to the popup as is.
        val position = data.indexOfFirst { orderCommonBean ->
            orderCommonBean.isSelect
        }

        requireContext().also {
            OrderSourceFilterPop(it, data, position).also { pop ->
                pop.setScanCallBack { _, _, mOrderCommonBean ->
                    when (type) {
                        "source" -> {
                            mBind.tvOrderSource.text = mOrderCommonBean?.desc
                        }

                        "state" -> {
                            mBind.tvOrderState.text = mOrderCommonBean?.desc
                        }

                        "order_type" -> {
                            mBind.tvBusinessType.text = mOrderCommonBean?.desc
                        }

                        "order_sub_type" -> {
                            mBind.tvOrderType.text = mOrderCommonBean?.desc
                        }

                        "pay_time" -> {
                            mBind.tvPayTime.text = mOrderCommonBean?.desc
                        }

                        "keywords" -> {
                            mBind.tvKeywords.text = mOrderCommonBean?.desc
                            val key = mOrderCommonBean?.key
                            mBind.etSearch.hint =
                                if (key == "SEARCH") getString(R.string.order_phone_take_table_meal_no)
                                else getString(R.string.phone_last_no_order_no)
                        }
                    }
                    // Any pick restarts from page one, whichever filter changed.
                    pageInfo.reset()
                    getData()
                }.setPopDissmissCallBack {
                    rotateExpandIcon(arrow, 180f, 0f)
                }
            }.showPop(view)
        }
        rotateExpandIcon(arrow, 0f, 180f)
    }


    private fun showPayMethodPop() {
        requireContext().also {
            // The click handler has already refused an empty list, so the list is non-null here.
            OrderPayMethodPop(it, orderPayMethodList!!).also { pop ->
                pop.setDialogDissmissCallBack { orderCommonBeans ->
                    val list = if (orderCommonBeans?.none { orderCommonBean ->
                            orderCommonBean.isSelect
                        } == true) {
                        orderPayMethodList?.onEach { orderCommonBean -> orderCommonBean.isSelect = true }
                            ?.filter { orderCommonBean -> orderCommonBean.key != "ALL" }
                    } else {
                        orderCommonBeans?.filter { orderCommonBean -> orderCommonBean.isSelect && orderCommonBean.key != "ALL" }
                    }
                    mBind.tvPayMethodTitle.text = "${list?.size}${getString(R.string.kind_of_payment)}"
                    pageInfo.reset()
                    getData()
                    rotateExpandIcon(mBind.ivArrowPayMethod, 180f, 0f)
                }
            }.showPop(mBind.flPayMethod)
        }
        rotateExpandIcon(mBind.ivArrowPayMethod, 0f, 180f)
    }

    private fun showChooseDatePop() {
        // Refuses to open, with a toast, when the getPast12Date(0) time is earlier than the
        // get2020Date reference.
        if (get2020Date().timeInMillis > getPast12Date(0).timeInMillis) {
            QToastUtils.showShort(getString(R.string.current_system_time_not_match_actual_time))
            return
        }
        // The start passed in is the one current at the first open; later opens reuse this popup.
        if (orderChooseDatePop == null) {
            orderChooseDatePop =
                OrderChooseDatePop(requireActivity(), completedAtStart, "from_order")
        }
        orderChooseDatePop?.apply {
            // Confirming stores the new bounds, shows them and refreshes from page one.
            setSureCallBack { startTime, endTime ->
                completedAtStart = startTime
                completedAtEnd = endTime
                setChooseDate()
                mBind.smartlayout.autoRefresh()
            }
            showPop()
        }
    }

    private fun setChooseDate() {
        mBind.tvChooseTime.text =
            "$completedAtStart\n$completedAtEnd"
    }

    private fun loadOrderContent() {
        orderDetailFragment?.also {
            loadFragment(R.id.frag_container_view, it)
        }
    }

    /**
     * Paging is reset before loading, and the new-order banner is hidden because the reload will
     * include new orders.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageInfo.reset()
        getData()
        setNewOrderNotifyView(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances the page before the request; the ERROR branch of getData steps it back if the
        // request fails.
        pageInfo.nextPage()
        getData()
    }

    companion object {
        /**
         * The key string becomes orderChannel in onCreateView through the "key" argument.
         */
        fun getInstances(key: String?) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putString("key", key)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: Any?) {
        if (data !is EventBaseData<*>) return
        when (data.key) {
            291 -> {
                mBind.smartlayout.autoRefresh()
            }
        }
    }

    override fun onDestroyView() {
        // The refresh animation is finished while the binding still exists. The adapter and detail
        // fragment are then dropped and rebuilt in the next onCreateView.
        mBind.smartlayout.finishRefresh()
        super.onDestroyView()
        _bind = null
        orderListAdapter = null
        orderDetailFragment = null
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onPerMinutes(perMinutesEvent: PerMinutesEvent) {
        lifecycleScope.launch(Dispatchers.IO) {
            val instance = Calendar.getInstance()
            val hour = instance.get(Calendar.HOUR_OF_DAY)
            val minute = instance.get(Calendar.MINUTE)
            // at midnight move the time range to the new day
            if (hour == 0 && minute == 0) {
                withContext(Dispatchers.Main) {
                    setCurrentDay()
                    mBind.smartlayout.autoRefresh()
                }
            }
        }
    }

    private fun setNewOrderNotifyView(isShow: Boolean) {
        // Writes the visibility only when it actually changes.
        val oldVisibility = mBind.includeNotifyView.llNewOrderNotify.visibility
        val newVisibility = if (isShow) View.VISIBLE else View.GONE
        if (oldVisibility != newVisibility) {
            mBind.includeNotifyView.llNewOrderNotify.visibility = newVisibility
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewOrderNotify(event: NewOrderNotifyEvent) {
        setNewOrderNotifyView(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchOrder(event: EventSearchOrder) {
        event.pageKey?.takeIf { event.pageKey == orderChannel }?.let {
            val orderNo = event.orderNo ?: return
            mBind.etSearch.setText(orderNo)
            mBind.smartlayout.autoRefresh()
        }
    }


}

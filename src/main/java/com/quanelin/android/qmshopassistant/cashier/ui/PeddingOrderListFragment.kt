/*
 * Shows the queue of pickup orders as a pull-to-refresh list, filtered by a type code chosen in a
 * radio group, and lets staff move each order through its queue statuses. Every reload goes
 * through refresh, which resets to page 1 and swaps the adapter's contents with the result of
 * OrderManagerVm.getQueueList. Refresh is started by pulling down, by becoming visible, by a
 * NotifictionPeddingOrderEvent, by the view model's new-order flag, by a filter change, and after
 * a status change or a scan succeeds. Tapping a row opens the detail fragment over this one.
 * EventBus registration in initOnCreateView is paired with unregistration in onDestroyView.
 */
package com.quanelin.android.qmshopassistant.cashier.ui

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.cashier.ui.adapter.PeddingOrderListAdapter
import com.quanelin.android.qmshopassistant.goodsManagement.data.model.FilterItem
import com.quanelin.android.qmshopassistant.newcanshier.NewPeddingOrderDetailFragment
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsReq
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.NewSendOrderWindow
import com.quanelin.android.qmshopassistant.orderManagerment.data.OrdersData
import com.quanelin.android.qmshopassistant.orderManagerment.ui.OrderManagerVm
import com.quanelin.android.qmshopassistant.ordermeal.event.NotifictionPeddingOrderEvent
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.android.synthetic.main.pedding_order_list.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PeddingOrderListFragment : BaseFragment() {
    private val vm by lazy { createViewModel(OrderManagerVm::class.java) }

    /**
     * Filter codes are read by index in initListener: index 0 "1" for all, index 1 "2" for pickup,
     * index 2 "4" for reservation.
     */
    private val ones = mutableListOf(
        FilterItem(
            text = "全部",
            code = "1"
        ),
        FilterItem(
            text = "取餐",
            code = "2"
        ),
        FilterItem(
            text = "预约",
            code = "4"
        )
    )
    /**
     * Page number sent to getQueueList; refresh sets it back to 1 before each request.
     */
    var page = 1
    /**
     * Current filter code; it starts as "1", which matches the first entry in ones.
     */
    var orderType: String = "1"
    private lateinit var adapter: PeddingOrderListAdapter
    private lateinit var rootView: View
    private val mOrderManagerModel by lazy {
        createViewModel(NewOrderManagerModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.pedding_order_list
    }

    override fun initOnCreateView(view: View) {
        EventBus.getDefault().register(this)
        rootView = view
        adapter = PeddingOrderListAdapter(ArrayList())
        // Receives the row's current status and its adapter position. "10" advances to "20" and
        // "20" advances to "30"; any other status leaves text empty. A position of -1 means no row
        // and is ignored.
        adapter.mOperationCallBack = { type, int ->
            var text = ""
            if (type == "10") {
                text = "20"
            } else if (type == "20") {
                text = "30"
            }
            if (int != -1) {
                val mNewBean = adapter.getItem(int)
                // Type 3 is the same value as ORDER_QUEUE_WM. For these orders, moving to "20"
                // does not change the status here; instead the order details are loaded and the
                // send window is shown.
                if(mNewBean.queue_no_order_type==3 && text == "20"){
                    getOrderDetails(mNewBean.order_no)
                }else{
                    // Each tap creates a new LiveData observed with this fragment as owner; on
                    // success the list reloads so the row shows its new status.
                    vm.changeQueueStatus(mNewBean.id, text).observe(this, Observer {

                        when (it.status) {
                            Status.LOADING -> {

                            }
                            Status.SUCCESS -> {
                                refresh()
                            }
                            Status.ERROR -> {
                                QToastUtils.showShort(it.message)
                            }
                        }
                    })
                }

            }
        }
        val linearLayoutManager = LinearLayoutManager(context)
        view.peddingOrderList.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Gives 1 dp on each side and 14 dp below each row; at density 2.0 that is 2
                    // px per side and 28 px below.
                    val offset = SizeUtils.dp2px(1f)
                    outRect.set(offset, 0, offset, offset * 14)
                }

            }
        )
        view.peddingOrderList.layoutManager = linearLayoutManager
        view.peddingOrderList.setHasFixedSize(true)
        view.peddingOrderList.adapter = adapter
        // Whether the detail fragment already exists or is newly created, it gets the tapped row's
        // order number, queue status and whole row. The list fragment found here is the one
        // hidden.
        adapter.setOnItemClickListener { adapter, view, position ->
            var fragment = findFragment(NewPeddingOrderDetailFragment::class.java)
            var index = findFragment(PeddingOrderListFragment::class.java)
            if (fragment == null) {
                fragment = NewPeddingOrderDetailFragment()
                fragment.orderId = this.adapter.data[position].order_no
                fragment.queueStatus = this.adapter.data[position].queue_no_status
                fragment.queueInfo = this.adapter.data[position]
            } else {
                fragment.orderId = this.adapter.data[position].order_no
                fragment.queueStatus = this.adapter.data[position].queue_no_status
                fragment.queueInfo = this.adapter.data[position]
            }
            showFragment(fragment, index)
        }
        view.refresh.setOnRefreshListener {
            refresh(true)
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        vm.mewOrderNotify.observe(this, Observer {
            if (it) {
                refresh()
            }
        })

        initListener()
    }

    /**
     * Adds show into pop_fcv, tagged with its class name, and hides hide in the same transaction.
     * Any exception, such as requireActivity failing when the fragment is detached, is printed
     * instead of rethrown.
     */
    private fun showFragment(show: Fragment, hide: Fragment) {
        LogUtils.d("---name--->" + show.javaClass.name)
        try {
            val beginTransaction = requireActivity().supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.pop_fcv, show, show.javaClass.name).hide(hide).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A filter change stores the code from ones and reloads the list without the swipe spinner.
     */
    private fun initListener() {
        rootView.findViewById<RadioGroup>(R.id.rg_type_check)!!
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_all -> {
                        orderType = ones[0].code!!
                    }
                    R.id.rb_reservation -> {
                        orderType = ones[2].code!!
                    }
                    R.id.rb_take_meal -> {
                        orderType = ones[1].code!!
                    }
                }
                refresh()
            }

        // Only opens the scan dialog while a context exists; the scanned code is trimmed by
        // splitScanCode before it is sent.
        rootView.findViewById<TextView>(R.id.tv_scan_notice)!!.setOnClickListener {
            context?.let { it1 ->
                ScanNoticeDialog(it1) { code ->
                    scanNotice(splitScanCode(code))
                }.show()
            }
        }
    }

    /**
     * isShowProgress only decides whether the swipe spinner shows during LOADING; success and
     * error always clear it.
     */
    private fun refresh(isShowProgress: Boolean = false) {
        // Logs the caller's stack trace so the trigger of each reload can be traced.
        QLog.writeD("排队取餐页面刷新-> 来源: " + Log.getStackTraceString(Throwable()))
        LogUtils.d("---refresh--->")
        page = 1
        vm.getQueueList(orderType, page).observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    rootView.findViewById<SwipeRefreshLayout>(R.id.refresh)!!.isRefreshing =
                        isShowProgress
                }
                Status.SUCCESS -> {
                    rootView.findViewById<SwipeRefreshLayout>(R.id.refresh)!!.isRefreshing = false

                    var list: ArrayList<OrdersData> = arrayListOf<OrdersData>()
                    it.data?.queue_nos?.data?.let { queue_nos ->
                        queue_nos.forEach {
                            val status = when (it.queue_no_status) {
                                "10" -> {
                                    "制作中"
                                }
                                "20" -> {
                                    "待取餐"
                                }
                                else -> {
                                    ""
                                }
                            }
                            val ordersData =
                                OrdersData(
                                    it.order_no,
                                    it.queue_no,
                                    it.queue_no_status,
                                    status
                                    , it.id
                                )

                            list.add(ordersData)
                        }
                    }
                    // Replaces all rows with the raw queue entries from the response, not with the
                    // mapped OrdersData.
                    adapter.setNewInstance(it.data?.queue_nos?.data)

                    adapter.notifyDataSetChanged()

                    // Load-more is switched off after every successful refresh, so the list shows
                    // only the first page.
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
                Status.ERROR -> {
                    rootView.findViewById<SwipeRefreshLayout>(R.id.refresh)!!.isRefreshing = false
                    QToastUtils.showShort(it.message)
                    }
            }

        })
    }


    private fun loadMore() {
        page++
    }


    /**
     * Each time the fragment becomes visible, it waits 200 ms and then reloads with the spinner.
     * The safe call skips posting if the refresh view is not found.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        rootView.findViewById<SwipeRefreshLayout>(R.id.refresh)?.postDelayed(
            {
                refresh(true)

            }, 200
        )

    }

    /**
     * Sends the trimmed scan code to changeQueue; a blocking progress dialog covers the request,
     * and success shows a toast and then reloads.
     */
    fun scanNotice(qId: String) {
        vm.changeQueue(qId).observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    QToastUtils.showShort("操作成功！")
                    refresh()
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        })
    }

    /**
     * Fetches the full order so it can be handed to the send window. If the data or orderDetail is
     * null on success, the method returns quietly after hiding the progress dialog.
     */
    private fun getOrderDetails(orderNo: String) {
        val orderDetailsReq = OrderDetailsReq()
        orderDetailsReq.orderNo = orderNo
        val orderDetails = mOrderManagerModel.orderDetails(orderDetailsReq)
        orderDetails.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val data = it.data?.data
                    data ?: return@Observer
                    val orderDetail = data.orderDetail
                    orderDetail ?: return@Observer
                    deliverOrder(orderDetail)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        })

    }

    /**
     * The window opens only while an activity is attached. Its success callback is empty, so the
     * list is not reloaded from here.
     */
    private fun deliverOrder(orderDetail: OrderDetail) {

        activity?.let {
            val newSendOrderWindow = NewSendOrderWindow(it, orderDetail, this)
            newSendOrderWindow.setSendSuccessCallBack {
            }
            newSendOrderWindow.show()
        }
    }

    /**
     * Drops the first two characters of the scanned text, so "AB123" becomes "123"; any code of
     * length 2 or less becomes "".
     */
    fun splitScanCode(code: String): String {
        LogUtils.d("---code--->$code")
        return if (code.length <= 2) "" else code.substring(2, code.length)
    }

    /**
     * Unregisters before the view is torn down, matching the registration in initOnCreateView, so
     * a recreated view can register again without a duplicate.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because refresh updates views and observes LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRefresh(event: NotifictionPeddingOrderEvent) {
        refresh(true)
    }

    companion object {

        /**
         * Holds the same value as the order type checked in the row callback.
         */
        const val ORDER_QUEUE_WM = 3

        @JvmStatic
        fun newInstance(): PeddingOrderListFragment {
            return PeddingOrderListFragment()
        }
    }
}

/*
 * Shows the full detail of whichever order the parent screen has selected, and runs the actions
 * the merchant can take on it. reLoadData watches the parent-scoped view model's chosen-order
 * LiveData and passes each order number to loadDetailData. loadDetailData fetches the detail and
 * fills the header, middle, customer, goods, payment and bottom-button sections. A tapped button
 * goes through call() to a permission-gated handler; most handlers call the view model and then
 * send event 291 or reload. orderDetailsBean, payInfoText, itemSkuMutableList and mBillingComplete
 * are shared across these paths and replaced on every load, and a one-second timer refreshes
 * countdown-style views while the fragment is resumed.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentDetailOrderBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.splitDate
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.printTicket
import com.quanelin.android.qmshopassistant.extension.printLabel
import com.quanelin.android.qmshopassistant.extension.sendEvent
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.OrderDetailAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtns
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderSellerList
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundDataBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.neworderManagerment.extenstion.sendOrder2
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.DeliveryInfoPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.MerchantRefundPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.OperationRecordPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.RefundDetailPop
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.RelatedOrdersPop
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.api.OrderStateBoxVm
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.isRed
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.currencySettlement
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.integerPart
import com.quanelin.android.qmshopassistant.utils.fractionalPart100
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 新订单详情页面：包括堂食、配送中、配送已完成等状态
 */
class OrderDetailFragment : LazyFragment() {
    /**
     * FragmentDetailOrderBinding的生命周期创建(FragmentDetailOrderBinding生命周期跟随在view上)
     */
    private val mBinding get() = _bind!!
    /**
     * Backing field for mBinding. It is set in onCreateView and cleared in onDestroyView, so
     * reading mBinding outside that window throws. The timer reads _bind with safe calls instead,
     * so after the view is gone its check yields null rather than throwing.
     */
    private var _bind: FragmentDetailOrderBinding? = null
    /**
     * Adapter for the first bottom row. After sorting, loadDetailData gives it every button when
     * there are four or fewer, and otherwise the first four.
     */
    internal var mNewOpeButtonAdapterBottom: NewOpeButtonAdapter? = null
    /**
     * Adapter for the overflow row inside motionLayout. It gets buttons from index 4 onward, or a
     * null list when there are four or fewer.
     */
    private var mNewOpeButtonAdapterBottom2: NewOpeButtonAdapter? = null
    private var orderDetailAdapter: OrderDetailAdapter? = null
    /**
     * Latest successful detail response. loadDetailData sets it to null before each request and
     * assigns it on success. Until then, button clicks show the get_order_info_empty toast and the
     * copy and popup handlers do nothing.
     */
    internal var orderDetailsBean: OrderDetailsBean? = null
    /**
     * Copied from payInfo.payInfoText on each successful load and reset to null with
     * orderDetailsBean when a new request starts.
     */
    internal var payInfoText: String? = null
    /**
     * Scoped to the parent fragment, so chosen-order data and order operations are shared with the
     * parent. requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val orderManagerVm: NewOrderManagerModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Scoped to this fragment. setMiddleInfoUI feeds it the state text only for delivery orders
     * (orderType "3").
     */
    private val orderStateBoxVm: OrderStateBoxVm by viewModels()
    /**
     * Goods of the loaded order, refilled by setItemListUI. The invoice and label actions refuse
     * to run while it is empty.
     */
    private val itemSkuMutableList: MutableList<GoodsItem> by lazy {
        mutableListOf() //菜品list
    }
    /**
     * Settlement flag from the selected order summary. When it is true, a refund first shows the
     * refundDataPop warning; when it is false or null, refundData runs directly.
     */
    private var mBillingComplete: Boolean? = false

    companion object {
        /**
         * Takes no arguments, because the order to show arrives through the shared view model and
         * not through the fragment arguments.
         */
        fun getInstances(): OrderDetailFragment {
            return OrderDetailFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapters are created together with the view and set to null in onDestroyView, so
        // their lifetime follows the view's. onLazyInitView relies on them already existing when
        // it wires them to RecyclerViews.
        _bind = FragmentDetailOrderBinding.inflate(inflater, container, false)
        orderDetailAdapter = OrderDetailAdapter()
        mNewOpeButtonAdapterBottom = NewOpeButtonAdapter(mutableListOf())
        mNewOpeButtonAdapterBottom2 = NewOpeButtonAdapter(mutableListOf())
        return mBinding.root
    }

    /**
     * Observed with the fragment as lifecycle owner. Each emission whose second value carries an
     * orderSellerList updates the settled flag, the take-meal header and the settled badge, then
     * starts a detail load for its orderNo. An emission whose pair is null, or whose list is
     * missing, changes nothing.
     */
    private fun reLoadData() {
        orderManagerVm.chooseOrderDataPage.observe(this) {
            it?.let { it1 ->
                it1.second?.orderSellerList?.let {
                    mBillingComplete = it.billingComplete //是否已结算
                    showTakeNum(it)
                    mBinding.ivAlreadySettle.visibility =
                        if (it.billingComplete == true) View.VISIBLE else View.GONE
                    loadDetailData(it.orderNo)
                }
            }
        }
    }

    /**
     * 展示取餐号信息
     * @param item OrderSellerList
     */
    private fun showTakeNum(item: OrderSellerList) {//设置订单左边信息
        // The label and value come from the first non-empty source, in this order: table name,
        // meal-taking device number, store order number. If none is set, orderType "4" gives the
        // fixed value "md" and anything else gives "----" with an empty label. Example: tableName
        // "A3" with storeOrderNo "1021" shows the table_no label and "A3", and the store number is
        // ignored.
        var typeName: String
        var typeValue: String
        when { //取取餐号
            !item.tableName.isNullOrEmpty() -> {
                typeName = getRS(R.string.table_no)
                typeValue = item.tableName ?: ""
            }//桌号
            !item.mealTakingDeviceNo.isNullOrEmpty() -> {
                typeName = getRS(R.string.food_brand_number)
                typeValue = item.mealTakingDeviceNo ?: ""
            }

            !item.storeOrderNo.isNullOrEmpty() -> {
                typeName = getRS(R.string.qucanhao)
                typeValue = item.storeOrderNo ?: ""
            }

            //订单类型为4时显示md
            item.orderType == "4" -> {
                typeName = getRS(R.string.qucanhao)
                typeValue = "md"
            }
            else -> {
                typeName = ""
                typeValue = "----"
            }
        }
        // A colon is appended only when the label is non-empty, so the fallback case shows just
        // "----". The value is drawn at 26sp in bold and turns red when item.state.isRed() is
        // true.
        SpanUtils.with(mBinding.tvTableNo).append(if (typeName != "") "$typeName:" else typeName)
            .setFontSize(14, true).setForegroundColor(setColor(R.color.color_333333))
            .append(typeValue).setBold().setFontSize(26, true)
            .setForegroundColor(
                ColorUtils.getColor(
                    if (item.state.isRed()) R.color.color_ff1313
                    else R.color.color_333333
                )
            ).create()
    }


    private fun showNumMoney(tv: TextView, itemCount: String?, currencySymbol: String?, amount: String?) {
        SpanUtils.with(tv)
            .append(getRS(R.string.total))
            .setFontSize(16, true)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append(itemCount.orEmpty())
            .setFontSize(20, true)
            .setForegroundColor(setColor(R.color.colorPrimary))

            .append(getRS(R.string.xiang_total))
            .setFontSize(16, true)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append(currencySymbol.orEmpty())
            .setFontSize(16, true)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append(amount.toDoubleOrZero().integerPart().toString())
            .setFontSize(20, true)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append(amount.toDoubleOrZero().fractionalPart100())
            .setFontSize(16, true)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .create()
    }


    /**
     * Wiring order matters. The button rows are set up first so their posted width measurement can
     * run. Click listeners and the goods adapter are attached before reLoadData, so the first
     * emitted order renders into a ready view. The timer starts last.
     */
    override fun onLazyInitView() {
        // initRecyBottom2 is passed as the callback, so the second row is configured only after
        // the first row's posted layout pass. Both adapters then receive the same measured width.
        initRecyBottom(this::initRecyBottom2)

        // The compose slot stays hidden until setMiddleInfoUI shows it for delivery orders.
        mBinding.incOrderRight.cpOrderState.apply {
            setContent { OrderStateBox(orderStateBoxVm) }
        }

        mBinding.incOrderRight.run {
            viewTopBg.clipRadiusView(6f)

            // Copies the loaded order number. Nothing happens while no detail is loaded.
            tvOrderNo.click {
                orderDetailsBean?.orderDetail?.orderNo?.let {
                    ClipboardUtils.copyText(it)
                    QToastUtils.showShort(getString(R.string.copy_success))
                }
            }
            //查看配送信息
            mbWatchDeliveryInfo.click {
                // Runs behind the "ckpsxx" permission check. The popup opens only when a detail
                // has been loaded.
                requireActivity().havePosPermission("ckpsxx") {
                    orderDetailsBean?.orderDetail?.let { orderDetail ->
                        DeliveryInfoPop(requireActivity(), orderDetail).showPop()
                    }
                }
            }
            // Pull-to-refresh reloads the current order. It does nothing while orderDetailsBean is
            // null, which includes the period while a request is in flight, because loadDetailData
            // clears the bean first.
            srl.setOnRefreshListener {
                //加载详情
                orderDetailsBean?.orderDetail?.orderNo?.let {
                    loadDetailData(it)
                }
            }
        }
        // The adapter is attached once here. setItemListUI later swaps its contents on each load.
        mBinding.recyOrderGoodsType.adapter = orderDetailAdapter
        // Starts observing the selected order. Every emission triggers a new detail request.
        reLoadData()
        recyclerViewItemTimer()
    }

    /**
     * Same click routing as the first row, except that 1000L is passed to itemClick here and the
     * first row omits it. The width comes from the first row's measurement.
     */
    private fun initRecyBottom2(width: Int) {
        mBinding.incOrderRight.recyBottom2.let {
            // Each call adds a new 4dp decoration, so this setup must run only once per view.
            it.addItemDecoration()
            mNewOpeButtonAdapterBottom2?.let { adapter ->
                adapter.setRecyWidth(width)
                adapter.itemClick(1000L) { _, view, position ->
                    val orderDetails = orderDetailsBean ?: return@itemClick QToastUtils.showShort(
                        getString(
                            R.string.get_order_info_empty
                        )
                    )
                    // Buttons added locally with isNoClick true, such as the placeholder refund
                    // and invoice buttons, are ignored on tap.
                    val item = adapter.getItem(position)
                    //不可点击
                    if (item.isNoClick) return@itemClick
                    // Passes the clicked view along, because the ticket-print path hands it to
                    // printTicket.
                    call(item.operatorBtnValue, orderDetails, view)
                }
            }
            it.adapter = mNewOpeButtonAdapterBottom2
        }
    }

    /**
     * The width is read inside post so the RecyclerView has been measured first. Read
     * synchronously in onLazyInitView it could still be 0.
     */
    private fun initRecyBottom(block: (Int) -> Unit) {
        //第一个底部操作按钮列表
        mBinding.incOrderRight.recyBottom.let {
            // Removing the item animator means the timer's once-a-second refresh of this adapter
            // redraws without change animations.
            it.itemAnimator = null
            it.addItemDecoration()
            it.post {
                val width = it.width
                // Runs before this row's own adapter is configured, so recyBottom2 gets its width
                // and listener in the same posted frame.
                block(width)
                mNewOpeButtonAdapterBottom?.let { adapter ->
                    adapter.setRecyWidth(width)
                    adapter.itemClick { _, view, position ->
                        val orderDetails = orderDetailsBean ?: return@itemClick QToastUtils.showShort(
                            getString(
                                R.string.get_order_info_empty
                            )
                        )
                        val item = adapter.getItem(position)
                        //不可点击
                        if (item.isNoClick) return@itemClick
                        call(item.operatorBtnValue, orderDetails, view)
                    }
                }
                // The adapter is attached inside the posted block. Until that frame runs,
                // recyBottom shows nothing even if data has already arrived.
                it.adapter = mNewOpeButtonAdapterBottom
            }

        }
    }

    //添加item之间的间隔
    private fun RecyclerView.addItemDecoration() {
        // Adds 4dp on every side of every item, so neighbouring buttons end up 8dp apart and edge
        // items sit 4dp in from the RecyclerView's bounds.
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val space = SizeUtils.dp2px(4f)
                outRect.set(space, space, space, space)
            }
        })
    }

    /**
     * 控制各个状态下的操作
     * 并且执行具体操作
     * @param operatorBtnValue String?
     */
    private fun call(operatorBtnValue: String?, detail: OrderDetailsBean, clickView: View? = null) {
        // Matches the button's action string against the enum actions. Any unmatched value,
        // including null, falls to the toast branch.
        when (operatorBtnValue) {
            //退款
            OrderOperationActionEm.REFUND.action -> {
                //判断是否使用现金支付
                if (hasCashPay(detail)) {
                    requireActivity().havePosPermission("tkxjt") {
                        if (mBillingComplete == true) {
                            refundDataPop(detail)
                        } else {
                            refundData(detail)
                        }
                    }
                } else {
                    if (mBillingComplete == true) {
                        refundDataPop(detail)
                    } else {
                        refundData(detail)
                    }
                }

            }
            //开发票
            OrderOperationActionEm.PRINT_FP.action -> {
                requireActivity().havePosPermission("kfp") {
                    // An invoice needs the goods list, so it refuses while no items are loaded. It
                    // then prints as a ticket (type 0) with isInvoice true and no anchor view.
                    if (itemSkuMutableList.isEmpty()) {
                        QToastUtils.showShort(getString(R.string.get_order_detail_info_empty))
                        return@havePosPermission
                    }
                    dispatchPrintInfo(0, true, null)
                }
            }

            //确认出餐
            OrderOperationActionEm.CONFIRMOUTMEAL.action -> {
                // Returns silently without a detail or an order number. A group-delivery order
                // (eleFulfillJobMode 1) first shows the type-2 confirmation, because the action
                // also affects the linked group orders.
                val orderDetail = orderDetailsBean?.orderDetail ?: return
                orderDetail.orderNo ?: return
                if (orderDetailsBean?.orderDetail?.eleFulfillJobMode == 1) {
                    showEleGroupTipPop(2) {
                        confirmOutMeal()
                    }
                } else {
                    confirmOutMeal()
                }

            }

            // Sending and re-sending share one permission and one handler. The actual action
            // string is forwarded so sendOrder2 receives it unchanged.
            OrderOperationActionEm.SENDORDER.action, OrderOperationActionEm.AGAINSENDORDER.action -> {
                //发单
                requireActivity().havePosPermission("hjps") {
                    sendOrder(operatorBtnValue)
                }

            }

            //打印小票
            OrderOperationActionEm.PRINTXP.action -> {
                requireActivity().havePosPermission("bdxp") {
                    // The clicked view is forwarded as the anchor for printTicket.
                    dispatchPrintInfo(0, false, clickView)
                }

            }

            //打印标签
            OrderOperationActionEm.PRINTBT.action -> {
                requireActivity().havePosPermission("dybt") {
                    // The label print checks for goods and an order number before dispatching
                    // printType 1.
                    if (itemSkuMutableList.isEmpty()) {
                        QToastUtils.showShort(getString(R.string.get_order_detail_info_empty))
                        return@havePosPermission
                    }
                    orderDetailsBean?.orderDetail?.orderNo ?: return@havePosPermission
                    dispatchPrintInfo(1, false, null)

                }

            }

            //操作记录
            OrderOperationActionEm.OPREA_RECORD.action -> {
                requireActivity().havePosPermission("czjl") {
                    // The popup receives the whole response bean, not just orderDetail.
                    OperationRecordPop(requireActivity(), detail).showPop()
                }
            }
            OrderOperationActionEm.RECEIVE.action -> {
                // Group-delivery orders ask for the type-0 confirmation. Other orders accept
                // immediately without any prompt.
                if (orderDetailsBean?.orderDetail?.eleFulfillJobMode == 1) {
                    showEleGroupTipPop(0) {
                        receiveOrder(operatorBtnValue)
                    }
                } else {
                    //接单操作
                    receiveOrder(operatorBtnValue)
                }
            }

            OrderOperationActionEm.REFJECT.action -> {
                //拒单
                if (orderDetailsBean?.orderDetail?.eleFulfillJobMode == 1) {
                    showEleGroupTipPop(1) {
                        refuseOrder(operatorBtnValue)
                    }
                } else {
                    val helpPop = BaseSimpleTipsPop(requireActivity(), getString(R.string.warn_tips), getString(R.string.refuse_order_tips))
                    helpPop.sureItemCallBack {
                        refuseOrder(operatorBtnValue)
                        helpPop.dismiss()
                    }.showPop()
                }

            }
            OrderOperationActionEm.ORDER_RECEIPT.action -> {
                // The receipt action runs without a permission check or a confirmation.
                orderReceipt()

            }

            else -> {
                QToastUtils.showShort("未匹配到类型")
            }
        }
    }

    //是否使用"现金支付"
    private fun hasCashPay(detail: OrderDetailsBean): Boolean {
        // Returns true if payType 12, the value this check treats as cash, appears at any of three
        // levels: the order's own payType, any payMsgShowInfo entry, or any detail row nested
        // under those entries. Null lists at any level count as false.
        val orderDetail = detail.orderDetail
        val method = orderDetail?.payType?.let { it == 12 } ?: false
        val body = orderDetail?.payMsgShowInfo?.any { it.payType == 12 } ?: false
        val details = orderDetail?.payMsgShowInfo?.any { payMsgShowInfo ->
            payMsgShowInfo.details?.any { it.payType == 12 } ?: false
        } ?: false
        return method || body || details
    }

    /**
     * 接单按钮
     */
    private fun receiveOrder(action: String?) {
        // A null order number aborts. Each call observes a fresh LiveData from orderOperation. An
        // error shows errorData.errorMsg when present, otherwise received_order_fail. Success only
        // sends event 291 and a toast; this method does not call loadDetailData itself.
        val orderNo = orderDetailsBean?.orderDetail?.orderNo ?: return
        orderManagerVm.orderOperation(action, orderNo)
            .observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress(500)
                    }
                    Status.ERROR -> {
                        val msg = if (it.errorData?.errorMsg != null) {
                            it.errorData?.errorMsg!!
                        } else {
                            getString(R.string.received_order_fail)
                        }
                        QToastUtils.showShort(msg)
                        hideProgress()
                    }
                    Status.SUCCESS -> {
                        sendEvent(291, null)
                        QToastUtils.showShort(getString(R.string.received_order_success))
                        hideProgress()
                    }
                }
            }
    }

    /**
     * 拒单按钮
     */
    private fun refuseOrder(action: String?) {
        // Same flow as receiveOrder, except the error text comes from the result message with
        // refuse_fail as the fallback.
        val orderNo = orderDetailsBean?.orderDetail?.orderNo ?: return
        orderManagerVm.orderOperation(action, orderNo)
            .observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress(500)
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(it.message ?: getString(R.string.refuse_fail))
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        sendEvent(291, null)
                        QToastUtils.showShort(getString(R.string.refuse_success))
                    }
                }
            }
    }

    /**
     * 确认出餐
     */
    private fun confirmOutMeal() {
        // On failure, the refresh spinner is shown and the detail is reloaded inside a post, so
        // the buttons reflect the server state again. On success, only event 291 and a toast
        // follow.
        val orderNo = orderDetailsBean?.orderDetail?.orderNo ?: return
        orderManagerVm.finishByOrder(orderNo).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress(500)
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message ?: getString(R.string.dining_failure))

                    mBinding.incOrderRight.srl.post {
                        mBinding.incOrderRight.srl.isRefreshing = true
                        loadDetailData(orderNo)
                    }
                }
                Status.SUCCESS -> {
                    hideProgress()
                    sendEvent(291, null)
                    QToastUtils.showShort(getString(R.string.success_served))
                }
            }

        }
    }

    /**
     * 发单相关操作
     * @param action String?
     */
    private fun sendOrder(action: String?) {
        // Unlike the other handlers, missing values become empty strings and are still passed to
        // sendOrder2 instead of aborting.
        val orderDetail = orderDetailsBean?.orderDetail
        val userId = orderDetail?.userId ?: ""
        val orderNo = orderDetail?.orderNo ?: ""
        sendOrder2(this@OrderDetailFragment, orderManagerVm, action, userId, orderNo)
    }

    /**
     * 设置用餐人数，用餐方式，订单状态，拼团信息
     * @param data OrderDetail?
     */
    private fun setMiddleInfoUI(data: OrderDetail?) {
        // isRed drives three things together: the state text colour, whether clOrderState is
        // shown, and the "该订单…" state sentence.
        mBinding.incOrderRight.run {

            val isRed = data?.state.isRed()
            tvEatWays.text = data?.orderTypeText ?: ""
            tvPeopleNumsEat.text = data?.stateText ?: ""

            tvPeopleNumsEat.setTextColor(ColorUtils.getColor(if (isRed) R.color.color_ff1313 else R.color.color_333333))
            clOrderState.visibility = if (isRed) View.VISIBLE else View.GONE
            tvState.text = "该订单${data?.stateText ?: ""}"
            // Delivery orders (orderType "3") replace the plain state text and divider with the
            // compose state box. The box is fed the state text, or "配送中" when that is null.
            if (data != null && data.orderType == "3") {//配送中新增配送状态
                tvPeopleNumsEat.gone()
                view2.gone()
                cpOrderState.show()
                orderStateBoxVm.refreshState(data.stateText ?: "配送中")
            } else {
                tvPeopleNumsEat.show()
                view2.show()
                cpOrderState.gone()
                tvPeopleNumsEat.text = data?.stateText ?: ""
            }
            // A null eleFulfillJobMode hides the delivery-mode label and its divider with
            // INVISIBLE, which keeps their space. Mode 1 shows "一起送"; any other non-null value
            // shows "分开送".
            tvTuanDeliveryType.visibility = if (data?.eleFulfillJobMode == null) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            view3.visibility = if (data?.eleFulfillJobMode == null) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            if (data?.eleFulfillJobMode != null) {
                tvTuanDeliveryType.text = if (data.eleFulfillJobMode == 1) {
                    "一起送"
                } else {
                    "分开送"
                }
            }

        }
    }

    /**
     * 设置订单号相关信息
     * @param data OrderDetailsBean?
     */
    private fun setOrderNoInfoUI(data: OrderDetailsBean?) {
        // The buyer remark is hidden when it is null, empty, or the literal string "null".
        val orderDetail = data?.orderDetail
        mBinding.incOrderRight.let {
            it.tvOrderNo.text = orderDetail?.orderNo ?: ""
            mBinding.tvAllOrderRemark.visibility =
                if (orderDetail?.buyerRemarks.isNullOrEmpty() || orderDetail?.buyerRemarks == "null") {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mBinding.tvAllOrderRemark.text = orderDetail?.buyerRemarks ?: ""
            // 有退款
            val refundLists = data?.refundLists
            // The refund badge appears only when refundLists has entries. Its click listener is
            // attached on every load whether or not the badge is visible.
            it.tvHaveDrawback.visibility = if (refundLists.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.tvHaveDrawback.click {
                RefundDetailPop(requireActivity(), data?.refundLists!!).showPop()
            }
            // orderAt is reformatted twice, once to its date for the business-date field and once
            // to its time. The time field then shows "orderAt time - completedAt time" using the
            // same pattern.
            it.tvBusinessDateVal.text =
                splitDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", orderDetail?.orderAt)
            val tvOrderAt = splitDate("yyyy-MM-dd HH:mm:ss", "HH:mm:ss", orderDetail?.orderAt)
            val tvCompletedAt =
                splitDate("yyyy-MM-dd HH:mm:ss", "HH:mm:ss", orderDetail?.completedAt)
            it.tvTimeVal.text = "$tvOrderAt - $tvCompletedAt"
            it.tvBookEatTimeVal.text = orderDetail?.sourceText ?: ""
            it.tvBookMealTime.visibility =
                if (orderDetail?.reserveTimeString.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 预定时间
            val isRefund =
                orderDetail?.operatorBtns?.any { btns -> btns.operatorBtnValue == "REFUND" } ?: false
            it.tvBookMealTime.setTextColor(
                if (isRefund) ColorUtils.getColor(R.color.color_ff1313
                ) else ColorUtils.getColor(R.color.color_333333)
            )
            it.tvBookMealTime.text =
                "${getRS(R.string.book_meal_time)}：${orderDetail?.reserveTimeString ?: ""}"
            // Pickup time is shown only when non-empty and is formatted as label, full-width
            // colon, then value.
            it.tvInStorePickupTime.visibility =
                if (orderDetail?.pickUpTime.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.tvInStorePickupTime.text = String.format(
                "%s%s%s",
                getString(R.string.in_store_pickup_time),
                "：",
                orderDetail?.pickUpTime ?: ""
            )
            // Only orderSubType "16" shows the order-type row, and its value text is fixed.
            val isShowRank = orderDetail?.orderSubType == "16"
            it.tvOrderType.visibility = if (isShowRank) View.VISIBLE else View.GONE
            it.tvOrderTypeValue.visibility = if (isShowRank) View.VISIBLE else View.GONE
            it.tvOrderTypeValue.text = "饿了么拼团订单"

        }
    }

    /**
     * 设置用户相关信息
     * @param data OrderDetail?
     */
    private fun setOrderPersonUI(data: OrderDetail?) {
        mBinding.incOrderRight.let {

            //用户名
            val userName = data?.userName ?: "-"
            val mobile = data?.mobile ?: "-"
            var nameStr = "${userName}(${mobile})"
            nameStr = when (nameStr) {//针对个别特殊的显示成-
                "-(-)", "()", "-()", "(-)" -> {
                    "-"
                }
                else -> {
                    nameStr
                }
            }

            it.tvOrderPerson.text = nameStr

            it.clOrderPerson.click {
                // Copies whatever text is currently displayed, so a bare "-" is copied as-is.
                ClipboardUtils.copyText(mBinding.incOrderRight.tvOrderPerson.text.toString().trim())
                QToastUtils.showShort(getString(R.string.copy_success))
            }
            // The initiator badge is shown only when eleGroupOrderType is 1.
            it.tvInitiator.visibility = if (data?.eleGroupOrderType == 1) View.VISIBLE else View.GONE

            val eleGroupOrderList = data?.eleGroupOrderList
            // The group-list button is shown only when eleGroupOrderList has entries.
            // showRelatedListPop re-reads that list from orderDetailsBean when tapped.
            it.btnPinTuanList.visibility =
                if (eleGroupOrderList.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.btnPinTuanList.click {
                showRelatedListPop()
            }
            //收银员名称
            it.tvCashierName.text = "${getRS(R.string.cashier_)}：${data?.cashier ?: "-"}"

            //币种相关逻辑：
            it.tvCashierName.text = currencySettlement(requireContext(),data?.currency)
            //用餐方式取餐号 和取餐码
            var takeMealStuff = ""
            // Joins device number, store order number and table name in that order. The first two
            // end with a newline and the table line does not. Example: device "12" and table "A3"
            // give two lines, device first. If all three are missing the result is blank and the
            // view is hidden.
            if (!data?.mealTakingDeviceNo.isNullOrEmpty()) {
                takeMealStuff =
                    takeMealStuff + getRS(R.string.food_brand_number) + "：" + data?.mealTakingDeviceNo + "\n"
            }
            if (!data?.storeOrderNo.isNullOrEmpty()) {
                takeMealStuff =
                    takeMealStuff + getRS(R.string.qucanhao) + "：" + data?.storeOrderNo + "\n"
            }
            if (!data?.tableName.isNullOrEmpty()) {
                takeMealStuff =
                    takeMealStuff + getRS(R.string.table_no) + "：" + data?.tableName
            }
            it.tvTableNo.visibility = if (takeMealStuff.isBlank()) View.GONE else View.VISIBLE
            it.tvTableNo.text = takeMealStuff

        }
    }

    private fun showRelatedListPop() {
        // Does nothing if the loaded order has no group list.
        val orderSellerList = orderDetailsBean?.orderDetail?.eleGroupOrderList ?: return
        RelatedOrdersPop(requireActivity(), orderSellerList).showPop()
    }

    /**
     * 设置商品列表
     * @param data OrderDetail?
     */
    private fun setItemListUI(data: OrderDetail?) {
        // The count is the number of itemList entries, not the sum of quantities. A null list
        // gives 0 and a null total becomes "".
        val count = data?.itemList?.size ?: 0
        val currencySymbol = getCurrencySymbol(data?.currency)
        val costMoney = data?.totalAmount ?: ""
        showNumMoney(
            mBinding.tvGongji,
            count.toString(),
            currencySymbol,
            costMoney
        )
        val itemList = data?.itemList ?: mutableListOf()
        // Refills the shared list in place instead of replacing it, so the print checks in call()
        // see the current order's goods.
        itemSkuMutableList.clear()
        itemSkuMutableList.addAll(itemList)
        orderDetailAdapter?.let { orderDetailAdapter ->
            orderDetailAdapter.setList(itemSkuMutableList)
        }
    }


    /**
     * Before each request it hides the error text and shows the refresh area, the overflow row and
     * the first button row. A null orderNo leaves the previous data on screen and sends no
     * request.
     */
    private fun loadDetailData(orderNo: String?) {
        mBinding.incOrderRight.run {
            // 详情异常
            tvOrderDetailError.gone()
            showArray(srl, motionLayout, recyBottom)
            //请求体
            orderNo?.let {
                // Clearing these before the request means a button tap during loading shows the
                // empty-order toast and does not act on the previous order.
                orderDetailsBean = null
                payInfoText = null
                // A new LiveData is observed for every call. The fragment, not the view lifecycle,
                // is the owner.
                orderManagerVm.orderDetail(it)
                    .observe(this@OrderDetailFragment) { result ->
                        when (result.status) {
                            Status.LOADING -> showProgress(500)
                            Status.SUCCESS -> {
                                hideProgress()
                                srl.isRefreshing = false
                                QLog.writeD("orderDetail-> $orderNo itemList = ${result.data?.data?.orderDetail?.itemList}")
                                // A success without a data body only stops the spinner. Nothing is
                                // rendered and orderDetailsBean stays null.
                                result.data?.data?.let { data ->
                                    orderDetailsBean = data
                                    payInfoText = orderDetailsBean?.payInfo?.payInfoText
                                    setItemListUI(data.orderDetail)
                                    setOrderNoInfoUI(data)
                                    setMiddleInfoUI(data.orderDetail)
                                    setOrderPersonUI(data.orderDetail)
                                    // 配送信息
                                    data.orderDetail?.let { detail ->
                                        if (detail.orderType == "1" || detail.orderType == "2") {
                                            tvTableWareNums.visibility = View.GONE
                                            tvTableWareNumsVal.visibility = View.GONE
                                            tvListRemark.visibility = View.GONE
                                            tvListRemarkVal.visibility = View.GONE
                                            tvAddress.visibility = View.GONE
                                            tvAddressVal.visibility = View.GONE
                                            tvShouhuoren.visibility = View.GONE
                                            tvShouhuorenVal.visibility = View.GONE
                                            mbWatchDeliveryInfo.visibility = View.GONE
                                        } else {
                                            tvTableWareNums.visibility = View.VISIBLE
                                            tvTableWareNumsVal.visibility = View.VISIBLE
                                            tvListRemark.visibility = View.VISIBLE
                                            tvListRemarkVal.visibility = View.VISIBLE
                                            if (detail.orderType == "3") {
                                                showArray(tvAddress, tvAddressVal)
                                            } else {
                                                goneArray(tvAddress, tvAddressVal)
                                            }
                                            tvShouhuoren.visibility = View.VISIBLE
                                            tvShouhuorenVal.visibility = View.VISIBLE

                                            //查看配送信息按钮显示条件
                                            mbWatchDeliveryInfo.visibility =
                                                if (detail.isThirdPartyDelivery == "1") {
                                                    View.GONE // 第三方配送订单不显示“查看配送信息”
                                                } else {
                                                    View.VISIBLE // 默认显示“查看配送信息”
                                                }

                                            //餐具数量
                                            tvTableWareNumsVal.text =
                                                when (detail.tablewareNum) {
                                                    0 -> {
                                                        getString(R.string.need_tableware_based_meal)
                                                    }
                                                    else -> {
                                                        //小于0不需要餐具，否则显示餐具数量
                                                        if (detail.tablewareNum!! < 0) {
                                                            getString(R.string.need_not_tableware)
                                                        } else {
                                                            "${detail.tablewareNum}"
                                                        }
                                                    }
                                                }
                                            //商品备注
                                            if (detail.buyerRemarks.isNullOrEmpty()) {
                                                tvListRemarkVal.visibility = View.GONE
                                                tvListRemark.visibility = View.GONE
                                            } else {
                                                tvListRemarkVal.visibility = View.VISIBLE
                                                tvListRemark.visibility = View.VISIBLE
                                                tvListRemarkVal.text = detail.buyerRemarks
                                            }

                                            // 地址
                                            SpanUtils.with(tvAddressVal)
                                                .append("${detail.orderAddress}\t")
                                                .appendImage(R.drawable.copy_icon, 1)
                                                .create()

                                            //收货人
                                            detail.addressInfo?.let { addressInfo ->
                                                if (addressInfo.acceptName.isNullOrEmpty() && addressInfo.mobile.isNullOrEmpty()) {
                                                    tvShouhuorenVal.text = "-"
                                                } else {
                                                    tvShouhuorenVal.text =
                                                        "${if (addressInfo.acceptName.isNullOrEmpty()) "-" else addressInfo.acceptName}（${if (addressInfo.mobile.isNullOrEmpty()) "-" else addressInfo.mobile}）"
                                                }
                                            }
                                        }

                                        //会员等级处理
                                        if (detail.checkoutLevel.isNullOrEmpty()) {
                                            tvMemberVal.visibility = View.GONE
                                            tvMember.visibility = View.GONE
                                        } else {
                                            tvMemberVal.text = detail.checkoutLevel
                                            tvMember.visibility = View.VISIBLE
                                            tvMemberVal.visibility = View.VISIBLE
                                        }
                                        //底部按钮
                                        val btnsList = detail.operatorBtns ?: mutableListOf()
                                        //退款按钮
                                        val refundIndex =
                                            getIndex(btnsList, OrderOperationActionEm.REFUND.action)
                                        if (refundIndex == -1) {//不存在退款按钮
                                            btnsList.addBtnArrays(
                                                OrderOperationActionEm.REFUND.action,
                                                getString(R.string.refund),
                                                true,
                                                1
                                            )
                                        } else {
                                            btnsList[refundIndex].sorted = 1
                                        }

                                        //排序level
                                        var sortLevel = when (detail.orderType) {
                                            "1", "2" -> {
                                                addOpenReceiptBtn(btnsList, 1)
                                            }
                                            "3" -> {
                                                val confirmOutMeal = getIndex(
                                                    btnsList,
                                                    OrderOperationActionEm.CONFIRMOUTMEAL.action
                                                )
                                                if (confirmOutMeal != -1) {
                                                    btnsList[confirmOutMeal].sorted = 2
                                                }
                                                val reSend = getIndex(
                                                    btnsList,
                                                    OrderOperationActionEm.SENDORDER.action
                                                )
                                                if (reSend != -1) {
                                                    btnsList[reSend].sorted = 2
                                                }
                                                val reAggainSend = getIndex(
                                                    btnsList,
                                                    OrderOperationActionEm.AGAINSENDORDER.action
                                                )
                                                if (reAggainSend != -1) {
                                                    btnsList[reAggainSend].sorted = 2
                                                }
                                                2
                                            }
                                            else -> 1
                                        }
                                        // Any PRINT or PRINTORDER button is replaced by two local
                                        // buttons, ticket and label, ranked at the next two
                                        // levels. Example: for type "1", sortLevel goes from 2 to
                                        // 3 for the ticket and 4 for the label.
                                        if (isHasPrint(btnsList)) {
                                            //删除 打印 按钮 打印订单直接改为 打印小票
                                            btnsList.removeAll {
                                                it.operatorBtnValue == OrderOperationActionEm.PRINT.action
                                                        || it.operatorBtnValue == OrderOperationActionEm.PRINTORDER.action
                                            }
                                            //添加两个新的打印按钮
                                            btnsList.addBtnArrays(
                                                OrderOperationActionEm.PRINTXP.action,
                                                getString(R.string.print_ticket),
                                                false,
                                                ++sortLevel
                                            )
                                            btnsList.addBtnArrays(
                                                OrderOperationActionEm.PRINTBT.action,
                                                getString(R.string.print_label),
                                                false,
                                                ++sortLevel
                                            )
                                        }
                                        //操作记录
                                        btnsList.addBtnArrays(
                                            OrderOperationActionEm.OPREA_RECORD.action,
                                            getString(R.string.operation_record),
                                            false,
                                            ++sortLevel
                                        )
                                        // An existing receipt button is removed and re-added as a
                                        // fresh enabled button at the next rank, so its
                                        // server-given rank is discarded.
                                        if (getIndex(
                                                btnsList,
                                                OrderOperationActionEm.ORDER_RECEIPT.action
                                            ) != -1
                                        ) {
                                            btnsList.removeAll { it.operatorBtnValue == OrderOperationActionEm.ORDER_RECEIPT.action }
                                            btnsList.addBtnArrays(
                                                OrderOperationActionEm.ORDER_RECEIPT.action,
                                                getString(R.string.operation_order_receipt),
                                                false,
                                                ++sortLevel
                                            )
                                        }
                                        // Delivery orders get their invoice button only here,
                                        // after record and receipt. The base-rank step gave them
                                        // no invoice.
                                        if (detail.orderType == "3") {
                                            sortLevel = addOpenReceiptBtn(btnsList, sortLevel)
                                        }

                                        //拒单
                                        val refuseOrder =
                                            getIndex(btnsList, OrderOperationActionEm.REFJECT.action)
                                        // sortLevel advances even when there is no reject button,
                                        // so accept always ranks at least one step after reject's
                                        // slot. Worked example for type "1" with server buttons
                                        // PRINT and RECEIVE: refund 1, invoice 2, ticket 3, label
                                        // 4, record 5, reject slot 6 unused, receive 7.
                                        ++sortLevel
                                        if (refuseOrder != -1) {
                                            btnsList[refuseOrder].sorted = sortLevel
                                        }
                                        //接单
                                        val receiveOrder =
                                            getIndex(btnsList, OrderOperationActionEm.RECEIVE.action)
                                        ++sortLevel
                                        if (receiveOrder != -1) {
                                            btnsList[receiveOrder].sorted = sortLevel
                                        }
                                        // 按sorted排序
                                        val sortedBtnsList = btnsList.sortedBy { it.sorted }.toMutableList()
                                        // Both adapters' data is cleared before the new split is
                                        // applied.
                                        mNewOpeButtonAdapterBottom2?.data?.clear()
                                        mNewOpeButtonAdapterBottom?.data?.clear()
                                        // Four or fewer buttons go in the first row and the
                                        // overflow row is hidden. Five to eight put the extras in
                                        // a reversed horizontal list, and more than eight use a
                                        // reversed four-column grid. Example: the six buttons
                                        // above put refund, invoice, ticket and label in the first
                                        // row and record and receive in the reversed horizontal
                                        // row.
                                        if (sortedBtnsList.size <= 4) {
                                            motionLayout.visibility = View.GONE
                                            mNewOpeButtonAdapterBottom2?.setList(null)
                                            mNewOpeButtonAdapterBottom?.setList(sortedBtnsList)
                                        } else {
                                            recyBottom2.layoutManager =
                                                if (sortedBtnsList.size in 5..8) LinearLayoutManager(
                                                    requireContext(),
                                                    LinearLayoutManager.HORIZONTAL,
                                                    true
                                                )
                                                else GridLayoutManager(
                                                    requireContext(),
                                                    4,
                                                    RecyclerView.VERTICAL,
                                                    true
                                                )
                                            motionLayout.visibility = View.VISIBLE
                                            mNewOpeButtonAdapterBottom?.setList(
                                                sortedBtnsList.subList(
                                                    0,
                                                    4
                                                )
                                            )
                                            mNewOpeButtonAdapterBottom2?.setList(
                                                sortedBtnsList.subList(
                                                    4,
                                                    sortedBtnsList.size
                                                )
                                            )

                                        }

                                        // The payment section is rebuilt from scratch on every
                                        // load. Each payMsgShowInfo entry inflates one row with
                                        // its nested detail rows, and the divider is hidden only
                                        // on the last entry.
                                        llcContainer.removeAllViews()
                                        if (detail.payMsgShowInfo.isNullOrEmpty()) {
                                            llcContainer.visibility = View.GONE
                                        } else {
                                            llcContainer.visibility = View.VISIBLE
                                            detail.payMsgShowInfo!!.forEachIndexed { index, item ->
                                                LayoutInflater.from(requireContext()).inflate(
                                                    R.layout.item_llc_order_pay_info, llcContainer,
                                                    false
                                                )
                                                    .apply {
                                                        val lChild = findViewById<LinearLayout>(
                                                            R.id.l_child
                                                        )!!.apply {
                                                            // The freshly inflated nested container is emptied
                                                            // before its detail rows are added.
                                                            removeAllViews()
                                                        }
                                                        if (item.details.isNullOrEmpty()) {
                                                            lChild.visibility = View.GONE
                                                        } else {
                                                            lChild.visibility = View.VISIBLE
                                                            item.details.forEach { child ->
                                                                LayoutInflater.from(requireContext())
                                                                    .inflate(
                                                                        R.layout.child_order_pay_info,
                                                                        lChild,
                                                                        false
                                                                    ).apply {
                                                                        findViewById<TextView>(
                                                                            R.id.tv_title
                                                                        )!!.text =
                                                                            child.name
                                                                        findViewById<TextView>(
                                                                            R.id.tv_price
                                                                        )!!.text = child.value
                                                                        lChild.addView(this)
                                                                    }
                                                            }
                                                        }
                                                        findViewById<TextView>(R.id.tv_title_3)!!.text =
                                                            item.name
                                                        findViewById<TextView>(R.id.tv_price_3)!!.text =
                                                            item.value
                                                        // Compares against the current entry's index, so
                                                        // with a single entry that entry's divider is hidden
                                                        // as well.
                                                        if (detail.payMsgShowInfo!!.lastIndex == index) {
                                                            findViewById<View>(R.id.view_divider)!!.gone()
                                                        }
                                                        llcContainer.addView(this)
                                                    }
                                            }
                                        }
                                    }
                                    //点击餐具数量复制
                                    tvTableWareNumsVal.click {
                                        ClipboardUtils.copyText(tvTableWareNumsVal.text.toString().trim())
                                        QToastUtils.showShort(getString(R.string.copy_success))
                                    }

                                    //点击地址复制
                                    tvAddressVal.click {
                                        data.orderDetail?.orderAddress?.let { address ->
                                            ClipboardUtils.copyText(address)
                                            QToastUtils.showShort(getString(R.string.copy_success))
                                        }
                                    }
                                    //点击收货人复制
                                    tvShouhuorenVal.click {
                                        // A placeholder "-" is copied as an empty string. Any
                                        // other receiver text is copied exactly as displayed.
                                        var nameStr = tvShouhuorenVal.text.toString().trim()
                                        if (nameStr == "-") {
                                            nameStr = ""
                                        }
                                        ClipboardUtils.copyText(nameStr)
                                        QToastUtils.showShort(getString(R.string.copy_success))
                                    }
                                }
                            }
                            // On failure the spinner stops, the error text is shown, and the
                            // refresh area, overflow row and first button row are all hidden, so
                            // no actions can be tapped. orderDetailsBean stays null from the
                            // reset.
                            Status.ERROR -> {
                                hideProgress()
                                srl.isRefreshing = false
                                // 详情异常
                                tvOrderDetailError.show()
                                val message = result.message ?: getString(R.string.order_details_abnormal)
                                tvOrderDetailError.text = message
                                // 详情接口异常时，屏幕中部和底部不展示
                                goneArray(srl, motionLayout, recyBottom)
                                QToastUtils.showShort(message)
                            }
                        }
                    }
            }

        }
    }


    /**
     * Adds a disabled invoice placeholder at rank count + 1, or moves the existing invoice button
     * to that rank. It returns count + 1 as the next base. Example: count 1 puts the invoice at 2
     * and returns 2.
     */
    private fun addOpenReceiptBtn(
        operatorBtnsList: MutableList<OperatorBtns>,
        count: Int
    ): Int {
        var sort = count
        val printInvoiceIndex =
            getIndex(operatorBtnsList, OrderOperationActionEm.PRINT_FP.action)//开发票
        if (printInvoiceIndex == -1) {
            operatorBtnsList.addBtnArrays(
                OrderOperationActionEm.PRINT_FP.action,
                getString(R.string.invoice),
                true,
                count + 1
            )
        } else {
            operatorBtnsList[printInvoiceIndex].sorted = count + 1
        }
        sort++
        return sort
    }

    /**
     * Appends a local button with the given value, text, clickability and rank. The fourth
     * constructor argument is always 0 here.
     */
    private fun MutableList<OperatorBtns>.addBtnArrays(
        operatorBtnValue: String,
        operatorBtnText: String?,
        isNoClick: Boolean,
        sorted: Int
    ) {
        add(
            OperatorBtns(
                operatorBtnValue,
                operatorBtnText,
                0,
                isNoClick,
                sorted
            )
        )
    }


    /**
     * Shown when the order is already settled. refundData runs only if the merchant confirms, and
     * the dialog is dismissed after that call starts.
     */
    private fun refundDataPop(detail: OrderDetailsBean) {
        val callMsg = getString(R.string.order_closed_daily_refund_amount_deducted_operating_income_shift)
        val helpPop = BaseSimpleTipsPop(
            requireActivity(), getString(R.string.warn_tips), callMsg,
            null, getString(R.string.sure_refund)
        )
        helpPop.sureItemCallBack {
            refundData(detail)
            helpPop.dismiss()
        }.showPop()
    }

    /**
     * Types 0, 1 and 2 pick the accept, reject and out-meal confirmation labels and messages. Any
     * other type gives empty strings. The callback runs only on confirm, before the popup is
     * dismissed.
     */
    private fun showEleGroupTipPop(type: Int, callback: () -> Unit) {
        val textConfirm = when (type) {
            0 -> "确认接单"
            1 -> "确认拒单"
            2 -> "确认出餐"
            else -> ""
        }
        val msg = when (type) {
            0 -> "当前订单为饿了么拼团订单，对发起人拼团接单会联动非发起人拼团一起完成接单，是否确认操作？"
            1 -> "当前订单为饿了么拼团订单，对发起人拼团拒单会联动非发起人拼团一起拒单，是否确认操作？"
            2 -> "当前订单为饿了么拼团订单，对发起人拼团出餐会联动非发起人拼团一起出餐，是否确认操作？"
            else -> ""
        }

        val policyPopup =
            BaseSimpleTipsPop(
                requireActivity(),
                getString(R.string.warn_tips),
                msg, null,
                textConfirm
            )
        policyPopup.sureItemCallBack {
            callback()
            policyPopup.dismiss()
        }
        policyPopup.showPop()
    }


    /**
     * Aborts silently when the order number or userId is missing. A success whose body has an
     * empty orderNo shows order_no_empty. A non-empty noticeText shows that notice before the
     * refund form; otherwise the form opens directly.
     */
    private fun refundData(detail: OrderDetailsBean) {
        val orderDetail = detail.orderDetail ?: return
        val orderNo = orderDetail.orderNo ?: return
        val userId = orderDetail.userId ?: return
        orderManagerVm.refundData(orderNo, userId)
            .observe(this) { it2 ->
                when (it2.status) {
                    Status.LOADING -> {
                        showProgress(500)
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        it2.data?.data?.let {
                            if (it.orderNo.isNullOrEmpty()) {
                                return@observe QToastUtils.showShort(getString(R.string.order_no_empty))
                            }
                            if (!it.noticeText.isNullOrEmpty()) {
                                showRefundNotice(it, orderDetail)
                            } else {
                                showMerchantRefundPop(it, orderDetail)
                            }
                        }
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(it2.message ?: getString(R.string.refund_error))
                    }
                    else -> {

                    }
                }
            }
    }

    /**
     * The notice is dismissed before the refund form opens, so the two dialogs are never shown
     * together.
     */
    private fun showRefundNotice(it: RefundDataBean, orderDetail: OrderDetail) {
        val pop = BaseSimpleTipsPop(requireActivity(), getString(R.string.warm_prompt), it.noticeText!!)
        pop.sureItemCallBack {
            pop.dismiss()
            showMerchantRefundPop(it, orderDetail)
        }.showPop()
    }

    /**
     * Refunds stay enabled unless the order is both orderSubType "16" and eleFulfillJobMode 1. The
     * form's callback submits refundApply with an empty amount sent as "0".
     */
    internal fun showMerchantRefundPop(it: RefundDataBean, orderDetail: OrderDetail) {
        val enableRefundForEleAfterBillingCompleted =
            !(orderDetail.orderSubType == "16" && orderDetail.eleFulfillJobMode == 1)
        val pop = MerchantRefundPop(requireActivity(), it, enableRefundForEleAfterBillingCompleted)
        pop.refreshListData = { refundAmount, refundData, buyerRemark, refundReason, orderNo, refundType, operationTime, isAutoDeliverOperation ->
            orderManagerVm.refundApply(
                if (refundAmount.isNullOrEmpty()) "0" else refundAmount,
                refundData,
                buyerRemark,
                refundReason,
                orderNo,
                refundType,
                operationTime,
                isAutoDeliverOperation
            )
                .observe(this) { result ->
                    when (result.status) {
                        Status.LOADING -> {
                            showProgress(500)
                        }
                        // Only a successful apply closes the form, sends event 291 and reloads
                        // this order. On error the form stays open with a toast.
                        Status.SUCCESS -> {
                            hideProgress()
                            pop.dismiss()
                            sendEvent(291, null)
                            loadDetailData(orderDetail.orderNo)
                        }
                        Status.ERROR -> {
                            hideProgress()
                            QToastUtils.showShort(result.message ?: getString(R.string.refund_error))
                        }
                        else -> {

                        }
                    }
                }
        }
        pop.showPop()
    }

    /**
     * 打印
     * @param printType Int
     * 0 小票 1 标签
     */
    private fun dispatchPrintInfo(printType: Int, isInvoice: Boolean, clickView: View? = null) {
        // Does nothing without a loaded detail. printType 0 prints a ticket, 1 prints a label, and
        // any other value is ignored.
        val orderDetail = orderDetailsBean?.orderDetail ?: return
        when (printType) {
            0 -> {
                requireActivity().printTicket(orderDetail, isInvoice, clickView)
            }
            1 -> {
                requireActivity().printLabel(orderDetail)
            }
        }
    }

    //是否包含 打印
    private fun isHasPrint(operatorBtns: List<OperatorBtns>?) = operatorBtns?.any {
        it.operatorBtnValue == OrderOperationActionEm.PRINT.action
                || it.operatorBtnValue == OrderOperationActionEm.PRINTORDER.action
    } ?: false

    //获取符合条件的index
    private fun getIndex(operatorBtns: List<OperatorBtns>, operatorBtnValue: String): Int {
        // Returns the index of the first button with a matching value, or -1 when there is none.
        // Callers rank or replace only that first match.
        return operatorBtns.let {
            it.indexOfFirst { operatorBtns -> operatorBtns.operatorBtnValue == operatorBtnValue }
        }
    }

    /**
     * Emits once per second, forever, inside lifecycleScope, so it stops when the fragment itself
     * is destroyed. Ticks are handled only while the fragment is RESUMED. It refreshes the first
     * button row only when that row contains a confirm-out-meal button.
     */
    private fun recyclerViewItemTimer() {
        lifecycleScope.launch(Dispatchers.IO) {
            flow {
                while (true) {
                    delay(1000L)
                    emit(true)
                }
            }.collectLatest {
                //判断当前页面是否在前台
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (!(mNewOpeButtonAdapterBottom?.data?.isNullOrEmpty()
                            ?: false) && (mNewOpeButtonAdapterBottom?.data?.any {
                            it.operatorBtnValue == OrderOperationActionEm.CONFIRMOUTMEAL.action
                        } == true))
                        withContext(Dispatchers.Main) {
                            mNewOpeButtonAdapterBottom?.refresh()
                        }
                    // When the overflow-time view is visible, keepTimeStamp is recomputed from
                    // orderAt and pushed to the goods adapter. orderAt is parsed with the
                    // "yyyy-MM-dd HH:mm:ss" pattern and passed on as LocalDateTime's ISO text,
                    // which uses a "T" separator instead of the space.
                    if (_bind?.incOrderRight?.llKeepTimeOverFlow?.visibility == View.VISIBLE) {
                        withContext(Dispatchers.Main) {
                            orderDetailsBean?.orderDetail?.keepTimeStamp =
                                orderManagerVm.setKeepTime(
                                    "${LocalDateTime.parse(
                                        orderDetailsBean?.orderDetail?.orderAt,
                                        DateTimeFormatter.ofPattern(
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )}"
                                )
                            orderDetailAdapter?.let { adapter ->
                                adapter.setTimeStamp(
                                    orderDetailsBean?.orderDetail?.keepTimeStamp ?: ""
                                )
                                // Rebinds every goods row so each one picks up the new timestamp.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the binding and all three adapters once the view is torn down, matching their
     * creation in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _bind = null
        orderDetailAdapter = null
        mNewOpeButtonAdapterBottom = null
        mNewOpeButtonAdapterBottom2 = null
    }

    /**
     * Both success and failure reload the detail, so the button list matches the server after a
     * receipt attempt. Only the failure path shows a toast.
     */
    private fun orderReceipt() {
        val orderNo = orderDetailsBean?.orderDetail?.orderNo ?: return
        orderManagerVm.orderReceipt(orderNo)
            .observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress(500)
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(it.message ?: getString(R.string.refuse_fail))
                        loadDetailData(orderNo)
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        loadDetailData(orderNo)
                    }
                }

            }
    }
}

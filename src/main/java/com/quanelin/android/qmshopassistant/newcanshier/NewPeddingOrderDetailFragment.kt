/*
 * Shows the detail of one pending order in the cashier flow and lets staff act on it from a
 * horizontal row of buttons. Each time the fragment becomes visible, it loads the order for
 * orderId through NewOrderManagerModel and passes the result to upDataUI. That method fills the
 * header text, rebuilds the button list and builds the goods list with a price footer. A button
 * tap goes to call, which picks a refund or delivery window, label or ticket printing, or a
 * generic operation request. Callers must set orderId, and usually queueInfo and queueStatus,
 * before the fragment is shown.
 */
package com.quanelin.android.qmshopassistant.newcanshier

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.printer.PrintTaskUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueData
import com.quanelin.android.qmshopassistant.cashier.ui.PeddingOrderListFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentNewPeddingOrderDetailBinding
import com.quanelin.android.qmshopassistant.newcanshier.adapter.NewPeddingDetailGoodAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtns
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsReq
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderOperationReq
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.neworderManagerment.print.PrintHelper
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintDataFactory
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.PrintExecutor
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.NewSendOrderWindow
import com.quanelin.android.qmshopassistant.neworderManagerment.widget.NewTuiKuanWindow
import com.quanelin.android.qmshopassistant.orderManagerment.data.BottomInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class NewPeddingOrderDetailFragment :
    BaseViewBindingFragment<FragmentNewPeddingOrderDetailBinding>() {

    /**
     * Constants compared against queueInfo and queueStatus when choosing the status label in
     * upDataUI.
     */
    object OrderType {
        //排队单外卖类型
        const val ORDER_QUEUE_WM = 3


        //队列状态(备餐)
        const val QUEUE_MAKING = "10"
        //队列状态(待取餐)
        const val QUEUE_WAIT_TAKE = "20"
    }

    /**
     * Order number passed to getOrderDetails. While it is null, onSupportVisible loads nothing and
     * the screen stays empty.
     */
    var orderId:String? = null
    /**
     * When null, upDataUI leaves the status and reverse views untouched. Otherwise its
     * queue_no_type and queue_no_order_type choose the label.
     */
    var queueInfo:QueueData? = null
    /**
     * Compared with OrderType.QUEUE_MAKING and QUEUE_WAIT_TAKE. Any other value, null included,
     * gives the "已取餐" label.
     */
    var queueStatus:String? = null
    private val mOrderManagerModel: NewOrderManagerModel by lazy {
        createFragmentViewModel(
            NewOrderManagerModel::class.java)
    }
    /**
     * The same list instance is handed to the adapter, so initBottomBtn clears and refills it in
     * place and then tells the adapter.
     */
    private var mDetailsButtonList: MutableList<OperatorBtns> = mutableListOf()
    private val mNewOpeButtonAdapter: NewOpeButtonAdapter by lazy {
        NewOpeButtonAdapter(mDetailsButtonList)
    }
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, attachToRoot: Boolean) -> FragmentNewPeddingOrderDetailBinding
        get() = { layoutInflater, viewGroup, attachToRoot ->
            FragmentNewPeddingOrderDetailBinding.inflate(
                layoutInflater,
                viewGroup,
                attachToRoot
            )
        }

    /**
     * The button row scrolls horizontally. Its adapter is created lazily here, before any order
     * data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.opeRecyclerView.layoutManager = manager
        mBinding.opeRecyclerView.adapter = mNewOpeButtonAdapter
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.headerPart.click {
            popBack()
        }
    }

    /**
     * Shows the fragment tagged with PeddingOrderListFragment's class name, if one is attached,
     * and removes this one in a single transaction. Any exception is only printed, so a failed
     * commit leaves the screen as it was.
     */
    private fun popBack() {
        try {
            val fm = requireActivity().supportFragmentManager
            val ft = fm.beginTransaction()
            val targetFragment = fm.fragments.firstOrNull {
                it.tag == PeddingOrderListFragment::class.java.name
            }
            if (targetFragment != null) {
                ft.show(targetFragment)
            }
            ft.remove(this)
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks every item as selected and copies payInfo from the outer bean into orderDetail before
     * the buttons are built, so later handlers that receive this OrderDetail see both changes.
     */
    @SuppressLint("SetTextI18n")
    private fun upDataUI(orderDetails : OrderDetailsBean) {
        val orderInfo = orderDetails.orderDetail
        orderInfo?.itemList?.forEach { itemData->
            itemData.isSelected = true
        }
        orderInfo?.payInfo = orderDetails.payInfo
        //设置订单状态
        queueInfo?.let { queuInfoIt ->
            if(queuInfoIt.queue_no_type == "appint") { //预约单
                mBinding.orderStatus.text = "制作中"
                mBinding.reverse.visibility = View.VISIBLE
                mBinding.reverse.text = "预约单"
            } else {//排队单
                // Queue orders map status and order type to a label. Status "10" with order type 3
                // gives "待配送", and otherwise "制作中". Status "20" with order type 3 gives "已配送", and
                // otherwise "待取餐". Any other status gives "已取餐".
                var statusText = "制作中"
                if(queueStatus == OrderType.QUEUE_MAKING) {
                    statusText = if(queuInfoIt.queue_no_order_type == OrderType.ORDER_QUEUE_WM){
                        "待配送"
                    } else {
                        "制作中"
                    }
                } else if(queueStatus == OrderType.QUEUE_WAIT_TAKE) {
                    statusText = if(queuInfoIt.queue_no_order_type == OrderType.ORDER_QUEUE_WM){
                        "已配送"
                    } else {
                        "待取餐"
                    }
                } else {
                    statusText = "已取餐"
                }
                mBinding.orderStatus.text = statusText
                mBinding.reverse.visibility = View.VISIBLE
                mBinding.reverse.text = "排队取餐"
            }
        }

        try {
            // Optional rows are hidden when their value is missing. Other rows concatenate the
            // value directly, so a null orderInfo field prints as the text "null".
            val address = orderInfo?.addressInfo?.addressDescribe
            if (address != null) {
                mBinding.address.visibility = View.VISIBLE
                mBinding.address.text = "配送地址：" + address
            } else {
                mBinding.address.visibility = View.GONE
            }

            mBinding.ordeNo.text = "订单编号：" + orderInfo?.orderNo

            mBinding.source.text = "订单来源：" + (orderInfo?.sourceText)

            if (orderInfo?.buyerRemarks.isNullOrEmpty()) {
                mBinding.remark.visibility = View.GONE
            } else {
                mBinding.remark.visibility = View.VISIBLE
                mBinding.remark.text = "整单备注：" + orderInfo?.buyerRemarks
            }
            mBinding.orderType.text = "就餐形式：" + (orderInfo?.orderTypeText)


            // Appends "(userName)" only for a non-empty userName. For example, mobile "138…" with
            // userName "Li" gives "客户手机号：138…(Li)", and a missing mobile gives an empty number
            // part.
            mBinding.phone.text = "客户手机号：" + (orderInfo?.mobile ?: "") + (if (orderInfo?.userName != null && orderInfo.userName != "") "(" + orderInfo.userName + ")" else "")
            mBinding.createTime.text = "下单时间：" + (orderInfo?.orderAt)
            mBinding.yuyueTime.text = "预约时间：" + (orderInfo?.reserveTime ?: "")
            if (orderInfo?.mealTakingDeviceNo.isNullOrEmpty()) {
                mBinding.tvQueueKl.text = ""
                mBinding.tvQueueKl.visibility = View.GONE
            } else {
                mBinding.tvQueueKl.text = "取餐口令：" + orderInfo?.mealTakingDeviceNo
                mBinding.tvQueueKl.visibility = View.VISIBLE
            }
            // Buttons and the goods list are built only when orderDetail is present, so a response
            // without it leaves the previous buttons and list in place.
            orderInfo?.let {
                initBottomBtn(it)
            }
            orderInfo?.let {
                initBottomUIData(it)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Starts from the server's button list. If it holds any PRINT or PRINTORDER button, all such
     * buttons are dropped and print buttons are added back by connected printer mode. For example,
     * [REFUND, PRINT] with one ESC device becomes [REFUND, PRINTXP]. With no connected device, it
     * becomes just [REFUND].
     */
    private fun initBottomBtn(orderDetails: OrderDetail) {
        mDetailsButtonList.clear()
        orderDetails.operatorBtns?.run {
            mDetailsButtonList.addAll(this)
        }
        if (isHasPrint(mDetailsButtonList)) {
            val mSP = DeviceManagerUtils.getInstance().lists
            // 去掉接口返回的打印按钮，按已连接的打印机重新添加
            val it = mDetailsButtonList.listIterator(mDetailsButtonList.size)
            // Walks backwards from the end, so it.remove() deletes the current element without
            // skipping the next one.
            while (it.hasPrevious()) {
                val obj = it.previous()
                val btnValue = obj.operatorBtnValue
                if (btnValue == OrderOperationActionEm.PRINT.action || btnValue == OrderOperationActionEm.PRINTORDER.action) {
                    it.remove()
                }
            }
            // PRINTXP needs at least one ESC-mode device. PRINTBT needs a TSC-mode device and at
            // least one item whose printLabel is true.
            if (!mSP.isNullOrEmpty()) {
                val edc = mSP.any { device ->
                    device.mPrintMode == DeviceManager.getESC()
                }
                if (edc) {
                    mDetailsButtonList.add(
                        OperatorBtns(
                            OrderOperationActionEm.PRINTXP.action,
                            OrderOperationActionEm.PRINTXP.actionName
                        )
                    )
                }
                val itemListBs = orderDetails.itemList
                if (itemListBs != null && isHasPrintMark(itemListBs.toMutableList())) { //菜单打印标签
                    val tsc = mSP.any { device ->
                        device.mPrintMode == DeviceManager.getTSC()
                    }
                    if (tsc) {
                        mDetailsButtonList.add(
                            OperatorBtns(
                                OrderOperationActionEm.PRINTBT.action,
                                OrderOperationActionEm.PRINTBT.actionName
                            )
                        )
                    }
                }
            }
        }


        mNewOpeButtonAdapter.setNewInstance(mDetailsButtonList)
        mNewOpeButtonAdapter.notifyDataSetChanged()
        // The listener is replaced on every refresh so it captures the latest orderDetails. The !!
        // assumes every remaining button carries a value.
        mNewOpeButtonAdapter.setOnItemClickListener { adapter, view, position ->
            call((mNewOpeButtonAdapter.data[position] as OperatorBtns).operatorBtnValue!!,
                orderDetails)
        }

    }
    /**
     * 是否包含打印工单按钮
     *
     * @param mDetailsButtons
     * @return
     */
    private fun isHasPrint(mDetailsButtons: MutableList<OperatorBtns>): Boolean {
        // A button with a null value counts as no match.
        return mDetailsButtons.any { btn ->
            btn.operatorBtnValue?.let { btnValue ->
                btnValue == OrderOperationActionEm.PRINT.action || btnValue == OrderOperationActionEm.PRINTORDER.action
            } ?: false
        }
    }

    /**
     * @description 是否有 菜品打印标签
     * 默认false不打印标签
     */
    private fun isHasPrintMark(itemList: MutableList<GoodsItem>): Boolean {
        // A null printLabel counts as false.
        return itemList.any { itemData ->
            itemData.printLabel == true
        }
    }

    /**
     * The footer is inflated with no parent and filled with one row per price line. If itemList is
     * null, no adapter is created, and the recycler gets a null adapter with no footer.
     */
    private fun initBottomUIData(orderDetail: OrderDetail) {
        val adapter = orderDetail.itemList?.toMutableList()
            ?.let { NewPeddingDetailGoodAdapter(it) }
        mBinding.goodRecyclerView.layoutManager = LinearLayoutManager(context)
        // The item count uses goodTotalNum. For example, items of quantity 2 and 3 show "共计：5商品".
        val viewFooter = this.let {
            LayoutInflater.from(context)
                .inflate(R.layout.peddingdetail_bottom, null)
        }
        viewFooter.findViewById<TextView>(R.id.total)!!.text = "共计：${goodTotalNum(orderDetail)}商品"
        val dataArray = mutableListOf<BottomInfo>()
        // Row type 1 is the total price, type 2 is each discount line (the whole-order discount
        // first, then discountList entries), and type 3 is the amount actually paid.
        dataArray.add(BottomInfo(1, "商品总价", "￥${orderDetail.totalAmount}"))
        orderDetail.discountAmount?.let {
            dataArray.add(BottomInfo(2, "整单优惠", "-￥${orderDetail.discountAmount}"))
        }
        orderDetail.discountList?.let { discountList ->
            discountList.forEach {item->
                dataArray.add(BottomInfo(2,item.discountName ?: "","-￥${item.discountAmount}"))
            }
        }
        dataArray.add(BottomInfo(3, "实付金额", "￥${orderDetail.actualAmount}"))
        for (bottomInfo in dataArray) {
            val view = LayoutInflater.from(activity).
            inflate(R.layout.pedding_detail_bottom_info_item, null)
            view.findViewById<TextView>(R.id.title)!!.text = bottomInfo.title + ":"
            view.findViewById<TextView>(R.id.num)!!.text = bottomInfo.value
            // Discount and paid rows use color_ff2020, and the total price row uses color_333333.
            if (bottomInfo.type == 2 || bottomInfo.type == 3) {
                view.findViewById<TextView>(R.id.num)!!
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_ff2020))
            } else {
                view.findViewById<TextView>(R.id.num)!!
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_333333))
            }
            val bootRoot = viewFooter.findViewById<LinearLayout>(R.id.bottom_root)
            bootRoot!!.addView(view)
        }
        adapter?.addFooterView(viewFooter)
        mBinding.goodRecyclerView.adapter = adapter
    }

    /**
     * Sums item quantities, skipping items with a null num. A weighed item (isWeighItems == 1)
     * counts as 1 whatever its weight. Other items add num converted with toInt. For example, num
     * 2 (not weighed) plus num 0.5 (weighed) gives 3.
     */
    private fun goodTotalNum(orderDetail: OrderDetail): Int {
        var num = 0
        orderDetail.itemList?.let { itemList ->
            itemList.forEach {
                val buyQuantity = it.num ?: return@forEach
                var isWeigh = it.isWeighItems
                var quantity = 1
                if (isWeigh != 1) {
                    quantity = buyQuantity.toInt()
                }
                num += quantity
            }
        }
        return num
    }

    /**
     * Runs on every return to visibility, so the detail and buttons are refetched after windows or
     * other fragments close.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        orderId?.let { orderNo ->
            getOrderDetails(orderNo)
        }

    }

    /**
     * 订单明细
     */
     private fun getOrderDetails(orderNo: String){
         val req = OrderDetailsReq()
         req.orderNo = orderNo
         // Observes with the fragment itself as owner. Loading shows the progress view, success
         // redraws the page when data is non-null, and an error hides progress and shows the
         // server message.
         mOrderManagerModel.orderDetails(req)
            .observe(this, Observer { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        val body = resource.data
                        val data = body?.data
                        data?.let {
                            upDataUI(data)
                        }
                    }

                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(resource.message)
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                    else -> {}
                }
            })
    }

    /**
     * Takes the tapped button's value. PRINT and PRINTXP both print a ticket, and any value not
     * listed is sent to the server through orderOperation with the order number.
     */
    private fun call(
        operatorBtnValue: String,
        orderDetails: OrderDetail,
    ) {
        when (operatorBtnValue) {
            OrderOperationActionEm.REFUND.action -> {//退款
                refundOrder(orderDetails)
            }
            OrderOperationActionEm.SENDORDER.action -> {//发货
                deliverOrder(orderDetails)
            }
            OrderOperationActionEm.PRINTBT.action -> {//打印标签
                btPrint(orderDetails)
            }
            OrderOperationActionEm.PRINTXP.action -> {//打印小票，打印工单
                xpPrint(orderDetails)
            }
            OrderOperationActionEm.PRINT.action -> {//打印小票
                xpPrint(orderDetails)
            }
            else -> {
                // Skipped silently when the order has no orderNo.
                orderDetails.orderNo?.run {
                    // 其他操作
                    orderOperation(this, operatorBtnValue)
                }
            }
        }
    }

    private fun btPrint(detail: OrderDetail) {
        // The client flag passed to the print executor depends only on whether storeId equals
        // "201424".
        val clientFlag = if(storeId == "201424"){"hsay"}else{"Q_MAI"}
        val printData = PrintHelper.getPrintData(detail, false)
        // Stops with a toast when PrintHelper yields no goods for this order.
        if (printData.itemGoods.isNullOrEmpty()) {
            QToastUtils.showShort("请选择商品")
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val cupPrintData =
                PrintDataFactory.getInstances().getCupPrintData("order", detail, false)
            // Each cup label is queued to the TSC printer in turn, with a one-second pause between
            // queue calls. The coroutine is tied to the fragment lifecycle, so leaving the
            // fragment cancels any labels not yet queued.
            cupPrintData?.getPrintData()?.forEach { cupPrintData ->
                val printCupExecutor = PrintExecutor.getInstances()
                    .getPrintCupExecutor(clientFlag, cupPrintData)
                PrintTaskUtils.getInstance().queue(printCupExecutor, DeviceManager.getTSC())
                delay(1000)
            }
            delay(1000)
        }
    }

    /**
     * Builds one ticket executor from the current context and queues it on the ESC printer.
     * Nothing happens when the fragment is detached or the executor is null.
     */
    private fun xpPrint(detail: OrderDetail) {
        val clientFlag = if(storeId == "201424"){"hsay"}else{"Q_MAI"}
        context?.let {
            val printTicketExecutor = PrintExecutor.getInstances()
                .getPrintTicketExecutor(it, "order", clientFlag,false, detail)
            printTicketExecutor?.let {
                PrintTaskUtils.getInstance().queue(it, DeviceManager.getESC())
            }
        }
    }

    /**
     * Opens the delivery window for this order. The success callback is empty, so the page
     * refreshes only through onSupportVisible.
     */
    private fun deliverOrder(orderDetails: OrderDetail) {
        activity?.let {
            val mSendOrderWindow = NewSendOrderWindow(
                it,
                orderDetails,
                this
            )
            mSendOrderWindow.setSendSuccessCallBack {
                //nothing
            }
            mSendOrderWindow.show()
        }
    }

    /**
     * Opens the refund window. Its refreshListData callback is empty, so no immediate reload
     * follows a refund.
     */
    private fun refundOrder(orderDetails: OrderDetail) {
        activity?.let {
            val mTuiKuanWindow = NewTuiKuanWindow(
                it,
                orderDetails,
                this
            )
            mTuiKuanWindow.refreshListData = {
                //nothing
            }
            mTuiKuanWindow.show()
        }
    }

    /**
     * 订单其他操作
     */
    private fun orderOperation(orderNo:String,btnValue:String) {
        // Sends the button's action value with the order number. On success only a toast is shown,
        // and the page is not reloaded here.
        val req = OrderOperationReq()
        req.action = btnValue
        req.orderNo = orderNo
        // Tied to the view lifecycle, unlike getOrderDetails. Errors hide progress without showing
        // any message.
        mOrderManagerModel.orderOperation(req)
            .observe(viewLifecycleOwner, Observer { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        hideProgress()
                        QToastUtils.showShort("操作成功")
                    }
                    Status.ERROR -> {
                        hideProgress()
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                    else -> {}
                }
            })
    }
}

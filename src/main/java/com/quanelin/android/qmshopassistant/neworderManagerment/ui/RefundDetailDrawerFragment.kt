/*
 * Shows a refund order's details in a drawer. upDataDrawerUI stores the response, then fills a
 * remark line, a two-column header grid, a goods list, a two-column totals grid and a horizontal
 * row of action buttons. Each section clears its own backing list, refills it from the stored
 * response and notifies the adapter that was lazily built over that list. The button section
 * replaces the receipt print actions with one PRINTXP action or drops them, based on the printer
 * list from DeviceManagerUtils. Button clicks are forwarded to callMoth.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentRefundDetailsDrawerBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.RefundOrderDetailsGoodAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtns
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundItem
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm.PRINT
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm.PRINTORDER
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm.PRINTXP
import com.quanelin.android.qmshopassistant.orderManagerment.data.BottomInfo
import com.quanelin.android.qmshopassistant.orderManagerment.data.OrderDetailTopInfo
import com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter.BottomInfoAdapter
import com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter.OrderDetailTopInfoAdapter
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class RefundDetailDrawerFragment : BaseViewBindingFragment<FragmentRefundDetailsDrawerBinding>() {

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefundDetailsDrawerBinding
        get() = FragmentRefundDetailsDrawerBinding::inflate

    /**
     * Assigned only by upDataDrawerUI. Every init method reads it, so calling one before the first
     * update throws UninitializedPropertyAccessException.
     */
    private lateinit var mRefundOrderDetail: RefundOrderDetailsResp

    private val mOrderDetailTopList = ArrayList<OrderDetailTopInfo>()
    /**
     * The adapter is built over this list. initTopUIData refills the list in place and notifies
     * the adapter rather than creating a new adapter.
     */
    private val mOrderDetailTopInfoAdapter by lazy { OrderDetailTopInfoAdapter(mOrderDetailTopList) }

    private val mOrderDetailBottomList = mutableListOf<BottomInfo>()
    private val mBottomInfoAdapter by lazy { BottomInfoAdapter(mOrderDetailBottomList) }

    private val mOrderGoodsList = ArrayList<RefundItem>()
    private val mRefundDetailGoodAdapter by lazy { RefundOrderDetailsGoodAdapter(mOrderGoodsList) }

    //详情底部按钮列表
    private var mDetailsButtonList = mutableListOf<OperatorBtns>()
    private val mNewOpeButtonAdapter by lazy { NewOpeButtonAdapter(mDetailsButtonList) }

    /**
     * Receives the clicked button's operatorBtnValue, the current refund detail and a fixed 1 for
     * printIsNewSdk. It is lateinit, so it must be assigned before any button is tapped.
     */
    lateinit var callMoth: (type: String, data: RefundOrderDetailsResp, printIsNewSdk: Int) -> Unit

    /**
     * Only the button row is configured here, once. The other lists get their layout managers and
     * adapters on every update.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            opeBtnRecyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            opeBtnRecyclerView.adapter = mNewOpeButtonAdapter
        }
    }

    /**
     * Uses mBinding, so it must run after the view exists. The order is assigned first because
     * every init call below reads it.
     */
    fun upDataDrawerUI(order: RefundOrderDetailsResp) {
        mRefundOrderDetail = order

        //初始化头信息
        //备注
        mBinding.remark.text = "备注：${mRefundOrderDetail.buyerRemarks}"
        // A null or empty remark hides the line, so the placeholder text set above for a null
        // value is never shown.
        mBinding.remark.visibility = if (mRefundOrderDetail.buyerRemarks.isNullOrEmpty()) View.GONE else View.VISIBLE

        initTopUIData()

        initGoodsListUI()

        initBottomUIData()

        //底部按钮
        initBottomBtn()
    }

    private fun initTopUIData() {
        mOrderDetailTopList.clear()

        // createOrderDetailTopInfo returns null for missing content, so rows without a value are
        // skipped and the grid closes up.
        createOrderDetailTopInfo("退款单号", mRefundOrderDetail.refundNo)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("退款状态", mRefundOrderDetail.statusText)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("退款申请时间", mRefundOrderDetail.applyAt)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("买家手机号", mRefundOrderDetail.userMobile)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("下单时间", mRefundOrderDetail.orderAt)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("订单编号", mRefundOrderDetail.orderNo)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("就餐类型", mRefundOrderDetail.orderTypeText)?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("退款原因", mRefundOrderDetail.applyReason)?.let { mOrderDetailTopList.add(it) }
        //refundLevel退款级别 1:订单级别 2:商品级别
        val strRefundLevel = when (mRefundOrderDetail.refundLevel) {
            1 -> "订单级别"
            2 -> "商品级别"
            else -> ""
        }
        createOrderDetailTopInfo("退款级别", strRefundLevel)?.let { mOrderDetailTopList.add(it) }

        mBinding.rvHeadList.layoutManager = GridLayoutManager(context, 2)
        mBinding.rvHeadList.adapter = mOrderDetailTopInfoAdapter
        mOrderDetailTopInfoAdapter.notifyDataSetChanged()
    }


    private fun initBottomUIData() {
        mOrderDetailBottomList.clear()
        // The total comes from getGoodNumByOrder. Items with num 2, null and 3 give "5".
        mOrderDetailBottomList.add(BottomInfo(1, "合计", getGoodNumByOrder().toString()))
        mOrderDetailBottomList.add(BottomInfo(1, "退款总额", "￥" + mRefundOrderDetail.sumRefundAmount))
        val packCost = mRefundOrderDetail.packCost
        // A null pack cost shows "￥0", while an empty freight amount below shows "￥0.00".
        mOrderDetailBottomList.add(BottomInfo(1, "打包费", "￥" + (packCost ?: "0")))
        // 配送费有可能会为空
        val freightAmount = if (mRefundOrderDetail.freightAmount.isNullOrEmpty()) "0.00" else mRefundOrderDetail.freightAmount
        mOrderDetailBottomList.add(BottomInfo(1, "配送费", "￥" + freightAmount))
        val refundWayText = mRefundOrderDetail.refundWayText
        mOrderDetailBottomList.add(BottomInfo(1, "退款方式", refundWayText ?: ""))

        mBinding.bottomInfo.layoutManager = GridLayoutManager(context, 2)
        mBinding.bottomInfo.adapter = mBottomInfoAdapter
        mBottomInfoAdapter.notifyDataSetChanged()
    }

    private fun initGoodsListUI() {
        mOrderGoodsList.clear()
        // A null item list leaves the goods list empty.
        mRefundOrderDetail.refundItemList?.let { mOrderGoodsList.addAll(it) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = mRefundDetailGoodAdapter
        mRefundDetailGoodAdapter.notifyDataSetChanged()
    }

    private fun initBottomBtn() {
        mDetailsButtonList.clear()
        mRefundOrderDetail.operatorBtns?.let { mDetailsButtonList.addAll(it) }
        // 如果需要打印则需要寻找当前打印机列表信息，并对列表信息进行值的替换
        if (isHasPrint(mDetailsButtonList)){
            val lists = DeviceManagerUtils.getInstance().lists
            if (lists != null && lists.isNotEmpty()) {
                // 先删除所有的打印按钮
                for (index in mDetailsButtonList.size - 1 downTo 0){
                    if (mDetailsButtonList[index].operatorBtnValue == PRINT.action || mDetailsButtonList[index].operatorBtnValue == PRINTORDER.action){
                        mDetailsButtonList.removeAt(index)
                    }
                }
                // 并加入新的打印按钮
                var deviceManager: DeviceManager? = null
                // return@forEach only ends the current lambda call, so the loop continues and
                // deviceManager ends up as the last ESC-mode device. Only whether one exists
                // matters below.
                lists.forEach {
                    if (it.mPrintMode == DeviceManager.ESC){
                        deviceManager = it
                        return@forEach
                    }
                }
                // For example, buttons [PRINT, X] with one ESC device become [X, PRINTXP]. With no
                // ESC device, or an empty printer list, they become [X].
                deviceManager?.let {
                    mDetailsButtonList.add(OperatorBtns(PRINTXP.action, PRINTXP.actionName))
                }
            }else{
                // 先删除所有的打印按钮
                for (index in mDetailsButtonList.size - 1 downTo 0){
                    if (mDetailsButtonList[index].operatorBtnValue == PRINT.action || mDetailsButtonList[index].operatorBtnValue == PRINTORDER.action){
                        mDetailsButtonList.removeAt(index)
                    }
                }
            }
        }

        // The adapter receives the same list it was built over, after that list has been edited in
        // place.
        mNewOpeButtonAdapter.setNewInstance(mDetailsButtonList)
        mNewOpeButtonAdapter.notifyDataSetChanged()
        // The listener is reassigned on every update and reads the button from the adapter's data
        // at the clicked position. A null operatorBtnValue throws here because of the non-null
        // assertion.
        mNewOpeButtonAdapter.setOnItemClickListener { _, _, position ->
            callMoth.invoke(
                (mNewOpeButtonAdapter.data[position] as OperatorBtns).operatorBtnValue!!,
                mRefundOrderDetail,
                1)
        }
    }

    /**
     * Returns null for null or empty content, which callers use to leave that row out.
     */
    private fun createOrderDetailTopInfo(
        name: String,
        content: String?,
    ): OrderDetailTopInfo? {
        if (content.isNullOrEmpty()) {
            return null
        }
        return OrderDetailTopInfo(name, content)
    }

    private fun getGoodNumByOrder(): Int {
        var num = 0
        // The elvis return@forEach skips items whose num is null, so they add nothing to the
        // count.
        mRefundOrderDetail.refundItemList?.forEach { num += it.num ?: return@forEach }
        return num
    }

    /**
     * desc 当前列表是否 包含 可以打印 小票按钮
     */
    private fun isHasPrint(operatorBtns: MutableList<OperatorBtns>): Boolean {
        // Scans the whole list without stopping early and returns true if any button is PRINT or
        // PRINTORDER.
        var boolean = false
        operatorBtns.forEach {
            if (it.operatorBtnValue == PRINT.action || it.operatorBtnValue == PRINTORDER.action) {
                boolean = true
            }
        }
        return boolean
    }
}

/*
 * Shows one order's details in a drawer: the buyer remark, a two-column grid of header facts, a
 * goods list with selection checkboxes, a two-column grid of amount rows with the paid total, and
 * a horizontal row of operation buttons. upDataDrawerUI is the entry point: it stores the
 * OrderDetail, then each init step clears its backing list, refills it from that order and
 * notifies its adapter. The fragment reads the lists in place; it never swaps them for new ones. A
 * tap on an operation button is passed out through callMoth with the button's action value, the
 * current order and 1.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentRightDrawerBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOrderDetailGoodAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtns
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.orderManagerment.data.BottomInfo
import com.quanelin.android.qmshopassistant.orderManagerment.data.OrderDetailTopInfo
import com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter.BottomInfoAdapter
import com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter.OrderDetailTopInfoAdapter

class RightDrawerFragment : BaseViewBindingFragment<FragmentRightDrawerBinding>() {

    /**
     * Set by the host before any operation button is tapped; being lateinit, invoking it
     * unassigned throws. It is only invoked from the button click listener in initBottomBtn.
     */
    lateinit var callMoth: ((operType: String,orderDetail: OrderDetail,oper:Int)->Unit)

    /**
     * Holds the last non-null order passed to upDataDrawerUI; every init step and click listener
     * reads it.
     */
    private lateinit var mOrderDetail: OrderDetail

    override val mLayoutInflater: (
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean,
    ) -> FragmentRightDrawerBinding
        get() = FragmentRightDrawerBinding::inflate

    /**
     * Each adapter below is created lazily around its own list, so refreshes must clear and refill
     * these lists rather than reassign them.
     */
    private val mOrderDetailTopList = arrayListOf<OrderDetailTopInfo>()

    private val mOrderDetailTopInfoAdapter by lazy { OrderDetailTopInfoAdapter(mOrderDetailTopList) }

    private val mOrderDetailBottomList = arrayListOf<BottomInfo>()

    private val mBottomInfoAdapter by lazy { BottomInfoAdapter(mOrderDetailBottomList) }

    private val mOrderGoodsList = arrayListOf<GoodsItem>()
    private val mNewOrderDetailGoodAdapter by lazy { NewOrderDetailGoodAdapter(mOrderGoodsList) }

    private val mDetailsButtonList = arrayListOf<OperatorBtns>()
    private val mNewOpeButtonAdapter by lazy { NewOpeButtonAdapter(mDetailsButtonList) }


    /**
     * Only the button row gets its layout manager here; the other RecyclerViews get theirs on each
     * refresh.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.opeBtnRecyclerView.layoutManager = layoutManager
        mBinding.opeBtnRecyclerView.adapter = mNewOpeButtonAdapter

    }

    fun upDataDrawerUI(order:OrderDetailsBean){

        // A null orderDetail keeps the previously stored order; on the very first call
        // mOrderDetail is still unset, so the remark check below would throw.
        if (order.orderDetail != null){
            mOrderDetail= order.orderDetail!!
        }

        if (mOrderDetail.buyerRemarks.isNullOrEmpty()){
            mBinding.remark.visibility = View.GONE
        }else{
            mBinding.remark.visibility = View.VISIBLE
            mBinding.remark.text = "备注："+mOrderDetail.buyerRemarks

        }

        // Each step rebuilds its own section from mOrderDetail, so a refresh fully replaces the
        // previous order's rows and buttons.
        initTopUIData()
        initGoodsListUI()
        initBottomUIData()
        initBottomBtn()
    }

    private fun initTopUIData() {
        mOrderDetailTopList.clear()

        // An empty or "0" store number is replaced by a placeholder text instead of being shown.
        val pickCode =
            if (mOrderDetail.storeOrderNo.isNullOrEmpty() || mOrderDetail.storeOrderNo == "0") {
                "去取餐号"
            } else {
                mOrderDetail.storeOrderNo
            }

        // createOrderDetailTopInfo returns null for null or empty content, so fields without a
        // value are dropped and the grid shows only the present ones, in this fixed order.
        createOrderDetailTopInfo(
            "取餐码",
            pickCode
        )?.let { mOrderDetailTopList.add(it) }
        createOrderDetailTopInfo("订单状态", mOrderDetail.stateText)?.let { mOrderDetailTopList.add(it) }

        // The appointment time row appears only when receiveStatus is exactly "1".
        if (mOrderDetail.receiveStatus == "1") {
            createOrderDetailTopInfo("预约时间", mOrderDetail.receiveAt)?.let { mOrderDetailTopList.add(it) }
        }

        createOrderDetailTopInfo("会员手机号", mOrderDetail.mobile)?.let { mOrderDetailTopList.add(it) }

        createOrderDetailTopInfo("就餐类型", mOrderDetail.orderTypeText)?.let { mOrderDetailTopList.add(it) }

        createOrderDetailTopInfo("创建时间", mOrderDetail.orderAt)?.let { mOrderDetailTopList.add(it) }

        createOrderDetailTopInfo("支付时间", mOrderDetail.payAt)?.let { mOrderDetailTopList.add(it) }

        createOrderDetailTopInfo("订单编号", mOrderDetail.orderNo)?.let { mOrderDetailTopList.add(it) }

        createOrderDetailTopInfo("订单来源", mOrderDetail.sourceText)?.let { mOrderDetailTopList.add(it) }

        if (!mOrderDetail.sourceNo.isNullOrEmpty()) {
            createOrderDetailTopInfo("三方单号", mOrderDetail.sourceNo)?.let { mOrderDetailTopList.add(it) }
        }

        createOrderDetailTopInfo("取餐器号", mOrderDetail.mealTakingDeviceNo)?.let { mOrderDetailTopList.add(it) }

        // The layout manager and adapter are reassigned on every refresh; the grid lays the rows
        // out in two columns.
        mBinding.rvHeadList.layoutManager = GridLayoutManager(context,2)
        mBinding.rvHeadList.adapter = mOrderDetailTopInfoAdapter
        mOrderDetailTopInfoAdapter.notifyDataSetChanged()
    }

    /**
     * Rows of amount types use 1 as the first BottomInfo argument; discount rows use 2 and carry a
     * "-￥" prefix.
     */
    private fun initBottomUIData() {
        mOrderDetailBottomList.clear()

        // The quantity comes from getGoodNumByOrder, where a weighed item counts as one piece.
        mOrderDetailBottomList.add(
            BottomInfo(
                1, "合计", getGoodNumByOrder().toString()
            )
        )

        mOrderDetailBottomList.add(
            BottomInfo(
                1, "订单总额", "￥${mOrderDetail.totalAmount}"
            )
        )

        mOrderDetailBottomList.add(
            BottomInfo(
                1, "打包费", "￥${mOrderDetail.paidPackAmount}"
            )
        )

        // A null tableware amount shows "￥0", while a null or empty freight amount below shows
        // "￥0.00".
        mOrderDetailBottomList.add(
            BottomInfo(
                1, "餐具费",
                if (mOrderDetail.tablewareAmount == null) {
                    "￥0"
                } else {
                    "￥${mOrderDetail.tablewareAmount}"
                }
            )
        )

        mOrderDetailBottomList.add(
            BottomInfo(
                1, "配送费",
                "￥${if (mOrderDetail.paidFreightAmount.isNullOrEmpty()) "0.00" else mOrderDetail.paidFreightAmount}"
            )
        )

        // The whole-order discount and the total-discount row further down both show
        // discountAmount.
        mOrderDetailBottomList.add(
            BottomInfo(
                2, "整单优惠", "-￥${mOrderDetail.discountAmount}"
            )
        )

        //下面是所有的优惠信息
        mOrderDetail.discountList?.let {
            // Each discount entry adds one row between those two; a null name gives an empty
            // label.
            if (it.isNotEmpty()) {
                for (item in it) {
                    mOrderDetailBottomList.add(
                        BottomInfo(
                            2, item.discountName ?: "", "-￥${item.discountAmount}"
                        )
                    )
                }
            }
        }

        mOrderDetailBottomList.add(
            BottomInfo(
                1, "优惠总额", "-￥${mOrderDetail.discountAmount}"
            )
        )

        mOrderDetailBottomList.add(
            BottomInfo(
                1, "支付方式", mOrderDetail.payTypeText ?: ""
            )
        )

        mBinding.bottomInfo.layoutManager = GridLayoutManager(context,2)
        mBinding.bottomInfo.adapter = mBottomInfoAdapter
        mBottomInfoAdapter.notifyDataSetChanged()

        // The highlighted actual amount is actualAmount, what was paid. Pay info is appended in
        // parentheses only when non-empty.
        mBinding.tvActualAmountTitle.text = "实际金额"
        mBinding.tvActualAmount.setTextColor(Color.parseColor("#ff2020"))
        mBinding.tvActualAmount.text = "￥${mOrderDetail.actualAmount}"

       // A null payInfo or null text yields an empty details line.
       val payInfo = mOrderDetail.payInfo?.payInfoText
        mBinding.tvActualAmountDetails.text = if (payInfo.isNullOrEmpty()){
            ""
        }else{
            " ( $payInfo )"
        }
    }

    private fun initGoodsListUI() {
        mOrderGoodsList.clear()
        mOrderDetail.itemList?.let {
            mOrderGoodsList.addAll(it)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // Every item is reselected on each refresh, so the header checkbox turns checked whenever
        // the list is non-empty; with no items the icon is left as it was.
        for (item in mOrderGoodsList) {
            item.isSelected = true
        }

        if (calculateSelectGoodsSize(mOrderGoodsList) == mOrderGoodsList.size && mOrderGoodsList.size > 0) {
            mBinding.ivSelectIcon.setImageResource(R.drawable.ic_checkbox_checked)
        }
        mBinding.recyclerView.adapter = mNewOrderDetailGoodAdapter
        mNewOrderDetailGoodAdapter.notifyDataSetChanged()

        // Toggles the tapped item and syncs the header icon; e.g. three items all selected, one
        // tapped, leaves 2 < 3 and the icon unchecked.
        mNewOrderDetailGoodAdapter.setOnItemClickListener { _, _, position ->
            if (position < mOrderGoodsList.size) {
                mOrderGoodsList[position].let {
                    it.isSelected = !it.isSelected
                    if (calculateSelectGoodsSize(mOrderGoodsList) == mOrderGoodsList.size) {
                        mBinding.ivSelectIcon.setImageResource(R.drawable.ic_checkbox_checked)
                    } else if (calculateSelectGoodsSize(mOrderGoodsList) < mOrderGoodsList.size) {
                        mBinding.ivSelectIcon.setImageResource(R.drawable.ic_checkbox_uncheck)
                    }
                }
                mNewOrderDetailGoodAdapter.notifyDataSetChanged()
            }
        }

        //点击全选按钮
        mBinding.rlAllSelect.setOnClickListener {
            // Works on mOrderDetail.itemList, whose GoodsItem objects are the same ones added to
            // mOrderGoodsList, so the adapter sees the changes.
            val goodSize = mOrderDetail.itemList?.size
            val selectedSize = if (mOrderDetail.itemList == null) {
                0
            } else {
                (calculateSelectGoodsSize(mOrderDetail.itemList!!))
            }

            // All selected clears every item; none or some selected selects every item. With an
            // empty list 0 == 0 takes the clear branch; with a null list null != 0, so the icon
            // turns checked with nothing to select.
            if (goodSize == selectedSize) {
                mBinding.ivSelectIcon.setImageResource(R.drawable.ic_checkbox_uncheck)
                mOrderDetail.itemList?.forEach {
                    it.isSelected = false
                }
            } else if (selectedSize == 0) {
                mBinding.ivSelectIcon.setImageResource(R.drawable.ic_checkbox_checked)
                mOrderDetail.itemList?.forEach {
                    it.isSelected = true
                }
            } else if (selectedSize < (goodSize ?: 0)) {
                mBinding.ivSelectIcon.setImageResource(R.drawable.ic_checkbox_checked)
                mOrderDetail.itemList?.forEach {
                    it.isSelected = true
                }
            }
            mNewOrderDetailGoodAdapter.notifyDataSetChanged()
        }
    }

    private fun initBottomBtn() {
        mDetailsButtonList.clear()

        mOrderDetail.operatorBtns?.let {
            mDetailsButtonList.addAll(it)
        }

        // When the order offers PRINT or PRINTORDER, all such buttons are removed and PRINTXP and
        // PRINTBT are appended at the end; e.g. [A, PRINT, B] becomes [A, B, PRINTXP, PRINTBT].
        if (isHasPrint(mDetailsButtonList)) {
            try {
                // Iterating from the end keeps removeAt from shifting the indices still to be
                // visited.
                for (i in mDetailsButtonList.size - 1 downTo 0) {
                    if (mDetailsButtonList[i].operatorBtnValue == OrderOperationActionEm.PRINT.action
                        || mDetailsButtonList[i].operatorBtnValue == OrderOperationActionEm.PRINTORDER.action
                    ) {
                        mDetailsButtonList.removeAt(i)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            mDetailsButtonList.add(
                OperatorBtns(
                    OrderOperationActionEm.PRINTXP.action,
                    OrderOperationActionEm.PRINTXP.actionName,
                )
            )

            mDetailsButtonList.add(
                OperatorBtns(
                    OrderOperationActionEm.PRINTBT.action,
                    OrderOperationActionEm.PRINTBT.actionName,
                )
            )
        }

        // The adapter is handed the same list that was just rebuilt.
        mNewOpeButtonAdapter.setNewInstance(mDetailsButtonList)
        mNewOpeButtonAdapter.notifyDataSetChanged()
        mNewOpeButtonAdapter.setOnItemClickListener { _, _, position ->
            val data = (mNewOpeButtonAdapter.data[position] as OperatorBtns).operatorBtnValue
            // The button's action value is asserted non-null; a button without one throws on tap.
            callMoth(data!!,mOrderDetail,1)
        }
    }

    /**
     * Turns a null or empty value into null so callers skip that row with ?.let.
     */
    private fun createOrderDetailTopInfo(name: String, content: String?): OrderDetailTopInfo? {
        if (content.isNullOrEmpty()) {
            return null
        }
        return OrderDetailTopInfo(name, content)
    }

    /**
     * Sums quantities over itemList: items with a null num are skipped, a weighed item
     * (isWeighItems == 1) adds 1 whatever its num, and others add num.toInt(); e.g. nums 2 and 3
     * plus one weighed item give 6.
     */
    private fun getGoodNumByOrder(): Int {
        var number = 0
        mOrderDetail.itemList?.let {
            for (item in it) {
                if (item.num == null) {
                    continue
                }
                number +=
                    if (item.isWeighItems == 1) {
                        1
                    } else {
                        item.num!!.toInt()
                    }

            }
        }
        return number
    }

    /**
     * Counts the selected items; used to decide whether the header checkbox is checked.
     */
    private fun calculateSelectGoodsSize(data: List<GoodsItem>): Int {
        return data.filter { it.isSelected }.size
    }

    /**
     * True when any button carries the PRINT or PRINTORDER action; this gates the print-button
     * replacement in initBottomBtn.
     */
    private fun isHasPrint(operatorBtns: List<OperatorBtns>): Boolean {
        return operatorBtns.any {
            it.operatorBtnValue == OrderOperationActionEm.PRINT.action
                    || it.operatorBtnValue == OrderOperationActionEm.PRINTORDER.action
        }
    }

}

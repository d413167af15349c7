package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.newreceipt.couponReverse
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmOrderDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderConfirmBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderMealBillBean
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.event.EventCombineCheckChanged
import com.quanelin.android.qmshopassistant.ordermeal.event.EventGoodsSync
import com.quanelin.android.qmshopassistant.ordermeal.event.EventReceiptBack
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.TipBannerObserver
import com.quanelin.android.qmshopassistant.tools.getIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.getIsBeforeReceiptGoodsSync
import com.quanelin.android.qmshopassistant.tools.getIsDrawLargeBank
import com.quanelin.android.qmshopassistant.tools.getIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.getOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.tools.saveOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderMealFragment : LazyFragment() {
    //最外层binding
    private lateinit var mBind: FragmentOrderMealBinding

    private fun initBillRv() {
        // The adapter check makes this run once, so the click listener and the observer are not
        // attached twice.
        if (mBind.inAddCart.inCartCounter.rvBill.adapter == null) {
            mBind.inAddCart.inCartCounter.rvBill.adapter = mAdapterBill
            mBind.inAddCart.inCartCounter.rvBill.layoutManager =
                LinearLayoutManager(requireContext())
            mAdapterBill.itemChildClick { _, view, position ->
                if (view.id == R.id.btn_operate && position >= 0 && position <= mAdapterBill.data.size) {
                    val item = mAdapterBill.getItem(position) as OrderMealBillBean
                    if (item.layerType == 0) {
                        //优惠合计收起/展开状态
                        mReceiptVM.btnStatusDiscountLD.run {
                            // Toggles 0 to 1; any other value, including null, becomes 0. The
                            // observer below rebuilds the list.
                            postValue(
                                when (value) {
                                    0 -> {
                                        1
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            )
                        }
                        return@itemChildClick
                    }
                    //优惠明细
                    if (item.layerType == 2) {
                        item.item?.let { bill ->
                            //移除营销活动
                            if (mReceiptVM.marketingActivityList?.removeAll { it.name == bill.name } == true) {
                                lifecycleScope.launch {//去算账
                                    refreshMarketingRemoved()
                                }
                                return@itemChildClick
                            }
                            //订单舍零撤销
                            if (bill.id == "10012") {
                                // Clearing the bean and switching rounding off happen before
                                // recalculating, so the new totals come without rounding.
                                mReceiptVM.roundingBean = null
                                mReceiptVM.roundingConfig.value = Pair(false, getRoundingType())
                                lifecycleScope.launch {//去算账
                                    refreshRoundingReset()
                                }
                                return@itemChildClick
                            }
                            //移除优惠券
                            if (mReceiptVM.couponList?.removeAll { coupon -> coupon["uniqueId"] == bill.uniqueId } == true) {
                                lifecycleScope.launch {//去算账
                                    refreshCouponRemoved()
                                }
                                return@itemChildClick
                            }
                            //优惠撤销
                            if (!item.item?.verifyId.isNullOrBlank()) {
                                // One callback recalculates; the other only redraws the list from
                                // the current orderConfirmBean.
                                mReceiptVM.couponReverse(
                                    item.item?.verifyId,
                                    item.item?.id,
                                    {
                                        lifecycleScope.launch {//去算账
                                            refreshCouponRemoved()
                                        }
                                    },
                                    {
                                        initDiscountList(mReceiptVM.orderConfirmBean)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            mReceiptVM.btnStatusDiscountLD.observe(this@OrderMealFragment) {
                // A null state is skipped rather than redrawn.
                it ?: return@observe
                initDiscountList(mReceiptVM.orderConfirmBean)
            }
        }
    }

    /**
     * 订单优惠列表
     */
    fun initDiscountList(bean: OrderConfirmBean?) {
        val list = mutableListOf<OrderMealBillBean>()
        // The total row needs both a non-empty list and a positive discount amount. Detail rows
        // below only need a non-empty list, so they can appear without a total.
        if (bean != null && bean.discountList?.isNotEmpty() == true && bean.orderFee?.discountAmount.toDoubleOrZero() > 0) {
            val discountAmount = bean.orderFee?.discountAmount.toDoubleOrZero()
            val discountList = bean.discountList
            list.add(OrderMealBillBean().apply {
                layerType = 0
                item = BillBean().apply {
                    operateStr = getRS(R.string.revoke)
                    valueStr = "-${getCurrencySymbol()}${discountAmount}"
                    valueColor = "#FE840A"
                    description = "优惠合计："
                    // State 1 shows collapse, 0 shows expand, and null leaves the button text
                    // empty.
                    operateStr = when {
                        !discountList.isNullOrEmpty() && mReceiptVM.btnStatusDiscountLD.value == 1 -> {
                            "收起"
                        }
                        !discountList.isNullOrEmpty() && mReceiptVM.btnStatusDiscountLD.value == 0 -> {
                            "展开"
                        }
                        else -> {
                            "" //不用显示按钮
                        }
                    }
                }
            })
        }
        // Details are hidden only for state 0; null still shows them. A null bean empties the
        // list.
        if (!bean?.discountList.isNullOrEmpty() && mReceiptVM.btnStatusDiscountLD.value != 0) {
            //商品
            list.addAll(pickDiscountList("1", bean?.discountList))
            //订单
            list.addAll(pickDiscountList("2", bean?.discountList))
        }
        mAdapterBill.setList(list)
    }

    private fun pickDiscountList(
        discountType: String,
        dataList: List<ConfirmOrderDiscountBean>?
    ): List<OrderMealBillBean> {
        val list = mutableListOf<OrderMealBillBean>()

        // Only disType "1" (goods) and "2" (order) are shown; other types never reach the list. A
        // group header is added only when its filter matches something.
        dataList?.filter {
            it.disType == discountType
        }?.run {
            if (this.isNotEmpty()) {
                list.add(OrderMealBillBean().apply {
                    layerType = 1
                    title = if (discountType == "1") "商品优惠：" else "订单优惠："
                })
            }
            forEach { item ->
                list.add(OrderMealBillBean().apply {
                    layerType = 2
                    this.item = BillBean().apply {
                        groupId = "1"
                        this.id = item.discountId
                        operateStr = getRS(R.string.revoke)
                        distinguishPayws = 0
                        valueColor = "#FE840A"
                        verifyId = item.verifyId
                        uniqueId = item.uniqDisId
                        this.discountType = item.discountType
                        valueStr = "-￥${item.discountAmount}"
                        description = "${item.discountSummary}"
                    }
                })
            }

        }
        return list
    }

    /**
     * 是否自动且前端计算优惠
     */
    private fun isFrontCalc(): Boolean {
        // Both flags must be exactly "1"; null or any other value means no front-end calculation.
        return "1" == mMainScopeVM.autoCalcDiscount && "1" == mMainScopeVM.frontCalcDiscount
    }

    /**
     * 是否可以去算账
     */
    private fun judgeConfirm(): Boolean {
        // The order of checks matters. An empty cart always blocks. Any coupon then allows
        // confirming even without front-end calculation, and skips the weight checks below.
        val goodsList = ShopCart.getGoodsList()
        return if (goodsList.isEmpty()) {
            false
        } else if (mReceiptVM.thirdPartyCouponList.isNotEmpty()) {
            true
        } else if (!mReceiptVM.couponList.isNullOrEmpty()) {
            true
        } else if (!isFrontCalc()) {
            false
        } else if (goodsList.any { it.isPosWeight() && it.weight <= 0.0 }) {
            //称重商品重量为0不让算账
            false
        } else if (mOrderMealVM.weightState == 2) {
            //称重状态为2时，有称重商品不让算账
            goodsList.all { !it.isPosWeight() }
        } else true
    }

    /**
     * 组合套餐选中状态修正
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun combineCheckChanged(checked: EventCombineCheckChanged) {
        // Events with other tags are ignored here.
        if (checked.tag != "event_combine_check_changed") {
            return
        }
        clickDispatch(null, checked.goods ?: return, checked.tag)
    }

    /**
     * Non-weighed goods resume with false at once. Otherwise this waits for a livingWeightLiveData
     * emission after which goods.weight differs from the weight captured here. An emission that
     * leaves the weight unchanged, such as the replayed current value, keeps waiting.
     */
    private suspend fun setGoodsWeight(goods: GoodsItem): Boolean = suspendCancellableCoroutine { continuation ->
        if (!goods.isPosWeight() && continuation.isActive) {
            continuation.resume(false)
        } else {
            val oldWeight = goods.weight
            var weightObserver: Observer<Any?>? = null
            weightObserver = Observer {
                if (oldWeight != goods.weight) {
                    // Detach before resuming so later weight emissions cannot resume the same
                    // continuation a second time.
                    mOrderMealVM.livingWeightLiveData.removeObserver(weightObserver ?: return@Observer)
                    continuation.resume(continuation.isActive)
                }
            }
            mOrderMealVM.livingWeightLiveData.observe(this@OrderMealFragment, weightObserver)
        }
    }

    /** 交易完成的返回 */
    @Subscribe
    fun onReceiptBack(back: EventReceiptBack) {
        QLog.writeD("OrderMealFragment:onReceiptBack:${back.clearCart}")
        //清除算账页面
        val oldFragment =
            parentFragmentManager.findFragmentByTag(ReceiptFragment::class.java.name)
        // commitNow removes the checkout fragment synchronously, before the child page is reset to
        // 0.
        oldFragment?.let {
            parentFragmentManager.beginTransaction().remove(it).commitNow()
        }
        mOrderMealVM.childPage.value = 0
        // Cart, remark, take-meal number, sync and rounding are reset only when the cart is
        // cleared. The state below is reset on every return.
        if (back.clearCart) {
            //通知购物车已变更
            EventBus.getDefault().post("default_cart_changed")
            //清除下单备注
            orderRemarkController(null)
            //如果开启小票取餐号 需要清除掉
            if (mMainScopeVM.takeMealNoSwitch.value == true) {
                mOrderMealVM.setTakeOrTableNo(null)
                mBind.inAddCart.inCartRemark.tvTakeNo.text = ""
            }
            if (getIsBeforeReceiptGoodsSync()) {
                EventBus.getDefault().post(EventGoodsSync())
                mGoodsSyncViewModel.updateShowGoodsRefreshText(false)
            }
            TipBannerObserver.onRefreshWaitInLineLD.value = 1
            //优惠列表
            initDiscountList(null)
            //订单舍零更新
            mReceiptVM.roundingConfig.value = Pair(getIsAutoRounding(), getRoundingType())
        }
        //清除堂食外卖选择
        mOrderMealVM.customerTitleLD.value = null
        mOrderMealVM.payWaysLiveData.value = null
        mOrderMealVM.calAmountLiveData.value = null
        //清空按钮抹零金额
        if (getIsDrawLargeBank()) {
            billingCashTotal()
        }
        //延迟更新支付方式
        delayUpdatePayMethod()
        //清除堂食自提:打包->自提
        saveOrderCrowdTag("O")
        mMainScopeVM.orderCrowd.postValue(Pair(getIsOrderCrowd(), getOrderCrowdTag()))
        updateMealUI()
    }

    private fun delayUpdatePayMethod() {
        // Bound to the view lifecycle, so the task is cancelled when the view is destroyed; it
        // runs off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delayUpdatePayMethodTask()
        }
    }

}

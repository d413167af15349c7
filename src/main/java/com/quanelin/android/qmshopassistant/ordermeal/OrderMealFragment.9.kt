package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.newreceipt.adapter.OrderMealBillAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.event.EventClearThirdCoupon
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.ordermeal.pop.TableNoPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.TakeOrderNoPop
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderMealFragment : LazyFragment() {

    companion object

    private lateinit var mBind: FragmentOrderMealBinding

    private val mAdapterBill by lazy { OrderMealBillAdapter() }
    private val bindAdapter = BaseBinderAdapter()

    private suspend fun showTakeMealPop(): Boolean {

        return suspendCancellableCoroutine { continuation ->
            if (mMainScopeVM.foodDeliveryModel.value == "0") {//取餐号
                TakeOrderNoPop(requireContext())
                    .setData(takeOrTableNo = mOrderMealVM.takeOrTableNo?.first)
                    .setOnDismissCallback {
                        // The pop may also report dismissal after OK has already resumed; resuming
                        // a continuation twice throws, so only the first callback decides the
                        // result.
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                    .setOkCallback {
                        // Only the first slot is filled here; the table branch fills the second
                        // and third slots and leaves the first null.
                        mOrderMealVM.takeOrTableNo = Triple(
                            it,
                            null, null
                        )
                        mBind.inAddCart.inCartRemark.tvTakeNo.text =
                            mOrderMealVM.takeOrTableNo?.first ?: ""
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                    .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
            } else {//桌号
                TableNoPop(requireContext())
                    .setData(takeOrTableNo = mOrderMealVM.takeOrTableNo)
                    .setOnDismissCallback {
                        // Same rule as the take-number pop: the first of dismiss or OK resumes,
                        // and a later one is ignored.
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                    .setOkCallback { orderTypeAndTableNo ->
                        mOrderMealVM.takeOrTableNo = Triple(
                            null, orderTypeAndTableNo?.first, orderTypeAndTableNo?.second
                        )
                        mBind.inAddCart.inCartRemark.tvTakeNo.text =
                            mOrderMealVM.takeOrTableNo?.third ?: ""
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                    .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearCoupon(event: EventClearThirdCoupon) {//接收操作类通知，清除历史第三方优惠券
        QLog.writeD("OrderMealFragment:clearCoupon")
        mOrderMealVM.thirdPartyCouponList.clear()
        mOrderMealVM.couponList = null
        // This goes through shopCartGoodsChanged to recompute the price without the cleared
        // coupons.
        EventBus.getDefault()
            .post(EventShopCartGoodsChanged(0, 0, -1))//重新计算价格
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shopCartGoodsChanged(event: EventShopCartGoodsChanged) {//接收购物车商品变动
        // The refresh suspends, so it runs in the view's scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            shopCartGoodsChangedRefresh(event)
        }
    }

    private fun confirmSelect(list: List<Any>) {
        // Only the first checked cart item counts. If none is checked, the id is null and matches
        // items whose originalUniqId is also null.
        val checkedUniqueId = ShopCart.goodsList.firstOrNull { it.checked }?.uniqueId
        list.filterIsInstance<ConfirmGoodsItem>().forEach {
            // Items that carry any discount are never left checked.
            it.checked = it.originalUniqId == checkedUniqueId && it.discountList.isNullOrEmpty()
        }
    }

    /**
     * 订单确认：
     * @param isAutoCompute 如 下单/挂起时 触发的 不需要UI控制，仅在 购物车变动时(优惠券，优惠方案，商品属性变动等) 需要UI控制
     */
    private suspend fun orderConfirm(isAutoCompute: Boolean = true): Boolean {

        // These fields must be copied before the request, because mReceiptVM.orderConfirm builds
        // its call from them.
        mReceiptVM.quickCheckType = mOrderMealVM.quickCheckType
        mReceiptVM.goodsMerge = mMainScopeVM.isConfirmGoodsMerge.value ?: false
        mReceiptVM.takeOrTableNo = mOrderMealVM.takeOrTableNo
        mReceiptVM.customerInfo = mOrderMealVM.customerInfoLD.value
        mReceiptVM.orderType = mOrderMealVM.orderType.toString()
        mReceiptVM.buyerRemarks = mOrderMealVM.orderRemark
        mReceiptVM.guaDanGoods = mOrderMealVM.isGuaDanGoods

        return suspendCancellableCoroutine { continuation ->

            mReceiptVM.orderConfirm(verify = isAutoCompute, cache = isAutoCompute)
                .observe(this) {
                    QLog.writeD("OrderMealFragment:orderConfirm:Resource:${GsonUtils.toJson(it)}")
                    when (it.status) {
                        Status.LOADING -> showProgress(500)
                        Status.SUCCESS -> {

                            // This throws if a SUCCESS arrives with null data.
                            val list = ShopCart.splitGoodsByConfirm(it.data?.data!!)
                            bindAdapter.setList(list)

                            initBillRv()
                            val confirmBean = it.data?.data
                            initDiscountList(confirmBean)

                            // Automatic recomputes, such as placing or suspending an order, skip
                            // UI control, as the KDoc states.
                            if (!isAutoCompute) {
                                operationUIController()
                            }

                            hideProgress()
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        }

                        Status.ERROR -> {
                            // On failure, the raw cart goods are shown so the list still reflects
                            // the cart.
                            bindAdapter.setList(
                                mutableListOf<Any>().apply {
                                    addAll(ShopCart.goodsList)
                                }
                            )
                            hideProgress()
                            QToastUtils.showShort(it.message)
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                        }
                        else -> {

                        }
                    }
                }

        }

    }

}

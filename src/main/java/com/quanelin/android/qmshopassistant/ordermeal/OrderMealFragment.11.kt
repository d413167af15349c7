package com.quanelin.android.qmshopassistant.ordermeal

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.DrawLargeBankNoteTipsPop
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.android.qmshopassistant.utils.getRS

class OrderMealFragment : LazyFragment() {

    companion object

    private fun billingCashTotal() {
        mMainScopeVM.checkWithDraw().observe(this) {
            when (it.status) {
                Status.LOADING -> { showProgress(500L) }
                Status.SUCCESS -> {
                    hideProgress()
                    // A null body only hides the progress, with no tip shown.
                    it.data?.data?.let { data ->
                        LogUtils.d("---checkWithDraw--->" + GsonUtils.toJson(data))
                        // reachThreshold is nullable; comparing with true treats null like false,
                        // so the tip shows only on an explicit true.
                        if (true == data.reachThreshold) {
                            DrawLargeBankNoteTipsPop(
                                requireContext(),
                                data.threshold
                            ).sureItemCallBack {
                            }.showPop()
                        }

                    }
                }
                Status.ERROR -> {
                    hideProgress()
                }
                else -> {}
            }
        }
    }

    /**
     * Leaving the view also stops scale reading and empties ShopCart, so cart items do not carry
     * over to the next view.
     */
    override fun onDestroyView() {
        ScaleHubUtils.stopReadData()
        ShopCart.clear()
        super.onDestroyView()
    }

    /**
     * 处理socket通知的初始化
     */
    private fun initSocketNotifyClearObserver() {
        mGoodsSyncViewModel.mRefreshStateFlow.observe(viewLifecycleOwner) {
            LogUtils.d(TAG, "initSocketNotifyClearObserver: it = $it")
            when (it) {
                1 -> {
                    // 存在三方平台优惠券时 不弹出提示
                    if (mReceiptVM.thirdPartyCouponList.isNotEmpty()) {
                        return@observe
                    }
                    // Deal with later leaves the goods unrefreshed; only confirm calls
                    // updateShowGoodsRefresh.
                    BaseSimpleTipsPop(
                        requireContext(),
                        getRS(R.string.tips),
                        getRS(R.string.clear_goods_tips),
                        getRS(R.string.deal_with_later),
                        getRS(R.string.confirm_update),
                        false
                    ).apply {
                        sureItemCallBack {
                            dismissBaseDialog()
                            mGoodsSyncViewModel.updateShowGoodsRefresh(true)
                        }
                    }.showPop()
                }
                2 -> {
                    // 有三方优惠券时 弹出提示
                    if (mReceiptVM.thirdPartyCouponList.isNotEmpty()) {
                        BaseSimpleTipsPop(
                            requireContext(),
                            getRS(R.string.tips),
                            getRS(R.string.cart_use_coupon_tips),
                            getRS(R.string.i_know),
                            null,
                            true
                        ).showPop()
                        return@observe
                    }
                    // A non-empty cart must be emptied before the goods refresh, and only the
                    // confirm button does both; an empty cart refreshes at once with no dialog.
                    if (ShopCart.goodsList.isNotEmpty()) {
                        BaseSimpleTipsPop(
                            requireContext(),
                            getRS(R.string.tips),
                            getRS(R.string.sync_goods_clear_cart_tips),
                           null,
                            getRS(R.string.confirm)
                        ).apply {
                            sureItemCallBack {
                                dismissBaseDialog()
                                ShopCart.clear()
                                mGoodsSyncViewModel.updateShowGoodsRefresh(true)
                            }
                        }.showPop()
                    } else {
                        mGoodsSyncViewModel.updateShowGoodsRefresh(true)
                    }
                }
            }
        }
    }
}

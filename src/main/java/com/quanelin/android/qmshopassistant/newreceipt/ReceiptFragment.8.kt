package com.quanelin.android.qmshopassistant.newreceipt

import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.EftPosA2A
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.data.EftSaleBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.BalancePayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.CashPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.CustomAmountPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.EftPosPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayAmountFixPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanBalancePayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.VerifyCouponPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.WisePosPayPop
import com.quanelin.android.qmshopassistant.tools.EFTOctopusType
import com.quanelin.android.qmshopassistant.tools.MoneyBoxUtils
import com.quanelin.android.qmshopassistant.tools.saveOctopusCounter
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @desc:首页收银
 * 使用 [ReceiptVM] 来管理收银相关的操作和收银时的订单缓存（主要是收银的明细数据）
 */
class ReceiptFragment : LazyFragment() {

    companion object {

        @JvmStatic
        fun newInstance() = ReceiptFragment()
    }

    private fun showScanBalancePayPop(settlementType: SettlementType) {
        ScanBalancePayPop(
            requireContext(),
            mVm.balanceAmount, mVm.mApi, mVm.confirmCreateParams(), mVm.disUniqIdSort
        ).setOkCallback {
            memberLogin()
        }.setResultCallback {
            if (it.third != null) {
                // The list is created on first use; an empty list is also replaced.
                if (mVm.marketingActivityList.isNullOrEmpty()) {
                    mVm.marketingActivityList = arrayListOf()
                }
                mVm.marketingActivityList?.add(it.third!!)
            }
            mOrderMealVM.customerInfoLD.value = it.first
            // The balance is checked after the customer and activity are stored, so those stay
            // recorded even when the pop stops here at a zero or negative balance.
            if (mVm.customerInfo?.balance.toDoubleOrZero() <= 0) {
                QToastUtils.showShort(getRS(R.string.balance_is_zero))
                return@setResultCallback
            }
            balanceActivityPay(it.second, settlementType, it.third)
        }.showPop()
    }

    /**
     *会员登录完成后的余额支付
     * @param isRecharge 是否充值跳转过来
     */
    private fun showBalancePop(settlementType: SettlementType, isRecharge: Boolean = false) {
        // A recharge always uses mode 1; otherwise, with no use type loaded yet, no pop is shown.
        val balanceUseType = if (isRecharge) 1
        else mMainScopeVM.balanceUseType.value ?: return
        QLog.writeD("ReceiptFragment:showBalancePop:useMode:${balanceUseType}")
        BalancePayPop(
            requireContext(),
            mVm.balanceAmount,
            mVm.customerInfo!!,
            balanceUseType,
            mVm.mApi,
            mVm.confirmCreateParams(),
            mVm.disUniqIdSort,
            mVm.payParamsList.isEmpty()
        ).setOkCallback { payAmount, data ->
            QLog.writeD("ReceiptFragment:showBalancePop:callback:payAmount:$payAmount:data:${data != null}")
            balanceActivityPay(payAmount, settlementType, data)
        }.showPop()
    }

    /**
     * Stores any activity data returned by the pop, then records the balance payment.
     */
    private fun balanceActivityPay(
        payAmount: String,
        settlementType: SettlementType,
        data: MutableMap<String, Any>?
    ) {
        if (data != null) {
            if (mVm.marketingActivityList.isNullOrEmpty()) {
                mVm.marketingActivityList = arrayListOf()
            }
            mVm.marketingActivityList?.add(data)
        }

        // With a balance activity in play, the order is confirmed first and the balance payment is
        // recorded only once confirmation succeeds; otherwise it is recorded straight away.
        if (mVm.balanceActivity != null) {
            orderConfirm(onConfirmed = {
                mVm.addBalancePay(
                    payAmount, settlementType.code, settlementType.settlementName,
                    mVm.customerInfo?.customerId
                )
                refreshBillListUI()
            })
        } else {
            mVm.addBalancePay(
                payAmount, settlementType.code, settlementType.settlementName,
                mVm.customerInfo?.customerId
            )
            refreshBillListUI()
        }
    }

    /**
     *查询会员券并选择
     */
    fun getCoupon(showPop: Boolean) {
        if (mVm.customerInfo == null) {
            // Without a logged-in member, coupons go through scan verification instead.
            showScanVerifyPop()
            return
        }
        couponProvider.getCoupon(
            showPop, mVm.scanCoupon,
            mVm.confirmCreateParams(), mVm.disUniqIdSort
        ) {
            showScanVerifyPop()
        }
    }

    private fun showScanVerifyPop() {
        VerifyCouponPop(requireContext(), mVm.mApi, mVm.confirmCreateParams(), mVm.disUniqIdSort)
            .setLoginCallback { memberLogin() }
            .setCustomerCallback {
                mOrderMealVM.customerInfoLD.value = it
            }
            .setUseCallback {
                mVm.scanCoupon = it
                // The coupon is set before confirming so the confirmation includes it, and cleared
                // on failure so a rejected coupon does not stay on the order.
                orderConfirm(onFailed = {
                    mVm.scanCoupon = null
                })
            }.showPop()
    }

    /**
     *查询礼品卡并选择
     */
    fun getGiftCard(showPop: Boolean) {
        if (mVm.customerInfo == null) {
            // A member must log in first; no gift card pop is shown until then.
            memberLogin()
            return
        }
        giftCardProvider.getGiftCard(showPop, mVm.confirmCreateParams(), mVm.disUniqIdSort)
    }

    /**
     * 现金支付
     */
    fun showCashPayPop(settlementType: SettlementType) {
        val balanceAmount = mVm.balanceAmount
        // Only the first entry with code "12" is counted; its amount is added back to the
        // remaining balance, e.g. balance 30 plus a recorded 20 gives 50 awaiting.
        val otherPayAmount = mVm.payParamsList.find {
            it.code == "12"
        }?.payAmount.toDoubleOrZero()
        val awaitPayAmount =
            subZeroAndDot(BigDecimalUtils.add(balanceAmount, otherPayAmount))
        CashPayPop(requireContext()).setData(awaitPayAmount).setOkCallback {
            //点了确定就拉开钱箱
            MoneyBoxUtils.getInstance().openDrawer()
            // 保存支付记录
            mVm.addPayType(
                PayParamsBean().apply {
                    // Each payment record gets its own id.
                    uniqueId = getUUIDStr(null)
                    code = settlementType.code
                    // Missing amounts are stored as empty strings, not null.
                    payAmount = it["payAmount"]?.toString() ?: ""
                    changeAmount = it["changeAmount"]?.toString() ?: ""
                    paymentName = settlementType.settlementName
                }
            )
            refreshBillListUI()
        }.showPop()
    }

    /**
     * wisePos支付
     */
    fun wisePosPay() {
        WisePosPayPop(requireContext()).setData(mVm.balanceAmount.toString())
            .setOkCallback { payAmount, code, settlementName ->
                mVm.addPayType(PayParamsBean().apply {
                    this.code = code
                    this.payAmount = payAmount
                    paymentName = settlementName
                    uniqueId = getUUIDStr(null)
                })
                refreshBillListUI()
            }.showPop()
    }
    
    /**
     * Eft Octopus支付
     */
    fun eftOctopusPay(settlementType: SettlementType) {
        // Type 1 uses the card pop; any other value uses the A2A sale.
        if (EFTOctopusType == 1) {
            eftCardPay(settlementType)
        } else {
            eftOctopusNRRPay(settlementType)
        }
    }

    private fun eftOctopusNRRPay(settlementType: SettlementType) {
        // With the terminal not initialised, this only starts initialisation and returns; no sale
        // is attempted, so the user has to pay again.
        if (!EftPosA2A.isInit()) {
            EftPosA2A.iOnTerminalInit { }
            return
        }
        // The amount is captured once so the recorded payment matches what was sent to the
        // terminal.
        val saleAmount = mVm.balanceAmount.toString()

        EftPosA2A.sale(saleAmount) { extraStr: String, result: EftSaleBean ->
            saveOctopusCounter(1)
            // The payment is recorded and the list refreshed on the main thread; lifecycleScope
            // drops this if the fragment is already destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                mVm.addPayType(
                    PayParamsBean().apply {
                        code = settlementType.code
                        payAmount = saleAmount
                        uniqueId = getUUIDStr(null)
                        paymentName = settlementType.settlementName
                        extra = extraStr
                    }
                )
                refreshBillListUI()
            }
        }
    }

    fun eftCardPay(settlementType: SettlementType) {
        val saleAmount = mVm.balanceAmount.toString()

        // Code "10031" opens the pop in mode 0, every other code in mode 1.
        EftPosPayPop(requireContext(), if (settlementType.code == "10031") 0 else 1).setData(
            saleAmount
        ).setOkCallback {
            mVm.addPayType(
                PayParamsBean().apply {
                    code = settlementType.code
                    payAmount = saleAmount
                    uniqueId = getUUIDStr(null)
                    paymentName = settlementType.settlementName
                    extra = it
                }
            )

            refreshBillListUI()

        }.showPop()
    }

    fun markPay(settlementType: SettlementType) {
        // Type "2" uses the fixed-amount pop, which builds the payment record itself.
        if (settlementType.settlementType == "2") {
            PayAmountFixPop(
                requireContext(),
                mVm.balanceAmount,
                settlementType
            ).setOkCallback {
                mVm.addPayType(it)
                refreshBillListUI()
            }
                .showPop()
        } else {
            CustomAmountPop(requireContext(), settlementType)
                .setTitle(settlementType.settlementName)
                .setData(mVm.balanceAmount.toString())
                .setOkCallback {
                    mVm.addPayType(
                        PayParamsBean().apply {
                            payAmount = it
                            uniqueId = getUUIDStr(null)
                            code = settlementType.code
                            paymentName = settlementType.settlementName
                        }
                    )
                    refreshBillListUI()
                }.showPop()
        }
    }

    private fun isZeroAmount(): Boolean {
        // Exact comparison, so a tiny leftover from double arithmetic counts as non-zero.
        return mVm.balanceAmount == 0.0
    }
}

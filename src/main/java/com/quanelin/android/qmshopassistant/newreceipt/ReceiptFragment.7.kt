package com.quanelin.android.qmshopassistant.newreceipt

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.PayEft
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.data.EftSaleBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.BaWangChaGeeCouponPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon.KuaiShouCouponPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon.ThirdPartyCouponPop
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.getEftPosIp
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.showThirdCouponNumWarnPop
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// This file holds part of the class ReceiptFragment. It covers the EFT card void,
// physical card binding, third-party coupon and customer balance payment handlers.
// Members used here but declared in other parts of the class:
//   val mVm: ReceiptVM
//   val mMainScopeVM: MainScopeVM
//   fun showSubstanceCardPop(item: SettlementType)
//   private fun computerChangeAmount()
//   private fun showScanBalancePayPop(settlementType: SettlementType)
//   private fun showBalancePop(settlementType: SettlementType, fromRecharge: Boolean)
//   fun orderConfirm(...)
class ReceiptFragment : LazyFragment() {

    /**电子卡抵消*/
    private fun eftCardVoid() {
        lifecycleScope.launch {
            try {
                showProgress()
                val eftPosIp = getEftPosIp() ?: ""
                mVm.payParamsList.firstOrNull { it.code == "10031" }?.run {
                    // Without an INVOICE only this run block is left: nothing is voided or
                    // removed, and finally still hides the progress.
                    val bean = GsonUtils.fromJson(this.extra, EftSaleBean::class.java).INVOICE ?: return@run
                    val posVoid = PayEft().posVoid(eftPosIp, 0, bean)
                    QLog.writeD("eftCardVoid::" + GsonUtils.toJson(posVoid))
                    //删除被抵消的支付方式
                    val payRemoved = mVm.payParamsList.removeAll { it == this }
                    if (!payRemoved) throw BizException("撤销失败")
                    // A non-positive balance becomes the change amount, e.g. balanceAmount -3.5
                    // gives "3.5"; any positive balance gives "0.0".
                    val d = when {
                        mVm.balanceAmount <= 0.0 -> abs(mVm.balanceAmount)
                        else -> 0.0
                    }
                    // The recomputed change goes only to the first code "12" entry; with none
                    // present, only computerChangeAmount runs.
                    val payParams = mVm.payParamsList.firstOrNull { it.code == "12" }
                    payParams?.changeAmount = d.toString()
                    computerChangeAmount()
                }
            } catch (e: Exception) {
                // Cancellation shows no toast, but finally still hides the progress.
                if (e is CancellationException) return@launch
                val responseError = e.handleResponseError()
                QToastUtils.showShort(responseError.message)
                QLog.writeE("---eftCardVoid--->" + GsonUtils.toJson(responseError))
            } finally {
                hideProgress()
            }
        }
    }

    fun bindPhysicalCard() {
        QLog.writeD("ReceiptFragment:bindPhysicalCard:tempCardNo:${mVm.tempCardNo}")
        if (mVm.tempCardNo.isNullOrEmpty()) {
            return
        }
        val settlementType =
            mMainScopeVM.settlementPayListObs.value?.firstOrNull { it.code == "7" } ?: return
        // A customer with a mobile or an id is required; the value itself is only logged.
        val phoneOrId =
            mVm.customerInfo?.mobile ?: mVm.customerInfo?.customerId
            ?: return
        QLog.writeD("ReceiptFragment:bindPhysicalCard:code:${phoneOrId}")
        lifecycleScope.launch {
            try {
                showProgress()
                mVm.bindPhysicalCard()
                showSubstanceCardPop(settlementType)
            } catch (e: Exception) {
                if (e is CancellationException) return@launch
                val responseError = e.handleResponseError()
                QToastUtils.showShort(responseError.message)
                QLog.writeE("ReceiptFragment:bindPhysicalCard:catch:" + GsonUtils.toJson(responseError))
            } finally {
                hideProgress()
                // Cleared whether binding succeeded or failed, so each card number gets a single
                // bind attempt.
                mVm.tempCardNo = null
            }
        }
    }

    /**
     * 快手券弹框
     */
    fun showKSCouponPop(discountCode: String) {
        val size = mVm.thirdPartyCouponList.size
        // At most 10 third-party coupons; the current count is passed to the pop.
        if (size >= 10) {
            requireContext().showThirdCouponNumWarnPop()
            return
        }
        KuaiShouCouponPop(
            requireContext(),
            size,
            discountCode,
            mVm.confirmCreateParams(),
            mVm.disUniqIdSort
        ).setResultCallback { thirdData ->
            QLog.writeD("ReceiptFragment:showKSCouponPop:callback:${GsonUtils.toJson(thirdData)}")
            // Coupons are added before the order is confirmed and removed again if confirmation
            // fails, so the list tracks only confirmed coupons.
            mVm.thirdPartyCouponList.addAll(thirdData)
            //添加到待下单金额数据中
            orderConfirm(couponPopCallBack = { success ->
                if (!success) mVm.thirdPartyCouponList.removeAll(thirdData)
            })
        }.showPop()
    }

    /**
     * 第三方券弹框
     */
    fun showThirdCouponPop(discountCode: String) {
        val size = mVm.thirdPartyCouponList.size
        if (size >= 10) {
            requireContext().showThirdCouponNumWarnPop()
            return
        }
        ThirdPartyCouponPop(
            requireContext(), size, discountCode, mVm.confirmCreateParams(), mVm.disUniqIdSort
        ).setResultCallback { thirdData ->
            LogUtils.d("---setResultCallback--->" + GsonUtils.toJson(thirdData))
            mVm.thirdPartyCouponList.addAll(thirdData)
            //添加到待下单金额数据中
            orderConfirm(couponPopCallBack = { success ->
                if (!success) mVm.thirdPartyCouponList.removeAll(thirdData)
            })
        }.showPop()
    }

    fun showBaWangChaGee(discountCode: String) {
        // The discount is added first and removed if order confirmation fails.
        BaWangChaGeeCouponPop(
            mVm.mApi,
            requireContext(),
            mVm.balanceAmount.toString(),
            mVm.disUniqIdSort,
            discountCode
        ).setOkCallback { cdb ->
            mVm.customDiscountList.add(cdb)
            //添加到待下单金额数据中，更新实收
            orderConfirm(couponPopCallBack = { success ->
                if (!success) mVm.customDiscountList.remove(cdb)
            })
        }.showPop()
    }

    private fun balancePay(
        settlementType: SettlementType? = null, fromRecharge: Boolean = false
    ) {
        LogUtils.d("ReceiptFragment:balancePay:fromRecharge:${fromRecharge}")
        val settlementType_ = settlementType
            ?: mMainScopeVM.settlementPayListObs.value?.find { it.code == "4" }
            ?: return
        // Only one code "4" entry is allowed; it must be revoked before another is added.
        if (mVm.payParamsList.any { it.code == "4" }) {
            QToastUtils.showShort("已有余额支付，如需更改请先撤销")
            return
        }
        // A known customer id opens the balance pop; without one, the scan pop is used instead.
        if (mVm.customerInfo != null && !mVm.customerInfo?.customerId.isNullOrBlank()) {
            // A recharge skips the zero-balance check because the balance can still be topped up.
            if (!fromRecharge) {//直接使用余额支付（不含充值）
                if (mVm.customerInfo?.balance.toDoubleOrZero() <= 0.0) {
                    QToastUtils.showShort(getRS(R.string.balance_is_zero))
                    return
                }
            }
            showBalancePop(settlementType_, fromRecharge)
            return
        }
        showScanBalancePayPop(settlementType_)
    }
}

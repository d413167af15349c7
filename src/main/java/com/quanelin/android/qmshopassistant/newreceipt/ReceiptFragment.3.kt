package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.tools.ext.currencyUnit
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class ReceiptFragment : LazyFragment() {

    private lateinit var mBinding: FragmentReceiptBinding

    internal fun startPay() {
        // with no payment picked, the remaining amount goes in as a free payment
        if (mVm.getPayParamsList().isEmpty()) {
            val payParams = PayParamsBean().apply {
                code = "16"
                paymentName = getRS(R.string.free_payment)
                uniqueId = getUUIDStr()
                payAmount = mVm.getBalanceAmount().toString()
            }
            mVm.addPayType(payParams)
        }
        createOrderAndPay(false)
    }

    private fun initObserve() {
        QLog.writeD("payMethod-> begin")
        val data = mVm.fetchSettlementType()
        data.observe(this) {
        }
        initSettlementType()
        lifecycle.addObserver(couponProvider)
        lifecycle.addObserver(giftCardProvider)
        lifecycle.addObserver(activityProvider)
        lifecycle.addObserver(customerLoginRegister)
        lifecycle.addObserver(buyGiftCardObservable)

        mVm.actualPayAmount.observe(this) {
            QLog.writeD("ReceiptFragment:actualPayAmount:$it")
            mBinding.inReceiptBill.btnPay.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A blank but non-empty value leaves the button visible while keeping its previous
            // text and enabled state, since visibility tests emptiness and this return tests
            // blankness.
            if (it.isNullOrBlank()) {
                return@observe
            }
            val needPay = mVm.getBalanceAmount()
            val tipsStr = if (needPay > 0) {
                String.format(
                    getRS(R.string.there_is_still),
                    needPay.subZeroAndDot(),
                    requireContext().currencyUnit()
                )
            } else if (needPay == 0.0) {
                getResStr(R.string.payment_completed_please_confirm_checkout)
            } else if (needPay < 0) {
                getRS(R.string.cash_change) + currencySymbol + abs(needPay).subZeroAndDot()
            } else {
                getString(R.string.cash_change) + currencySymbol + abs(needPay).subZeroAndDot()
            }
            mBinding.inReceiptBill.btnPay.text = tipsStr
            // Checkout is enabled only when nothing is left to pay.
            mBinding.inReceiptBill.btnPay.isEnabled = needPay <= 0

            // Dispatchers.Main posts this to run after the current observer call returns, so the
            // enabled state is applied once more later on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.inReceiptBill.btnPay.isEnabled = needPay <= 0
            }
        }
        activityProvider.pickedParams.observe(this) {
            QLog.writeD("ReceiptFragment:pickedParams:${GsonUtils.toJson(it)}")
            mVm.marketingActivityList = it
            orderConfirm(showLoading = {
                refreshMarketingActivityUI()
            }, hideLoading = {
                refreshMarketingActivityUI()
            })
        }
        activityProvider.isAutoCompute.observe(this) {
            // Only true starts a recompute, and false is ignored.
            if (it) {
                orderConfirm(isAutoCompute = it, showLoading = {
                    refreshMarketingActivityUI()
                }, hideLoading = {
                    refreshMarketingActivityUI()
                })
            }
        }
        activityProvider.marketingActivityList.observe(this) {
            refreshMarketingActivityUI()
        }
        activityProvider.pickedGoods.observe(this) {
            showFullGiftPop()
        }
        couponProvider.selectedValueLD.observe(this) { pair ->
            QLog.writeD("ReceiptFragment:couponProvider:selectedValueLD:${GsonUtils.toJson(pair)}")
            // Only pair.second is kept, while pair.first is used only for logging.
            mVm.couponList = pair.second
            orderConfirm(showLoading = {
                refreshMarketingActivityUI()
            }, hideLoading = {
                QLog.writeD("ReceiptFragment:couponProvider:orderConfirm:${pair.first}")
            })
        }
        giftCardProvider.selectedCardLD.observe(this) { pair ->
            QLog.writeD("ReceiptFragment:giftCardProvider:selectedCardLD:${GsonUtils.toJson(pair)}")
            mVm.giftCardNos = pair.second
            orderConfirm(showLoading = {
                refreshMarketingActivityUI()
            }, hideLoading = {
                QLog.writeD("ReceiptFragment:giftCardProvider:orderConfirm:${pair.first}")
            })
        }
        customerLoginRegister.customerInfoChange.observe(this) {
            QLog.writeD("ReceiptFragment:customerLoginRegister:customerInfoChange:${GsonUtils.toJson(it)}")
            // Copied for every change, before deciding which branch runs.
            mVm.scanCode.scenceNo = it.scenceNo
            // An openId lookup with data shows the customer tip, and one without data scans again;
            // any other change updates the customer.
            if (it.data != null && it.isFromWxOpenId) {
                hidePayingPop()
                showObtainCustomerTip(it)
            } else if (it.isFromWxOpenId) {
                scanPay(false)
            } else {
                // This assignment triggers refreshMarketingActivityUI through the flow collected
                // below.
                mOrderMealVM.customerInfoLD.value = it.data
            }
        }
        lifecycleScope.launch {
            // the first emission is the current value, only later changes count
            mOrderMealVM.customerInfoLD.asFlow().drop(1).collectLatest {
                refreshMarketingActivityUI()
            }
        }
    }

    private fun initSettlementType() {
        mMainScopeVM.settlementDiscountCateListObs.observe(this) { list ->
            list.forEach { it.isSelected = false }
            if (isSelectAllCategory()) {
                list.firstOrNull()?.isSelected = true
            } else {
                list.getOrNull(1)?.isSelected = true
            }
            mAdapterDiscountTypeCate.setList(list)
        }
        mMainScopeVM.settlementDiscountListObs.observe(this) { originList ->
            // 过滤优惠券为“全部”的时候默认选中“全部”,否则选中指定的分类
            // 获取cateId
            var filtered = if (isSelectAllCategory()) {
                originList
            } else {
                val cateId = mMainScopeVM.settlementDiscountCateListObs.value?.getOrNull(1)?.cateId
                // A null or empty cateId keeps every discount.
                originList?.filter { cateId.isNullOrEmpty() || it.cateId == cateId }?.toMutableList()
            }
            mAdapterDiscountType.setList(filtered)
        }
        mMainScopeVM.settlementPayCateListObs.observe(this) { list ->
            list.forEach { it.isSelected = false }
            // The first pay category is always the one preselected.
            list.firstOrNull()?.isSelected = true
            mAdapterPayTypeCate.setList(list)
        }
        mMainScopeVM.settlementPayListObs.observe(this) {
            mAdapterPayType.setList(it)
            mBinding.inReceiptBill.tvEftSettleOctopus.visibility =
                if (it.any { s -> s.code == "10032" }) View.VISIBLE else View.GONE

        }
    }
}

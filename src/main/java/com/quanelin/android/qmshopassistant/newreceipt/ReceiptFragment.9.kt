package com.quanelin.android.qmshopassistant.newreceipt

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTradeRecord
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.cashier.data.model.FacePayVo
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.EmployeeMealPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.WipeDecimalPop
import com.quanelin.android.qmshopassistant.newsocket.iotsdk.event.OrderNotifyEvent
import com.quanelin.android.qmshopassistant.ordermeal.SecondScreenHelper
import com.quanelin.android.qmshopassistant.secondscreen.event.PayAmountEvent
import com.quanelin.android.qmshopassistant.tools.MoneyBoxUtils
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class ReceiptFragment : LazyFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ReceiptFragment()
    }

    /**
     * Fixed for the fragment's lifetime so that all log lines of one checkout share this id.
     */
    private val traceId = getUUIDStr(null)

    fun showWipeDecimalPop(settlementType: SettlementType) {
        requireActivity().havePosPermission("ml") {
            // discount "10012" holds the rounding amount already applied to the order
            val roundingAmount = mVm.orderConfirmBean?.discountList?.firstOrNull { it.discountId == "10012" }?.discountAmount.toDoubleOrZero()
            LogUtils.d("---roundingAmount--->${roundingAmount}")
            // The pop starts from the amount before rounding, e.g. balance 9.5 plus rounding 0.3
            // shows 9.8.
            val amount = BigDecimalUtils.add(mVm.balanceAmount, roundingAmount)
            WipeDecimalPop(requireContext())
                .setData(amount.subZeroAndDot())
                .setOkCallback {
                    mVm.addPayType(PayParamsBean().apply {
                        payAmount = it
                        uniqueId = getUUIDStr(null)
                        code = settlementType.code
                        paymentName = settlementType.settlementName
                    })
                    refreshBillListUI()
                }
                .showPop()
        }
    }

    private fun showPayingPop() {
        QLog.writeD("-${traceId}->showPayingPop-mVm.scanCode.isNullOrEmpty()->${mVm.scanCode.scanCode.isNullOrEmpty()}")
        // A scanned code gets the paying popup, and other payments only a progress indicator.
        if (!mVm.scanCode.scanCode.isNullOrEmpty()) {
            if (!payingPop.isShow()) {
                payingPop.showPop()
            }
        } else {
            showProgress(700)
        }
    }

    private fun hidePayingPop() {
        QLog.writeD("-${traceId}->hidePayingPop->payingPop.isShow->${payingPop.isShow()}")
        if (payingPop.isShow()) {
            payingPop.dismiss()
        }
        hideProgress()
    }

    private fun createOrderAndPay(isPayNuclear: Boolean) {
        QLog.writeD("ReceiptFragment:createOrderAndPay:${traceId}:isPayNuclear:${isPayNuclear}:isPaying:${mVm.isPaying}:isCanPay:${mVm.isCanPay}")
        // A second tap while a payment is in flight is ignored: isPaying is set on LOADING and
        // cleared on SUCCESS or ERROR.
        if (mVm.isPaying) return
        // SUCCESS clears isCanPay, so a finished order cannot be paid again, while ERROR leaves it
        // set so the cashier can retry.
        if (!mVm.isCanPay) return
        mVm.paymentComplex(isPayNuclear).observe(this) {
            QLog.writeD("ReceiptFragment:createOrderAndPay:${traceId}:Resource:${GsonUtils.toJson(it)}")
            when (it.status) {
                Status.LOADING -> {
                    mVm.isPaying = true
                    showPayingPop()
                }

                Status.SUCCESS -> {
                    mVm.isPaying = false
                    mVm.isCanPay = false
                    hidePayingPop()
                    val resData = it.data
                    // A SUCCESS with no data is still reported as a failure, using the server
                    // error message or an empty string.
                    if (resData == null) {
                        payFail(it.errorData?.errorMsg ?: "")
                        return@observe
                    }
                    it.data?.orderNo?.apply {
                        EventBus.getDefault().post(OrderNotifyEvent(this))
                    }
                    paySuccess()
                }

                Status.ERROR -> {
                    mVm.isPaying = false
                    hidePayingPop()
                    payFail(it.message ?: "")
                }
            }
        }
    }

    fun facePay() {
        // A zero amount sends no face-pay event.
        if (isZeroAmount()) return
        EventBus.getDefault().post(FacePayVo())
    }

    private fun quickCashPay() {
        // When the pop is enabled, only settlement code "12" can open it. A missing list or code
        // does nothing.
        if (mOrderMealVM.quickCashPop.value ?: false) {
            val settlementPayList = mMainScopeVM.settlementPayListObs.value ?: return
            settlementPayList.firstOrNull { it.code == "12" }?.apply {
                showCashPayPop(this)
            }
        } else {
            MoneyBoxUtils.getInstance().openDrawer()
            // A zero amount starts payment at once. Otherwise one cash line covers the whole
            // balance with no change.
            if (isZeroAmount()) {
                startPay()
            } else {
                mVm.addPayType(PayParamsBean().apply {
                    code = "12"
                    changeAmount = "0"
                    uniqueId = getUUIDStr(null)
                    paymentName = getRS(R.string.cash)
                    payAmount = mVm.balanceAmount.toString()
                })
                refreshBillListUI()
            }
        }
    }

    /**
     * 扫码
     * @param isPayNuclear 是否扫码后核销
     */
    fun scanPay(isPayNuclear: Boolean) {
        QLog.writeD("-${traceId}->scanPay-isPayNuclear->${isPayNuclear}")
        // With no code yet, the popup collects one. Its callback stores the code and runs
        // checkNuclearOne(), which calls back here with the code set.
        if (mVm.scanCode.scanCode.isNullOrEmpty()) {
            showScanPayPop()
        } else {
            // Read before addScanPay() runs, so it reflects the bill without the scan entry.
            // Verification after the scan is kept only with no member, no earlier payment lines
            // and no discounts.
            val secondCheck = mVm.customerInfo == null && mVm.payParamsList.isEmpty() && mVm.orderConfirmBean?.discountList.isNullOrEmpty()
            mVm.addScanPay()
            QLog.writeD("-${traceId}->scanPay-secondCheck->${secondCheck}")
            createOrderAndPay(isPayNuclear && secondCheck)
        }
    }

    /**
     * 建行扫码支付
     */
    fun cbcScanPay() {
        val balanceStr = mVm.balanceAmount
        // A zero or negative balance opens no popup.
        if (balanceStr <= 0) return
        val amount = balanceStr.subZeroAndDot()
        EventBus.getDefault().post(PayAmountEvent(amount))
        ABCPTradeRecord.trade?.apply { facePayAmount = amount }
        // A new id is made on every popup opening. Stripping the dashes leaves the 32 hex digits.
        ABCPTradeRecord.transactionId = UUID.randomUUID().toString().replace("-", "")
        ScanPayPop(requireContext())
            .setPayAmount(amount)
            .setIsCcbScan(true)
            .setOkCallback {
                LogUtils.d("---showScanPayPop--->${it}")
                mVm.scanCode.scanCode = it
                ABCPTradeRecord.bar_code = it
                QLog.writeD("-${traceId}->showScanPayPop scanResult= $it")
                mVm.addScanPay(true)
                // The CCB path skips checkNuclearOne() and never requests verification.
                createOrderAndPay(false)
            }
            .setDismissCallback {
                showOrderSecondScreen(mAdapterBill.data)
            }
            .showPop()
        VoiceUtils.with(requireContext()).playAmount(amount)
        SecondScreenHelper.showScanPresentation(requireActivity(), amount)
    }

    private fun showScanPayPop() {
        val balanceStr = mVm.balanceAmount
        // A zero or negative balance opens no popup.
        if (balanceStr <= 0) return

        val amount = balanceStr.subZeroAndDot()
        EventBus.getDefault().post(PayAmountEvent(amount))
        ABCPTradeRecord.trade?.apply { facePayAmount = amount }
        ABCPTradeRecord.transactionId = UUID.randomUUID().toString().replace("-", "")
        ScanPayPop(requireContext())
            .setPayAmount(amount)
            .setOkCallback {
                LogUtils.d("---showScanPayPop--->${it}")
                mVm.scanCode.scanCode = it
                ABCPTradeRecord.bar_code = it
                QLog.writeD("-${traceId}->showScanPayPop scanResult= $it")
                checkNuclearOne()
            }
            .setDismissCallback {
                showOrderSecondScreen(mAdapterBill.data)
            }
            .showPop()
        VoiceUtils.with(requireContext()).playAmount(amount)
        SecondScreenHelper.showScanPresentation(requireActivity(), amount)
    }

    fun showEmployeeMealPop(settlementType: SettlementType) {
        EmployeeMealPop(requireContext())
            .setTitle(settlementType.settlementName)
            .setData(mVm.balanceAmount.toString())
            .setOkCallback {
                // The flag is set only after the popup is confirmed.
                mVm.employeeMeal = true
                mVm.addPayType(PayParamsBean().apply {
                    payAmount = it
                    uniqueId = getUUIDStr(null)
                    code = settlementType.code
                    paymentName = settlementType.settlementName
                })
                refreshBillListUI()
            }
            .showPop()
    }

    private fun checkNuclearOne() {
        val scanResult = mVm.checkNuclearOne()
        scanResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showPayingPop()
                }
                Status.SUCCESS -> {
                    // Missing data becomes -1. Then 1 starts the member lookup, 0 pays with
                    // verification, and any other value pays without it.
                    val data = it.data ?: -1
                    QLog.writeD("-${traceId}->checkNuclearOne->${data}")
                    if (data == 1) {
                        customerLoginRegister.getUserInfo(mVm.scanCode.scanCode ?: "", isCheckNuclearOne = true)
                    } else {
                        scanPay(isPayNuclear = data == 0)
                    }
                }
                Status.ERROR -> {
                    QLog.writeD("-${traceId}->checkNuclearOne->error")
                    // A failed check still lets the payment go through, only without verification.
                    scanPay(isPayNuclear = false)
                }
            }
        }
    }
}

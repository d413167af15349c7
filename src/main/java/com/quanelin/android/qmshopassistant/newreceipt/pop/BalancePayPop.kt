/*
 * Shows a stored-balance payment dialog for one order and reports the chosen amount through an OK
 * callback. showPop first runs the password checks in a coroutine, then calls realShow, either
 * directly or from the password pop's OK callback. realShow either reports the capped balance at
 * once, or shows the popup, fetching the balance activity first when asked to. Creating the popup
 * runs initData, which fills the amount field from the balance, the order amount and the activity
 * discount. The OK button checks that amount, then passes it and an optional activity map to the
 * callback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.ProgressCenterPopupView
import com.quanelin.android.qmshopassistant.databinding.PopBalancePayBinding
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BalanceActivityBean
import com.quanelin.android.qmshopassistant.newreceipt.data.fetchBalanceActivityCalc
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.concurrent.CancellationException

//余额支付弹窗
class BalancePayPop(
    private val cxt: Context,
    private val mOrderAmount: Double,
    private val customerInfo: CustomerInfoBean, //客户信息
    private val useMode: Int,    //1 纯余额支付，直接回调余额可抵扣金额；其他值弹出金额输入窗
    private val receiptApi: ReceiptApi,
    private val params: Map<String, Any?>,
    private val recordUniqueIdList: MutableList<String>,
    private val isPullActivity: Boolean // 是否需要拉取余额活动
) : ProgressCenterPopupView(cxt) {

    private val mApi: MemberApiService = FetchUtils.fetch.createApi(MemberApiService::class.java)

    /**
     * Parsed once at construction, so later changes to customerInfo.balance are not reflected in
     * checks or hints.
     */
    private val mBalance = customerInfo.balance.toDoubleOrZero()

    private val showCurrencySymbol by lazy {
        getCurrencySymbol()
    }

    private var bind: PopBalancePayBinding? = null

    /**
     * Receives the paid amount as a string and, only when a discount activity is selected, the
     * activity parameters.
     */
    private var mOkCallback: ((String, Map<String, Any>?) -> Unit)? = null

    private var mCancelCallback: (() -> Unit)? = null

    // 余额活动相关
    private var activityBean: BalanceActivityBean? = null

    /**
     * Assigned only in initData, so activityBean must already be set when the popup is first
     * created for the discount to count.
     */
    private var discountAmount = 0.0

    override fun onCreate() {
        super.onCreate()
        bind = PopBalancePayBinding.bind(popupImplView)
        initData()

    }

    /**
     * The context must be an Activity, or the casts throw when the popup is first built.
     * Touch-outside and back dismissal are off, so only the cancel button or a valid OK closes it.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)

    }

    /**
     * 订单应付金额，勾选优惠时扣除优惠金额
     */
    private fun getShouldPayAmount() = BigDecimalUtils.sub(
        mOrderAmount,
        if (bind?.inDiscount?.accbCheck?.isChecked == true) discountAmount else 0.0
    )

    private fun initData() {
        QLog.writeD("BalancePayPop:initData:mOrderAmount:$mOrderAmount:useMode:$useMode")
        // Grouping is off and there are at most two decimals, so a balance of 1234.5 is shown
        // without a thousands separator.
        val nf1 = NumberFormat.getInstance()
        nf1.isGroupingUsed = false
        nf1.maximumFractionDigits = 2
        bind?.tvBalance?.text = "$showCurrencySymbol${nf1.format(mBalance)}"
        discountAmount = activityBean?.amount.toDoubleOrZero().coerceAtLeast(0.0)
        bind?.etAmount?.setText(mBalance.coerceAtMost(getShouldPayAmount()).subZeroAndDot())
        // The system keyboard is suppressed and the in-layout keyboard xkb drives the field
        // instead.
        bind?.etAmount?.setShowSoftInputOnFocus(false)
        bind?.etAmount?.limitInput(8, 2)
        bind?.etAmount?.let { bind?.xkb?.bindTextView(it) }
        bind?.etAmount?.textWatch {
            setRemain(it.toString())
        }
        setActivityUI()
        // The amount is set again because setActivityUI may have ticked the discount box, which
        // lowers getShouldPayAmount. For example, with order 100, a discount of 10 and a balance
        // of 50, the field shows min(50, 90) = 50.
        bind?.etAmount?.setText(mBalance.coerceAtMost(getShouldPayAmount()).subZeroAndDot())
        // Called explicitly so the remaining-amount hint is filled even if the text did not
        // change.
        setRemain(bind?.etAmount?.text.toString())
        bind?.tvSymbol?.text = showCurrencySymbol

        // Cancel dismisses before running the cancel callback.
        bind?.btnCancel?.click {
            dismiss()
            mCancelCallback?.invoke()
        }

        bind?.xkb?.setOnOkClickCallback {
            try {
                // An empty or non-numeric field throws here and ends in the wrong_amount toast in
                // the catch.
                val pay = bind?.etAmount?.text.toString().toDouble()
                if (pay <= 0) {
                    QToastUtils.showShort("\u91d1\u989d\u4e0d\u80fd\u4e3a0")
                    return@setOnOkClickCallback
                }
                if (pay > getShouldPayAmount()) {
                    QToastUtils.showShort("\u652f\u4ed8\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u8ba2\u5355\u5269\u4f59\u91d1\u989d\uff0c\u6700\u591a\u53ea\u9700\u8981\u652f\u4ed8$showCurrencySymbol${getShouldPayAmount()}")
                    return@setOnOkClickCallback
                }
                if (pay > mBalance) {
                    QToastUtils.showShort(getResStr(R.string.insufficient_balance))
                    return@setOnOkClickCallback
                }
                // For a threshold activity that is ticked, any amount below the full payable
                // amount is rejected. Together with the check above, this means only the exact
                // payable amount passes.
                if (activityBean?.amountThreshold == true && bind?.inDiscount?.accbCheck?.isChecked == true && bind?.etAmount?.text.toString()
                        .toDoubleOrZero() < getShouldPayAmount()
                ) {
                    QToastUtils.showShort("\u53c2\u4e0e\u5f53\u524d\u4f18\u60e0\u9700\u7528\u4f59\u989d\u652f\u4ed8\u8ba2\u5355\u5269\u4f59\u5168\u90e8\u91d1\u989d")
                    return@setOnOkClickCallback
                }
                val activityId = if (bind?.inDiscount?.accbCheck?.isChecked == true) activityBean?.activityId else null
                // 余额活动选择
                val param = if (activityId.isNullOrBlank()) {
                    null
                } else {
                    mutableMapOf(
                        "activityId" to activityId,
                        "disType" to (activityBean?.disType ?: "1"),
                        "uniqDisId" to getUUIDStr(recordUniqueIdList),
                        "isUseBalance" to if (activityBean?.amountThreshold == true) "2" else "1"
                    )
                }
                // The callback runs before dismiss, with the amount formatted by subZeroAndDot.
                mOkCallback?.invoke(pay.subZeroAndDot(), param)
                dismiss()
            } catch (e: Exception) {
                QToastUtils.showShort(getResStr(R.string.wrong_amount))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_balance_pay
    }

    /**
     * Both remainders are clamped at zero. With a balance of 50, a payable amount of 90 and an
     * input of 50, the hint shows 0 left of the balance and 40 still owed. Parsing or formatting
     * errors are only logged.
     */
    private fun setRemain(inputStr: String) {
        try {
            val inputValue = inputStr.toDoubleOrZero()
            val remain = BigDecimalUtils.sub(mBalance, inputValue).coerceAtLeast(0.0)
            val remain2 = BigDecimalUtils.sub(getShouldPayAmount(), inputValue).coerceAtLeast(0.0)
            var hint = String.format(getResStr(R.string.balance_payment_activity_remain_tip1), showCurrencySymbol+ remain.subZeroAndDot())
            hint += String.format(getResStr(R.string.balance_payment_activity_remain_tip2), showCurrencySymbol+ remain2.subZeroAndDot())
            bind?.tvRemain?.text = hint
        } catch (e: Exception) {
            LogUtils.e("setRemain:${e.message}")
        }
    }

    //设置成功回调
    fun setOkCallback(okCallback: ((String, Map<String, Any>?) -> Unit)?): BalancePayPop {
        mOkCallback = okCallback
        return this
    }

    fun showPop() {
        shouldShowPwdPop()
    }

    // 弹窗规则
    private fun shouldShowPwdPop() {
        // The progress view is hidden in finally whether the checks succeed or fail.
        showProgress()
        lifecycleScope.launch {
            // 是否要密码弹窗
            try {
                val isSupportPwd = isSupportPwd()
                // The password step is skipped when the store does not support passwords or the
                // customer is flagged as not needing verification.
                if (!isSupportPwd || customerInfo.isNotVerifyPwd) {
                    // 不需要密码验证，直接弹窗
                    realShow()
                } else {
                    val isSetPwd = isUserSetPwd()
                    if (isSetPwd) {
                        // 需要验证密码，去输入密码
                        showPwdInputPop()
                    } else {
                        // 需要验证密码，去设置密码
                        showSetPwdPop()
                    }
                }
            } catch (e: Exception) {
                // If either query fails, the error is shown as a toast and no dialog or callback
                // follows.
                val engineError = handleResponseError(e)
                QLog.writeD("BalancePayPop:shouldShowPwdPop:catch:${GsonUtils.toJson(engineError)}")
                QToastUtils.showShort(engineError.message)
            } finally {
                hideProgress()
            }
        }
    }

    private fun showPwdInputPop() {
        PwdInputPop(cxt, mApi, customerInfo)
            .setOkCallback {
                realShow()
            }.showPop()
    }

    private fun showSetPwdPop() {
        PwdSetPop(cxt, mApi, customerInfo)
            .setOkCallback {
                realShow()
            }.showPop()
    }

    private fun realShow() {
        if (useMode == 1) {
            // useMode 1 never shows the popup and applies no discount. It reports min(balance,
            // order amount), e.g. a balance of 30 on an order of 50 gives "30".
            val balance = customerInfo.balance.toDoubleOrZero().coerceAtMost(mOrderAmount)
            mOkCallback?.invoke(
                balance.subZeroAndDot(),
                null
            )
        } else if (isPullActivity) {
            // The activity is fetched first so that initData sees activityBean when the popup is
            // created.
            getActivityContent()
        } else {
            popup.show()
        }
    }

    /**
     * 查询门店是否支持支付密码
     */
    private suspend fun isSupportPwd(): Boolean {
        val base = mApi.isStoredSupportPwd()
        QLog.writeD("BalancePayPop:isSupportPwd:base:${GsonUtils.toJson(base)}")
        // A response with null data is treated as unsupported.
        return base.data ?: false
    }

    /**
     * 查询会员是否已设置密码
     */
    private suspend fun isUserSetPwd(): Boolean {
        // A missing customerId is sent as an empty string.
        val base = mApi.isUserSetPwd(customerInfo.customerId ?: "")
        QLog.writeD("BalancePayPop:isUserSetPwd:base:${GsonUtils.toJson(base)}")
        return base.data ?: false
    }

    private fun setActivityUI() {
        // When activityBean is null, both threshold comparisons are false, so the row is hidden
        // and the box is disabled and unticked.
        bind?.inDiscount?.clContainer?.isVisible = activityBean != null
        bind?.inDiscount?.tvName?.text = activityBean?.activityName
        bind?.inDiscount?.tvDesc?.isVisible = activityBean?.amountThreshold == true
        bind?.inDiscount?.tvAmount?.text = "-$showCurrencySymbol${activityBean?.amount.subZeroAndDot()}"
        // For a threshold activity, the box is usable only when the balance covers the payable
        // amount, which is read from the box's state before the next line sets it. An activity
        // without a threshold is always usable.
        bind?.inDiscount?.accbCheck?.isEnabled = activityBean?.amountThreshold == true && mBalance >= getShouldPayAmount()
                || activityBean?.amountThreshold == false
        bind?.inDiscount?.accbCheck?.isChecked = activityBean?.amountThreshold == true && mBalance >= getShouldPayAmount()
                || activityBean?.amountThreshold == false
        // Toggling the box changes getShouldPayAmount, so the hint is recomputed. The amount field
        // itself is not changed.
        bind?.inDiscount?.accbCheck?.setOnCheckedChangeListener { buttonView, isChecked ->
            setRemain(bind?.etAmount?.text.toString())
        }
    }
    // 请求余额活动
    private fun getActivityContent() {
        lifecycleScope.launch {
            try {
                activityBean = receiptApi.fetchBalanceActivityCalc(params)
            } catch (e: Exception) {
                // Fetch errors other than cancellation are logged only. The popup still opens,
                // without an activity.
                if (e !is CancellationException) {
                    val engineError = handleResponseError(e)
                    QLog.writeD("BalancePayPop:getActivityContent:catch:${GsonUtils.toJson(engineError)}")
                }
            } finally {
                // Runs in finally so the dialog opens whatever the fetch result. setActivityUI
                // then refreshes the activity row against the loaded bean.
                popup.show()
                setActivityUI()
            }
        }
    }
}

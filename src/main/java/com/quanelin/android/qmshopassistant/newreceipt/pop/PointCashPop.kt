/*
 * Fetches a member's point data from the receipt API and shows a centered popup where points can
 * be traded for a cash deduction. showPop posts requestParams as JSON, stores the result in mData
 * and only then shows the popup, so onCreate and setUI read already-loaded data. The points and
 * cash fields are kept in sync through mRate, and focusFlag decides which field drives the other.
 * Pressing OK on the custom keyboard xkb passes the points text to the callback set by
 * setCallback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.span.SpanUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopIntegralCashBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptPointBean
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toFloatOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PointCashPop(
    private val cxt: Context,
    private val requestParams: Map<String, Any?>
) : ScanCenterPopupView(cxt) {

    private val mApi by lazy { FetchUtils.fetch.createApi(ReceiptApi::class.java) }

    private var mData: ReceiptPointBean? = null
    /**
     * Lazy, so the rate is read once on first use and then fixed; it must not be touched before
     * showPop has filled mData.
     */
    private val mRate by lazy { mData?.rate.toDoubleOrZero() }

    private val loadingPop by lazy {
        XPopup.Builder(cxt).isViewMode(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).hasShadowBg(false).asLoading()
    }

    private val popup: BasePopupView by lazy {
        // The casts require cxt to be an Activity, otherwise building the popup throws
        // ClassCastException.
        XPopup.Builder(cxt).isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter).hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity)).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    private var bind: PopIntegralCashBinding? = null
    private var mOkCallback: ((String) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_integral_cash

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Stops this window from using the system input method while xkb does the typing;
        // onDismiss clears the flag again.
        hostWindow.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        bind = PopIntegralCashBinding.bind(popupImplView)
        bind?.apply {
            // Both fields are bounded by the loaded maximum points and deduction amount.
            etConsume.limitInput(9, 2, mData?.maxPoint.toFloatOrZero())
            etDeduct.limitInput(9, 2, mData?.deductionAmount.toFloatOrZero())
            // Gaining focus rebinds xkb to that field. The call to changeFocus(0) below makes the
            // points field receive keys first.
            etConsume.setOnFocusChangeListener { _, b -> if (b) changeFocus(0) }
            etDeduct.setOnFocusChangeListener { _, b -> if (b) changeFocus(1) }
            changeFocus(0)
            btnCancel.click { dismiss() }

            etConsume.textWatch {
                // Only the focused field's edits spread to the other one. Without this guard,
                // setText on the other field would fire its watcher and feed the value back. For
                // example, with a rate of 100, typing 250 points sets the cash field to 2.5.
                if (focusFlag == 0) {
                    val consume = it?.toString().toDoubleOrZero()
                    bind?.etDeduct?.setText((BigDecimalUtils.div(consume, mRate)).subZeroAndDot())
                }
            }
            etDeduct.textWatch {
                if (focusFlag == 1) {
                    val deduct = it?.toString().toDoubleOrZero()
                    // Reverse direction: 3 in cash times a rate of 100 puts 300 in the points
                    // field.
                    bind?.etConsume?.setText((BigDecimalUtils.mul(deduct, mRate)).subZeroAndDot())
                }
            }

            xkb.setOnOkClickCallback {
                val input = bind?.etConsume?.text?.toString() ?: ""
                // Zero, blank or unparsable points leave the popup open and skip the callback.
                if (input.toDoubleOrZero() > 0.0) {
                    mOkCallback?.invoke(input)
                    dismiss()
                }
            }
        }

        setUI()
    }

    private var focusFlag = 0
    /**
     * Type 0 selects the points field and any other value selects the cash field. focusFlag only
     * changes when the binding exists.
     */
    private fun changeFocus(type: Int) {  //0积分  1现金
        when (type) {
            0 -> {
                bind?.etConsume?.let {
                    focusFlag = 0
                    bind?.xkb?.bindTextView(it)
                }
            }
            else -> {
                bind?.etDeduct?.let {
                    focusFlag = 1
                    bind?.xkb?.bindTextView(it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUI() {
        // Missing values show as empty text rather than failing.
        bind?.tvIntegral?.text = mData?.memberPoint ?: ""
        if (bind?.tvExplain != null) {
            SpanUtils.with(bind?.tvExplain)
                .append(cxt.getString(R.string.maximum_available))
                .append(mData?.maxPoint ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .append(cxt.getString(R.string.points_deduction))
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .append("\u00A5${mData?.deductionAmount ?: ""}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        }

        // Because focusFlag is 0 here, this setText fires the points watcher and computes a cash
        // value. The next line then overwrites it with the server's deductionAmount. selectAll
        // lets the first keystroke replace the prefilled maximum.
        bind?.etConsume?.setText(mData?.maxPoint ?: "")
        bind?.etConsume?.selectAll()
        bind?.etDeduct?.setText(mData?.deductionAmount ?: "")
    }

    /**
     * Returns this so the callback can be chained before showPop.
     */
    fun setCallback(callback: (point: String) -> Unit): PointCashPop {
        mOkCallback = callback
        return this
    }

    override fun onDismiss() {
        hostWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        super.onDismiss()
    }

    fun showPop() {
        lifecycleScope.launch {
            try {
                loadingPop.show()
                val mapString = GsonUtils.toJson(requestParams)
                LogUtils.d("---fetchPointInfoParams--->$mapString")
                val response = mApi.memberPointInfo(mapString.toRequestBody("application/json".toMediaType()))
                LogUtils.d("---baseReceiptPoint--->${GsonUtils.toJson(response)}")
                // Null data becomes a BizException, so it takes the catch path and the popup is
                // never shown.
                mData = response.data ?: run {
                    throw BizException(cxt.getString(R.string.calculation_available_points_failed_data_empty))
                }
                popup.show()
            } catch (e: Exception) {
                // Every failure, including network and parsing errors, is converted here and its
                // message is shown as a toast.
                val exception = e.handleResponseError()
                QToastUtils.showShort(exception.message)
                LogUtils.e("---getPointInfo--->${GsonUtils.toJson(exception)}")
            } finally {
                // Runs on every path, so the loading view never stays on screen.
                loadingPop.dismiss()
            }
        }
    }
}

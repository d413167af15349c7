/*
 * A centred popup that asks for a whole-order discount, either as a percentage (type 0) or as a
 * fixed reduction in yuan (type 1), and returns the discount amount as a string. Callers chain
 * setData, setTitle and setOkCallback, then call showPop. That builds the XPopup wrapper once, and
 * the library's onCreate binds the layout and wires the buttons. Text typed through the bound xkb
 * keypad is parsed on every change, turned into a discount amount by calculateResult, and the
 * remaining balance is shown. mBalance, shared between the text watcher and the OK handler, gates
 * confirmation.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopDiscountOrderBinding
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.fromHtml
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

class OrderDiscountPop(private val cxt: Context) : CenterPopupView(cxt) {
    private var bind: PopDiscountOrderBinding? = null
    private var mOkCallback: ((String) -> Unit)? = null
    private var mCancelCallback: (() -> Unit)? = null
    private var mOrderAmount: Double = 0.0
    /**
     * Starts at -1 so the first switchDiscount(0) in initData is not skipped by its same-type
     * early return.
     */
    private var mDiscountType = -1
    /**
     * Order amount minus the current discount amount. It is recomputed only when the input parses
     * as a number.
     */
    private var mBalance: Double = 0.0
    private var mTitle: String? = null

    /**
     * Built on first showPop. cxt must be an Activity, or the casts throw ClassCastException.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_discount_order
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopDiscountOrderBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        // Title is copied only here, so setTitle must run before the popup is first created.
        bind?.tvTitle?.text = mTitle
        bind?.btnCancel?.click {
            this.dismiss()
            mCancelCallback?.invoke()
        }
        this.switchDiscount(0)
        bind?.btnRelief?.click {
            this.switchDiscount(1)
        }
        bind?.btnDiscount?.click {
            this.switchDiscount(0)
        }
        // The system keyboard is suppressed, so input comes only from the xkb keypad bound below.
        bind?.etAmount?.showSoftInputOnFocus = false

        bind?.etAmount?.textWatch(afterTextChanged = { edit ->
            bind?.tvAmountDesc?.text = try {
                // Empty or non-numeric text throws here, and the description falls back to an
                // empty string.
                val discount = edit.toString().toDouble()
                // 订单金额-优惠後=结余，剩余金额
                mBalance = BigDecimalUtils.sub(mOrderAmount, calculateResult(discount))
                fromHtml("${if (mDiscountType == 0) "打折" else "减免"}后<font color='#FF1313'><big>￥" +
                        "${mBalance.subZeroAndDot()}" +
                        "</big></font>")
            } catch (e: Exception) {
                ""
            }
        })

        bind?.etAmount?.let { bind?.xkb?.bindTextView(it) }

        bind?.xkb?.setOnOkClickCallback {
            // 输入值无效，拦截
            if (mBalance < 0.0) {
                return@setOnOkClickCallback
            }
            // Blank input confirms a discount of 0.0 rather than failing to parse.
            val result = bind?.etAmount?.text?.takeUnless { it.isBlank() }
                ?.let {
                    calculateResult(bind?.etAmount?.text.toString().toDoubleOrZero())
                } ?: 0.0

            // 回传的是：优惠金额
            mOkCallback?.invoke(result.toString())
            dismiss()
        }
    }

    /**
     * @return 最后的优惠结果
     */
    private fun calculateResult(discountValue: Double): Double {
        var newDiscountValue = discountValue
        if (mDiscountType == 0) {
            // 折扣 = 订单金额 *（100 - 输入值）/ 100 = 优惠金额
            newDiscountValue = BigDecimalUtils.mul(
                mOrderAmount,
                (100.0 - discountValue) / 100.0
            )
        }
        return newDiscountValue
    }

    /**
     * 设置打折的显示还是减免的显示
     * @param discountType 0：打折  1：减免
     */
    private fun switchDiscount(discountType: Int) {
        if (mDiscountType == discountType) {
            return
        }
        val isDiscount = discountType == 0
        if (isDiscount) {
            // Percentage mode passes 100 as the last limitInput argument. Reduction mode passes
            // the order amount instead.
            bind?.etAmount?.limitInput(2, 0, 100f)
            bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.white))
            bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.color_666666))
            bind?.btnDiscount?.setBackgroundResource(R.drawable.bg_primary1_r4)
            bind?.btnRelief?.setBackgroundResource(0)
            bind?.etAmount?.hint = "打8折请输入80"
            bind?.tvSymbol?.text = "%"
        } else {
            val maxValue = mOrderAmount.toFloat()
            bind?.etAmount?.limitInput(8, 2, maxValue)
            bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.color_666666))
            bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.white))
            bind?.btnRelief?.setBackgroundResource(R.drawable.bg_primary1_r4)
            bind?.btnDiscount?.setBackgroundResource(0)
            bind?.etAmount?.hint = "减1元请输入1"
            bind?.tvSymbol?.text = "元"
        }
        // The keypad's decimal point is enabled only in reduction mode.
        bind?.xkb?.dotEnable = !isDiscount
        // Clearing the text triggers the watcher, which blanks the description. This happens
        // before mDiscountType changes.
        bind?.etAmount?.setText("")
        mDiscountType = discountType
    }

    fun showPop() {
        popup.show()
    }

    fun setData(orderAmount: String): OrderDiscountPop {
        // An unparseable amount becomes 0.0, which also caps reductions at 0.
        mOrderAmount = try {
            orderAmount.toDouble()
        } catch (e: Exception) {
            0.0
        }
        return this
    }

    fun setTitle(title: String?): OrderDiscountPop {
        // A null title falls back to the default whole-order discount label.
        mTitle = title ?: "整单折扣"
        return this
    }

    fun setOkCallback(okCallback: ((String) -> Unit)?): OrderDiscountPop {
        mOkCallback = okCallback
        return this
    }

}

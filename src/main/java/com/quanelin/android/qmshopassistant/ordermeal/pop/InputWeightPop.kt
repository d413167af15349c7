/*
 * Shows a centered popup where the user types a weight on an on-screen keypad and gets it back as
 * a Double. The chained setters only store title, starting text, unit and callback in fields, and
 * initData copies those into the views once, in onCreate. So every setter must be called before
 * showPop. Tapping the outer container or the cancel button closes the popup without calling the
 * callback; the keypad's OK button converts the text, calls the callback and then closes.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopInputWeightBinding
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

class InputWeightPop(private val cxt: Context) : CenterPopupView(cxt) {
    private var bind: PopInputWeightBinding? = null
    private var mOkCallback: ((weight: Double) -> Unit)? = null
    private var mTitle: String? = null
    private var mContent: String = ""
    private var mGoodsUnit: String? = null
    /**
     * Built once on first showPop and bound to this view; both casts require the context to be an
     * Activity, or the cast throws.
     */
    private val popup by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView exists only after super.onCreate has inflated getImplLayoutId, so binding
        // must follow it.
        bind = PopInputWeightBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        bind?.tvTitle?.text = mTitle
        bind?.clContainer?.click {
            dismiss()
        }
        // mContent keeps the text as given, and trailing zeros are trimmed only here for display.
        bind?.tvWeight?.setText(mContent.subZeroAndDot())
        bind?.tvWeight?.limitInput(6, 3, 100000f)
        bind?.tvUnit?.text = mGoodsUnit ?: ""
        bind?.tvWeight?.let {
            // The keypad writes into tvWeight, and its OK callback receives that text.
            bind?.xkb?.bindTextView(it)
        }
        bind?.xkb?.setOnOkClickCallback {
            val weight = it.toDoubleOrZero()
            mOkCallback?.invoke(weight)
            dismiss()
        }

        bind?.btnCancel?.click {
            dismiss()
        }
    }


    fun setOkCallback(okCallback: ((weight: Double) -> Unit)?): InputWeightPop {
        mOkCallback = okCallback
        return this
    }

    fun setTitle(title: String?): InputWeightPop {
        mTitle = title
        return this
    }

    fun setData(content: String?): InputWeightPop {
        LogUtils.d("---content--->$content")
        // A null content fails this check and falls to the else branch, so null and "0.0" both
        // become "", while "2.50" is kept as is.
        if (content.equals("0.0")){ // 数量为 0.0 时显示为空
            mContent = ""
        }else{
            mContent = content ?: ""
        }

        return this
    }

    fun setUnit(goodsUnit: String?): InputWeightPop {
        mGoodsUnit = goodsUnit
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_input_weight
    }
}

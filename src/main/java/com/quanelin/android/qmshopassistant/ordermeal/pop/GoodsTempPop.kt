/*
 * A side popup for editing a temporary dish's name and price. setData stores the item, showPop
 * builds an XPopup anchored to a view, and onCreate binds the layout and calls initData, which
 * prefills the fields. Its text watchers write each edit straight into the item and report the
 * item's uniqueId. The price is typed on an on-screen keypad, since the soft keyboard is
 * suppressed. Confirm validates the fields and hands the item to the ok callback. dismiss()
 * repeats the same checks, so the popup stays open while the name is blank or the price is
 * negative.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopGoodsTempBinding
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.fen2yuan
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.setPaddingExt
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 临时菜品弹窗
 */
class GoodsTempPop(val cxt: Context) : HorizontalPartShadowPopupView(cxt) {
    private var mBind: PopGoodsTempBinding? = null
    private var mGoods: GoodsItem? = null
    /**
     * setData assigns this the same reference as mGoods, so watcher edits change the caller's item
     * directly.
     */
    private var mGoodsClone: GoodsItem? = null

    private var mOnOkCallback: ((item: GoodsItem) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Receives the item's uniqueId after each name or price edit that differs from the stored
     * value.
     */
    private var onItemChangedCallback: ((uniqueId: String?) -> Unit)? = null

    private val showCurrencySymbol: String by lazy { getCurrencySymbol() }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_goods_temp
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopGoodsTempBinding.bind(popupImplView)
        // The cast requires the context to be a FragmentActivity. The top padding is the status
        // bar height when the bar is visible, otherwise 20dp.
        if (BarUtils.isStatusBarVisible(cxt as FragmentActivity)) {
            mBind?.root?.setPaddingExt(top = BarUtils.getStatusBarHeight())
        } else {
            mBind?.root?.setPaddingExt(top = ConvertUtils.dp2px(20f))
        }
        // initData reads mGoodsClone, so setData must be called before the popup is shown.
        // Otherwise the name and price start empty.
        initData()

    }

    private fun initData() {
        val name = mGoodsClone?.tempDishName ?: mGoodsClone?.name ?: ""
        // With no temp price set, the price starts from showPriceLow, converted from fen to yuan.
        val price = if (mGoodsClone?.tempDishPrice == null) {
            mGoodsClone?.showPriceLow.fen2yuan().toString()
        } else mGoodsClone?.tempDishPrice ?: ""

        mBind?.tvTitle?.text = name

        mBind?.etPrice?.textWatch { string ->
            val str = string.toString()
            // Text equal to the stored value is ignored. When tempDishPrice starts null, the
            // prefill setText below does not match it, so it is stored and reported once.
            if (str == mGoodsClone?.tempDishPrice) {
                return@textWatch
            }
            mBind?.btnClearPrice?.isVisible = str.isNotEmpty()
            // The stored price is normalized through a number, so empty or unparsable text is
            // saved as the formatted form of 0.
            mGoodsClone?.tempDishPrice = str.toDoubleOrZero().subZeroAndDot()
            onItemChangedCallback?.invoke(mGoodsClone?.uniqueId)
        }
        // Without the soft keyboard, input comes only from the keypad wired in initClick.
        mBind?.etPrice?.showSoftInputOnFocus = false
        mBind?.etPrice?.requestFocus()
        mBind?.etPrice?.limitInput(7, 2)
        mBind?.etPrice?.setText(price.subZeroAndDot())
        // Selecting all makes the first keypad press replace the prefilled price, because
        // setTextViewValues replaces any selection.
        mBind?.etPrice?.selectAll()
        mBind?.btnClearPrice?.click {
            mBind?.etPrice?.setText("")
        }

        mBind?.etName?.textWatch { string ->
            val str = string.toString()
            if (str == mGoodsClone?.tempDishName) {
                return@textWatch
            }
            mBind?.btnClearName?.isVisible = str.isNotEmpty()
            mGoodsClone?.tempDishName = str
            onItemChangedCallback?.invoke(mGoodsClone?.uniqueId)
        }
        mBind?.etName?.setText(name)
        mBind?.tvSymbol?.text = showCurrencySymbol
        mBind?.btnClearName?.click {
            mBind?.etName?.setText("")
        }
        mBind?.btnConfirm?.click {
            // Both fields are null only if setData was never called.
            if (mGoods == null || mGoodsClone == null) return@click
            val nameStr = mBind?.etName?.text?.toString()
            if (nameStr.isNullOrBlank()) {
                QToastUtils.showShort(cxt.getString(R.string.input_linshi_goods_name))
                return@click
            }
            // Unparsable text reads as 0, so only an explicitly negative number fails here.
            val priceStr = mBind?.etPrice?.text?.toString().toDoubleOrZero()
            if (priceStr < 0) {
                QToastUtils.showShort(cxt.getString(R.string.linshi_goods_price_error))
                return@click
            }
            mGoodsClone?.tempDishName = nameStr
            // The price is saved as Double.toString, so 12 becomes "12.0", unlike the watcher's
            // formatting.
            mGoodsClone?.tempDishPrice = priceStr.toString()
            mGoodsClone?.let { mOnOkCallback?.invoke(it) }
            // dismiss() runs clickConfirm again, which passes because the same checks just
            // succeeded.
            dismiss()
        }
        initClick()
    }

    /**
     * Repeats the confirm checks without saving anything. It shows a toast and returns false on a
     * blank name or a negative price.
     */
    private fun clickConfirm(): Boolean {
        val nameStr = mBind?.etName?.text?.toString()
        if (nameStr.isNullOrBlank()) {
            QToastUtils.showShort(R.string.input_linshi_goods_name.getResStr())
            return false
        }
        val priceStr = mBind?.etPrice?.text?.toString().toDoubleOrZero()
        if (priceStr < 0) {
            QToastUtils.showShort(R.string.linshi_goods_price_error.getResStr())
            return false
        }

        return true
    }


    /**
     * Both fields hold the same object. Each setter returns this, so the calls can be chained
     * before showPop.
     */
    fun setData(goods: GoodsItem): GoodsTempPop {
        mGoods = goods
        mGoodsClone = goods
        return this
    }

    fun setOnOkCallback(onOkCallback: (item: GoodsItem) -> Unit): GoodsTempPop {
        mOnOkCallback = onOkCallback
        return this
    }

    fun setOnDismissCallback(onDismissCallback: () -> Unit): GoodsTempPop {
        this.onDismissCallback = onDismissCallback
        return this
    }

    fun setOnItemChangedCallback(onItemChangedCallback: (uniqueId: String?) -> Unit): GoodsTempPop {
        this.onItemChangedCallback = onItemChangedCallback
        return this
    }

    private fun initClick() {
        mBind?.tvNum0?.click {
            setTextViewValues("0")
        }
        mBind?.tvNum1?.click {
            setTextViewValues("1")
        }
        mBind?.tvNum2?.click {
            setTextViewValues("2")
        }
        mBind?.tvNum3?.click {
            setTextViewValues("3")
        }
        mBind?.tvNum4?.click {
            setTextViewValues("4")
        }
        mBind?.tvNum5?.click {
            setTextViewValues("5")
        }
        mBind?.tvNum6?.click {
            setTextViewValues("6")
        }
        mBind?.tvNum7?.click {
            setTextViewValues("7")
        }
        mBind?.tvNum8?.click {
            setTextViewValues("8")
        }
        mBind?.tvNum9?.click {
            setTextViewValues("9")
        }
        mBind?.tvDot?.click {
            setTextViewValues(".")
        }
        mBind?.tvDel?.click {
            setTextViewValues("del")
        }
        // Tapping this view closes the popup only when clickConfirm passes.
        mBind?.view?.click { dismiss() }
    }

    // Keypad input: deletes the last char, replaces the selected text, or appends
    private fun setTextViewValues(v: String) {
        val mEtCounterTop = mBind?.etPrice ?: return


        // Any exception while reading the selection yields an empty string, and the key press is
        // then appended.
        val selectStr = try {
            mEtCounterTop.text!!.subSequence(mEtCounterTop.selectionStart, mEtCounterTop.selectionEnd)
                .toString()
        } catch (e: Exception) {
            ""
        }

        val initValues = mEtCounterTop.text.toString()

        // With text "12": "del" gives "1" whatever is selected, "5" with no selection gives "125",
        // and "5" with everything selected gives "5".
        val result = if (v == "del") {
            if (initValues.isEmpty()) "" else initValues.dropLast(1)
        } else if (selectStr.isEmpty()) {
            initValues + v
        } else {
            initValues.replaceRange(mEtCounterTop.selectionStart, mEtCounterTop.selectionEnd, v)
        }
        // setText fires the price watcher, which stores the price and notifies the change
        // listener.
        mEtCounterTop.setText(result)
        try {
            // Moving the cursor to the end clears the selection, so later presses append.
            mEtCounterTop.setSelection(mEtCounterTop.text!!.length)
        } catch (e: Exception) {
            Log.e("setTextViewValues", "---e--->${e.message}")
        }
    }

    override fun dismiss() {
        // Every call to dismiss() is blocked while the fields are invalid, so tapping outside or
        // confirming cannot close the popup.
        if (!clickConfirm()) return
        super.dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base class has finished its own dismiss handling.
        onDismissCallback?.invoke()
    }

    fun showPop(anchor: View) {
        // The popup opens to the right of the anchor in view mode, with no shadow background, no
        // auto-focus and no closing on back press. The casts require the context to be an
        // Activity.
        XPopup.Builder(context)
            .atView(anchor)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }
}

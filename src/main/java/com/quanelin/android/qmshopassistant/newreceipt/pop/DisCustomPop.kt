/*
 * Shows a centered popup where the user sets a custom discount, either on the whole order or on
 * one goods line, as a rate, a fixed reduction or a target price. showPop first posts the shared
 * request params to posSettlementCalc, stores the returned SettlementCalcBean in mData and only
 * then shows the popup, because onCreate and initData read mData. Every edit of the amount or
 * quantity reruns refreshUI, which previews the result through calculateSingleDiscount and the
 * helpers built on it. On confirm a CustomDiscountBean is built, passed to the callback set
 * through setOkCallback, and the popup is dismissed.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopDisCustomBinding
import com.quanelin.android.qmshopassistant.extension.editShake
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.newreceipt.adapter.QuickDiscountsAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.RemarkPickAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.QuickDiscount
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountGoodsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SettlementCalcBean
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.getRemark
import com.quanelin.android.qmshopassistant.tools.ext.afterTextChanged
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.isRMBUnit
import com.quanelin.android.qmshopassistant.tools.ext.showCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.showCurrencyUnit
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.Loading
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * mGoods is null for a whole-order discount. requestParams belongs to the caller and is written
 * into by calculateValue, so the caller's map keeps disType, discountCode and uniqGoodList after
 * the call.
 */
class DisCustomPop(
    private val cxt: Context,
    private val mApi: ReceiptApi,
    private val mItem: SettlementType,
    private val mGoods: ConfirmGoodsItem?,
    private val requestParams: MutableMap<String, Any?>,
    private val recordUniqueIdList: MutableList<String>,
) : ScanCenterPopupView(cxt) {

    private val quickAdapter by lazy {
        QuickDiscountsAdapter()
    }
    private val loading by lazy {
        Loading(cxt, R.style.Loading)
    }
    /**
     * Skips a second loader while one is showing, and shows none while the app is in the
     * background; showDelay(500) keeps fast responses from flashing the loader.
     */
    private fun showProgress() {
        if (!loading.isShowing() && AppUtils.isAppForeground()) {
            loading.showDelay(500)
        }
    }
    private fun hideProgress() {
        if (loading.isShowing()) {
            loading.dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.pop_dis_custom
    }
    /**
     * Assigned only in showPop after the calculation request succeeds and before popup.show(), so
     * anything reading it before that point throws on an uninitialized lateinit.
     */
    lateinit var mData: SettlementCalcBean
    // 0: whole-order discount, 1: single-goods discount
    private var mType = 0
    /**
     * Receives the finished CustomDiscountBean when confirm passes its checks; it stays null
     * unless setOkCallback is called before the user confirms.
     */
    private var mOkCallback: ((CustomDiscountBean) -> Unit)? = null

    private val remarkPickAdapter by lazy {
        RemarkPickAdapter()
    }
    private val showCurrencySymbol: String by lazy {
        showCurrencySymbol()
    }
    private val showCurrencyUnit: String by lazy {
        showCurrencyUnit()
    }

    /**
     * The popup never closes on an outside touch or the back key, so it only ends through cancel,
     * confirm or an explicit dismiss; cxt is cast to Activity here and to FragmentActivity in
     * initData, so it must be one.
     */
    private val popup by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .autoFocusEditText(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(this@DisCustomPop)
    }
    /**
     * Current mode as set by switchDiscount: 0 rate, 1 fixed reduction, 2 reduce-to price. It
     * starts at -1 so the first switchDiscount call is never skipped by its same-mode check.
     */
    private var mDiscountType = -1
    private var bind: PopDisCustomBinding? = null

    /**
     * discountType "1" selects whole-order mode; any other value, null included, selects
     * single-goods mode.
     */
    init {
        mType = if (mItem.discountType == "1") 0
        else 1
    }

    override fun onCreate() {
        super.onCreate()
        // Binding is made here and initData runs right after, so all listeners are attached only
        // once the layout exists and mData is already set.
        bind = PopDisCustomBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        // The quantity field cannot take focus, so the system keyboard never opens for it;
        // quantity changes only come from the +/- buttons or KeyBoardPop.
        bind?.tvNum?.showSoftInputOnFocus = false
        bind?.tvNum?.isFocusable = false
        bind?.tvNum?.isFocusableInTouchMode = false
        // Whole-order discounts have no quantity, so the whole quantity row is hidden.
        if (mType == 0) {
            bind?.tvNumLabel?.visibility = View.GONE
            bind?.ivMin?.visibility = View.GONE
            bind?.tvNum?.visibility = View.GONE
            bind?.ivAdd?.visibility = View.GONE
        }
        bind?.tvTitle?.text = mData.title ?: ""
        bind?.tvExplanation?.text = mData.summary ?: ""
        val amountUnit = if (isRMBUnit())
            cxt.getString(R.string.amount_order)
        else
            cxt.getString(R.string.amount_order_no_unit)
        // Both labels show totalAmount as the upper bound; the whole-order one adds the
        // order-amount suffix, the single-goods one the currency unit.
        bind?.tvAmountAble?.text = if (mType == 0) {
            StringBuilder()
                .append(cxt.getString(R.string.maximum_discount))
                .append(mData.totalAmount.subZeroAndDot())
                .append(amountUnit).toString()
        } else {
            StringBuilder()
                .append(cxt.getString(R.string.single_product_discount))
                .append(mData.totalAmount.subZeroAndDot())
                .append(showCurrencyUnit).toString()
        }
        // discountReason "1" marks the reason as required with a red asterisk; the same flag is
        // enforced on confirm.
        if (mItem.discountReason == "1") {
            SpanUtils
                .with(bind?.tvCouponReason)
                .append("*").setForegroundColor(setColor(R.color.color_ff2020))
                .append(cxt.resources.getString(R.string.coupon_reason))
                .setForegroundColor(setColor(R.color.color_333333))
                .create()
        } else {
            bind?.tvCouponReason?.text = cxt.resources.getString(R.string.coupon_reason)
        }
        bind?.recy?.layoutManager = FlexboxLayoutManager(context)
        bind?.recy?.adapter = remarkPickAdapter
        // Appends the tapped preset word to the remark unless the remark already contains it; e.g.
        // remark "a" plus word "b" gives "a， b", and an empty remark gives " b", whose leading
        // space is trimmed on confirm.
        remarkPickAdapter.itemClick { _, _, position ->
            if (position >= remarkPickAdapter.data.size) {
                return@itemClick
            }
            val input = bind?.etRemark?.text.toString()
            val word = remarkPickAdapter.data[position]
            if (input.contains(word)) return@itemClick
            bind?.etRemark?.setText((if (input.isBlank()) "" else "$input，") + " " + word)
            bind?.etRemark?.setSelection(bind?.etRemark?.text?.length ?: 0)
        }

        (cxt as FragmentActivity).lifecycleScope.launch {
            val sets = getRemark("coupon_remark")
            remarkPickAdapter.setNewInstance(sets)
        }

        // The built-in keyboard view types into the amount field.
        bind?.etAmount?.let {
            bind?.xkb?.bindTextView(it)
        }
        bind?.tvSure?.click {
            val remark = bind?.etRemark?.text.toString().trim()
            if (mItem.discountReason == "1" && remark.isEmpty()) {
                QToastUtils.showShort(cxt.getString(R.string.input_coupon_reason))
                return@click
            }
            // An empty or non-numeric amount counts as 0.
            val temp = bind?.etAmount?.text.toString().toDoubleOrZero()
            // In reduce-to mode the target price may not go below bottomAmount; e.g. bottomAmount
            // 5 and input 3 shows a toast, shakes the field and keeps the popup open.
            if (mDiscountType == 2 && temp < mData.bottomAmount.toDoubleOrZero()) {
                QToastUtils.showShort(cxt.getString(R.string.can_only_reduced) + showCurrencySymbol + mData.bottomAmount)
                bind?.etAmount?.editShake()
                return@click
            }
            mOkCallback?.invoke(
                CustomDiscountBean().also {
                    // The new id is derived against recordUniqueIdList, which the caller supplies.
                    it.uniqDisId = getUUIDStr(recordUniqueIdList)
                    it.discountCode = mItem.code
                    // rate is "1" only in rate mode.
                    it.rate = if (mDiscountType == 0) "1" else "0"
                    // The amount sent is the per-unit discount from calculateSingleDiscount; it is
                    // not multiplied by the quantity.
                    it.customDiscountAmount = calculateSingleDiscount().toString()
                    // Uses the same discountType mapping that calculateValue sent with the
                    // calculation request.
                    it.disType = if (mItem.discountType == "1") "2" else "1"
                    if (mType == 1) {
                        it.uniqGoodList = mutableListOf(CustomDiscountGoodsBean().apply {
                            skuId = mGoods?.skuId
                            // Sends the quantity the user settled on, which the quantity controls
                            // keep between 1 and maxNum.
                            goodNum = mData.num.toString()
                            uniqGoodId = mGoods?.originalUniqId
                        })
                    }
                    it.discountNotes = remark
                }
            )
            dismiss()
        }
        bind?.btnDiscount?.click {
            switchDiscount(0)
        }
        bind?.btnRelief?.click {
            switchDiscount(1)
        }
        bind?.btnReduceTo?.click {
            switchDiscount(2)
        }
        bind?.btnCancel?.click {
            dismiss()
        }
        bind?.ivAdd?.click {
            // maxNum equals the quantity loaded in showPop, so the quantity can only go down from
            // its starting value and back up to it.
            if ((bind?.tvNum?.text.toString().toInt()) >= mData.maxNum) return@click
            mData.num = mData.num + 1
            refreshUI()
        }

        bind?.ivMin?.click {
            // The quantity never goes below 1 through the minus button.
            if ((bind?.tvNum?.text.toString().toInt()) <= 1) return@click
            mData.num = mData.num - 1
            bind?.tvNum?.setText(mData.num.toString())
            refreshUI()
        }
        // Each amount change redraws the preview and re-marks the quick-discount chip that matches
        // the new value.
        bind?.etAmount?.textWatch {
            refreshUI()
            discount2Quick()
        }
        // Typed values above maxNum are written back as maxNum, and mData.num takes the clamped
        // value, so e.g. 7 with maxNum 5 leaves both the field and mData.num at 5.
        bind?.tvNum?.afterTextChanged {
            val src = bind?.tvNum?.text.toString().trim()
            if (src.toIntOrZero() > mData.maxNum) {
                bind?.tvNum?.setText(mData.maxNum.toString())
            }
            mData.num = src.toIntOrZero().coerceAtMost(mData.maxNum)
        }
        // With maxNum 1 there is nothing to change, so the keypad is not opened.
        bind?.tvNum?.click {
            if (mData.maxNum == 1) return@click
            bind?.tvNum?.selectAll()
            val p = KeyBoardPop(
                cxt,
                bind?.tvNum!!
            )
            if (!p.isShow()) {
                p.showPop()
            }
            p.setOnDissmissCallback {
                dismiss()
            }
        }
        // canRate "0" hides the rate button and starts in reduction mode; otherwise the popup
        // opens in rate mode.
        bind?.btnDiscount?.visibility = if (mData.canRate == "0") View.GONE else View.VISIBLE
        initQuickDiscount()
        switchDiscount(if (mData.canRate == "0") 1 else 0)
    }

    /**
     * Hides the quick-discount list when the settlement type offers no presets; otherwise it fills
     * a horizontal list whose taps write the matching amount through quick2Discount.
     */
    private fun initQuickDiscount() {
        val quickDiscounts = mItem.quickDiscounts
        if (quickDiscounts.isNullOrEmpty()) {
            bind?.rvQuickDiscount?.visibility = View.GONE
            return
        }
        bind?.rvQuickDiscount?.layoutManager =
            LinearLayoutManager(cxt, LinearLayoutManager.HORIZONTAL, false)
        bind?.rvQuickDiscount?.adapter = quickAdapter
        quickAdapter.setNewInstance(quickDiscounts)
        quickAdapter.itemClick { _, _, position ->
            if (position < 0 || position > quickAdapter.data.size) {
                return@itemClick
            }
            val item = quickAdapter.getItem(position)
            quick2Discount(item)
        }
    }

    /**
     * In rate mode the preset scale is used as typed; in the other modes it is taken as a percent
     * of totalAmount, e.g. scale 10 with totalAmount 200 writes 20. Setting the text also fires
     * the amount watcher, which redraws the preview.
     */
    private fun quick2Discount(item: QuickDiscount) {
        var temp = item.discountScale.toDoubleOrZero()
        if (mDiscountType != 0) {
            temp = BigDecimalUtils.div(temp, 100.0)
            temp = BigDecimalUtils.mul(temp, mData.totalAmount.toDoubleOrZero())

        }
        bind?.etAmount?.setText(temp.subZeroAndDot())
    }

    /**
     * Runs the reverse of quick2Discount and checks the preset whose scale exactly equals the
     * computed value, e.g. reduction 20 on total 200 gives 10; with no exact match every chip ends
     * up unchecked.
     */
    private fun discount2Quick() {
        if (bind?.rvQuickDiscount?.isVisible != true) return
        var temp = bind?.etAmount?.text?.toString().toDoubleOrZero()
        if (mDiscountType != 0) {
            temp = BigDecimalUtils.div(temp, mData.totalAmount.toDoubleOrZero())
            temp = BigDecimalUtils.mul(temp, 100.0)
        }
        LogUtils.d("---temp--->$temp")
        quickAdapter.data.forEach {
            it.isChecked = false
        }
        val item = quickAdapter.data.find {
            it.discountScale.toDoubleOrZero() == temp
        }
        item?.isChecked = true
        quickAdapter.notifyDataSetChanged()
    }

    /**
     * Resets the buttons, hint, unit symbol and input limits for the chosen mode and clears the
     * amount; calling it with the current mode does nothing.
     */
    private fun switchDiscount(type: Int) {
        if (mDiscountType == type) return
        val isDisCount = type == 0
        when (type) {
            0 -> {
                // Rate input gets 100 as its limit; reduction is limited by totalAmount and
                // reduce-to by topAmount.
                bind?.etAmount?.limitInput(2, 0, 100f)
                bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.white))
                bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.color_666666))
                bind?.btnReduceTo?.setTextColor(ColorUtils.getColor(R.color.color_666666))
                bind?.btnDiscount?.setBackgroundResource(R.drawable.bg_primary_r4)
                bind?.btnRelief?.setBackgroundResource(0)
                bind?.btnReduceTo?.setBackgroundResource(0)
                bind?.etAmount?.hint =
                    cxt.resources.getString(R.string.please_input_dis_80)
                bind?.tvSymbol?.text = cxt.resources.getString(R.string.per_symbol)
            }
            1 -> {
                bind?.etAmount?.limitInput(8, 2, mData.totalAmount.toDoubleOrZero().toFloat())
                bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.color_666666))
                bind?.btnReduceTo?.setTextColor(ColorUtils.getColor(R.color.color_666666))
                bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.white))
                bind?.btnRelief?.setBackgroundResource(R.drawable.bg_primary_r4)
                bind?.btnDiscount?.setBackgroundResource(0)
                bind?.btnReduceTo?.setBackgroundResource(0)
                bind?.etAmount?.hint = if (isRMBUnit())
                    cxt.getString(R.string.please_input_reduce_1)
                else
                    cxt.getString(R.string.please_input_reduce_1_no_unit)
                bind?.tvSymbol?.text = showCurrencyUnit
            }
            2 -> {
                bind?.etAmount?.limitInput(8, 2, mData.topAmount.toDoubleOrZero().toFloat())
                bind?.btnRelief?.setTextColor(ColorUtils.getColor(R.color.color_666666))
                bind?.btnDiscount?.setTextColor(ColorUtils.getColor(R.color.color_666666))
                bind?.btnReduceTo?.setTextColor(ColorUtils.getColor(R.color.white))
                bind?.btnReduceTo?.setBackgroundResource(R.drawable.bg_primary_r4)
                bind?.btnRelief?.setBackgroundResource(0)
                bind?.btnDiscount?.setBackgroundResource(0)
                bind?.etAmount?.hint =
                    cxt.resources.getString(R.string.please_input_reduce_to)
                bind?.tvSymbol?.text = showCurrencyUnit
            }
        }
        val quickDiscounts = mItem.quickDiscounts
        // Quick discounts appear only in rate mode, and the keyboard's decimal point is turned off
        // there, so rates are whole numbers.
        bind?.rvQuickDiscount?.isVisible = !quickDiscounts.isNullOrEmpty() && isDisCount
        bind?.xkb?.dotEnable = !isDisCount
        // Clearing the text fires the amount watcher while mDiscountType still holds the old mode,
        // so the refreshUI after the assignment is the call that draws the new mode.
        bind?.etAmount?.setText("")
        mDiscountType = type
        refreshUI()
    }

    /**
     * Redraws the quantity and the preview line for the six combinations of order scope and mode;
     * with mDiscountType still -1 only the quantity is updated.
     */
    private fun refreshUI() {
        bind?.tvNum?.setText(mData.num.toString())
        // Returns early while the amount label is not yet present.
        if (bind?.tvAmountAble == null) {
            return
        }
        // Whole order with reduction shows only the total reduced amount.
        if (mType == 0 && mDiscountType == 1) {
            SpanUtils.with(bind?.tvAmountAfter)
                .append(cxt.getString(R.string.total_reduction))
                .append(calculateSingleDiscount().subZeroAndDot().plus(showCurrencyUnit))
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        } else if (mType == 0 && mDiscountType == 0) {
            val yuanUnit = if (isRMBUnit())
                cxt.getString(R.string.yuan_discount)
            else
                cxt.getString(R.string.yuan_discount_no_unit)
            SpanUtils.with(bind?.tvAmountAfter)
                .append(
                    cxt.getString(R.string.after_dis)
                            + calculateRemainAmount().subZeroAndDot().plus(yuanUnit)
                )
                .append(calculateSingleDiscount().subZeroAndDot().plus(showCurrencyUnit))
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        } else if (mType == 0 && mDiscountType == 2) {
            // An empty target price is shown as "0".
            val reduceTo: CharSequence =
                bind?.etAmount?.text?.trim().let { if (it.isNullOrEmpty()) "0" else it }
            val yuanUnit = if (isRMBUnit())
                cxt.getString(R.string.yuan_discount)
            else
                cxt.getString(R.string.yuan_discount_no_unit)
            SpanUtils.with(bind?.tvAmountAfter)
                .append(
                    cxt.getString(R.string.reduce_to)
                            + reduceTo
                            + yuanUnit
                )
                .append(
                    calculateSingleDiscount().subZeroAndDot().plus(showCurrencyUnit)
                )
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        } else if (mType == 1 && mDiscountType == 1) {
            // Single goods with reduction shows the quantity, the per-unit reduction and the total
            // from calculateTotalDiscount.
            val yuanUnit = if (isRMBUnit())
                cxt.getString(R.string.yuan_total_deduction)
            else
                cxt.getString(R.string.yuan_total_deduction_no_unit)
            SpanUtils.with(bind?.tvAmountAfter)
                .append(
                    cxt.getString(R.string.total_pair)
                        .plus(mData.num)
                        .plus(cxt.getString(R.string.single_product_discount_each_discount))
                        .plus(calculateSingleDiscount().subZeroAndDot())
                        .plus(yuanUnit)
                )
                .append(
                    calculateTotalDiscount().subZeroAndDot().plus(showCurrencyUnit)
                )
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        } else if (mType == 1 && mDiscountType == 0) {
            // Single goods in rate mode shows the remaining amount after discount.
            SpanUtils.with(bind?.tvAmountAfter)
                .append(
                    cxt.getString(R.string.total_pair)
                        .plus(mData.num)
                        .plus(cxt.getString(R.string.single_product_discount_after_discount))
                )
                .append(
                    calculateRemainAmount().subZeroAndDot().plus(showCurrencyUnit)
                )
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        } else if (mType == 1 && mDiscountType == 2) {
            // Single goods in reduce-to mode shows the typed target price itself as the
            // after-discount value.
            val reduceTo: CharSequence =
                bind?.etAmount?.text?.trim().let { if (it.isNullOrEmpty()) "0" else it }
            SpanUtils.with(bind?.tvAmountAfter)
                .append(
                    cxt.getString(R.string.total_pair)
                        .plus(mData.num)
                        .plus(cxt.getString(R.string.single_product_coupon_after_coupon))
                )
                .append(
                    reduceTo.toString().plus(showCurrencyUnit)
                )
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                .create()
        }
    }

    /**
     * Remaining amount is totalAmount minus the per-unit discount, e.g. 50 − 10 = 40.
     */
    private fun calculateRemainAmount(): Double {
        return BigDecimalUtils.sub(mData.totalAmount.toDoubleOrZero(), calculateSingleDiscount())
    }

    /**
     * Turns the typed amount into a discount amount by mode. Reduction uses it as is. Rate 80 on
     * total 50 gives (100 − 80)/100 × 50 = 10, and a rate above 100 is clamped to a zero discount.
     * Any other mode treats the input as a target price, e.g. topAmount 30 and input 25 give 5.
     */
    private fun calculateSingleDiscount(): Double {
        var temp = bind?.etAmount?.text.toString().toDoubleOrZero()
        when (mDiscountType) {
            1 -> {
            }
            0 -> {
                temp = BigDecimalUtils.sub(100.0, temp).coerceAtLeast(0.0)
                temp = BigDecimalUtils.div(temp, 100.0)
                temp = BigDecimalUtils.mul(temp, mData.totalAmount.toDoubleOrZero())
            }
            else -> {
                // topAmount is first normalized through subZeroAndDot and then read as a number; a
                // missing or invalid value counts as 0.
                temp = BigDecimalUtils.sub(mData.topAmount.subZeroAndDot().toDoubleOrZero(), temp)
            }
        }
        return temp
    }

    /**
     * Multiplies the displayed quantity by the per-unit discount, e.g. 3 × 5 = 15.
     */
    private fun calculateTotalDiscount(): Double {
        return BigDecimalUtils.mul(
            (bind?.tvNum?.text.toString().toDoubleOrZero()),
            calculateSingleDiscount()
        )
    }

    /**
     * Returns this so the call can be chained before showPop.
     */
    fun setOkCallback(okCallback: (CustomDiscountBean) -> Unit): DisCustomPop {
        this.mOkCallback = okCallback
        return this
    }

    /**
     * The popup is shown only after the calculation succeeds; on any failure the error message is
     * toasted and the popup stays hidden, and the loader is hidden in both cases.
     */
    fun showPop() {
        showProgress()
        this@DisCustomPop.lifecycleScope.launch {
            try {
                val calculateValue = calculateValue()
                calculateValue.title = mItem.settlementName
                // A weighed item ("1") counts as quantity 1; otherwise the goods quantity is used,
                // or 0 when there are no goods.
                calculateValue.num = if (mGoods?.isPosWeight == "1") 1
                else mGoods?.num.toIntOrZero()
                // The starting quantity becomes the upper bound for the quantity controls.
                calculateValue.maxNum = calculateValue.num
                calculateValue.settlementType = mItem.settlementType
                mData = calculateValue
                popup.show()
            } catch (e: Exception) {
                val apiError = e.handleResponseError()
                LogUtils.e("---showPopError--->" + GsonUtils.toJson(apiError))
                QToastUtils.showShort(apiError.message)
            } finally {
                hideProgress()
            }
        }
    }

    /**
     * Posts requestParams as JSON to posSettlementCalc after adding this discount's type and code,
     * plus the single goods line when mGoods is present. It returns the response data or throws
     * BizException when the data is null, which showPop catches and shows as a toast.
     */
    @Throws(BizException::class)
    private suspend fun calculateValue(): SettlementCalcBean {
        // Sent as "2" for whole-order and "1" for single-goods, the same mapping used on confirm.
        requestParams["disType"] = if (mItem.discountType == "1") "2" else "1"
        requestParams["discountCode"] = mItem.code
        // The goods line goes under the key goodsNum here, while the confirm bean's goods entry
        // sets its own goodNum field.
        mGoods?.let {
            requestParams["uniqGoodList"] = mutableListOf(
                mutableMapOf(
                    "skuId" to (it.skuId ?: ""),
                    "goodsNum" to (it.num ?: ""),
                    "uniqGoodId" to (it.originalUniqId ?: ""),
                )
            )
        }
        val requestStr = GsonUtils.toJson(requestParams)
        LogUtils.d("---calculateValue--->$requestStr")
        val body = requestStr.toRequestBody("application/json".toMediaType())
        val baseCalc = mApi.posSettlementCalc(body)
        LogUtils.d("---baseCalc--->" + GsonUtils.toJson(baseCalc))
        return baseCalc.data ?: throw BizException("优惠金额计算失败，数据为空")
    }

}

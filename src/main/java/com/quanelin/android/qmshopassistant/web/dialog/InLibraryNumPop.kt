/*
 * Shows a dialog where the user enters a stock-in quantity or weight, adds it to an amount already
 * stocked (passed in as JSON), and returns the total through a callback. initUI reads the
 * arguments and sets up three value rows: current, already and total. onTextChanged recomputes
 * total = already + current whenever the current input changes. With auto-weighing on, a coroutine
 * collects scale readings from ScaleHubUtils and writes them into the current input, which
 * triggers the same recomputation. The confirm button and the optional extra button validate the
 * total, turn kg into grams for weight goods, invoke the callback with a map, and dismiss.
 */
package com.quanelin.android.qmshopassistant.web.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.ProgressCenterPopupView
import com.quanelin.android.qmshopassistant.databinding.PopInLibraryNumBinding
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.android.qmshopassistant.web.extension.init
import com.quanelin.android.qmshopassistant.web.extension.setValue
import com.quanelin.zqtoolkit.LivingWeight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * args is a JSON string read for the keys unit, autoWeight, clickText, result, title and
 * clickType; mCallback gets a map whose "result" key holds the final value, plus "clickType" when
 * the extra button is used.
 */
class InLibraryNumPop(
    cxt: Context,
    private val args: String,
    private val mCallback: (map: Map<String, String>) -> Unit
) : ProgressCenterPopupView(cxt), TextWatcher {

    private val TAG = "=inLibraryNumPop"
    private lateinit var bind: PopInLibraryNumBinding
    /**
     * Mirrors autoWeight. When it is true, values are shown in kg and converted to grams before
     * they are returned.
     */
    private var mIsWeightGoods = false
    private var mCurrentWeightValue = ""
    /**
     * Amount already stocked. It starts from args "result", divided by 1000 when autoWeight is
     * set, so "2500" becomes "2.5".
     */
    private var mAlreadyWeightValue = ""
    /**
     * Stays empty until the first valid text change, and while it is empty both submit buttons
     * only show a toast.
     */
    private var mTotalWeightValue = ""
    private var mListenerWeightJob: Job? = null

    /**
     * cxt is cast to Activity, so building the popup from any other Context throws
     * ClassCastException on first use.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .autoFocusEditText(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        // bind must be assigned before addListener and initUI, since both access the views through
        // it.
        bind = PopInLibraryNumBinding.bind(popupImplView)
        addListener()
        initUI()
    }

    private fun addListener() {
        // Toggling the switch starts or cancels the scale subscription. initUI checks it
        // programmatically, which also fires this listener.
        bind.scAutoUse.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                addWeightListener()
            }else{
                cancelWeightWeightListener()
            }
        }
        bind.xkb.bindTextView(bind.llCurrentWeight.etInput)
        bind.tvCancel.setOnClickListener {
            popup.dismiss()
        }
        bind.llCurrentWeight.etInput.addTextChangedListener(this)
        bind.tvCancel.setOnClickListener { dismiss() }
        // Example: a weight total of "1.25" becomes "1250" grams and is returned as "1250". A
        // plain total of "3.0" passes the regex and is trimmed to "3" by isInteger.
        bind.tvOk.setOnClickListener {
            var finalWeightValue = mTotalWeightValue
            if (finalWeightValue.isEmpty()) {
                ToastUtils.showLong("请输入数量")
            } else {
                // matches needs the whole string to fit: "0." with 1 to 3 decimals, a 1 to 10
                // digit integer part with 1 to 3 decimals, or a 1 to 9 digit integer without a
                // leading zero.
                if (mTotalWeightValue.matches("(^0\\.\\d{1,3}\$)|([1-9]\\d{0,9}\\.\\d{1,3})|([1-9]\\d{0,8})".toRegex())) {
                    if (mIsWeightGoods) {
                        finalWeightValue = convertGNum2(finalWeightValue, "kg")
                    }
                    val result = if (isInteger(finalWeightValue)) {
                        finalWeightValue.toDouble().toInt().toString()
                    } else {
                        finalWeightValue
                    }
                    mCallback.invoke(mapOf("result" to result))
                    dismiss()
                } else {
                    ToastUtils.showShort("数值不正确")
                }
            }
        }
    }

    // Positive number with at most 3 decimal places, or "0"
    private fun checkValue(value: String): Boolean {
        val regex = "(^0\\.\\d{1,3}\$)|([1-9]\\d{0,9}\\.\\d{1,3})|([1-9]\\d{0,8})"
        return value.matches(regex.toRegex()) || value == "0"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Reads the widget text rather than s, and treats an empty field as "0" so that clearing the
     * input shows total = already. Adding BigDecimal values keeps, for example, 0.1 + 0.2 as
     * "0.3". Input that fails the check leaves the previous total unchanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var currentValue = bind.llCurrentWeight.etInput.text.toString()
        if (currentValue.isEmpty()) {
            currentValue = "0"
        }
        if (checkValue(currentValue)) {
            val totalValue = if (mAlreadyWeightValue.isNotEmpty()) mAlreadyWeightValue else "0"
            mTotalWeightValue = (totalValue.toBigDecimal() + currentValue.toBigDecimal()).toDouble().toString()
            bind.llTotalWeight.setValue(mTotalWeightValue)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun addWeightListener() {
        mListenerWeightJob?.cancel()
        // Any earlier job is cancelled first, so repeated toggles never leave two collectors
        // running. Collection runs on IO, and each reading switches to Main because refreshData
        // writes to views.
        mListenerWeightJob = lifecycleScope.launch(Dispatchers.IO) {
            ScaleHubUtils.connectStateFlow.collect {
                withContext(Dispatchers.Main) {
                    refreshData(it)
                }
            }
        }

    }

    private fun cancelWeightWeightListener() {
        mListenerWeightJob?.cancel()
    }

    private var mPreValue = ""
    private var mPrePeelValue = ""
    /**
     * The input is rewritten only when the weight string differs from the last one, so repeated
     * identical readings don't fire onTextChanged again. The tare value is only recorded.
     */
    private fun refreshData(weight: LivingWeight) {
        LogUtils.d(TAG, "weight = ${GsonUtils.toJson(weight)}")
        if (mPreValue != weight.weight) {
            mPreValue = weight.weight
            bind.llCurrentWeight.setValue(convertKgNum(mPreValue, weight.unit))
        }
        if (mPrePeelValue != weight.tare) {
            mPrePeelValue = weight.tare
        }
    }

    /**
     * Grams are turned into kg, so "1500" g becomes "1.5". Any other unit string passes through
     * trimmed.
     */
    private fun convertKgNum(weight: String, unit: String): String {
        val weightValue = weight.trim()
        return if (unit == "g") {
            (weightValue.toDouble() / 1000f).toString()
        } else {
            weightValue
        }
    }

    /**
     * kg becomes grams with at most two decimals through "#.##", so "1.25" becomes "1250" and
     * "0.0005" becomes "0.5".
     */
    private fun convertGNum2(weight: String, unit: String): String {
        return if (unit == "kg") {
            val decimal = java.text.DecimalFormat("#.##")
            decimal.format((weight.toDouble() * 1000)).toString()
        } else {
            weight
        }
    }

    /**
     * Validates the raw input text, then moves the current total into the already value and clears
     * the current field. The total itself stays the same.
     */
    private fun operationAddMore(value: String) {
        if (checkValue(value)) {
            mAlreadyWeightValue = mTotalWeightValue
            mCurrentWeightValue = ""
            updateNewValue()
        } else {
            ToastUtils.showShort("请输入正确的重量")
        }

    }

    private fun updateNewValue() {
        bind.llAlreadyWeight.setValue(mAlreadyWeightValue)
        bind.llTotalWeight.setValue(mTotalWeightValue)
        bind.llCurrentWeight.setValue(mCurrentWeightValue)
    }

    private fun initUI() {
        // Invalid JSON makes JSONObject throw. Missing keys give "" from optString and false from
        // optBoolean.
        val paramsObject = JSONObject(args)
        var unit = paramsObject.optString("unit")
        val autoWeight = paramsObject.optBoolean("autoWeight")
        val clickText = paramsObject.optString("clickText")
        if (!clickText.isNullOrEmpty()) {
            bind.tvUnitChange.text = clickText
            bind.tvUnitChange.visibility = View.VISIBLE
        } else {
            bind.tvUnitChange.visibility = View.GONE
        }
        val result = paramsObject.optString("result")
        if (result.isNullOrEmpty()) {
            mAlreadyWeightValue = "0"
        } else {
            mAlreadyWeightValue = if (autoWeight) {
                (result.toFloat() / 1000f).toString()
            } else {
                result
            }
        }
        mIsWeightGoods = autoWeight
        if (!autoWeight) {
            bind.scAutoUse.visibility = View.GONE
        }
        // Auto-weighing forces the unit label to "KG" and checks the switch. Because addListener
        // ran first, this starts the scale subscription.
        if (autoWeight) {
            bind.scAutoUse.isChecked = true
            unit = "KG"
        }
        bind.llCurrentWeight.init(
            context.getString(R.string.current_in_library_weight),
            true,
            context.getColor(R.color.color_3478F3),
            unit,
            ""
        )
        bind.llAlreadyWeight.init(
            context.getString(R.string.current_already_in_library_weight),
            false,
            context.getColor(R.color.color_333333),
            unit,
            mAlreadyWeightValue
        )
        bind.llTotalWeight.init(
            context.getString(R.string.current_total_in_library_weight),
            false,
            context.getColor(R.color.color_fe840a),
            unit,
            mTotalWeightValue
        )
        val title = paramsObject.optString("title")
        if(!title.isNullOrEmpty()){
            bind.tvTitle.text = title
        }

        bind.tvAddMore.setOnClickListener {
            // The watcher is detached while the fields are rewritten, so clearing the current
            // field doesn't fire onTextChanged in the middle of the update.
            bind.llCurrentWeight.etInput.removeTextChangedListener(this)
            operationAddMore(bind.llCurrentWeight.etInput.text.toString())
            bind.llCurrentWeight.etInput.addTextChangedListener(this)
        }
        // Resets the already value to "0" and sets total = current, using a Double sum rather than
        // BigDecimal.
        bind.tvAddMoreClear.click {
            mAlreadyWeightValue = "0"
            bind.llAlreadyWeight.setValue(mAlreadyWeightValue)
            var currentValue = "0"
            val value = bind.llCurrentWeight.etInput.text.toString()
            if (value.isNotEmpty()) {
                currentValue = value
            }
            if (checkValue(currentValue)) {
                mCurrentWeightValue = currentValue
                mTotalWeightValue = (mAlreadyWeightValue.toDouble() + mCurrentWeightValue.toDouble()).toString()
                bind.llTotalWeight.setValue(mTotalWeightValue)
            }
        }
        // Zeroes the scale and empties the input. Emptying it fires onTextChanged, which sets the
        // total back to the already value.
        bind.tvClearAll.click {
            ScaleHubUtils.setZero()
            bind.llCurrentWeight.setValue("")
        }
        // Validates and converts exactly like the confirm button, but also passes the clickType
        // string from args to the callback.
        bind.tvUnitChange.click {
            var finalWeightValue = mTotalWeightValue
            if (finalWeightValue.isEmpty()) {
                ToastUtils.showLong("请输入数量")
            } else {
                if (mTotalWeightValue.matches("(^0\\.\\d{1,3}\$)|([1-9]\\d{0,9}\\.\\d{1,3})|([1-9]\\d{0,8})".toRegex())) {
                    if (mIsWeightGoods) {
                        finalWeightValue = convertGNum2(finalWeightValue, "kg")
                    }
                    val result = if (isInteger(finalWeightValue)) {
                        finalWeightValue.toDouble().toInt().toString()
                    } else {
                        finalWeightValue
                    }
                    val clickType = paramsObject.optString("clickType")
                    val map = mapOf("clickType" to clickType , "result" to result)
                    mCallback.invoke(map)
                    dismiss()
                } else {
                    ToastUtils.showShort("数值不正确")
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_in_library_num
    }

    fun showPop() {
        popup.show()
    }

    override fun dismiss() {
        // Detaches the text watcher before the popup is torn down.
        bind.llCurrentWeight.etInput.removeTextChangedListener(this)
        super.dismiss()
    }

    /**
     * Example: "3.0" gives true and "2.5" gives false. Text that can't be parsed throws
     * NumberFormatException and gives false. Values beyond the Int range saturate in toInt and so
     * compare unequal.
     */
    fun isInteger(value: String): Boolean = try {
        value.toDouble().toInt().toDouble() == value.toDouble()
    } catch (e: Exception) {
        false
    }

}

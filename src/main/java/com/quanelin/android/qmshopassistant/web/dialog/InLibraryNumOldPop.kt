/*
 * Dialog for entering a quantity: an on-screen keyboard writes into the number field, and the OK
 * button checks that text against a number pattern before handing it to the callback, converted
 * from kilograms to grams for weighed goods. The JSON args set the mode, unit and title. For
 * weighed goods, the auto-use switch starts a coroutine that collects scale readings and writes
 * weight and tare into the view, and unchecking the switch cancels that job. onCreate binds the
 * layout before the listener and UI setup that use it.
 */
package com.quanelin.android.qmshopassistant.web.dialog

import android.app.Activity
import android.content.Context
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
import com.quanelin.android.qmshopassistant.databinding.PopInLibraryNumOldBinding
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.zqtoolkit.LivingWeight
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 手动输入数量
 */
class InLibraryNumOldPop(
    cxt: Context,
    private val args: String,
    private val mCallback: (String) -> Unit
) : ProgressCenterPopupView(cxt) {

    private lateinit var bind: PopInLibraryNumOldBinding
    /**
     * Set from the autoWeight key in initUI; it switches the unit label, the scale panel and the
     * kg-to-g conversion on OK.
     */
    private var mIsWeightGoods = false
    /**
     * Holds the single scale collector so it can be cancelled or replaced.
     */
    private var mListenerWeightJob: Job? = null
    private val TAG="=inLibraryNumPop"
    /**
     * Built on first use with the context cast to Activity, so a non-Activity context throws
     * ClassCastException when the popup is first shown.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(this@InLibraryNumOldPop)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_in_library_num_old
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopInLibraryNumOldBinding.bind(popupImplView)
        // Listeners are attached before initUI, so checking the switch there for weighed goods
        // fires the listener and starts the scale collector.
        addListener()
        initUI()
    }

    private fun addListener() {
        bind.apply {
            bind.scAutoUse.setOnCheckedChangeListener {buttonView,isChecked->
                if (isChecked){
                    addWeightListener()
                }else{
                    cancelWeightWeightListener()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            xkb.bindTextView(tvNums)
            tvCancel.setOnClickListener {
                popup.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvCancel.setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvOk.setOnClickListener {
                if (tvNums.text.isNullOrEmpty()) {
                    ToastUtils.showLong("请输入数量")
                } else {
                    // Accepts 0 with 1–3 decimals (0.5), 1–9 digit whole numbers without a leading
                    // zero (12), or 1–10 integer digits with 1–3 decimals (12.345); "0", "012" and
                    // "1.2345" are rejected, since matches() needs the whole text to match.
                    if ("(^0\\.\\d{1,3}\$)|([1-9]\\d{0,9}\\.\\d{1,3})|([1-9]\\d{0,8})".toRegex()
                            .matches(tvNums.text.toString())
                    ) {
                        tvNums.text.toString()
                            .also {
                                //重量转换
                                mCallback(
                                    if (mIsWeightGoods) {
                                        // For weighed goods the entered kilograms are sent as
                                        // grams, e.g. "1.25" becomes 1250.0 and is formatted as
                                        // "1250".
                                        convertGNum2(
                                            it,
                                            "kg"
                                        )
                                    } else {
                                        it
                                    }
                                )
                            }
                        dismiss()
                    } else {
                        ToastUtils.showShort("数值不正确")
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun addWeightListener(){
        // Cancelling first keeps repeated checks from stacking collectors.
        mListenerWeightJob?.cancel()

        mListenerWeightJob=  lifecycleScope.launch (Dispatchers.IO){
            ScaleHubUtils.connectStateFlow.collect{
                // Views are updated on the main thread, so each reading switches from IO to Main.
                withContext(Dispatchers.Main){
                    refreshData(it)
                }
            }
        }
    }

    private fun cancelWeightWeightListener(){
        mListenerWeightJob?.cancel()
    }
    fun showPop() {
        popup.show()
    }

    private fun initUI() {
        // Missing keys fall back to false or an empty string through the opt getters; malformed
        // JSON throws from the constructor.
        val jsonObject = JSONObject(args).let {
            it.optBoolean("autoWeight").apply {
                mIsWeightGoods=this
            } //是否是称重商品
            it
        }
        if (mIsWeightGoods){
            bind.scAutoUse.isChecked=true
            bind.tvUnit.text="KG"
        }else{
            bind.tvUnit.text = jsonObject.optString("unit")
        }
        jsonObject.optString("title").let {
            if (it.isNotEmpty())
                bind.tvTitle.text = it
        }
        bind.llWeight.visibility=if (mIsWeightGoods) View.VISIBLE else View.GONE
    }

    private var mPreValue = ""
    private var mPrePeelValue = ""
    internal fun refreshData(weight: LivingWeight) {
        LogUtils.d(TAG, "weight = ${GsonUtils.toJson(weight)}")
        // Text is rewritten only when the reading changes; the empty initial value lets the first
        // non-empty reading show.
        if (mPreValue != weight.weight) {
            mPreValue = weight.weight
            val value = convertKgNum(mPreValue, weight.unit)
            bind.tvNums.text = value
        }
        if (mPrePeelValue != weight.tare) {
            mPrePeelValue = weight.tare
            val peelValue = convertKgNum(mPrePeelValue, weight.unit)
            bind.tvPeelValue.text = "已去皮:${peelValue}kg"
        }
    }


    /**
     * 转为以kg为单位的数值显示
     */
    private fun convertKgNum(weight: String, unit: String): String {
        val trWeight = weight.trim()
        // A gram value is divided by 1000, e.g. "500" with unit g gives "0.5"; any other unit
        // returns the trimmed text unchanged. A non-numeric gram value throws
        // NumberFormatException.
        return when (unit) {
            "g" -> {
                val allHandle = trWeight.toDouble() / 1000f //输出是kg单位
                return allHandle.toString()
            }

            else -> trWeight
        }
    }

    /**
     * kg转为以g为单位的数值
     */
    private fun convertGNum2(weight: String, unit: String): String {
        // Multiplies by 1000 and keeps at most two decimals with no trailing zeros; other units
        // pass through unchanged.
        return when (unit) {
            "kg" -> DecimalFormat("#.##").format(weight.toDouble() * 1000).toString()
            else -> weight
        }
    }

}

/*
 * Shows a bubble popup next to an anchor view, listing the desc of each CommonBean and
 * highlighting the row at currentPosition. Tapping the highlighted row dismisses the popup.
 * Tapping any other row records it as current and hands its desc, key and index to the click
 * callback, without dismissing. Callers must set both callbacks through the chained setters before
 * showing the popup, because they are lateinit and are invoked without checks. showPop then builds
 * the XPopup wrapper around this instance.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.printtask.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopPrintTaskFilterBinding

/**
 * 任务来源弹窗
 */
class TaskSourceFilterPop(
    private val cxt: Context,
    private val orderCommonBean: List<CommonBean>,
    private var currentPosition: Int
) : BubbleAttachPopupView(cxt) {

    /**
     * Assigned in onCreate; it can't be used before the popup's view exists.
     */
    private lateinit var bind: PopPrintTaskFilterBinding

    data class CommonBean(var desc: String, var key: String? = null, var isSelect: Boolean = false)

    /**
     * Invoked on taps on a non-current row; if setScanCallBack was never called, that tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickCallback: ((String, String?, Int) -> Unit)
    /**
     * Invoked from onDismiss, so it must be set before the popup can be dismissed, or dismissal
     * throws.
     */
    private lateinit var dialogDissmissCallback: (() -> Unit)

    override fun onCreate() {
        super.onCreate()
        setBubbleShadowColor(Color.parseColor("#99999999"))
        setBubbleBgColor(Color.parseColor("#FFFFFF"))
        setBubbleShadowSize(ConvertUtils.dp2px(8f))
        setBubbleRadius(ConvertUtils.dp2px(10f))

        /**
         * popupImplView is the layout inflated from getImplLayoutId.
         */
        bind = PopPrintTaskFilterBinding.bind(this.popupImplView)

        initData()
    }

    private fun initData() {
        val data = arrayListOf<String>()
        orderCommonBean.forEach {
            data.add(it.desc)
        }
        // The adapter keeps the position passed here, so its highlight doesn't follow later
        // changes to currentPosition.
        val adapter = Adapter(data, currentPosition)
        adapter.setOnItemClickListener { _, _, position ->
            if (currentPosition == position) {
                dismiss()
            } else {
                currentPosition = position
                clickCallback.invoke(
                    orderCommonBean[position].desc,
                    orderCommonBean[position].key,
                    position
                )
            }
        }
        bind.lv.run {
            this.layoutManager = LinearLayoutManager(cxt)
            this.adapter = adapter
        }
    }

    fun setScanCallBack(clickCallback: (String, String?, Int) -> Unit): TaskSourceFilterPop {
        this.clickCallback = clickCallback
        return this
    }

    fun setPopDissmissCallBack(dialogDismissCallback: () -> Unit): TaskSourceFilterPop {
        this.dialogDissmissCallback = dialogDismissCallback
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_print_task_filter
    }

    fun showPop(v: View) {
        // cxt is cast to Activity, so a non-Activity context throws ClassCastException here. With
        // destroy-on-dismiss, each instance is shown once.
        XPopup.Builder(context)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .hasStatusBar(false)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(v)
            .asCustom(this@TaskSourceFilterPop)
            .show()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the library's own dismiss handling.
        dialogDissmissCallback.invoke()
    }

    /**
     * Renders plain strings and colours the row at the fixed currentPosition with colorPrimary,
     * and all other rows with color_333333.
     */
    class Adapter(data: ArrayList<String>, private val currentPosition: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_print_task_filter, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val tv = holder.itemView as TextView

            val textContext = tv.context

            tv.text = item
            // The position is found by the item's value, so duplicate descriptions all resolve to
            // the first matching index.
            if (currentPosition == getItemPosition(item)) {
                tv.setTextColor(
                    ContextCompat.getColor(
                        textContext,
                        R.color.colorPrimary
                    )
                )
            } else {
                tv.setTextColor(
                    ContextCompat.getColor(
                        textContext,
                        R.color.color_333333
                    )
                )
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            val lp = tv.layoutParams
            // Sets each row's height to 35dp in code every time it is bound, regardless of the
            // item layout.
            lp.height = SizeUtils.dp2px(35F)
            tv.layoutParams = lp
        }
    }

}

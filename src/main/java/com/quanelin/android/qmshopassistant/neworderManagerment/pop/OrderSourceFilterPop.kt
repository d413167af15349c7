/*
 * A bubble popup attached to a view, with a single-choice list of the beans' desc texts. It starts
 * with the row at the given position checked. Picking a different row makes that bean the only one
 * selected and reports its desc, key and bean to the click callback. Any pick closes the popup,
 * and every close runs the dismiss callback. Both callbacks are set through chained setters before
 * showPop.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopOrderSourceFilterBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean

/**
 * 订单筛选弹窗：单选。选中的一项标为 isSelect，其余取消；点已选中的一项只关闭。
 */
class OrderSourceFilterPop(
    private val cxt: Context,
    private val data: List<OrderCommonBean>,
    private var currentPosition: Int
) : BubbleAttachPopupView(cxt) {

    private var clickCallback: ((String, String?, OrderCommonBean?) -> Unit)? = null
    private var dialogDissmissCallback: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_order_source_filter

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        setBubbleRadius(ConvertUtils.dp2px(10f))
        val bind = PopOrderSourceFilterBinding.bind(popupImplView)
        // Each row's text is its bean's desc, in list order, so a list position is also a data
        // index.
        bind.lv.adapter = ArrayAdapter(cxt, android.R.layout.simple_list_item_single_choice, data.map { it.desc })
        bind.lv.choiceMode = android.widget.ListView.CHOICE_MODE_SINGLE
        // A negative position, such as -1, leaves no row checked.
        if (currentPosition >= 0) bind.lv.setItemChecked(currentPosition, true)
        bind.lv.setOnItemClickListener { _, _, position, _ ->
            if (position != currentPosition) {
                currentPosition = position
                // Example with four beans: picking row 2 leaves isSelect true only on index 2 and
                // false on the other three.
                data.forEachIndexed { i, bean -> bean.isSelect = i == position }
                // key may be null and is passed on as it is.
                clickCallback?.invoke(data[position].desc, data[position].key, data[position])
            }
            dismiss()
        }
    }

    fun setScanCallBack(clickCallback: (String, String?, OrderCommonBean?) -> Unit): OrderSourceFilterPop {
        this.clickCallback = clickCallback
        return this
    }

    fun setPopDissmissCallBack(callback: () -> Unit): OrderSourceFilterPop {
        dialogDissmissCallback = callback
        return this
    }

    fun showPop(v: View) {
        XPopup.Builder(context).isViewMode(true).hasShadowBg(false).isDestroyOnDismiss(true)
            .atView(v).asCustom(this).show()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every close, whether or not the choice changed.
        dialogDissmissCallback?.invoke()
    }
}

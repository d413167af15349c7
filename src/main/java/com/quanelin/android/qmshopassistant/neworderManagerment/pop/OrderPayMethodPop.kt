/*
 * A bubble popup attached to a view, with a checkbox row for each entry of the caller's list.
 * Clicks change isSelect on those same beans in place. On dismiss, the callback set through
 * setDialogDissmissCallBack receives that list. Set the callback, then call showPop(v), so the
 * result is passed back when the popup closes.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.AdapterOrderPaymethodBinding
import com.quanelin.android.qmshopassistant.databinding.PopOrderPaymethodBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderCommonBean

/**
 * 支付方式弹窗：多选。"ALL" 一项选中或取消全部；关闭时把列表交回。
 */
class OrderPayMethodPop(private val cxt: Context, private val data: MutableList<OrderCommonBean>) :
    BubbleAttachPopupView(cxt) {

    /**
     * Stays null until setDialogDissmissCallBack runs. If it is never set, closing passes nothing
     * back.
     */
    private var dismissCallback: ((MutableList<OrderCommonBean>?) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_order_paymethod

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(Color.WHITE)
        setBubbleRadius(ConvertUtils.dp2px(10f))
        val bind = PopOrderPaymethodBinding.bind(popupImplView)
        // The adapter holds data itself, so the flags edited in the click handler are the ones the
        // rows show.
        val adapter = object : BaseQuickAdapter<OrderCommonBean, BaseViewHolder>(R.layout.adapter_order_paymethod, data) {
            override fun convert(holder: BaseViewHolder, item: OrderCommonBean) {
                AdapterOrderPaymethodBinding.bind(holder.itemView).check.run {
                    text = item.desc
                    isChecked = item.isSelect
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = data[position]
            item.isSelect = !item.isSelect
            // Example with ALL, A and B all unchecked: clicking A checks A, but ALL stays
            // unchecked because B is not. Clicking B then checks ALL too. Clicking a checked ALL
            // unchecks every entry.
            if (item.key == "ALL") data.forEach { it.isSelect = item.isSelect }
            else data.find { it.key == "ALL" }?.isSelect = data.filter { it.key != "ALL" }.all { it.isSelect }
            // The whole list is redrawn because one click can change several rows.
            adapter.notifyDataSetChanged()
        }
        bind.recy.layoutManager = LinearLayoutManager(cxt)
        bind.recy.adapter = adapter
    }

    fun setDialogDissmissCallBack(callback: (MutableList<OrderCommonBean>?) -> Unit): OrderPayMethodPop {
        dismissCallback = callback
        return this
    }

    fun showPop(v: View) {
        XPopup.Builder(context).isViewMode(true).hasShadowBg(false).isDestroyOnDismiss(true)
            .atView(v).asCustom(this).show()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The list handed back is data itself, with every edit made while the popup was open.
        dismissCallback?.invoke(data)
    }
}

/*
 * Remark pop with three parts. The edit box starts with the text given to setData. A four-column
 * grid shows preset remarks that getRemark loads for the kind chosen by setType. Confirm hands the
 * trimmed text to the ok callback and then dismisses. The setters only store values that onCreate
 * reads, so they must be called before showPop.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.getRemark
import com.quanelin.android.qmshopassistant.tools.ext.click

/** 快捷备注，点选时交给 onPick */
class RemarkPresetAdapter(list: List<String>, private val onPick: (String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remark_preset, list.toMutableList()) {
    init {
        // Looks the tapped text up in the adapter's data by position, so it follows any later
        // change to the list.
        setOnItemClickListener { _, _, position -> onPick(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}

/**
 * 备注弹窗：type 0 = 整单备注，1 = 单品备注；快捷备注追加到输入框，确定时回传去掉首尾空白的备注
 */
class RemarkPop(private val cxt: Context) : CenterPopupView(cxt) {
    private var type = 0
    private var remark: String? = null
    private var okCallback: ((String?) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_remark

    override fun onCreate() {
        super.onCreate()
        val etRemark = findViewById<EditText>(R.id.et_remark)!!
        etRemark.setText(remark.orEmpty())
        findViewById<RecyclerView>(R.id.rv_remark)!!.apply {
            layoutManager = GridLayoutManager(cxt, 4)
            // Type 0 loads the order-wide presets; any other type loads the item presets.
            adapter = RemarkPresetAdapter(getRemark(if (type == 0) "all_order_mark" else "send_food_mark")) {
                val text = etRemark.text.toString()
                // A blank box is replaced by the preset; otherwise the preset is appended after a
                // comma and space, e.g. "less salt" plus "no ice" gives "less salt, no ice".
                etRemark.setText(if (text.isBlank()) it else "$text, $it")
            }
        }
        findViewById<TextView>(R.id.btn_close)!!.click { dismiss() }
        findViewById<TextView>(R.id.btn_confirm)!!.click {
            // Trimmed before the callback, so a blank entry arrives as an empty string and never
            // as null, even though the callback type allows null.
            okCallback?.invoke(etRemark.text.toString().trim())
            dismiss()
        }
    }

    fun setType(type: Int) = apply { this.type = type }

    fun setData(remark: String?) = apply { this.remark = remark }

    fun setOkCallback(callback: (String?) -> Unit) = apply { okCallback = callback }

    fun showPop() {
        XPopup.Builder(cxt).isViewMode(true).asCustom(this).show()
    }
}

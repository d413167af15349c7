/*
 * Table pop anchored to the right of a view. It shows the locally stored tables in a four-column
 * grid and preselects the one whose id equals the second element of the Triple given to setData. A
 * tap moves the single selection, and confirm passes the selected table's id and code to the ok
 * callback. Tables load in a coroutine started in onCreate, so the grid can be empty for a moment.
 * A confirm with nothing selected only shows a toast. The dismiss callback runs after every
 * dismiss, whether by confirm or close.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.data.TableNoRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.TableNoItem
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView
import kotlinx.coroutines.launch

/**
 * 桌号弹窗：从本地缓存的门店桌位里选一个，确定时回传 (桌位id, 桌号)
 */
class TableNoPop(val cxt: Context) : HorizontalPartShadowPopupView(cxt) {
    /**
     * Only the second element, compared with table ids, is read by this pop.
     */
    private var takeOrTableNo: Triple<String?, String?, String?>? = null
    private var onOkCallback: ((Pair<String?, String?>?) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    private val adapter = object : BaseQuickAdapter<TableNoItem, BaseViewHolder>(R.layout.item_table_no) {
        override fun convert(holder: BaseViewHolder, item: TableNoItem) {
            holder.setText(R.id.tv_table_no, item.tableCode)
            // The item's selected look comes from each entry's checked flag.
            holder.itemView.isSelected = item.checked
        }
    }

    override fun getImplLayoutId() = R.layout.pop_table_no

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_table_no)!!.apply {
            layoutManager = GridLayoutManager(cxt, 4)
            adapter = this@TableNoPop.adapter
        }
        // Sets checked on the tapped row and clears it on every other row, so at most one table is
        // selected; the whole list then rebinds.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, table -> table.checked = i == position }
            adapter.notifyDataSetChanged()
        }
        lifecycleScope.launch {
            // When no table id matches the stored id, nothing starts selected.
            adapter.setList(TableNoRepository().getLocalTables().onEach { it.checked = it.id == takeOrTableNo?.second })
        }
        findViewById<View>(R.id.btn_close)!!.click { dismiss() }
        findViewById<View>(R.id.btn_confirm)!!.click {
            // Takes the first checked table; the click handler keeps at most one checked.
            val table = adapter.data.firstOrNull { it.checked }
            if (table == null) {
                QToastUtils.showShort("请选择桌号")
                return@click
            }
            onOkCallback?.invoke(table.id to table.tableCode)
            dismiss()
        }
    }

    fun setData(takeOrTableNo: Triple<String?, String?, String?>?) = apply { this.takeOrTableNo = takeOrTableNo }

    fun setOkCallback(callback: (Pair<String?, String?>?) -> Unit) = apply { onOkCallback = callback }

    fun setOnDismissCallback(callback: () -> Unit) = apply { onDismissCallback = callback }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke()
    }

    fun showPop(anchor: View) {
        // The cast needs cxt to be an Activity; any other Context throws ClassCastException here.
        XPopup.Builder(context)
            .atView(anchor)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }
}

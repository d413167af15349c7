/*
 * Binds the printing card and reports taps through three callbacks that are set before binding. A
 * printer row gives its PrintInfo and "edit", the fixed entries give their names, and the
 * peak-period switch gives its key and new state. Each bind builds a new printer-list adapter from
 * a copy of listPrintInfo.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.BinderPrintSetBinding
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfoList
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * Binds the printing card: the store's printers (a tap reports the printer and "edit"), the
 * receipt, rule, font and template entries (reported by name) and the peak-period switch.
 */
class PrintSetItemBinder : QuickViewBindingItemBinder<PrintInfoList, BinderPrintSetBinding>() {
    /**
     * Each callback stays null until its setter is called, and a tap with no callback set does
     * nothing.
     */
    private var printItemClick: ((PrintInfo, String) -> Unit)? = null
    private var otherItemClick: ((String) -> Unit)? = null
    private var swItemClick: ((String, Boolean) -> Unit)? = null

    fun setPrintItemClick(click: (PrintInfo, String) -> Unit) { printItemClick = click }
    fun setOtherItemClick(click: (String) -> Unit) { otherItemClick = click }
    fun setSwItemClick(click: (String, Boolean) -> Unit) { swItemClick = click }

    override fun convert(holder: BinderVBHolder<BinderPrintSetBinding>, data: PrintInfoList) {
        holder.viewBinding.run {
            rvPrint.layoutManager = LinearLayoutManager(root.context)
            // A null listPrintInfo gives an empty list. A tapped position indexes listPrintInfo
            // itself, which the copy keeps in the same order. Every row, the add entry included,
            // reports "edit".
            rvPrint.adapter = object : BaseQuickAdapter<PrintInfo, BaseViewHolder>(
                android.R.layout.simple_list_item_1, data.listPrintInfo.orEmpty().toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: PrintInfo) {
                    // An entry with isAddPrinter true shows the add_printer text. Any other entry
                    // shows its alias, else its device name, else its serial number.
                    holder.setText(android.R.id.text1, if (item.isAddPrinter == true) context.getString(R.string.add_printer)
                        else item.deviceAlias ?: item.deviceName ?: item.deviceSn)
                }
            }.apply { setOnItemClickListener { _, _, i -> printItemClick?.invoke(data.listPrintInfo!![i], "edit") } }
            // Each fixed entry reports only its name string, for example "cash_receipt" here.
            tvCashReceipt.click { otherItemClick?.invoke("cash_receipt") }
            tvLabelReceipt.click { otherItemClick?.invoke("label_receipt") }
            tvBackroomReceipt.click { otherItemClick?.invoke("backroom_receipt") }
            tvPrintRule.click { otherItemClick?.invoke("print_rule") }
            tvPrintFont.click { otherItemClick?.invoke("print_font") }
            tvReceiptTemplate.click { otherItemClick?.invoke("receipt_template") }
            // The switch is on only when the flag is exactly 1; 0, null or any other value shows
            // it off.
            swPrintPeakValue.isChecked = data.posOpenPeakPeriodFlag == 1
            // The isPressed check keeps the state set while binding from being reported.
            // "posOpenPeakPeriodFlag" names the setting that changed.
            swPrintPeakValue.setOnCheckedChangeListener { v, checked ->
                if (v.isPressed) swItemClick?.invoke("posOpenPeakPeriodFlag", checked)
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        BinderPrintSetBinding.inflate(layoutInflater, parent, false)

    class Differ : DiffUtil.ItemCallback<PrintInfoList>() {
        // Rows match by id, and a row is redrawn when equals finds its content changed.
        override fun areItemsTheSame(oldItem: PrintInfoList, newItem: PrintInfoList) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PrintInfoList, newItem: PrintInfoList) = oldItem == newItem
    }
}

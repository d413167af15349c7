/*
 * Binds each saved print device to a row with a name, a paper option group (rg_type), a print-mode
 * group (ESC or TSC), and test and cancel buttons. Changing an option writes it into the
 * PrintDevice and calls saveAllDev with the whole list, so all devices are persisted together. On
 * each bind, the radio-group listeners are detached, the checked state is restored from the item,
 * and fresh listeners are attached. A mode change rebinds every row so the option group is
 * relabelled. Test and cancel clicks go out through callbacks set by the owner.
 */
package com.quanelin.android.qmshopassistant.setting.ui.adatper

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.saveAllDev
import com.quanelin.android.printer.vo.PrintDevice
import com.quanelin.android.qmshopassistant.R
import zs.ralravex.com.printer2.manager.DeviceManager

class UseDeviceAdapter(
    datas: MutableList<PrintDevice>,
) : BaseQuickAdapter<PrintDevice, BaseViewHolder>(R.layout.usbdevice_item, datas) {
    /**
     * These handlers are set by the owner and receive the item's current adapter position. A null
     * handler makes the click do nothing.
     */
    var mCancelCallBack: ((position: Int) -> Unit)? = null
    var mNotifyCallBack: ((position: Int) -> Unit)? = null
    var mPrintTestCallBack: ((position: Int) -> Unit)? = null

    /**
     * Position of the highlighted row. The value -1 matches no position, so no row is selected
     * until this is set.
     */
    var userChooser = -1
    /**
     * This is the same list passed to the base adapter, kept so that listeners can hand the full
     * device list to saveAllDev.
     */
    var datas: MutableList<PrintDevice>

    init {
        this.datas = datas
    }

    //设置Item内容
    override fun convert(holder: BaseViewHolder, item: PrintDevice) {
        //设置标题文字
        holder.setText(R.id.usbName, item.name)

        // The row highlight depends only on position, so a change to userChooser shows only after
        // a rebind.
        holder.itemView.findViewById<LinearLayout>(R.id.root)!!.isSelected = holder.bindingAdapterPosition == userChooser
        val mPrintMode = item.mPrintMode
        // Detach the listener from a previous bind so restoring the state below doesn't overwrite saved settings
        holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.setOnCheckedChangeListener(null)
        // TSC rows offer four label sizes. Other modes show only two buttons, labelled 55 and 80,
        // which map to maxLineChars.
        if (item.mPrintMode == DeviceManager.TSC) {
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_two)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_three)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_four)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_two)!!.text = "60*40"
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_one)!!.text = "40*30"
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_three)!!.text = "40*40"
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_four)!!.text = "40*60"
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_one)!!.isChecked = true
            // The stored size code picks the button: 12 selects rb_two, 11 selects rb_three and 13
            // selects rb_four. Any other value, including 10, falls back to rb_one.
            if (item.mSizeMode == 12) {
                holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.check(R.id.rb_two)
            } else if (item.mSizeMode == 11){
                holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.check(R.id.rb_three)
            } else if (item.mSizeMode == 13){
                holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.check(R.id.rb_four)
            } else {
                holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.check(R.id.rb_one)
            }
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_two)!!.visibility = View.VISIBLE
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_three)!!.visibility = View.GONE
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_four)!!.visibility = View.GONE
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_one)!!.text = "55"
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.findViewById<RadioButton>(R.id.rb_two)!!.text = "80"
            // Only exactly 80 selects rb_two. The values 55, 40 or anything else show rb_one
            // checked.
            if (item.maxLineChars == 80) {
                holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.check(R.id.rb_two)
            } else {
                holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!.check(R.id.rb_one)
            }
        }

        // Cleared for the same reason as rg_type, so the check below does not trigger the
        // mode-change save and full refresh.
        holder.itemView.findViewById<RadioGroup>(R.id.printModeGroup)!!.setOnCheckedChangeListener(null)
        if (item.mPrintMode == DeviceManager.ESC) {
            holder.itemView.findViewById<RadioGroup>(R.id.printModeGroup)!!.check(R.id.esc)
        } else {
            holder.itemView.findViewById<RadioGroup>(R.id.printModeGroup)!!.check(R.id.tsc)
        }
        val group =
            holder.itemView.findViewById<RadioGroup>(R.id.rg_type)!!
        // Uses the mode captured at bind time. After a mode switch, notifyDataSetChanged rebinds
        // the row, and a fresh listener with the new mode replaces this one.
        group.setOnCheckedChangeListener { group, checkedId ->
            if (mPrintMode == DeviceManager.ESC) {
                if (checkedId == R.id.rb_one) {
                    item.maxLineChars = 55
                    saveAllDev(datas)
                } else {
                    item.maxLineChars = 80
                    saveAllDev(datas)
                }
            } else {
                // This reverses the bind mapping: rb_one stores 10, rb_three stores 11, rb_four
                // stores 13, and rb_two (the else branch) stores 12.
                when (checkedId) {
                    R.id.rb_three -> {
                        item.mSizeMode = 11
                        saveAllDev(datas)
                    }
                    R.id.rb_one -> {
                        item.mSizeMode = 10
                        saveAllDev(datas)
                    }
                    R.id.rb_four -> {
                        item.mSizeMode = 13
                        saveAllDev(datas)
                    }
                    else -> {
                        item.mSizeMode = 12
                        saveAllDev(datas)
                    }
                }
            }
        }
        // The position is looked up from the item at click time rather than captured at bind, so
        // it still matches the item after rows above it move.
        holder.getView<TextView>(R.id.testPrint).setOnClickListener {
           mPrintTestCallBack?.invoke(this.getItemPosition(item))
        }

        holder.getView<TextView>(R.id.tv_cancel).setOnClickListener {
            mCancelCallBack?.invoke(this.getItemPosition(item))
        }

        // Switching mode resets maxLineChars to that mode's default (ESC 55, TSC 40) but keeps
        // mSizeMode. For example, going from ESC to TSC gives maxLineChars 40, and on rebind the
        // row restores its earlier size button.
        holder.itemView.findViewById<RadioGroup>(R.id.printModeGroup)!!.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.esc) {
                item.mPrintMode = DeviceManager.ESC
                item.maxLineChars = 55
            } else {
                item.mPrintMode = DeviceManager.TSC
                item.maxLineChars = 40
            }
            saveAllDev(datas)
            // A full rebind is needed because the mode decides which size buttons are visible and
            // how they are labelled.
            notifyDataSetChanged()
        }
    }

}

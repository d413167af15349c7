/*
 * Binds each shift duty section: it sets the section title, then rebuilds the content container
 * with one ShiftDutyContentView per entry in lsShowData. A tap in a content view goes to
 * adapterClick with the entry, the section index and the entry index. mIsHideAmount is read while
 * binding, so a change shows only after the rows are rebound.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.ShiftDutyShowData
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.billmanagerment.view.ShiftDutyContentView

class NewShiftDutyAdapter(data: ArrayList<ShiftDutyShowData>) :
    BaseQuickAdapter<ShiftDutyShowData, BaseViewHolder>(
        R.layout.item_new_shift_duty,
        data
    ) {
    /**
     * Optional. While it is null, taps inside content views do nothing.
     */
    var adapterClick: AdapterClick? = null
    var mIsHideAmount = false
    override fun convert(holder: BaseViewHolder, item: ShiftDutyShowData) {
        holder.itemView.findViewById<TextView>(R.id.tv_title)!!.text = item.title.toString() + ""
        val lsShowData = item.lsShowData
        // Holders are reused, so the old content views are cleared first; without this, each bind
        // would add more views to the ones already there.
        holder.itemView.findViewById<LinearLayout>(R.id.layout_content)!!.removeAllViews()
        var view: ShiftDutyContentView
        for (i in lsShowData.indices) {
            val data = lsShowData[i]
            // data and i are captured per iteration, so each view reports its own entry. The
            // section index is looked up again when the tap happens.
            view = ShiftDutyContentView(context, item.isShow6, lsShowData[i], {
                adapterClick?.editAmount(data, getItemPosition(item), i)
            }, mIsHideAmount)
            // Only the second entry of the first section gets value1Center.
            if (getItemPosition(item) == 0 && i == 1){
                view.value1Center()
            }
            holder.itemView.findViewById<LinearLayout>(R.id.layout_content)!!.addView(
                view
            )
        }
        // A section with exactly one entry also gets the no-data view after that entry. An empty
        // section adds nothing.
        if (lsShowData.size == 1) {
            val view = View.inflate(context, R.layout.item_no_data, null)
            holder.itemView.findViewById<LinearLayout>(R.id.layout_content)!!.addView(view)
        }
    }

     /**
      * editAmount receives the tapped entry, the section's adapter position and the entry's index
      * within lsShowData.
      */
     interface AdapterClick {
        fun editAmount(showData: ShiftDutyShowData.ShowData, position: Int, item_position:Int)
    }
}

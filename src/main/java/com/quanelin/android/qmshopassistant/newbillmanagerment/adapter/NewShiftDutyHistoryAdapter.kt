/*
 * Binds each shift handover history row: the confirm time, the start and end times split out of
 * startToEndTime, and the person's name. Any exception during the time split is caught and
 * printed, so the name is still set.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.BillCountBeanItem

class NewShiftDutyHistoryAdapter(datas: MutableList<BillCountBeanItem>) :
    BaseQuickAdapter<BillCountBeanItem, BaseViewHolder>(
        R.layout.item_new_shift_duty_history,
        datas
    ) {
    /**
     * Holds the list given to the constructor. This class does not update it when the adapter's
     * data is replaced.
     */
    var datas: List<BillCountBeanItem> = datas
    override fun convert(holder: BaseViewHolder, item: BillCountBeanItem) {
        holder.setText(R.id.tv_time_duty, item.confirmTime)
        try {
            // Splits at the 至 separator. For example, "A至B" gives ["A", "B"].
            val strings = item.startToEndTime?.split("至")
            // A Kotlin split always returns at least one element, so this branch runs only when
            // startToEndTime is null and the size falls back to 0.
            if ((strings?.size ?: 0) <= 0) {
                holder.setText(R.id.tv_time_start, "")
                holder.setText(R.id.tv_time_end, "")
            }
            if (strings != null) {
                // With no separator, the list has one element, so strings[1] throws. By then the
                // start field already shows the whole text, and the end field keeps whatever it
                // had before.
                holder.setText(R.id.tv_time_start, strings[0])
                holder.setText(R.id.tv_time_end, strings[1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.setText(R.id.tv_name, item.people)
    }
}

/*
 * Shows DayBean tags as single-select buttons. A tap clears every item's flag, toggles the tapped
 * one, restyles it and reports its position through selectCallBack or unSelectCallBack. It then
 * redraws the whole list so the other tags lose their highlight.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.DayBean

class DayTagAdapter(data: MutableList<DayBean>) :
    BaseQuickAdapter<DayBean, BaseViewHolder>(R.layout.day_tag_item, data) {

    /**
     * Receives the adapter position of a tag that has just become selected; when null, nobody is
     * told.
     */
    var selectCallBack: ((Int) -> Unit)? = null
    /**
     * Receives the position of a tag tapped while already selected; after that call no tag is
     * selected.
     */
    var unSelectCallBack: ((Int) -> Unit)? = null
    /**
     * Clears the flag on every item, so at most one tag is selected after any tap.
     */
    private fun setDefault() {
        for (mutne: DayBean in data) {
            mutne.isSelect = false
        }
    }

    override fun convert(holder: BaseViewHolder, item: DayBean) {
        holder.getView<TextView>(R.id.dayTag).text = item?.title
        // Styling follows isSelect alone; any value other than true gets the plain background and
        // black text.
        if (item.isSelect == true) {
            holder.getView<TextView>(R.id.dayTag).setBackgroundResource(R.drawable.bg_primary1_r4)
            holder.getView<TextView>(R.id.dayTag)
                .setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            holder.getView<TextView>(R.id.dayTag).setBackgroundResource(R.drawable.nomal_bg)
            holder.getView<TextView>(R.id.dayTag).setTextColor(Color.BLACK)
        }
        // The listener is set again on each bind, so it always acts on the item currently bound to
        // this holder.
        holder.getView<TextView>(R.id.dayTag).setOnClickListener {
            if (item.isSelect == true) {
                setDefault()
                item.isSelect = false
                holder.getView<TextView>(R.id.dayTag).setBackgroundResource(R.drawable.nomal_bg)
                holder.getView<TextView>(R.id.dayTag)
                    .setTextColor(Color.BLACK)
                unSelectCallBack?.invoke(getItemPosition(item))
                // notifyDataSetChanged rebinds every row, so tags cleared by setDefault are
                // repainted too; the direct styling above only touches the tapped view.
                notifyDataSetChanged()
            } else {
                setDefault()
                item.isSelect = true
                holder.getView<TextView>(R.id.dayTag).setBackgroundResource(R.drawable.bg_primary1_r4)
                holder.getView<TextView>(R.id.dayTag)
                    .setTextColor(ColorUtils.getColor(R.color.white))
                selectCallBack?.invoke(getItemPosition(item))
                notifyDataSetChanged()
            }
        }


    }


}

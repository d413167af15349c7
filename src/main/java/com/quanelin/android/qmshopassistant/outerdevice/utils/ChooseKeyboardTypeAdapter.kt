/*
 * Binds each keyboard-type option to a row of rv_choose_keyboard_type, showing its name and
 * copying its isSelected flag onto the row view; row clicks are passed to onItemClickListener.
 */
package com.quanelin.android.qmshopassistant.outerdevice.utils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class ChooseKeyboardTypeAdapter(data1: ArrayList<Data>) :
    BaseQuickAdapter<ChooseKeyboardTypeAdapter.Data, BaseViewHolder>(
        R.layout.rv_choose_keyboard_type, data1
    ) {

    var onItemClickListener: ((Int) -> Unit)? = null

    data class Data(
        val name: String,
        var isSelected: Boolean,
        val type: Int,
    )

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.tv_title, item.name)
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener {
            // Passes the row position, which the owning popup uses as an index into its option
            // list.
            onItemClickListener?.invoke(holder.adapterPosition)
        }
    }
}

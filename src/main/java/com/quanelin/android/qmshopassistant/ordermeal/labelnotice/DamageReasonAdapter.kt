/*
 * Binds each reason map's "name" text and "checked" flag to a row. The constructor only casts the
 * caller's list, so that same list becomes the adapter's data.
 */
package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

/** The damage reasons (maps of id, name, checked); the checked one is marked. */
@Suppress("UNCHECKED_CAST")
class DamageReasonAdapter(list: MutableList<out MutableMap<String, out Any>>) :
    BaseQuickAdapter<MutableMap<String, Any>, BaseViewHolder>(R.layout.item_damage_reason, list as MutableList<MutableMap<String, Any>>) {

    override fun convert(holder: BaseViewHolder, item: MutableMap<String, Any>) {
        // Only a Boolean true counts as checked; a missing key or any other value shows the
        // unchecked box.
        val checked = item["checked"] == true
        holder.setText(R.id.tv_reason, item["name"].toString())
        holder.setImageResource(R.id.iv_icon, if (checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
        holder.itemView.isSelected = checked
    }
}

/*
 * Binds each SysBean into item_sys_data, setting its icon resource, its item name and its sync
 * time string. The adapter starts with an empty list, and SysDataFragment supplies the data with
 * setNewInstance and handles the clicks.
 */
package com.quanelin.android.qmshopassistant.setrefactor.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setrefactor.bean.SysBean

class SysDataAdapter : BaseQuickAdapter<SysBean, BaseViewHolder>(R.layout.item_sys_data, arrayListOf()) {
    override fun convert(holder: BaseViewHolder, item: SysBean) {
        holder.getView<ImageView>(R.id.iv_item_logo).setImageResource(item.icon)
        holder.getView<TextView>(R.id.tv_item_name).text = item.itemName
        holder.getView<TextView>(R.id.tv_item_sys_data).text = item.sysTime
    }
}

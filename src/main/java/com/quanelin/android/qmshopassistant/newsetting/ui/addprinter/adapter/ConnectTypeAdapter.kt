/*
 * Binds each ConnectTypeBean to one row, showing its image resource as the logo and its typeName
 * as the label.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.ConnectTypeBean

class ConnectTypeAdapter(var datas: MutableList<ConnectTypeBean>) :
    BaseQuickAdapter<ConnectTypeBean, BaseViewHolder>(R.layout.item_connect_type, datas) {
    /**
     * No selection state is kept here. Each bind only copies the two fields, so a changed bean
     * shows only after its row is refreshed.
     */
    override fun convert(holder: BaseViewHolder, item: ConnectTypeBean) {
        holder.setImageResource(R.id.iv_connect_type_logo,item.image)
        holder.setText(R.id.tv_connect_type_name,item.typeName)
    }
}

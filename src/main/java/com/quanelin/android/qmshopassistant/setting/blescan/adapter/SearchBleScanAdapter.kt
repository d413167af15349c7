/*
 * Binds each SearchBleScanBean to an rv_search_ble_scan_item row, deriving two status texts and
 * one text color from its status code.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.setting.blescan.bean.SearchBleScanBean

class SearchBleScanAdapter(data:ArrayList<SearchBleScanBean>):
    BaseQuickAdapter<SearchBleScanBean, BaseViewHolder>(R.layout.rv_search_ble_scan_item, data) {
    override fun convert(holder: BaseViewHolder, item: SearchBleScanBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_address,item.address)
        // Status 1 shows connect_success; any other value, including 0, shows the connect-device
        // prompt.
        holder.setText(R.id.tv_status,if (item.status==1) setString(R.string.connect_success) else setString(R.string.setting_ble_connect_device))
        // color_00B578 for status 1, color_ff1313 for every other status, even those given an
        // empty text below.
        holder.setTextColor(R.id.tv_connect_status,if (item.status==1) ContextCompat.getColor(context,R.color.color_00B578) else ContextCompat.getColor(context,R.color.color_ff1313))
        // Only 0 and 1 yield text; any other status sets an empty string, clearing what a recycled
        // row showed.
        holder.setText(R.id.tv_connect_status,when(item.status){
            0 -> setString(R.string.connect_failed)
            1 -> setString(R.string.connect_success)
            else -> ""
        })
    }

}

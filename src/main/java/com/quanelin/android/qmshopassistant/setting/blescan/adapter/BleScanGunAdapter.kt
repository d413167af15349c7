/*
 * Binds each SearchBleScanBean to an rv_scan_gun_item row, showing its name and address and
 * styling the status badge from the item's status code.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.setting.blescan.bean.SearchBleScanBean

class BleScanGunAdapter(data:ArrayList<SearchBleScanBean>):
    BaseQuickAdapter<SearchBleScanBean, BaseViewHolder>(R.layout.rv_scan_gun_item, data) {
    override fun convert(holder: BaseViewHolder, item: SearchBleScanBean) {
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_address,item.address)
        // Only status 1 counts as connected; every other value, including 0, shows the
        // go-to-connect view with the disconnected label and background. Both branches set all
        // three properties because rows are recycled and would otherwise keep a previous item's
        // look.
        if (item.status == 1){
            holder.setVisible(R.id.tv_go_to_connect,false)
            holder.setText(R.id.tv_status,setString(R.string.connected))
            holder.setBackgroundResource(R.id.tv_status,R.drawable.shape_scan_gun_status_connected)
        }else{
            holder.setVisible(R.id.tv_go_to_connect,true)
            holder.setText(R.id.tv_status,setString(R.string.disconnected))
            holder.setBackgroundResource(R.id.tv_status,R.drawable.shape_scan_gun_status_disconnected)
        }
    }

}

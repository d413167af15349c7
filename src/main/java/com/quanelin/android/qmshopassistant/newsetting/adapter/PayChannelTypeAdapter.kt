/*
 * Shows payment channels with name, Glide-loaded icon and a ChangeSwitch for the open state; a
 * toggle is passed to switchChecked with the item's position and new value.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newcashier.bean.MarketItemBean
import com.quanelin.android.qmshopassistant.newsetting.widget.ChangeSwitch

class PayChannelTypeAdapter(data: ArrayList<MarketItemBean>) :
    BaseQuickAdapter<MarketItemBean, BaseViewHolder>(
        R.layout.item_pay_channel_type, data
    ) {
    private val textStatus = mutableListOf("已开启", "已关闭")

    override fun convert(holder: BaseViewHolder, item: MarketItemBean) {
        holder.getView<ChangeSwitch>(R.id.switchPayChannel)
            .setTextStatusList(textStatus)
        // Only isOpen 2 and 1 set the switch; other values leave the status a recycled row last
        // had.
        if (item.isOpen == 2) {
             holder.getView<ChangeSwitch>(R.id.switchPayChannel).setChangeSwitchStatus(false)
        }else if (item.isOpen == 1){
             holder.getView<ChangeSwitch>(R.id.switchPayChannel).setChangeSwitchStatus(true)
        }

        holder.getView<TextView>(R.id.tv_pay_channel_name).text = item.channelName
        Glide.with(context).load(item.imageUrl)
            .into(holder.getView<ImageView>(R.id.ivPayChannelIcon))

        holder.getView<ChangeSwitch>(R.id.switchPayChannel)
            .onChangeSwitchClickListener = {
              switchChecked(getItemPosition(item),it)
            }
    }
    /**
     * Must be assigned before any switch is clicked; reading it unassigned throws.
     */
    lateinit var switchChecked: (Int,Boolean)-> Unit
}

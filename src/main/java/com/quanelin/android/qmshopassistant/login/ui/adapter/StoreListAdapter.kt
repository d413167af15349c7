/*
 * Binds store details to rows of the store-list layout, showing each store's name and service
 * status. The status label's selected state and text color depend on service_closed: the value 1
 * gives an unselected, gray label, and any other value gives a selected, orange one.
 */
package com.quanelin.android.qmshopassistant.login.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.data.model.StoreDetail

class StoreListAdapter(datas: MutableList<StoreDetail>?)
    : BaseQuickAdapter<StoreDetail, BaseViewHolder>(R.layout.item_store_list, datas) {
    override fun convert(holder: BaseViewHolder, item: StoreDetail) {
        // Both text and color are set on every bind, so a recycled row never keeps the previous
        // store's styling.
        holder.setText(R.id.shopName, item.name)
        holder.setText(R.id.shopOpenStatus, item.service_status)
        val textView = holder.getView<TextView>(R.id.shopOpenStatus)
        // Example: service_closed = 1 gives isSelected false and color_666666; 0 or any other
        // value gives isSelected true and color_ff9400.
        textView.isSelected = item.service_closed != 1
        if (item.service_closed == 1) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        } else textView.setTextColor(ContextCompat.getColor(context, R.color.color_ff9400))
    }
}

/*
 * Binds each MlBean to a single text view and styles it as selected or not from isChoose. Both
 * branches set the background and the text colour because holders are reused: without the else
 * branch, a row that was once selected would keep its blue style after being rebound as
 * unselected.
 */
package com.quanelin.android.qmshopassistant.setrefactor.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.setrefactor.bean.MlBean

class MlSetAdapter : BaseQuickAdapter<MlBean, BaseViewHolder>(R.layout.item_ml_set, arrayListOf()) {

    override fun convert(holder: BaseViewHolder, item: MlBean) {
        holder.getView<TextView>(R.id.tv_item_ml_set).text = item.str
        if (item.isChoose) {
            holder.getView<TextView>(R.id.tv_item_ml_set).setBackgroundResource(R.drawable.shape_blue_r6)
            holder.getView<TextView>(R.id.tv_item_ml_set).setTextColor(Color.WHITE)
        } else {
            holder.getView<TextView>(R.id.tv_item_ml_set).setBackgroundResource(R.drawable.shape_eeeeef_r6)
            holder.getView<TextView>(R.id.tv_item_ml_set).setTextColor(Color.parseColor("#FF3478F3"))
        }
    }
}

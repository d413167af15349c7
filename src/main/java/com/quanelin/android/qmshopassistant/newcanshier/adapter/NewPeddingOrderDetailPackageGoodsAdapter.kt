/*
 * RecyclerView adapter for the combined items in a pending order's detail view. Each row shows the
 * item name and, when itemSpec is not null, a flow layout holding one tag with the spec text. The
 * constructor copies datas with toMutableList, so later changes to datas do not reach the adapter.
 */
package com.quanelin.android.qmshopassistant.newcanshier.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.ItemCombined
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class NewPeddingOrderDetailPackageGoodsAdapter(val datas: List<ItemCombined>) : BaseQuickAdapter<ItemCombined, BaseViewHolder>(
    R.layout.pedding_orderdetail_pgood_item, datas.toMutableList()){
    override fun convert(holder: BaseViewHolder, item: ItemCombined) {
        holder.itemView.findViewById<TextView>(R.id.name)!!.text = item.itemName
        val list = mutableListOf<String>()
        if (item.itemSpec != null) {
            list.add(item.itemSpec!!)
        }
        // The list holds at most one entry, so empty means no spec. Visibility is set in both
        // branches because a recycled row may still carry the state of the item it showed before.
        if(list.isEmpty() ) {
            holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout)!!.visibility = View.GONE
        } else {
            holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout)!!.visibility = View.VISIBLE
            // A new TagAdapter is attached on every bind, so the tags always match the current
            // item.
            holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout)!!.adapter = object :
                TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                    // Inflating with the flow layout as parent and attachToRoot false gives the
                    // tag its layout params without attaching it. The cast requires the root of
                    // shopcenter_tag_bg to be a TextView.
                    val tv = LayoutInflater.from(parent!!.context).inflate(
                        R.layout.shopcenter_tag_bg,
                        holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout),
                        false
                    ) as TextView
                    tv.text = t
                    return tv
                }
            }
        }
    }
}

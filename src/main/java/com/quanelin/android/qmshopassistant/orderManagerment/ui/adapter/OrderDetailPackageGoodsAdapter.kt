/*
 * Renders each give-away goods item of an order detail as a row showing its name and a cloud of
 * tags built from its spec values and its property text. convert gathers those strings in order,
 * hides the TagFlowLayout when there are none, and otherwise attaches a new TagAdapter that
 * inflates one TextView per string.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.OrderDetailBean
import com.quanelin.android.qmshopassistant.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The base adapter gets a copy made by toMutableList, so datas and the adapter's own data are
 * separate lists.
 */
class OrderDetailPackageGoodsAdapter(val datas: List<OrderDetailBean.GiveGood>) :
    BaseQuickAdapter<OrderDetailBean.GiveGood, BaseViewHolder>(
        R.layout.orderdetail_pgood_item,
        datas.toMutableList()
    )
{
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.GiveGood) {
        holder.itemView.findViewById<TextView>(R.id.name)!!.text = item.name
        val list = ArrayList<String>()

        // Spec values come first, in the spec's iteration order, and property text pieces follow.
        for (entry in item.spec) {
            list.add(entry.value)
        }

        // Property text is split on the Chinese enumeration comma, so "a、b" adds two tags, text
        // without that comma adds one tag, and empty text adds none.
        if (!TextUtils.isEmpty(item.property_text) && item.property_text.contains("、")) {
            item.property_text.split("、").forEach { list.add(it) }
        } else if (!TextUtils.isEmpty(item.property_text)) {
            list.add(item.property_text)
        }

        // Both branches set visibility explicitly because rows are recycled, so a row that once
        // showed tags must be hidden again for an item with no tags.
        if (list.isEmpty()) {
            holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout)!!.visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout)!!.visibility =
                View.VISIBLE
            // A fresh TagAdapter is set on every bind, so the layout always shows this item's list
            // and never a recycled one.
            holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout)!!
                .adapter = object : TagAdapter<String>(list) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: String
                ): View {
                    // Inflating with attachToRoot false takes layout params from the flow layout
                    // but leaves adding the view to the TagFlowLayout itself.
                    val tv = LayoutInflater.from(parent!!.context).inflate(
                        R.layout.shopcenter_tag_bg,
                        holder.itemView.findViewById<TagFlowLayout>(R.id.flowlayout) as ViewGroup, false
                    ) as TextView
                    tv.text = t
                    return tv
                }
            }
        }
    }
}

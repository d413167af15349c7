/*
 * Binds each GoodsItem of a queue order's detail into item_new_pedding_detail through view
 * binding. A combo's parts are listed in a nested list inside the same row.
 */
package com.quanelin.android.qmshopassistant.newcanshier.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemNewPeddingDetailBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem

/** The goods of a queue order's detail: name, count, spec with attachments and practices, and a combo's parts below. */
class NewPeddingDetailGoodAdapter(data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_pedding_detail, data) {
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        ItemNewPeddingDetailBinding.bind(holder.itemView).run {
            goodName.text = item.itemName
            num.text = "x${item.num}"
            // Null parts are skipped and trim removes only the outer spaces, so a spec alone shows
            // with no trailing space, while an empty but non-null part still joins in.
            specText.text = listOfNotNull(item.itemSpec, item.itemAttachListString, item.practiceListString).joinToString(" ").trim()
            // A fresh layout manager and adapter are set on every bind because rows are recycled
            // and may have shown another line before.
            peddingRecyclerView.layoutManager = LinearLayoutManager(context)
            // With no combo list the adapter becomes null, so the nested list shows nothing
            // instead of the parts of a previously bound line.
            peddingRecyclerView.adapter = item.itemCombinedList?.let { NewPeddingOrderDetailPackageGoodsAdapter(it) }
        }
    }
}

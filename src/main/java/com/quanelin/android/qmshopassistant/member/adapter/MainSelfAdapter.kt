/*
 * Binds each theme to the item_tv row. The row shows the activity name as text, is marked selected
 * when isChecked is true, and is drawn at half opacity unless canClick is true.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemTvBinding
import com.quanelin.android.qmshopassistant.member.model.Themes

/** 主货架的品牌（主题）：选中的一项高亮，不可点的变淡。 */
class MainSelfAdapter : BaseQuickAdapter<Themes, BaseViewHolder>(R.layout.item_tv) {

    override fun convert(holder: BaseViewHolder, item: Themes) {
        ItemTvBinding.bind(holder.itemView).tvItemDesc.run {
            text = item.activityName
            // A null isChecked counts as not selected, because only an exact true passes the
            // comparison; canClick works the same way below.
            isSelected = item.isChecked == true
            alpha = if (item.canClick == true) 1f else 0.5f
        }
    }
}

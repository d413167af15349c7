/*
 * Shows each group as one text row; the row's root view is cast straight to TextView, so the
 * adapter_group_shop layout's root must be a TextView.
 */
package com.quanelin.android.qmshopassistant.login.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean

/**
 * 集团选择弹窗列表
 */
class ChooseGroupPopAdapter : BaseQuickAdapter<GroupShopBean, BaseViewHolder>(R.layout.adapter_group_shop) {
    override fun convert(holder: BaseViewHolder, item: GroupShopBean) {
        (holder.itemView as TextView).text = item.name
        // The highlight follows the bean's isSelect flag, so it only changes when the row is bound
        // again.
        holder.itemView.isSelected = item.isSelect
    }
}

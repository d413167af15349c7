/*
 * Lists ticket rules using two row kinds that depend on each item's itemType: a rule tile (type 1)
 * shows the rule text, and an add tile (type 2) shows a fixed prompt. Both row kinds get the print
 * count text.
 */
package com.quanelin.android.qmshopassistant.newsetting.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class TicketTypeAdapter(var datas: MutableList<RuleItem>) :
    BaseMultiItemQuickAdapter<TicketTypeAdapter.RuleItem, BaseViewHolder>(
        datas
    ) {

    /**
     * Maps itemType 1 to the rule tile layout and itemType 2 to the add tile layout.
     */
    init {
        addItemType(1, R.layout.item_ticket_type)
        addItemType(2, R.layout.item_ticket_type_add)
    }

    override fun convert(holder: BaseViewHolder, item: RuleItem) {
        holder.setText(R.id.tv_ticket_count, "${item.printCount}张")
            if (item.itemType == 1) {
                holder.setText(R.id.tv_ticket_name,item.showText)
            } else {
                holder.setText(R.id.tv_setting_ticket, "设置规则")
            }
    }


    /**
     * A new RuleItem defaults to type 1, which means a rule tile with a print count of 1.
     */
    class RuleItem(
        var ruleId: String? = null,
        var printCount: Int = 1,
        val devicePrintType: Int = 0,
        var showText: String? = "",
        var printWay: Int = 0,
        var mealWay: Int = 0,
        var mergeMenu: Int = 0,
        var splitWay: Int = 0,
        override var itemType: Int = 1,
    ) : MultiItemEntity {
        /**
         * Changes which layout this item binds to; the change takes effect when the adapter next
         * binds the item.
         */
        fun setItemType1(type:Int){
            this@RuleItem.itemType = type
        }
    }
}

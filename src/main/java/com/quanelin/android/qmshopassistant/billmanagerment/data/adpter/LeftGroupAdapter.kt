/*
 * Drives a three-entry side menu: business report, goods report and shift handover. The entry at
 * position gets its root layout selected. Entries 0 and 1 also swap between their chosen and
 * unchosen icons, while the third keeps its single icon.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo.LeftGroupVo
import com.quanelin.android.qmshopassistant.extension.clickShock

class LeftGroupAdapter : BaseQuickAdapter<LeftGroupVo, BaseViewHolder>(
    R.layout.bill_left_group,
    arrayListOf(
        LeftGroupVo("营业报表", R.drawable.data_choose),
        LeftGroupVo("商品报表", R.drawable.good_data_unchoose),
        LeftGroupVo("   交接班 ", R.drawable.icon_duty),
    )
) {

      /**
       * Index of the highlighted group. Rows must be rebound after it changes.
       */
      var position = 0


    override fun convert(holder: BaseViewHolder, item: LeftGroupVo) {
        holder.setText(R.id.text, item.text)
        holder.itemView.clickShock()
        // This sets the item's own icon first. The when block below then overrides it for rows 0
        // and 1.
        holder.setImageResource(R.id.icon, item.icon)
        holder.itemView.findViewById<LinearLayout>(R.id.group_root)!!.isSelected = (holder.bindingAdapterPosition == position)
        // Rows at the selected index take the first branch and the other rows take else. Row 2
        // matches neither inner case, so it keeps its item icon either way.
        when (holder.bindingAdapterPosition) {
            position -> {
                when (holder.bindingAdapterPosition) {
                    0 -> {
                        holder.setImageResource(R.id.icon, R.drawable.data_choose)

                    }
                    1 -> {
                        holder.setImageResource(R.id.icon, R.drawable.good_data_choose)

                    }
                }

            } else -> {
            // This is needed because row 0's default icon is the chosen variant. Without it, row 0
            // would look selected even when another row is.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    holder.setImageResource(R.id.icon, R.drawable.data_unchose)
                }
                1 -> {
                    holder.setImageResource(R.id.icon, R.drawable.good_data_unchoose)
                }
            }

        }
        }


    }


}

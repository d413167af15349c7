/*
 * Feeds a quick-login keypad grid from a list of Data items, choosing a text or image layout by
 * each item's itemType and writing its value as the key's text. Every bind sizes the key square
 * from the GridLayoutManager's current height.
 */
package com.quanelin.android.qmshopassistant.login.quickloginkeyboard

import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R

class QuickLoginKeyBoardAdapter(
    private val verticalSpace: Int,
    data: ArrayList<Data>,
    private val gm: GridLayoutManager
) :
    BaseMultiItemQuickAdapter<QuickLoginKeyBoardAdapter.Data, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.quick_login_keybord_text)
        addItemType(1, R.layout.quick_login_keybord_image)
    }

    override fun convert(holder: BaseViewHolder, item: Data) {
        (holder.itemView as TextView).text = item.value
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Four rows of square keys fill the grid height, minus three gaps
        val itemSize = (gm.height - verticalSpace * 3) / 4
        Log.d("TAG", "onBindViewHolder: gm.height = ${gm.height}")
        holder.itemView.layoutParams.width = itemSize
        holder.itemView.layoutParams.height = itemSize
    }

    data class Data(
        val value: String,
        override val itemType: Int = 0,
    ) : MultiItemEntity

    companion object
}

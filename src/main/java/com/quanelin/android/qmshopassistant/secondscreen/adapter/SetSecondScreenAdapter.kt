package com.quanelin.android.qmshopassistant.secondscreen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.secondscreen.presentation.model.ChooseSecondScreent

/** The display modes of the second-screen settings: picture, name, and a check on the chosen one. */
class SetSecondScreenAdapter : BaseQuickAdapter<ChooseSecondScreent, BaseViewHolder>(R.layout.adapter_set_second_screen) {
    override fun convert(holder: BaseViewHolder, item: ChooseSecondScreent) {
        holder.setImageResource(R.id.iv_cover, item.drawableId)
            .setText(R.id.tv_desc, item.type)
            .setVisible(R.id.iv_check_pic, item.isSelected)
    }
}

/*
 * Binds each GuaDanOrder to an item_guadan row showing its creation time, goods names and price.
 * Taps on the row container and the delete icon are reported through the adapter's child click
 * listener, so the hosting screen can tell them apart.
 */
package com.quanelin.android.qmshopassistant.ordermeal.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder

class GuadanAdapter :
    BaseQuickAdapter<GuaDanOrder, BaseViewHolder>(R.layout.item_guadan, null) {
    init {
        addChildClickViewIds(R.id.cl_container, R.id.iv_delete)
    }

    override fun convert(helper: BaseViewHolder, item: GuaDanOrder) {
        // If formatting createTime throws, the title is left blank and the row still binds.
        val timeStr: String = try {
            TimeUtils.millis2String(item.createTime)
        } catch (e: Exception) {
            ""
        }
        // tv_title comes from the zs.ralravex.com.dialog R class, not the app's own R.
        helper.setText(zs.ralravex.com.dialog.R.id.tv_title, timeStr)
        helper.setText(R.id.tv_goods, item.goodsNameStr)
        helper.setText(R.id.tv_amount, "￥${item.price}")
    }

}

/*
 * Fills one row for each verified coupon order with six text fields: deal title, coupon code, buy
 * price, deal value, status description and use time. It then shows exactly one of two withdraw
 * labels, chosen by couponCancelStatus.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.orderManagerment.data.VerifyOrderInfoBean

/**
 * Unlike the other adapters here, the incoming list is passed to the base adapter without
 * toMutableList.
 */
class VerifyOrderAdapter(data: ArrayList<VerifyOrderInfoBean>) :
    BaseQuickAdapter<VerifyOrderInfoBean, BaseViewHolder>(R.layout.rv_verify_order_item, data) {
    override fun convert(holder: BaseViewHolder, item: VerifyOrderInfoBean) {
        holder.setText(R.id.tv_1, item.dealTitle)
        holder.setText(R.id.tv_2, item.couponCode)
        holder.setText(R.id.tv_3, item.couponBuyPrice)
        holder.setText(R.id.tv_4, item.dealValue)
        holder.setText(R.id.tv_5, item.couponStatusDesc)
        holder.setText(R.id.tv_6, item.couponUseTime)
        // Only 0 shows tv_no_withdraw, and every other value shows tv_can_withdraw. Both labels
        // are set on each bind because recycled rows keep their last visibility.
        if (item.couponCancelStatus == 0) {
            holder.setVisible(R.id.tv_no_withdraw, true)
            holder.setVisible(R.id.tv_can_withdraw, false)
        } else {
            holder.setVisible(R.id.tv_no_withdraw, false)
            holder.setVisible(R.id.tv_can_withdraw, true)
        }
    }
}

/*
 * Binds each refund record, showing empty text for any null field. The refund number and voucher
 * views are child click views, so taps on them go to the host's child click listener.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemRefundDetailBinding
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundLists

/** 退款记录：单号（点击复制）、状态、类型、金额、方式、申请与完成时间、凭证（点击查看） */
class RefundDetailAdapter : BaseQuickAdapter<RefundLists, BaseViewHolder>(R.layout.item_refund_detail) {
    init {
        // Only these two views report child clicks; a tap elsewhere in the row is an item click.
        addChildClickViewIds(R.id.tv_refund_certificate, R.id.tv_refund_order_no)
    }

    override fun convert(holder: BaseViewHolder, item: RefundLists) {
        ItemRefundDetailBinding.bind(holder.itemView).run {
            tvRefundOrderNo.text = item.refundNo ?: ""
            tvRefundStatus.text = item.refundStatusText ?: ""
            tvRefundType.text = item.refundLevelText ?: ""
            tvRefundMoney.text = item.refundAmount ?: ""
            tvBelongTo.text = item.refundWayText ?: ""
            tvRefundTime.text = item.applyAt ?: ""
            tvRefundFinishTime.text = item.refundDoneAt ?: ""
            // The voucher label only tells whether images exist: a null or empty refundImages
            // shows the no-pictures text, and any other value shows the text that invites a tap.
            tvRefundCertificate.text =
                setString(if (item.refundImages.isNullOrEmpty()) R.string.no_pictures_yet else R.string.click_view)
            // The coupon notice block shows only when refundCouponNoticeInfo has content, and it
            // is reset on every bind for recycled rows.
            lCoupon.visibility = if (item.refundCouponNoticeInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

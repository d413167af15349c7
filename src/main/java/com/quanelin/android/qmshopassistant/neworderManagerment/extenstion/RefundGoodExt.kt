package com.quanelin.android.qmshopassistant.neworderManagerment.extenstion

import android.widget.TextView
import com.quanelin.android.qmshopassistant.databinding.ItemRefundThirdCouponDetailBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.CouponWarm

/** One block of the refund pop's third-party coupon notice: the source, then each coupon with its time. */
fun ItemRefundThirdCouponDetailBinding.addRefundGood(source: Int, list: List<CouponWarm>) {
    tvSource.text = source.toString()
    llDetail.removeAllViews()
    list.forEach { llDetail.addView(TextView(root.context).apply { text = "${it.name}  ${it.time}" }) }
}

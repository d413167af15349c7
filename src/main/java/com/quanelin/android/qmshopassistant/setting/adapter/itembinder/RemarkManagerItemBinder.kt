/*
 * Renders a settings card that lists remark counts for five order categories and forwards a tap on
 * any category row. The adapter calls onCreateViewBinding to inflate the row and then convert on
 * each bind. convert fills every count from a getRemarkSize lookup keyed by a fixed string,
 * appends the R.string.tiao suffix, and wires each row to clickRemarkType with its own SetEnum
 * type string. Differ lets a list diff keep items by id and redraw them when any of the five size
 * fields changes.
 */
package com.quanelin.android.qmshopassistant.setting.adapter.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.BinderRemarkManagerBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.getRemarkSize
import com.quanelin.android.qmshopassistant.setting.bean.RemarkManager
import com.quanelin.android.qmshopassistant.setting.em.SetEnum
import com.quanelin.android.qmshopassistant.tools.ext.click
import androidx.recyclerview.widget.DiffUtil

class RemarkManagerItemBinder : QuickViewBindingItemBinder<RemarkManager, BinderRemarkManagerBinding>() {
    /**
     * Receives the SetEnum type string of the tapped category. While it is null, taps do nothing.
     * It is read at tap time, so it can be assigned after the rows are bound.
     */
    var clickRemarkType: ((type: String) -> Unit)? = null

    override fun convert(holder: BinderVBHolder<BinderRemarkManagerBinding>, data: RemarkManager) {
        val viewBinding = holder.viewBinding
        val context = holder.itemView.context
        viewBinding.apply {
            // Rounds the card's corners with a radius of 13 on every bind.
            llcRemark.clipRadiusView(13f)

            // Each count comes from a key lookup at bind time, not from the fields of data. For
            // example, a stored size of 3 shows as 3 directly followed by the tiao string.
            tvAllRemark.text = "${getRemarkSize("all_order_mark_size")}${context.getString(R.string.tiao)}"
            tvSingleRemark.text = "${getRemarkSize("send_food_mark_size")}${context.getString(R.string.tiao)}"
            tvRefundRemark.text = "${getRemarkSize("refund_mark_size")}${context.getString(R.string.tiao)}"
            tvCouponRemark.text = "${getRemarkSize("coupon_remark_size")}${context.getString(R.string.tiao)}"
            tvRevisePriceRemark.text = "${getRemarkSize("revise_price_mark_size")}${context.getString(R.string.tiao)}"
            // Each row maps to exactly one SetEnum entry, and the lambda reads clickRemarkType
            // only when the tap happens.
            lAllOrderRemark.click {
                clickRemarkType?.invoke(SetEnum.ALL_ORDER_REMARK.type)
            }
            lSingleOrderRemark.click {
                clickRemarkType?.invoke(SetEnum.SINGLE_ORDER_REMARK.type)
            }
            lRefundRemark.click {
                clickRemarkType?.invoke(SetEnum.REFUND_REMARK.type)
            }
            lCouponRemark.click {
                clickRemarkType?.invoke(SetEnum.COUPON_REMARK.type)
            }
            lRevisePriceRemark.click {
                clickRemarkType?.invoke(SetEnum.REVISE_PRICE_REMARK.type)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BinderRemarkManagerBinding {
        return BinderRemarkManagerBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Items match by id. Contents match only when all five size fields are equal, so a change in
     * any one of them triggers a rebind and fresh getRemarkSize lookups.
     */
    class Differ : DiffUtil.ItemCallback<RemarkManager>() {
        override fun areItemsTheSame(oldItem: RemarkManager, newItem: RemarkManager): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RemarkManager, newItem: RemarkManager): Boolean {
            return oldItem.allRemarkSize == newItem.allRemarkSize &&
                    oldItem.singleRemarkSize == newItem.singleRemarkSize &&
                    oldItem.refundRemarkSize == newItem.refundRemarkSize &&
                    oldItem.couponRemarkSize == newItem.couponRemarkSize &&
                    oldItem.revisePriceRemarkSize == newItem.revisePriceRemarkSize
        }
    }
}

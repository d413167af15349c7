/*
 * Binds recharge rules to cards that show the face value, a bonus summary and a checked style.
 * Clicks on the card body and the explain icon are registered as child clicks, so the owner
 * decides what each does.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.model.MemberRechargeRuleBean

class MemberRechargeAdapter(data: MutableList<MemberRechargeRuleBean> = ArrayList()) :
    BaseQuickAdapter<MemberRechargeRuleBean, BaseViewHolder>(R.layout.item_member_recharge, data) {

    init {
        addChildClickViewIds(R.id.cl_content, R.id.iv_explain)
    }

    override fun convert(holder: BaseViewHolder, item: MemberRechargeRuleBean) {
        val depositValue = item.detailInfo?.depositValue ?: ""

        //面值金额
        holder.setText(R.id.tv_face_value, depositValue)

        //赠送优惠券总数量（可以叠加）
        var totalCouponNum = 0
        // Coupon counts are strings. A missing or non-numeric count adds 0, so one bad entry does
        // not stop the bind. Example: "2", "3" and "x" give a total of 5.
        item.detailInfo?.couponList?.forEach {
            totalCouponNum += try {
                it.couponNum?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
        }

        //赠送储值金额
        val presentDepositValue = item.detailInfo?.presentDepositValue ?: ""

        var explain = ""
        // Cases are checked in order, and only the first match applies. Example: a bonus of "10"
        // with 5 coupons gives "赠储值10元 优惠券x5". With neither a bonus nor coupons, explain stays
        // empty and the text is cleared.
        when {
            //赠储值+赠券
            totalCouponNum > 0 && !presentDepositValue.isBlank() -> {
                explain = "赠储值" + presentDepositValue + "元 优惠券x" + totalCouponNum
            }
            //赠储值
            presentDepositValue.isNotBlank() -> {
                explain = "赠储值${presentDepositValue}元"
            }
            //赠券
            totalCouponNum > 0 -> {
                explain = "赠优惠券x${totalCouponNum}"
            }
        }
        holder.setText(R.id.tv_explain, explain)

        // The checked state drives the card's selected state, orange text and an orange icon tint;
        // unchecked cards use dark text and a grey icon.
        holder.getView<View>(R.id.cl_content).isSelected = item.checked
        holder.setTextColorRes(R.id.tv_face_value, if (item.checked) R.color.color_ff8000 else R.color.color_333333)
        holder.setTextColorRes(R.id.tv_yuan, if (item.checked) R.color.color_ff8000 else R.color.color_333333)
        holder.setTextColorRes(R.id.tv_explain, if (item.checked) R.color.color_ff8000 else R.color.color_333333)
        holder.getView<ImageView>(R.id.iv_explain)
            .setColorFilter(if (item.checked) ColorUtils.getColor(R.color.color_ff8000) else ColorUtils.getColor(R.color.color_999))
    }
}

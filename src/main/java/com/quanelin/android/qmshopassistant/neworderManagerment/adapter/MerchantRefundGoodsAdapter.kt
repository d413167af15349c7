/*
 * Binds the goods rows of the merchant refund dialog. The check box and the plus and minus views
 * are registered as child click views, so taps on them go to the dialog's child click listener.
 * The rows only show state that the dialog has already changed on each Goods.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemMerchantRefundGoodsBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.Goods

/** 商家退款弹框的商品行：勾选、退款个数的加减（点击由弹框处理）、已退金额 */
class MerchantRefundGoodsAdapter :
    BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_merchant_refund_goods) {

    /**
     * Stored through the setter for the dialog to supply; convert itself does not call it.
     */
    private var calculateRefundMoney: ((position: Int, count: Int) -> Unit)? = null

    init {
        // Taps on these ids reach the child click listener rather than the item click listener.
        addChildClickViewIds(R.id.img_ck_all, R.id.tv_goods_add, R.id.tv_goods_minus)
    }

    fun setCalculateRefundMoney(callback: (position: Int, count: Int) -> Unit) {
        calculateRefundMoney = callback
    }

    override fun convert(holder: BaseViewHolder, item: Goods) {
        ItemMerchantRefundGoodsBinding.bind(holder.itemView).run {
            imgCkAll.setImageResource(if (item.isCheck) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
            tvGoodsName.text = item.name ?: ""
            // chooseRefundCount shows as a bare number, while num below gets an x prefix; a null
            // num shows just x.
            tvGoodsNum.text = item.chooseRefundCount.toString()
            tvRefundNums.text = "x${item.num ?: ""}"
            tvRefundAmount.text = item.refundAmount ?: ""
            tvCalRefundMoney.text = item.itemPrice ?: ""
        }
    }
}

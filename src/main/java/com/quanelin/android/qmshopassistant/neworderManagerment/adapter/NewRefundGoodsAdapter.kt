/*
 * Binds each goods line of a refund form: name, image, refundable amount, unit price, a checkbox
 * image and a quantity stepper. For weighed goods (isWeighItems "1"), the plus and minus buttons
 * are disabled and the weight is shown in place of counts. A plus or minus tap changes only the
 * row's shown count, then reports the position and new count through calculateRefundMoney, so the
 * owner must assign that callback and keep the stored counts itself.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.Goods
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader

class NewRefundGoodsAdapter(val datas: List<Goods>) :
    BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_new_refund_goods, null) {

    /**
     * When false, taps on plus and minus only show a toast and leave the count untouched.
     */
    var mCanChooseGoods = true

    override fun convert(holder: BaseViewHolder, item: Goods) {
        holder.setText(R.id.goodName, item.name ?: "")
        ImageLoader.byUrl(holder.getView<ImageView>(R.id.goodImage), item.image)
        holder.setText(R.id.tv_can_refund_amount, item.refundAmount ?: "")
        holder.setText(R.id.tv_singleprice,if (item.isWeighItems == "1") item.weighItemsPrice + "/" + item.itemUnit else item.itemPrice)
        holder.setImageResource(R.id.img_ck, if (item.isCheck) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
        holder.setText(R.id.tv_canrefundnum, if (item.isWeighItems == "1") item.weighItemsNum else item.num)
        holder.setText(R.id.tv_goods_num, if (item.isWeighItems == "1") item.weighItemsNum else item.chooseRefundCount.toString())
        // Local copy of the chosen count, captured by both click lambdas; it lives only for this
        // binding, so rebinding the row resets it to item.chooseRefundCount.
        var currentCount = 0
        try {
            currentCount = item.chooseRefundCount
        } catch (e: Exception) {
            LogUtils.e("---NewRefundGoodsAdapter--->" + e.message)
        }

        holder.setEnabled(R.id.tv_goods_add, item.isWeighItems == "1" == false)
        holder.setEnabled(R.id.tv_goods_minus, item.isWeighItems == "1" == false)
        holder.getView<View>(R.id.tv_goods_add).click {
            if (!mCanChooseGoods) {
                ToastUtils.showShort("只能整单退")
                return@click
            }
            // num is parsed as an integer, with null counting as 0; e.g. with num "3", a tap at
            // count 2 raises the count to 3, and a further tap only toasts.
            if (currentCount < (item.num?.toInt() ?: 0)) {
                holder.setText(R.id.tv_goods_num, (++currentCount).toString())
                calculateRefundMoney(getItemPosition(item), currentCount)
            } else {
                ToastUtils.showShort("已经是最大退款数量了")
            }
        }
        holder.getView<View>(R.id.tv_goods_minus).click {
            if (!mCanChooseGoods) {
                ToastUtils.showShort("只能整单退")
                return@click
            }
            // Keeps the count at least 1: a count of 1 cannot go lower, and a count above num is
            // also refused.
            val canMinus = currentCount >= 2 && currentCount <= (item.num?.toInt() ?: 0)
            if (canMinus) {
                holder.setText(R.id.tv_goods_num, (--currentCount).toString())
                calculateRefundMoney(getItemPosition(item), currentCount)
            } else {
                ToastUtils.showShort("已经是最小退款数量了")
            }
        }
    }

    /**
     * Must be set by the owner before any stepper tap, since reading it unassigned throws.
     */
    lateinit var calculateRefundMoney: (position: Int, count: Int) -> Unit

}

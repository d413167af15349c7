/*
 * Shows the goods of a refund order, one row per item, with refunded quantity, line total and unit
 * price. Weighed items (isWeighItems "1") use posItemWeight and posWeighPrice in place of
 * refundNum and price. Every row is bound as a plain item: the package sub-list and tag are
 * hidden, and the name gets a bracketed suffix built from add-ons, practices and spec.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundItem
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import java.math.RoundingMode

class RefundOrderDetailsGoodAdapter(var datas: List<RefundItem>) :
    BaseQuickAdapter<RefundItem, BaseViewHolder>(R.layout.item_order_good_list, datas.toMutableList()) {

    /**
     *  获取标准商品的规格和属性组合
     */
    private fun obtainNormalGoodSpeckAndProperty(item: RefundItem): String {
        val speckText = StringBuilder()
        if (!item.itemAttachList.isNullOrEmpty()) {
            speckText.append("+")
            item.itemAttachList?.forEach {
                speckText.append(it.name).append("x" + it.num).append(" ")
            }
        }
        if (!item.practiceList.isNullOrEmpty()) {
            item.practiceList?.forEach {
                speckText.append(it.value).append(",")
            }
        }
        if (!item.itemSpec.isNullOrEmpty() && item.itemSpec!!.isNotEmpty()) {
            item.itemSpec!!.split("、").forEach {
                speckText.append(it).append(",")
            }
        }
        // The builder always ends with a space or comma, which substring drops; e.g. add-on A with
        // num 2, practice hot and spec "L、M" give "+Ax2 hot,L,M," and then "【+Ax2 hot,L,M】". If
        // nothing is collected, the result is an empty string.
        return if (speckText.isNullOrEmpty()) "" else "【" + speckText.substring(
            0,
            speckText.lastIndex
        ) + "】"
    }


    override fun convert(holder: BaseViewHolder, item: RefundItem) {
        val forbidShrinkPosList = mutableListOf<View>()
        forbidShrinkPosList.add(holder.getView(R.id.goodName))
        forbidShrinkPosList.add(holder.getView(R.id.goodNum))
        forbidShrinkPosList.add(holder.getView(R.id.goodPrice))
        forbidShrinkPosList.add(holder.getView(R.id.singlePrice))
        holder.setText(R.id.goodName, item.name)
        val refundCount = if (item.isWeighItems == "1") item.posItemWeight else item.refundNum.toString()
        val unitPrice = if (item.isWeighItems == "1") item.posWeighPrice else item.price
        holder.setText(R.id.goodNum, refundCount)
        holder.setText(
            R.id.goodPrice,
            BigDecimalUtils.mul(refundCount.toDoubleOrZero(), unitPrice.toDoubleOrZero(), 2, RoundingMode.DOWN)
                .toString()
        )
        holder.setText(R.id.singlePrice, unitPrice)

        val packageSubGoods = holder.getView<RecyclerView>(R.id.packageSubGoods)
        // Reset on every bind so a recycled row never keeps a sub-goods list from an earlier item.
        packageSubGoods.adapter = null
        packageSubGoods.visibility = View.GONE
        holder.getView<TextView>(R.id.packageTag).visibility = View.GONE
        // Replaces the plain name set above with the name plus its spec suffix.
        holder.setText(R.id.goodName, item.name + obtainNormalGoodSpeckAndProperty(item))
    }
}

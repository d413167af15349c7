/*
 * Binds each ordered good as a row showing its name, quantity, line total and unit price. Goods
 * with goods_type 1 get a bracketed summary of attached goods, specs and properties added to the
 * name, plus an optional remark line. Any other type is shown as a package, with its give goods
 * listed in a nested RecyclerView. The item's isSelected flag picks the check icon and the text
 * colour of the four text views.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.printer.vo.OrderDetailBean
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.tools.StringUtils
import com.zhy.view.flowlayout.TagFlowLayout

class OrderDetailGoodAdapter(var datas: List<OrderDetailBean.GoodsBean>) :
    BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder>(
        R.layout.item_order_good_list,
        datas.toMutableList()
    ) {

    /**
     * Builds the bracketed summary: attached goods as "+" then "namexqty " each, then each spec
     * value and each "、"-separated property piece followed by a comma. For example, attachment A
     * with qty 2 and spec 大 give "+Ax2 大,", which becomes "【+Ax2 大】".
     */
    private fun obtainNormalGoodSpeckAndProperty(price: OrderDetailBean.GoodsBean): String {
        val sb = StringBuilder()
        //附属商品
        if (price.order_attach_goods.isNotEmpty()) {
            sb.append("+")
            price.order_attach_goods.forEach {
                sb.append(it.name)
                sb.append("x${it.qty}")
                sb.append(" ")
            }
        }
        //规格
        if (!price.spec.isNullOrEmpty()) {
            price.spec.forEach {
                sb.append(it.value)
                sb.append(",")
            }
        }
        if (price.property?.isNotEmpty() == true) {
            price.property.split("、").forEach {
                sb.append(it)
                sb.append(",")
            }
        }
        // Dropping the last character removes the trailing comma, or the trailing space when only
        // attached goods exist; an empty builder yields "" and no brackets.
        return if (sb.toString().isEmpty()) "" else "【${
            sb.toString().substring(0, sb.toString().length - 1)
        }】"
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.GoodsBean) {
        // Collected so that all four can be recoloured by selection state at the end.
        val textViews = mutableListOf<TextView>()
        textViews.add(holder.getView(R.id.goodName))
        textViews.add(holder.getView(R.id.goodNum))
        textViews.add(holder.getView(R.id.goodPrice))
        textViews.add(holder.getView(R.id.singlePrice))
        holder.setText(R.id.goodName, item.name)
        holder.setText(R.id.goodNum, item.num.toString())
        // The line total is the price parsed as a Float times num, given to StringUtils.doubleTo2.
        // For example, "12.5" and 3 give 37.5. A price that is not numeric makes toFloat throw.
        holder.setText(R.id.goodPrice, StringUtils.doubleTo2((item.price.toFloat() * item.num).toDouble()).toString())
        holder.setText(R.id.singlePrice, item.price)

        val subList: RecyclerView = holder.getView(R.id.packageSubGoods)
        val multiSpeckTangFlow: TagFlowLayout = holder.getView(R.id.normalGoodProperty)

        when (item.goods_type) {
            1 -> {//单品，赠品
                // The nested adapter is cleared so a recycled row does not keep a previous
                // package's sub-goods.
                subList.adapter = null
                subList.visibility = View.GONE
                // Replaces the plain name set above with the name plus its summary.
                holder.setText(
                    R.id.goodName,
                    item.name + obtainNormalGoodSpeckAndProperty(item)
                )

                // The remark line takes up space only when the remark is non-empty.
                val hasRemark = !item.goods_remark.isNullOrEmpty()
                holder.getView<TextView>(R.id.tv_single_goods_remark).text =
                    if (hasRemark) "[备注]:${item.goods_remark}" else ""
                holder.getView<TextView>(R.id.tv_single_goods_remark).visibility =
                    if (hasRemark) View.VISIBLE else View.GONE
            }

            else -> {//套餐
                // Every goods_type other than 1 takes this path. Each bind creates a fresh layout
                // manager and adapter for the sub-list.
                subList.visibility = View.VISIBLE
                subList.layoutManager = LinearLayoutManager(context)
                val adapter = OrderDetailPackageGoodsAdapter(item.order_give_goods)
                subList.adapter = adapter
                // The spec flow layout and the remark line are hidden for packages.
                multiSpeckTangFlow.visibility = View.GONE
                holder.getView<TextView>(R.id.tv_single_goods_remark).visibility = View.GONE
            }
        }
        // Both the icon and the text colour are set on every bind, so a recycled row always
        // matches the current item's isSelected.
        holder.setImageDrawable(
            R.id.iv_state,
            ContextCompat.getDrawable(context, if (item.isSelected) R.drawable.item_choose else R.drawable.item_normal)
        )
        textViews.forEach {
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelected) R.color.black else R.color.color_999999
                )
            )
        }
    }
}

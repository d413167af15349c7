/*
 * Binds order lines to rows showing name, quantity, unit price and a line total, plus a check box
 * and text colour driven by isSelected. Items whose goodsType is not 1 are shown as packages, with
 * their itemCombinedList filling a nested list through NewOrderDetailPackageGoodsAdapter. Items of
 * type 1 instead get their attachments, practices and spec folded into the name in brackets, and
 * an optional remark line.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.zhy.view.flowlayout.TagFlowLayout
import java.math.RoundingMode

class NewOrderDetailGoodAdapter(var datas: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_order_good_list, datas) {


    /**
     * Attachments come first, led by a single '+' and written as name, 'x' and num plus a trailing
     * space. Then each practice value and each part of itemSpec split on '、' follow, each with a
     * comma. Example: one attachment A with num 2 and spec 'big、hot' gives '+Ax2 big,hot,', which
     * becomes '【+Ax2 big,hot】'.
     */
    private fun obtainNormalGoodSpeckAndProperty(goods: GoodsItem): String {
        val propertyStrline = StringBuilder()
        goods.itemAttachList?.let {
            if (it.isNotEmpty()) {
                propertyStrline.append("+")
                for (atach in it) {
                    propertyStrline.append(atach.name)
                    propertyStrline.append("x" + atach.num)
                    propertyStrline.append(" ")
                }
            }
        }
        goods.itemPracticeList?.let {
            for (p in it) {
                propertyStrline.append(p.value)
                propertyStrline.append(",")
            }
        }

        goods.itemSpec?.let {
            if (it.isNotEmpty()) {
                val split = it.split("、")
                for (p in split) {
                    propertyStrline.append(p)
                    propertyStrline.append(",")
                }
            }
        }
        // Only the last character is dropped, whether a comma or an attachment's trailing space.
        // An empty builder yields an empty string, so no brackets appear.
        return if (propertyStrline.toString()
                .isEmpty()
        ) "" else "【" + propertyStrline.toString().substring(
            0,
            propertyStrline.toString().length - 1
        ) + "】"

    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val textViews = mutableListOf<TextView>()
        textViews.add(holder.getView(R.id.goodName))
        textViews.add(holder.getView(R.id.goodNum))
        textViews.add(holder.getView(R.id.goodPrice))
        textViews.add(holder.getView(R.id.singlePrice))

        holder.setText(R.id.goodName, item.itemName);
        holder.setText(R.id.goodNum, item.num);
        holder.setText(
            R.id.goodPrice, BigDecimalUtils.mul(
                item.num.toDoubleOrZero(),
                item.itemPrice.toDoubleOrZero(), 2, RoundingMode.DOWN
            ).toString()
        );


        holder.setText(R.id.singlePrice, item.itemPrice);

        val rv_package_goods =
            holder.getView(R.id.packageSubGoods) as RecyclerView
        val normalGoodProperty =
            holder.getView(R.id.normalGoodProperty) as TagFlowLayout
        // Rows are recycled, so each branch resets the views the other branch may have changed,
        // such as the nested list, package tag and remark line.
        if (item.goodsType != 1) {
            rv_package_goods.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.packageTag).visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context)
            rv_package_goods.layoutManager = layoutManager
            // The divider is added only when none exists yet, so rebinding a recycled row does not
            // stack decorations.
            if (rv_package_goods.itemDecorationCount == 0) rv_package_goods.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.HORIZONTAL
                )
            )
            // A null itemCombinedList leaves the nested list with no adapter.
            rv_package_goods.adapter = item.itemCombinedList?.let {
                NewOrderDetailPackageGoodsAdapter(
                    it.toMutableList()
                )
            }
            normalGoodProperty.visibility = View.GONE
            holder.getView<TextView>(R.id.tv_single_goods_remark).visibility = View.GONE

        } else {
            // Clearing the adapter drops any package list left from an earlier binding of this
            // recycled row.
            rv_package_goods.adapter = null;
            rv_package_goods.visibility = View.GONE
            holder.getView<TextView>(R.id.packageTag).visibility = View.GONE
            // Overwrites the plain name set above with the name followed by its bracketed property
            // suffix.
            holder.setText(
                R.id.goodName,
                item.itemName + obtainNormalGoodSpeckAndProperty(goods = item)
            );
            // A null or empty remark both empties and hides the remark line.
            val remark = item.buyRemarks
            holder.getView<TextView>(R.id.tv_single_goods_remark).text =
                if (remark.isNullOrEmpty()) "" else "[备注]:$remark"
            holder.getView<TextView>(R.id.tv_single_goods_remark).visibility =
                if (remark.isNullOrEmpty()) View.GONE else View.VISIBLE

        }
        holder.setImageResource(
            R.id.iv_state,
            if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck
        )
     // The four text views use black when the item is selected and color_999999 otherwise.
     textViews.forEach {
         it.setTextColor(ContextCompat.getColor(context,if(item.isSelected)R.color.black else R.color.color_999999))
     }
    }


}

/*
 * Builds the goods report's left column as a two-level list. A group of type 1 gets a nested
 * GoodsReportLeftChildAdapter in its own RecyclerView. Other groups are highlighted when their
 * index equals mGroupClickSelectPosition. Selection is kept in this adapter's fields so it
 * outlasts the child adapters, which are rebuilt on every bind.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.adapter

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ReportLeftBean

class GoodsReportLeftAdapter(data: MutableList<ReportLeftBean>) : BaseQuickAdapter<ReportLeftBean, BaseViewHolder>(
    R.layout.item_goods_report_left, data) {

    /**
     * Must be assigned before any child row is tapped, because reading an unset lateinit property
     * throws.
     */
    lateinit var mChildClickBack: ((groupPosition: Int, childPosition: Int) -> Unit)

    var mGroupClickSelectPosition = 0

    /**
     * -1 means no child is selected. This one index is handed to the child adapter of every type 1
     * group.
     */
    var mChildClickSelectPosition = -1


    override fun convert(holder: BaseViewHolder, item: ReportLeftBean) {
        //商品报表 左边列表
        item.let {
            holder.setText(R.id.tv_item_name, item.name)

            if (item.type == 1) {
                //有子级
                val adapter = GoodsReportLeftChildAdapter(item.child.toMutableList())
                adapter.addChildClickViewIds(R.id.rl_child_item)
                //自己定义的 属性设置
                adapter.childItemSelectPosition = mChildClickSelectPosition
                adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.rl_child_item -> {
                            //自己定义的 设置属性
                            mChildClickSelectPosition = position
                            adapter.childItemSelectPosition = position
                            adapter.notifyDataSetChanged()

                            // Passes the group's index, found from the item itself, together with
                            // the tapped child's index.
                            mChildClickBack.invoke(getItemPosition(item), position)
                        }
                    }
                }

                val rlChild: RecyclerView = holder.getView(R.id.rl_child)
                rlChild.layoutManager = LinearLayoutManager(rlChild.context)
                rlChild.adapter = adapter
            } else {

                if (mGroupClickSelectPosition == getItemPosition(item)) {
                    holder.setBackgroundColor(R.id.rl_group, Color.parseColor("#fff8f8f8"))
                } else {
                    holder.setBackgroundColor(R.id.rl_group, Color.WHITE)
                }
            }
        }
    }
}

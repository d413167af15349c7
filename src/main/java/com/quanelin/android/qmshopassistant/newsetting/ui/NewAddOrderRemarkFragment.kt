/*
 * Lets the user edit a list of order remarks. The recycler shows one row per remark, with a footer
 * that holds the add and save buttons. Every time the fragment becomes visible, the list is
 * reloaded from obRemark(). Add appends a blank entry and delete removes the clicked entry. All
 * handlers work on the adapter's data list, and nothing is stored until save writes the non-empty
 * entries through saveRemark.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewAddOrderRemarkFragmentBinding
import com.quanelin.android.qmshopassistant.setting.ui.adatper.OrderReamkAdapter
import com.quanelin.android.qmshopassistant.tools.obRemark
import com.quanelin.android.qmshopassistant.tools.saveRemark
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class NewAddOrderRemarkFragment : BaseViewBindingFragment<NewAddOrderRemarkFragmentBinding>() {

    /**
     * Assigned in initView; onSupportVisible reads it, so initView must run before the fragment
     * becomes visible.
     */
    private lateinit var adapter: OrderReamkAdapter

    override val mLayoutInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> NewAddOrderRemarkFragmentBinding
        get() = NewAddOrderRemarkFragmentBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        adapter = OrderReamkAdapter(arrayListOf())

        val from = LayoutInflater.from(context)
        // The footer is inflated on its own, so its add and save buttons are found on this view
        // rather than through mBinding.
        val inflate = from.inflate(R.layout.remark_footer, null)
        adapter.addFooterView(inflate)
        mBinding.remarksRecyclerView.layoutManager = LinearLayoutManager(context)

        mBinding.remarksRecyclerView.adapter = adapter


        inflate.findViewById<TextView>(R.id.addRemark)!!.setOnClickListener {
            // A blank row is appended for the user to fill in; it is dropped by the filter on save
            // if left empty.
            adapter.addData("")
            adapter.notifyDataSetChanged()

        }

        adapter.addChildClickViewIds(R.id.delete)
        // Deleting only changes the in-memory list; the stored remarks change on the next save.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.data.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        inflate.findViewById<TextView>(R.id.save)!!.setOnClickListener {
            //再次过滤不为空的数据
            val filter = adapter.data.filter { it.isNotEmpty() }
            saveRemark(filter.toTypedArray().toMutableList())
            QToastUtils.showShort("保存成功")
        }


    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        // The whole list is replaced by the stored remarks, so rows added but not saved are lost
        // when the fragment becomes visible again.
        adapter.setNewData(obRemark())
        adapter.notifyDataSetChanged()

    }

    override fun initEvent() {
        super.initEvent()
    }
}

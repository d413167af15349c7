package com.quanelin.android.qmshopassistant.weighing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.DefaultShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.getDefaultGoodsJson
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The default goods page of the main screen: the till's goods, marked when picked or already in the default
 * cart. A tap picks or unpicks a goods (DefaultShopCart's rules: one weighed goods, no goods twice) or takes a
 * saved one out of the default cart; save adds the picks to it.
 */
class SetDefaultGoodsFragment : Fragment() {
    private var goods: List<GoodsItem> = emptyList()

    private val adapter = object : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_main_goods) {
        override fun convert(holder: BaseViewHolder, item: GoodsItem) {
            holder.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_symbol, getCurrencySymbol())
                .setText(R.id.tv_goods_price, item.showPriceLow)
                .setGone(R.id.iv_weight_flag, item.isPosWeigh != "1")
                .setGone(R.id.iv_default_goods_choose, item.goodsState == 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_set_default_goods, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rv_goods)!!.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> choose(adapter.getItem(position)) }
        view.findViewById<View>(R.id.tv_save)!!.setOnClickListener {
            DefaultShopCart.setDefaultGoods()
            refresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val repository = GoodsRepository()
            // the till's goods as its last sync left them; a sync first, as the order page does on opening
            runCatching { repository.fetchGoodsWithCategory("") }
            goods = repository.allGoods.first()
            refresh()
        }
    }

    private fun saved(): List<GoodsItem> = getDefaultGoodsJson().takeIf { it.isNotEmpty() }
        ?.let { GsonUtils.fromJson<List<GoodsItem>>(it, GsonUtils.getListType(GoodsItem::class.java)) } ?: emptyList()

    private fun choose(item: GoodsItem) {
        when (item.goodsState) {
            2 -> DefaultShopCart.setDefaultGoods(saved().filter { it.id != item.id }).also { refresh() }
            1 -> DefaultShopCart.removeChooseGoods(item)
            else -> DefaultShopCart.addChooseGoods(item) { this?.let { QToastUtils.showShort(it) } }
        }
        adapter.notifyDataSetChanged()
    }

    private fun refresh() = adapter.setList(DefaultShopCart.setGoodsState(goods, saved()))
}

/*
 * Shows the order-meal page's goods: a category list beside a four-column grid, both fed by
 * GoodsRepository's goodsWithCategory flow once the lazy view is set up. Each emission replaces
 * allGoods and the categories. showCategory and search both filter allGoods into the grid, so
 * neither shows anything before the first emission. A tapped goods item gets its default values
 * set and is posted as the pair (0, item) on the activity-scoped OrderMealVM.preSelectGoods. The
 * top bar's search key in MainScopeVM is applied on every change and again after each reload.
 */
package com.quanelin.android.qmshopassistant.ordermeal.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentGoodsBinding
import com.quanelin.android.qmshopassistant.extension.setDefaultValue
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.ordermeal.event.EventGoodsSync
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 点餐页的商品区：左侧分类，右侧该分类的商品（搜索时为含搜索词的商品）；点商品交给点餐页加入购物车 */
class GoodsFragment : LazyFragment() {

    companion object {
        /**
         * The given type is stored in the arguments under the key "type".
         */
        fun getInstances(type: Int) = GoodsFragment().apply { arguments = bundleOf("type" to type) }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: FragmentGoodsBinding
    /**
     * Scoped to the activity, so this fragment, the order page and the top bar all share the same
     * preSelectGoods and searchKey.
     */
    private val mOrderMealVM: OrderMealVM by activityViewModels()
    private val mMainScopeVM: MainScopeVM by activityViewModels()
    /**
     * The latest goods from the repository and the only source for category and search filtering;
     * it stays empty until the first emission.
     */
    private var allGoods: List<GoodsItem> = emptyList()

    private val categoryAdapter = object : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.adapter_goods_category) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Each row takes the height of its content instead of the height given in the item
            // layout.
            viewHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun convert(holder: BaseViewHolder, item: GoodsCategory) {
            holder.setText(R.id.tv_label, item.categoryName)
            // showCategory keeps checked up to date, and the row's selected state follows it.
            holder.itemView.isSelected = item.checked
        }
    }

    private val goodsAdapter = object : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_main_goods) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            viewHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun convert(holder: BaseViewHolder, item: GoodsItem) {
            holder.setText(R.id.tv_goods_name, item.name)
            holder.setText(R.id.tv_symbol, getCurrencySymbol())
            holder.setText(R.id.tv_goods_price, item.showPriceLow)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentGoodsBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onLazyInitView() {
        mBind.rvCategory.layoutManager = LinearLayoutManager(requireContext())
        mBind.rvCategory.adapter = categoryAdapter
        // Four goods per row.
        mBind.rvGoods.layoutManager = GridLayoutManager(requireContext(), 4)
        mBind.rvGoods.adapter = goodsAdapter
        // A category tap always refilters the grid, so it also replaces a search result that is on
        // screen.
        categoryAdapter.setOnItemClickListener { _, _, position -> showCategory(categoryAdapter.getItem(position)) }
        // 0 = 从商品区选中，点餐页据此加入购物车
        // the page adds the goods as handed over (addGoods without defaults): one, its default specs set here
        goodsAdapter.setOnItemClickListener { _, _, position ->
            mOrderMealVM.preSelectGoods.value = 0 to goodsAdapter.getItem(position).also { setDefaultValue(it) }
        }
        // The collection ends when the view is destroyed, and collectLatest cancels an unfinished
        // pass when a newer pair arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            GoodsRepository().goodsWithCategory.collectLatest { (goods, categories) ->
                allGoods = goods
                categoryAdapter.setList(categories)
                // The checked category survives a reload. With none checked, the first category is
                // shown. With no categories at all, the grid gets every goods item.
                val checked = categories.firstOrNull { it.checked } ?: categories.firstOrNull()
                checked?.let { showCategory(it) } ?: goodsAdapter.setList(goods)
                // The reload has just put the category's goods in the grid, so an active search
                // key is applied again to restore the search result.
                if (!mMainScopeVM.searchKey.value.isNullOrEmpty()) search(mMainScopeVM.searchKey.value)
            }
        }
        // the top bar's search key: the goods whose name or mnemonic code holds it, of every category; once cleared, the checked category's again
        mMainScopeVM.searchKey.observe(viewLifecycleOwner) { search(it) }
        // the main screen's first EventGoodsSync comes before this page exists: it loads its goods itself
        registerBus()
        onGoodsSync(EventGoodsSync())
    }

    /** The goods list is synced when the page opens with an empty cart, or after a checkout. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsSync(e: EventGoodsSync) {
        (parentFragment as? OrderMealFragment)?.fetchGoods()
    }

    private fun search(key: String?) {
        // An empty key goes back to the checked category; if none is checked, the grid keeps its
        // current list. Matching is case-sensitive: the key "TEA" matches the name "Milk TEA" but
        // not "milk tea".
        if (key.isNullOrEmpty()) categoryAdapter.data.firstOrNull { it.checked }?.let { showCategory(it) }
        else goodsAdapter.setList(allGoods.filter { it.name?.contains(key) == true || it.mnemonicCode?.contains(key) == true })
    }

    private fun showCategory(category: GoodsCategory) {
        // The comparison is by identity, so only the exact instance passed in becomes checked.
        categoryAdapter.data.forEach { it.checked = it === category }
        // The whole category list is redrawn because both the old and the new checked rows change.
        categoryAdapter.notifyDataSetChanged()
        // the repository's own categories: "0" the hot goods, "1" all goods
        goodsAdapter.setList(when (category.id) {
            "0" -> allGoods.filter { it.isHotGoods }
            "1" -> allGoods
            else -> allGoods.filter { g -> g.categoryList?.any { it.categoryId == category.id } == true }
        })
    }
}

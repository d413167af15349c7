/*
 * Lists one combo as rows of five kinds, with the row's layerType choosing the layout. Spec rows
 * show the spec value, the default mark and a price. Goods rows show name, specs, stock, the
 * selected state and a count taken from CombinedGoods, with ShopCart deciding whether the goods
 * can be picked or customized. Title rows show the group's checked count against its minBuyNum.
 * Clicks on the registered child views are left to the adapter's child-click listener.
 */
package com.quanelin.android.qmshopassistant.ordermeal.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ComboShowBean
import com.quanelin.android.qmshopassistant.tools.ext.fen2yuan
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot

/**
 * 套餐页：分组标题、基础商品、单选/多选的可选商品、规格，按 ComboShowBean.layerType 分型。
 * showOffsetPrice 为 true（基础价格模式）时规格显示其加价，否则显示售价。
 */
class ComboAdapter(private val showOffsetPrice: Boolean) :
    BaseQuickAdapter<ComboShowBean, BaseViewHolder>(0, null) {

    /** 是否显示子商品库存 */
    var showStock: Boolean? = false
        set(value) {
            // Setting it redraws every row, because the stock label's visibility is decided only
            // when a row is bound.
            field = value
            notifyDataSetChanged()
        }

    init {
        // A layout that lacks one of these ids simply has no click for it.
        addChildClickViewIds(R.id.cl_container, R.id.btn_add, R.id.btn_min, R.id.btn_num, R.id.tv_customized, R.id.cl_spec)
    }

    /**
     * Any layerType other than the four TYPE constants below gets the title layout.
     */
    override fun getDefItemViewType(position: Int) = data[position].layerType

    /**
     * The constructor passes layout 0, so every layout is chosen here by view type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(
        parent, when (viewType) {
            ComboShowBean.TYPE_BASE -> R.layout.item_combo_base
            ComboShowBean.TYPE_SELF_SINGLE -> R.layout.item_combo_single
            ComboShowBean.TYPE_SELF_MULTI -> R.layout.item_combo_multi
            ComboShowBean.TYPE_SPEC -> R.layout.item_goods_pick_spec
            else -> R.layout.item_combo_title
        }
    )

    override fun convert(holder: BaseViewHolder, item: ComboShowBean) {
        when (holder.itemViewType) {
            ComboShowBean.TYPE_SPEC -> {
                // A spec row with no specValue is left unbound.
                val spec = item.specValue ?: return
                val price = if (showOffsetPrice) spec.offsetPrice else spec.salePrice
                holder.setText(R.id.btn_spec, spec.specValue)
                    .setText(R.id.tv_price, if (price.isNullOrEmpty()) "" else getCurrencySymbol() + price.fen2yuan().subZeroAndDot())
                    .setGone(R.id.iv_unavailable, true)
                    .setGone(R.id.iv_default, spec.isDefault != "1")
                // The row's selected state follows spec.checked.
                holder.itemView.isSelected = spec.checked
            }
            ComboShowBean.TYPE_BASE, ComboShowBean.TYPE_SELF_SINGLE, ComboShowBean.TYPE_SELF_MULTI ->
                convertGoods(holder, item.baseGoods ?: return)
            else -> {
                val title = item.title ?: return
                // A title whose oriGroupId is "-111" hides the whole "x/min" counter.
                val isGroup = title.oriGroupId != "-111"
                holder.setText(R.id.tv_title, title.title)
                    .setText(R.id.tv_num, title.checkedNum.toString())
                    .setText(R.id.tv_end, "/${title.minBuyNum ?: 0}")
                    .setGone(R.id.tv_start, !isGroup)
                    .setGone(R.id.tv_num, !isGroup)
                    .setGone(R.id.tv_end, !isGroup)
            }
        }
    }

    private fun convertGoods(holder: BaseViewHolder, goods: CombinedGoods) {
        // When comboEnable is false the clear icon shows and the customize button stays hidden.
        // The button shows only when the goods is enabled and has attached practice specs.
        val enable = ShopCart.comboEnable(goods)
        holder.setText(R.id.tv_goods_name, goods.name)
            .setText(R.id.tv_spec, goods.skuItemList?.joinToString("/") { it.specValue.orEmpty() })
            .setText(R.id.tv_stock_num, goods.inventory)
            .setGone(R.id.tv_stock_num, showStock != true)
            .setGone(R.id.iv_clear, enable)
            .setGone(R.id.iv_choose, !goods.selected)
            .setGone(R.id.tv_customized, !(enable && ShopCart.isHaveAttachPracticeSpec(goods)))
        // Base, single and multi layouts hold different views, so a view is filled only when the
        // layout has it.
        holder.getViewOrNull<View>(R.id.tv_goods_choice_num)?.let {
            holder.setText(R.id.tv_goods_choice_num, "x${goods.checkedNum}")
        }
        holder.getViewOrNull<View>(R.id.tv_goods_price)?.let {
            // The added price is shown, prefixed with "+", only when it is above zero.
            holder.setText(R.id.tv_goods_price, if (goods.freeUpPrice.fen2yuan() > 0) "+" + getCurrencySymbol() + goods.freeUpPrice.fen2yuan().subZeroAndDot() else "")
        }
        holder.getViewOrNull<View>(R.id.cl_num)?.let {
            it.visibility = if (goods.selected) View.VISIBLE else View.GONE
            holder.setText(R.id.btn_num, goods.checkedNum.toString())
            // While numPopShow is true the count button gets a highlight; otherwise its background
            // color is 0.
            holder.getView<View>(R.id.btn_num).setBackgroundColor(
                if (goods.numPopShow == true) ColorUtils.getColor(R.color.color_d6e4fd) else 0
            )
        }
        holder.itemView.isSelected = goods.selected
    }
}

/*
 * Binds cart goods rows in a multi-type binder adapter. Quantity and amount come from ShopCart and
 * are formatted by plain. Child clicks and long clicks go to callbacks set by the owner, which
 * receive the holder, the view and the position but not the item.
 */
package com.quanelin.android.qmshopassistant.newreceipt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemMainShopCartBinding
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol

/** 购物车商品行：名称、数量、金额、备注；点击/长按交给点餐页 */
class GoodsCartBinder : QuickViewBindingItemBinder<GoodsItem, ItemMainShopCartBinding>() {
    /**
     * Null until set, and clicks that arrive before then are ignored.
     */
    private var itemChildClick: ((BinderVBHolder<ItemMainShopCartBinding>, View, Int) -> Unit)? = null
    private var itemChildLongClick: ((BinderVBHolder<ItemMainShopCartBinding>, View, Int) -> Unit)? = null

    init {
        // Only these view ids raise onChildClick, and only the container raises long clicks.
        addChildClickViewIds(R.id.cl_container, R.id.tv_spec, R.id.tv_revise_practice, R.id.tv_reset_weight, R.id.tv_del, R.id.tv_note)
        addChildLongClickViewIds(R.id.cl_container)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemMainShopCartBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ItemMainShopCartBinding>, data: GoodsItem) {
        with(holder.viewBinding) {
            // A temporary dish name, when set, is shown instead of the item's name.
            tvGoodsName.text = data.tempDishName ?: data.name
            // For example, 2.0 shows as "x2" and 1.5 as "x1.5".
            tvGoodsNum.text = "x${plain(ShopCart.getGoodsNum(data))}"
            tvGoodsAmount.text = getCurrencySymbol() + plain(ShopCart.sumGoodsAmount(data))
            // Remarks are joined with ", ", and a null list shows empty.
            tvGoodsRemark.text = data.buyRemarks?.joinToString().orEmpty()
            // The container's selected state follows the item's checked flag.
            clContainer.isSelected = data.checked
        }
    }

    fun setItemChildClick(callback: (BinderVBHolder<ItemMainShopCartBinding>, View, Int) -> Unit) {
        itemChildClick = callback
    }

    fun setItemChildLongClick(callback: (BinderVBHolder<ItemMainShopCartBinding>, View, Int) -> Unit) {
        itemChildLongClick = callback
    }

    override fun onChildClick(holder: BinderVBHolder<ItemMainShopCartBinding>, view: View, data: GoodsItem, position: Int) {
        itemChildClick?.invoke(holder, view, position)
    }

    override fun onChildLongClick(holder: BinderVBHolder<ItemMainShopCartBinding>, view: View, data: GoodsItem, position: Int): Boolean {
        itemChildLongClick?.invoke(holder, view, position)
        // Returns true even when no callback is set, so the long press counts as handled.
        return true
    }
}

/**
 * BigDecimal.valueOf goes through Double.toString, so 12.5 stays "12.5". stripTrailingZeros plus
 * toPlainString turns 3.0 into "3" and 100.0 into "100" with no exponent.
 */
private fun plain(value: Double) = java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

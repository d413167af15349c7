/*
 * Long-press side popup for one combo sub-item, showing its name, its spec values and its stock.
 * The text is bound from the constructor's goods in onCreate, and showPop anchors it to the right
 * of the given view.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopGoodsInfoBinding
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 套餐子商品信息（长按显示）：名称、规格、库存
 */
class GoodsInfoPop(val cxt: Context, private val goods: CombinedGoods) : HorizontalPartShadowPopupView(cxt) {

    override fun getImplLayoutId() = R.layout.pop_goods_info

    override fun onCreate() {
        super.onCreate()
        val bind = PopGoodsInfoBinding.bind(popupImplView)
        bind.tvGoodsName.text = goods.name
        // Joins every spec value with "/", so "Large" and "Hot" become "Large/Hot". A missing
        // value adds an empty part, and a null list leaves the text null.
        bind.tvSpec.text = goods.skuItemList?.joinToString("/") { it.specValue.orEmpty() }
        bind.tvStockNum.text = goods.inventory
    }

    /**
     * cxt must be an Activity for the bar-visibility cast.
     */
    fun showPop(anchor: View) {
        XPopup.Builder(context).atView(anchor)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .asCustom(this)
            .show()
    }
}

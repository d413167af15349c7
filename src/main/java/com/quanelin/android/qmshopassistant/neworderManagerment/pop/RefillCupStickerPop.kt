/*
 * Shows a centred dialog where the user picks which goods items to reprint cup stickers for, and
 * how many of each. On creation every item is marked selected, with its chosen count set to its
 * full quantity. Row taps toggle an item's selection and keep the header "select all" check in
 * sync, while the add and minus child buttons change the count between 1 and the item's quantity.
 * Selection and counts are written directly onto the GoodsItem objects passed in, so anyone
 * holding the same list sees the changes. Assign startPrintLabelListener before the confirm button
 * can be pressed, then call showPop.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.pop

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRefillCupStickerBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.RefillCupStickerAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * 补打杯贴
 */
class RefillCupStickerPop(
    val cxt: FragmentActivity,
    val skuItemList: List<GoodsItem>
) :
    CenterPopupView(cxt) {

    private lateinit var bind: PopRefillCupStickerBinding
    /**
     * This is lateinit, so tapping confirm before it is assigned throws. It takes no arguments:
     * the chosen items and counts exist only on the shared GoodsItem objects.
     */
    lateinit var startPrintLabelListener: () -> Unit
    private val refillCupStickerAdapter by lazy {
        RefillCupStickerAdapter()
    }

    /**
     * The popup is built once on first use. Outside taps and the back key do not dismiss it, so
     * only cancel or confirm close it.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(context)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.pop_refill_cup_sticker
    override fun onCreate() {
        super.onCreate()
        bind = PopRefillCupStickerBinding.bind(popupImplView)
        bind.recy.adapter = refillCupStickerAdapter
        bind.tvGoodsTitle.isChecked=true
        setTitleDrawable(true)
        // Sets the defaults. A null or unparsable num gives a starting count of 0.
        skuItemList.forEach {
            it.isSelect = true
            it.chooseGoodsNum = it.num?.toIntOrZero() ?: 0
        }
        refillCupStickerAdapter.setList(skuItemList)
        QLog.writeD("skuItemList: convert finish data = ${GsonUtils.toJson(skuItemList)}")
        refillCupStickerAdapter.itemClick { _, _, i ->
            if (i >= skuItemList.size) return@itemClick
            val clickData = refillCupStickerAdapter.getItem(i)
            if (clickData.isSelect == true) {
                clickData.isSelect = false
                // Deselecting any single item clears the header check, because not everything is
                // selected any more.
                if (bind.tvGoodsTitle.isChecked) {
                    bind.tvGoodsTitle.isChecked=false
                    setTitleDrawable(false)
                }
            } else {
                clickData.isSelect = true
                // Example: with 3 items and 2 selected, selecting the third makes the count 3,
                // which equals the size, so the header becomes checked again.
                if (skuItemList.count { it.isSelect == true } == skuItemList.size) {
//                  全选
                    bind.tvGoodsTitle.isChecked = true
                    setTitleDrawable(true)
                }
            }
            refillCupStickerAdapter.notifyDataSetChanged()
        }
        refillCupStickerAdapter.itemChildClick { _, view, position ->
            if (position in 0 until skuItemList.size) {
                val clickData = refillCupStickerAdapter.getItem(position)
                // The maximum is num parsed as a Double and compared with the Int count. For
                // example, with num "2" and a count of 2, add shows the toast and returns without
                // changing anything.
                val maxGoodsNum = clickData.num.toDoubleOrZero()
                var chooseGoodsNum = clickData.chooseGoodsNum
                when (view.id) {
                    R.id.tv_goods_add -> {
                        if (chooseGoodsNum >= maxGoodsNum) {
                            QToastUtils.showShort("已经是最大商品数量了")
                            return@itemChildClick
                        } else {
                            chooseGoodsNum++
                        }

                    }
                    R.id.tv_goods_minus -> {
                        // The lower bound is 1. An item whose count started at 0 stays at 0,
                        // because minus returns here.
                        if (chooseGoodsNum <= 1) {
                            QToastUtils.showShort("已经是最小商品数量了")
                            return@itemChildClick
                        } else {
                            chooseGoodsNum--
                        }
                    }
                    else -> {

                    }
                }

                // Any other child view id falls through, writes back the unchanged count and
                // redraws only that row.
                clickData.chooseGoodsNum = chooseGoodsNum
                refillCupStickerAdapter.notifyItemChanged(position)
            } else return@itemChildClick
        }

        bind.tvCancel.click {
            this.dismiss()
        }
        bind.tvSure.click {
            // The listener runs before dismiss, while the dialog and the item states are still in
            // place.
            startPrintLabelListener()
            this.dismiss()

        }
        bind.tvGoodsTitle.click {
            // Toggles the header first so its icon follows the new state. The list itself is set
            // by whether any item is unselected, not by the header's value.
            bind.tvGoodsTitle.toggle()
            setTitleDrawable(bind.tvGoodsTitle.isChecked)
            // 有未选中的则全选，否则全部取消
            if (skuItemList.any { it.isSelect != true }) {
                skuItemList.forEach { it.isSelect = true }
            } else {
                skuItemList.forEach { it.isSelect = false }
            }
            refillCupStickerAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Swaps the header's left icon between the selected and unselected shop-car drawables.
     */
    private fun setTitleDrawable(isSelect:Boolean) {
        bind.tvGoodsTitle.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                if (isSelect) R.drawable.icon_default_shop_car_s else R.drawable.icon_default_shop_car_n
            ), null, null, null
        )
    }

    fun showPop() {
        // The lazy popup is reused, so repeated calls show the same dialog instance.
        popup.show()
    }
}

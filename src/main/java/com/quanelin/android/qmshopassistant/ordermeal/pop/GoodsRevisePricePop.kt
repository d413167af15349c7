/*
 * Side popup that sets a new unit price and a reason for ShopCart's checked goods. It shows the
 * name and the checked SKU's sale price, prefills the current revised price and reason, and feeds
 * the price field from the xkb keyboard. Preset remarks fill the reason field. Confirm accepts
 * only numeric input, writes it through ShopCart.setCheckedGoodsPrice, passes the price string to
 * okCallback, then closes.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopGoodsRevisePriceBinding
import com.quanelin.android.qmshopassistant.extension.getCheckedSku
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.fen2yuan
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.getRemark
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 改价：给购物车选中的商品设置新单价（元）与改价备注
 */
class GoodsRevisePricePop(val cxt: Context) : HorizontalPartShadowPopupView(cxt) {
    private var mBind: PopGoodsRevisePriceBinding? = null
    private var okCallback: ((String) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_goods_revise_price

    override fun onCreate() {
        super.onCreate()
        mBind = PopGoodsRevisePriceBinding.bind(popupImplView)
        // The checked goods may be null; the name and prefilled fields then come out null or
        // empty.
        val goods = ShopCart.checkedGoods
        val sku = goods.getCheckedSku()
        mBind?.tvTitle?.text = goods?.name
        // The label is followed by the SKU sale price run through fen2yuan and subZeroAndDot.
        mBind?.tvOriginalPriceGoods?.text = getRS(R.string.sale_price_colon) + sku?.salePrice.fen2yuan().subZeroAndDot()
        mBind?.tvReason?.text = getRS(R.string.remarks_price_change)
        mBind?.etPrice?.limitInput(5, 2, 99999.99f)
        // The system keyboard is suppressed so input comes only from the xkb keyboard bound below.
        mBind?.etPrice?.showSoftInputOnFocus = false
        mBind?.etPrice?.setText(sku?.revisePrice.orEmpty())
        mBind?.etPrice?.let { mBind?.xkb?.bindTextView(it) }
        mBind?.recy?.layoutManager = GridLayoutManager(cxt, 3)
        // Presets come from the "revise_price_mark" remark list. Tapping one replaces the remark
        // text rather than appending.
        mBind?.recy?.adapter = RemarkPresetAdapter(getRemark("revise_price_mark")) { mBind?.etRemark?.setText(it) }
        mBind?.etRemark?.setText(sku?.revisePriceReason.orEmpty())
        mBind?.ivClear?.click { mBind?.etPrice?.setText("") }
        mBind?.btnClose?.click { dismiss() }
        // Tapping this view also closes without saving.
        mBind?.view?.click { dismiss() }
        mBind?.btnConfirm?.click {
            val price = mBind?.etPrice?.text?.toString()?.trim()
            // Empty or non-numeric text such as "1.2.3" shows a toast and keeps the popup open.
            if (price.isNullOrEmpty() || price.toDoubleOrNull() == null) {
                QToastUtils.showShort("请输入价格")
                return@click
            }
            // The trimmed text is stored as entered; the remark may be null if the binding is
            // gone.
            ShopCart.setCheckedGoodsPrice(price, mBind?.etRemark?.text?.toString())
            okCallback?.invoke(price)
            dismiss()
        }
    }

    /**
     * Receives the accepted price string after the cart has been updated.
     */
    fun setOkCallback(callback: (String) -> Unit) = apply { okCallback = callback }

    /**
     * Anchored to the right of the view with no dimmed background. cxt must be an Activity.
     */
    fun showPop(anchor: View) {
        XPopup.Builder(context)
            .atView(anchor)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }
}

/*
 * A side popup for entering a cart item's count, or a weight for goods sold by weight, and pushing
 * each edit straight into the GoodsItem it was given. Input comes from the popup's own keyboard
 * or, in scale mode, from live scale readings. Either way it lands in tvNum, whose text watcher is
 * the single place that writes the goods and fires the change callback. Callers set the callbacks
 * through the chaining setters and then call showPop with an anchor view. onCreate binds the views
 * and sets up input. onDismiss reports the close.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopGoodsNumBinding
import com.quanelin.android.qmshopassistant.extension.getCheckedSku
import com.quanelin.android.qmshopassistant.extension.getShowNum
import com.quanelin.android.qmshopassistant.extension.getShowUnit
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.extension.setGoodsWeight
import com.quanelin.android.qmshopassistant.extension.yieldMarginTop
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.fen2yuan
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.limitInput
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 商品数量输入
 */
class GoodsNumPop(
    val cxt: Context,
    private var goods: GoodsItem,
    private val weightState: Int,
    private val weightMode: Boolean
) :
    HorizontalPartShadowPopupView(cxt) {

    private var mBind: PopGoodsNumBinding? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var onItemChangedCallback: ((String) -> Unit)? = null
    /**
     * While true, scale readings overwrite the input. Tapping the number in scale mode clears it
     * for manual entry, and "use scale" sets it again.
     */
    private var isReadNum = true
    private var goodsUnit = goods.getShowUnit()
    private var isPosWeight = goods.isPosWeight()


    override fun onCreate() {
        yieldMarginTop()
        super.onCreate()
        mBind = PopGoodsNumBinding.bind(popupImplView)
        mBind?.tvGoodsTotalPrice?.visibility = if (isPosWeight) View.VISIBLE else View.GONE
        // When a weighed item is read from the scale, the keyboard starts hidden and only appears
        // after the user taps the number.
        mBind?.xkb?.visibility =
            if (isPosWeight && weightState != 0 && weightMode) View.GONE else View.VISIBLE
        mBind?.tvTip?.text = if (isPosWeight)
            getRS(
                R.string.please_input_weight_price,
                goods.showPriceLow.fen2yuan().subZeroAndDot(),
                goodsUnit
            )
        else
            getRS(R.string.please_input_nums)

        val skuChecked = goods.getCheckedSku()
        mBind?.tvSubtitle?.visibility =
            if (!isPosWeight || skuChecked?.discountPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Visibility is set just above, so this text stays hidden for counted goods and for SKUs
        // without a discount price.
        mBind?.tvSubtitle?.text = "优惠价${skuChecked?.discountPrice.fen2yuan()}元/$goodsUnit"

        //10w以内
        if (isPosWeight) {
            mBind?.tvNum?.limitInput(5, 3, 99999.99f)
            if (isPosWeight && weightState != 0 && weightMode) {
                initWeightObserver()
            }
            calGoodsAmount()
        } else {
            mBind?.tvNum?.limitInput(4, 0, 2999f)
        }

        // Stops the system keyboard from showing, so entry goes through the xkb keyboard bound
        // below.
        mBind?.tvNum?.showSoftInputOnFocus = false

        mBind?.tvNum?.textWatch { editable ->
            val content = editable.toString()
            val num = content.toDoubleOrZero()
            // Skips values equal to what the goods already shows. This stops refreshUI's initial
            // setText, or a repeated scale reading, from rewriting the goods or firing the
            // callback.
            if (num == goods.getShowNum())
                return@textWatch
            mBind?.ivClear?.visibility =
                if (content.isEmpty() || isPosWeight) View.GONE else View.VISIBLE
            if (isPosWeight) {
                goods.setGoodsWeight(num.toString(), goodsUnit)
                calGoodsAmount()
            } else {
                // Counted goods keep only the whole part of the number, so "3" becomes 3.
                goods.checkedNum = num.toInt()
            }
            // Owners receive the uniqueId, or an empty string when it is null.
            onItemChangedCallback?.invoke(goods.uniqueId.orEmpty())
        }
        mBind?.tvNum?.let { mBind?.xkb?.bindTextView(it) }
        mBind?.btnClose?.click {
            dismiss()
        }
        mBind?.clContent?.click {
            dismiss()
        }

        mBind?.ivClear?.click {
            mBind?.tvNum?.setText("")
        }

        mBind?.btnConfirm?.click {
            dismiss()
        }

        mBind?.tvNum?.click {
            // Only in scale mode does a tap switch to manual input; selectAll lets the next key
            // replace the reading.
            if (isPosWeight && weightState != 0 && weightMode) {
                isReadNum = false
                mBind?.tvUseEleScale?.visibility = View.VISIBLE
                mBind?.xkb?.visibility = View.VISIBLE
                mBind?.tvNum?.selectAll()
            }
        }
        mBind?.tvUseEleScale?.click {
            isReadNum = true
            // Scale readings then own the field again, and focus is dropped so it can't be edited
            // by hand.
            mBind?.tvNum?.isFocusable = false
            mBind?.tvNum?.isFocusableInTouchMode = false
            mBind?.xkb?.visibility = View.GONE
            mBind?.tvUseEleScale?.visibility = View.GONE
        }

        refreshUI()
    }

    private fun initWeightObserver() {
        // The observation is tied to this popup as lifecycle owner. Readings arriving while
        // isReadNum is false are ignored.
        ScaleHubUtils.livingWeight.observe(this)
        { weight ->
            if (!isReadNum) return@observe
            mBind?.tvNum?.isFocusable = false
            mBind?.tvNum?.isFocusableInTouchMode = false
            // Converts the scale's unit to the goods' unit, then multiplies and keeps three
            // decimals. The setText goes through the text watcher, which stores the weight and
            // recalculates the price.
            val unitRatio = ShopCart.unitRatio(goods.unit ?: "", weight.unit)
            val result = BigDecimalUtils.mul(weight.weight.toDoubleOrZero(), unitRatio, 3)
            mBind?.tvNum?.setText("${result.subZeroAndDot()}")
        }
    }

    private fun calGoodsAmount() {
        mBind?.tvGoodsTotalPrice?.text = getRS(
            R.string.goods_price,
            ShopCart.sumGoodsAmount(goods).subZeroAndDot()
        )
        val disAmount = sumDiscountAmount(goods)
        // The discount line and its separator dot are shown together, and only when a discount
        // amount exists.
        mBind?.tvDisPrice?.visibility = if (disAmount == null) View.GONE else View.VISIBLE
        mBind?.tvGapDot?.visibility = if (disAmount != null) View.VISIBLE else View.GONE
        mBind?.tvDisPrice?.text = "优惠价${(sumDiscountAmount(goods) ?: 0.0).subZeroAndDot()}元"
    }

    /**
     * Gives attachment total plus discount price times weight. For example, a discount of 10 yuan
     * per unit, weight 2.5 and attachments worth 2 yuan give 2 + 25 = 27. It returns null without
     * a checked SKU discount price or when isPosWeigh isn't "1".
     */
    private fun sumDiscountAmount(goods: GoodsItem): Double? {
        val sku = goods.getCheckedSku()
        val discountPrice = sku?.discountPrice
        return if (discountPrice != null && goods.isPosWeigh == "1") {
            val aPrices = ShopCart.run { goods.attachGoodsList.sumAmountA() }
            val sPrice = discountPrice.fen2yuan()
            val weight = ShopCart.getGoodsNum(goods)
            val result = BigDecimalUtils.add(fen2yuan(aPrices), BigDecimalUtils.mul(sPrice, weight))
            result
        } else null
    }

    private fun refreshUI() {
        // The watcher skips this value because it equals getShowNum. Selecting all makes the first
        // key typed replace the old number.
        mBind?.tvNum?.setText(goods.getShowNum().subZeroAndDot())
        mBind?.tvNum?.selectAll()
        mBind?.tvTitle?.text = goods.name
        mBind?.tvUnit?.text = goodsUnit
        mBind?.tvUnit?.visibility = if (goodsUnit.isBlank()) View.GONE else View.VISIBLE
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal, whether it came from the close button, the confirm
        // button, the content area or an outside touch.
        onDismissCallback?.invoke()
    }

    /**
     * Returns this, so it can be chained with setOnDismissCallback before showPop.
     */
    fun setOnItemChangedCallback(onItemChangedCallback: (uniqueId: String) -> Unit) = apply {
        this.onItemChangedCallback = onItemChangedCallback
    }

    fun setOnDismissCallback(onDismissCallback: () -> Unit) = apply {
        this.onDismissCallback = onDismissCallback
    }

    fun showPop(anchor: View) {
        // cxt must be an Activity, or the casts for the status and navigation bar checks throw.
        // The popup opens to the right of the anchor in view mode.
        XPopup.Builder(context).atView(anchor)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .dismissOnTouchOutside(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_goods_num
    }
}

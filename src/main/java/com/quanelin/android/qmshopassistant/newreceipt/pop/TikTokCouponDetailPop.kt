/*
 * Shows a centred popup with the first coupon's details and how many coupons remain, and lets the
 * user choose how many to redeem with plus and minus buttons. The number shown in tvNums is the
 * only place the chosen count is kept. Each plus tap checks the next count against a cap of 10,
 * the number of coupons, and how much the coupons may cover, using the shared ShopCart. Callers
 * set both callbacks and then call showPop. onCreate binds the layout and wires the buttons;
 * confirm sends the count out, and cancel closes the popup.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopTiktokCouponDetailBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.getTranslateAnimation
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.TikTokCoupon
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.math.min

/**
 * A chooseGoodsTotalMoney of exactly 0.0 picks the cart-total check; any other value caps the
 * coupon total and also limits the count by fList and the cart's goods.
 */
class TikTokCouponDetailPop(
    private val ctx: Context,
    private val chooseGoodsTotalMoney: Double, // 如果是 0 则说明是商品大类消费券
    private val tiktokCouponBeanList: List<TikTokCoupon>?,
    private val fList: List<GoodsItem>?
) : CenterPopupView(ctx) {

    /**
     * Null until onCreate binds popupImplView, so the bind?.run in initData does nothing before
     * then.
     */
    private var bind: PopTiktokCouponDetailBinding? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        bind = PopTiktokCouponDetailBinding.bind(popupImplView)
        initData()
    }

    private fun initData() {
        bind?.run {
            if(tiktokCouponBeanList.isNullOrEmpty()){
                // With no coupons every listener setup below is skipped; only cancel closes the
                // popup.
                btnCancel.click {
                    popup.dismiss()
                    cancelCallback.invoke()
                }
                return
            }
            // Only the first coupon is shown, since the list is treated as copies of one coupon.
            tiktokCouponBeanList.firstOrNull()?.let {
                tvCouponName.text = "券　　名：${it.couponName}"
                tvCouponDiscount.text = "券　　额：${it.dealValue}元"
                tvValidity.text = "有  效  期：${it.couponEndTime}"
                tvSellMoney.text = "售卖金额：${it.couponBuyPrice}元"
            }

            SpanUtils.with(tvTips)
                .append("剩余可消费")
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_333333))
                .append("${tiktokCouponBeanList.size}")
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_FF1313))
                .append("张")
                .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_333333))
                .create()

            ivPlus.click {
                // toInt throws if the label is not a plain integer; the new count is only a
                // candidate until every check passes.
                val nums = tvNums.text.trim().toString().toInt() + 1
                // 要先判断临时加 1 是否大于 10，因为最多能选 10 张
                if(nums > 10){
                    ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.black)).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show("最多只能选择10张券哦~")
                    return@click
                }
                if(nums > tiktokCouponBeanList.size){ // 选择的张数不能多余自身消费券数量
                    ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.black)).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show("已经没有多余的消费券啦~")
                    return@click
                }
                if(chooseGoodsTotalMoney == 0.0){ // 商品大类消费券：消费券总额不能超出
                    // For example, a dealValue of 20 with nums 3 gives 60; a cart total of 50 is
                    // below that, so the tap is refused.
                    val couponTotalPrice = getCaculateCouponPrice(nums)
                    // 判断是否超出消费券总额  shopcart合计金额  这种大类券
                    if (ShopCart.sumTotalAmount().subZeroAndDot().toDoubleOrZero() < couponTotalPrice) {
                        // The toast shows the count still on screen, which is the largest count
                        // that passed.
                        ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.black)).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show("当前最多只能核销${tvNums.text.trim()}张商品券")
                        return@click
                    }
                } else{ // 具体商品的消费券
                    // For example, 45 of chosen goods with 20-yuan coupons allows 2, because 3
                    // coupons come to 60.
                    if(chooseGoodsTotalMoney < getCaculateCouponPrice(nums)){
                        ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.black)).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show("当前最多只能核销${tvNums.text.trim()}张商品券")
                        return@click
                    } else if (fList.isNullOrEmpty() || fList.size == 0) { // 若 fList 为空，则提示匹配不到商品
                        ToastUtils.showShort("没有匹配到商品")
                        return@click
                    } else { // 单纯判断人工上选择的品项跟 消费券 的数量是否匹配
                        var ownVoucherInGoodsCount = 0
                        fList.forEach { item ->
                            ownVoucherInGoodsCount += item.checkedNum
                        }
                        // 拿第 1 个 消费券 的面值，因为 消费券 的减免金额是一样的
                        val couponBean = tiktokCouponBeanList.first().dealValue.toDoubleOrZero()
                        var specigicVoucherInGoodsCount = 0
                        // Counts the checked quantity of cart goods whose price is at least one
                        // coupon's face value, so a coupon is only counted against an item it can
                        // fully cover.
                        ShopCart.goodsList.filter {
                            ShopCart.sumGoodsPriceYuan(it) >= couponBean
                        }.forEach { item ->
                            specigicVoucherInGoodsCount += item.checkedNum
                        }
                        // For example, 3 units checked in fList but only 2 qualifying cart units
                        // gives 2, so a third coupon is refused.
                        val smallerSize = min(ownVoucherInGoodsCount, specigicVoucherInGoodsCount)
                        if(nums > smallerSize){ // 选择的张数不能多于可核销的商品数量
                            ToastUtils.make().setBgColor(ColorUtils.getColor(R.color.black)).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show("当前最多只能核销${smallerSize}张商品券")
                            return@click
                        }
                    }
                }

                tvNums.text = "${nums}"
            }

            ivMinus.click {
                val nums = tvNums.text.trim().toString()
                // The count never goes below 1; at 1 the number plays a shake animation instead,
                // and clearAnimation lets a quick second tap restart it.
                if(nums.toInt() <= 1){
                    tvNums.apply {
                        clearAnimation()
                        this.startAnimation(getTranslateAnimation(this))
                    }
                } else{
                    tvNums.text = (nums.toInt() - 1).toString()
                }
            }

            viewBg.clipRadiusView(6f)

            tvSure.click {
                // The popup stays open here; the caller gets the count and decides whether to
                // close it.
                sureCallback.invoke(tvNums.text.trim().toString().toInt())
            }

            btnCancel.click {
                popup.dismiss()
                cancelCallback.invoke()
            }
        }
    }

    private lateinit var sureCallback: (Int) -> Unit
    /**
     * Returns the popup so the setters and showPop can be chained; sureCallback is lateinit, so a
     * confirm tap before this is set throws.
     */
    fun setSureCallBack(sureCallback: (Int) -> Unit) = apply {
        this.sureCallback = sureCallback
    }

    private lateinit var cancelCallback: () -> Unit
    /**
     * Must be set before cancel is tapped, because cancelCallback is lateinit and an unset value
     * throws.
     */
    fun setCancelCallBack(cancelCallback: () -> Unit) = apply {
        this.cancelCallback = cancelCallback
    }

    /**
     * ctx must be an Activity or the cast throws on first use. Touching outside and pressing back
     * do not close it, so the cancel button or the caller has to dismiss it.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(ctx)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }

    fun showPop(){
        // The first call builds the popup through the lazy property.
        popup.show()
    }

    /**
     * 获取当前选择的消费券的道具价格 = 消费券面值 x 选择消费券张数
     */
    fun getCaculateCouponPrice(nums: Int): Double {
        // Returns 0.0 when the list is null or empty; otherwise the face value of the first coupon
        // times nums.
        tiktokCouponBeanList?.firstOrNull()?.let {
            return BigDecimalUtils.mul(it.dealValue.toDoubleOrZero(), nums)
        }
        return 0.0
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId() = R.layout.pop_tiktok_coupon_detail
}

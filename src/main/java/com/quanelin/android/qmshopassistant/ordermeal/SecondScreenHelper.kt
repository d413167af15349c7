/*
 * Pushes the cashier's current state to a second customer-facing screen and to a customer display.
 * The screen shows either an ad or a goods list, chosen from the ShopCart contents and an index,
 * and is driven through PresentationManager. Each screen change also posts a matching EventBus
 * event carrying the same values. Before the goods view is shown, the cart is sent to the ABCP
 * device when one is present. The goods path falls back to the ad view whenever the cart is empty.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPGoods
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTrade
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPChecker
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.secondscreen.event.AdTimeEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.MemberInfoChangeEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ScanPayEvent
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import com.quanelin.android.qmshopassistant.secondscreen.manager.ShowType
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.utils.clientdisplayed.ClientDisplayedUtils

import org.greenrobot.eventbus.EventBus

/**
 * 展示器页面统一调度
 */
object SecondScreenHelper {
    /**
     * 展示广告
     */
    fun showAd(activity: Activity, adTimeIndex: Long) {
        // Any activity that is not an AppCompatActivity is silently ignored. Nothing is shown,
        // posted or reset.
        if (activity !is AppCompatActivity) {
            return
        }
        // When presentation is unsupported, the method returns before the event post and the
        // customer display reset below.
        if (!PresentationManager.getInstance().supportPresent()) {
            return
        }
        PresentationManager.getInstance().showPresent(
            activity,
            ShowType.AD,
            bundle = Bundle().apply {
                this.putLong("adTimeIndex", adTimeIndex)
            }
        )
        // The event is posted after showPresent with the same index placed in the bundle.
        EventBus.getDefault().post(AdTimeEvent(adTimeIndex))
        // The ad view has no amount, so the customer display is reset here, while the goods path
        // shows an amount instead.
        ClientDisplayedUtils.getInstance().reset()
    }

    /**
     * 展示点餐/商品选择
     */

    fun showGoods(
        activity: Activity,
        amount: String,
        actualAmount: String?,
        needAmount: String?,
        adTimeIndex: Long,
        indexSelect:Int,
        payWays: String?,
        memberInfo: CustomerInfoBean?,
        orderRemark: String? = null
    ) {
        // This runs before the activity and presentation checks below, so an ABCP device receives
        // the cart even when the second screen shows nothing.
        notifyABCPGoods()
        showSecondScreenSelectedGoods(
            activity,
            amount,
            actualAmount,
            needAmount,
            adTimeIndex,
            indexSelect,
            payWays,
            memberInfo,
            orderRemark
        )
    }

    /**
     * 展示点餐/商品选择
     */
    private fun showSecondScreenSelectedGoods(
        activity: Activity,
        amount: String,
        actualAmount: String?,
        needAmount: String?,
        adTimeIndex: Long,
        indexSelect: Int,
        payWays: String?,
        memberInfo: CustomerInfoBean?,
        orderRemark: String? = null
    ) {
        if (activity !is AppCompatActivity) {
            return
        }
        if (!PresentationManager.getInstance().supportPresent()) {
            return
        }
        // For an empty cart, showAd is called instead. It repeats both checks above and resets the
        // customer display.
        if (ShopCart.goodsList.isEmpty()) {
            showAd(activity, adTimeIndex)
            return
        }
        // The cart is serialized once, and the same JSON is used in both the bundle and the event.
        val goodsJson = GsonUtils.toJson(ShopCart.goodsList)
        PresentationManager.getInstance().showPresent(
            activity, when(indexSelect){
                1->ShowType.OrderMealAd
                2->ShowType.OrderSettleAll
                3->ShowType.OrderSettleSplitView
                else-> ShowType.AdOrderMeal
            },
            bundle = bundleOf(
                "amount" to amount,
                "goodList" to goodsJson,
                "actualAmount" to actualAmount,
                "needAmount" to needAmount,
                "adTimeIndex" to adTimeIndex,
                "payways" to payWays,
                "memberInfo" to GsonUtils.toJson(memberInfo),
                "orderRemark" to orderRemark
            )
        )
        // The event repeats the bundle values. Member info goes in its own event as the object,
        // not as JSON.
        EventBus.getDefault().post(ReceiveSecondScreenEvent(goodsJson, amount, actualAmount,needAmount,payWays ,adTimeIndex,orderRemark))
        EventBus.getDefault().post(MemberInfoChangeEvent(memberInfo))
        //客显展示实际支付金额，为空时展示总金额
        ClientDisplayedUtils.getInstance().showAmount(if (actualAmount.isNullOrEmpty()) amount else actualAmount)
    }

    /**
     * 展示扫码/刷脸弹框
     */
    fun showScanPresentation(activity: Activity, balanceAmount: String) {
        // Unlike the other two show methods, this one does not check supportPresent.
        if (activity !is AppCompatActivity) {
            return
        }
        PresentationManager.getInstance().showPresent(
            activity,
            ShowType.ScanPay,
            bundle = Bundle().apply {
                this.putString("amount", balanceAmount)
                // The face guide flag is always true on this path.
                this.putBoolean("show_face_guide", true)
            }
        )
        EventBus.getDefault().post(ScanPayEvent(balanceAmount))
    }
    /**
     * 通知阿里单品主推购物车数据
     */
    private fun notifyABCPGoods() {
        if(!ABCPChecker.isABCPDevice()) return
        val goodList = ShopCart.goodsList
        if (goodList.isEmpty()) {
            // With an empty cart, the device shows its facade instead of an empty SKU list.
            ABCPProvider.showABCPFacade()
            return
        }
        val symbol = getCurrencySymbol()
        val list = goodList.map {
            // Each spec, practice and attach value is prefixed with a space, and each group is
            // trimmed at 172. For example, specs Large and Hot give " Large Hot", which becomes
            // "Large Hot".
            var specName = ""
            for (specValue in ShopCart.getGoodsCheckedSpecValueList(it)) {
                specName+=" ${specValue.specValue}"
            }
            var praName = ""
            for (practiceValue in ShopCart.getGoodsCheckedPracticeValueList(it)) {
                praName+=" ${practiceValue.practiceValue}"
            }
            var attachName = ""
            for (attachGoods in ShopCart.getGoodsCheckedAttachGoodsList(it)) {
                // Each attach item is rendered as name, then "x", then the count, for example
                // "Eggx2".
                attachName+=" ${attachGoods.attachGoodsName}x${attachGoods.checkedNum}"
            }
            // Empty groups still leave their separating spaces. A cart line with only the practice
            // Spicy gives " Spicy ".
            val optionsName = "${specName.trim()} ${praName.trim()} ${attachName.trim()}"
            val weightUnit = it.unit
            // A weighed item that has a unit puts the unit on a second line, for example "x1.5"
            // followed by a newline and "kg". Any other item shows only the count.
            val qty = when (it.isPosWeigh == "1"&& !weightUnit.isNullOrEmpty()) {
                true -> "x${subZeroAndDot(ShopCart.getGoodsNum(it))}\n$weightUnit"
                false -> "x${subZeroAndDot(ShopCart.getGoodsNum(it))}"
            }
            ABCPGoods(it.name, priceYuan = "$symbol${subZeroAndDot(ShopCart.sumGoodsPriceYuan(it))}", amount = "$symbol${subZeroAndDot(ShopCart.sumGoodsAmount(it))}", subTitle = optionsName, qty = qty)
        }
        // Both trade amount fields get the same cart total, and the actual payment amount is
        // always "0".
        ABCPProvider.notifyABCBSku(list, ABCPTrade("${subZeroAndDot(ShopCart.sumTotalAmount())}", "${subZeroAndDot(ShopCart.sumTotalAmount())}",
            actualPaymentAmount = "0"))
    }
}

/*
 * Holds the activation flag that every device-driving method checks first, and reads the device's
 * ANDROID_ID. It links to ABCPTradeRecord: syncing a trade stores the trade there, and going back
 * to the default page clears it.
 */
package com.quanelin.android.qmshopassistant.aliabcp.utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPGoods
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPMember
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTrade
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTradeRecord

/**
 * 支付宝收银设备（ABCP）：激活后下单带设备号、设备上展示支付结果；未激活时均不生效
 */
object ABCPProvider {
    /**
     * Starts false; ABCPChecker reads it.
     */
    var isActivated = false

    fun getIsActivated() = isActivated

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** 在设备上展示支付结果，type 1 为非刷脸支付 */
    fun showABCPPayRes(type: Int) {
        if (!isActivated) return
    }

    /** 同步设备上的商品、金额与会员 */
    fun notifyABCBSku(goods: List<ABCPGoods>? = null, trade: ABCPTrade? = null, member: ABCPMember? = null) {
        if (!isActivated) return
        // A null trade leaves the stored trade as it was.
        trade?.let { ABCPTradeRecord.trade = it }
    }

    /** 设备上发起支付；isFace 为刷脸 */
    fun goABCPPay(isFace: Boolean) {
        if (!isActivated) return
    }

    /** 购物车为空时设备回到默认页 */
    fun showABCPFacade() {
        if (!isActivated) return
        // Drops the stored trade so that no earlier amount remains with an empty cart.
        ABCPTradeRecord.trade = null
    }

    fun clearMember() {
        if (!isActivated) return
    }
}

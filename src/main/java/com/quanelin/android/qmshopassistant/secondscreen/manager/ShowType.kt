/*
 * Closed set of screen states that the secondary display can show, with one singleton object per
 * state.
 */
package com.quanelin.android.qmshopassistant.secondscreen.manager

/**
 * No object overrides type, so every state carries 1 and only object identity tells them apart.
 */
sealed class ShowType(val type: Int = 1) {
    //扫码支付
    object ScanPay : ShowType()
    //订单支付成功
    object OrderPaySuccess : ShowType()
    //扫脸引导
    object FaceGuide : ShowType()
    //显示登录界面
    object Login : ShowType()
    //点餐的广告
    object AdOrderMeal : ShowType()
    //点餐界面的广告
    object OrderMealAd : ShowType()
    //复合支付界面
    object OrderSettleSplitView : ShowType()
    //支付页面
    object OrderSettleAll : ShowType()
    //广告界面
    object AD : ShowType()
}

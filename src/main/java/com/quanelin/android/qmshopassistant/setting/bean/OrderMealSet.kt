/*
 * Holds a shop's order and cashier settings as a mutable data class built on BaseSet, with nearly
 * every field nullable so an unset value stays apart from a chosen one. Flags arrive as Int,
 * String or Boolean codes, and two helper methods turn the auto-accept and merge codes into plain
 * Booleans for callers.
 */
package com.quanelin.android.qmshopassistant.setting.bean

data class OrderMealSet(

    var id: Int = 0,

//    叫号提醒
    var isOrderPlay: Int? = null,

//    自动接单
    var isCatcherNo: Int? = null,

//    商品明细：“0”：显示单品
//            “1”：显示套餐/加料明细
//            “2”：不显示套餐/加料明细
    var goodsDivide: String? = null,

//    商品合并显示：
//            “1”：开启
//            “0”：不开启
    var goodsMerge: String? = null,

//    余额结算优惠
//    0关闭 1开启
    var balanceDisCount: Int? = null,

// "1":分1为单位，后面的0去掉
// "2":总价*（1-折扣）从分向上取整
    var isAutoRounding: String? = null,

//商品取整规则：
//                        “0”：四舍五入
//                        “1”：向上取整
//                        “2”：向下取整
    var roundingRule: String? = null,

    //    折扣确认前打印结账
    var allOrderDiscountSure: Boolean? = null,

    //结算不满意提示
    var memberNoticeType: String? = null,
    //    收银台改价二次弹窗
    var fixedDiscountPopup: String? = null,
    var isOpenAllGoods: Boolean? = null,
    var isOpenHotGoods: Boolean? = null,
    var syncGoods: Boolean? = null,
    var orderCrowdTag: Boolean? = null,
    var cashWithdrawSwitch: Boolean? = null,
    var cashWithdrawThreshold: String? = null,
    var combOffsetPrice: String? = null,

    //是否商品点击弹窗
    var cashierGoodsPopup: String? = null,
    //套餐详情界面商品信息展示
    var cashierGoodsChildrenConfirm: String? = null

) : BaseSet() {
    /**
     * Yields true only for the value 1; null, 0 or any other number gives false.
     */
    fun getCatcherNo(): Boolean {
        return isCatcherNo != null && isCatcherNo == 1
    }

    /**
     * Calls equals on the literal "1", so a null goodsMerge gives false; any other text, such as
     * "0", also gives false.
     */
    fun goodsMerge(): Boolean {
        return "1".equals(goodsMerge)
    }
}

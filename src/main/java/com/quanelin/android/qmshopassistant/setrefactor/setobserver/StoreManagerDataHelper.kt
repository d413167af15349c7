/*
 * Holds the shared data for the settings page: string keys for the toggle preferences, the
 * rounding-off (抹零) choices and the list of setting rows. Each row carries a type code, a display
 * name, an on/off flag and a layout type. Because this is a singleton object, both lists are built
 * once, on first access. The flags of the pick-up number, quick checkout and scan method rows
 * therefore show the tool values as they were at that moment. The lists are mutable and every
 * caller shares them.
 */
package com.quanelin.android.qmshopassistant.setrefactor.setobserver

import com.quanelin.android.qmshopassistant.setrefactor.bean.MlBean
import com.quanelin.android.qmshopassistant.setrefactor.bean.StoreManagerSetBean
import com.quanelin.android.qmshopassistant.tools.isQuickCheckOpen
import com.quanelin.android.qmshopassistant.tools.scanMethod
import com.quanelin.android.qmshopassistant.tools.takeFoodNo

/**
 * 设置页面的数据集合
 */
object StoreManagerDataHelper {
    /**
     * Callers must use these exact strings as keys; IS_QUICK_CHECK is snake case while the others
     * are camel case.
     */
    const val IS_AUTO_TAKE_ORDER = "isAutoTakeOrder" //外卖自动接单
    const val IS_ORDER_PLAY = "isOrderPlay" //订单播报
    const val IS_APPOINT = "isAppoint" //预约开关
    const val IS_CATCHER_NO = "isCatcherNo" //取餐器号
    const val IS_QUICK_CHECK = "is_quick_check" //快捷结账入口
    const val IS_TAKEAWAY = "isTakeaway" //外卖
    const val ID_DINING_HALL = "idDiningHall" //堂食
    const val BUSINESS_STATUS = "businessStatus" //营业状态

    // 抹零方式
    val ml = mutableListOf(
        MlBean(true, "无"),
        MlBean(false, "默认抹分"),
        MlBean(false, "默认抹角"),
        MlBean(false, "默认抹元")
    )
    /**
     * Rows appear in this order, and only the last row (扫码方式) uses layoutType 1.
     */
    val st = mutableListOf(
            StoreManagerSetBean().apply {
            type = "yyzt"
            name = "营业状态"
            choose = false
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "yylx-ts"
            name = "营业类型-堂食"
            choose = false
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "yylx-wm"
            name = "营业类型-外卖"
            choose = false
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "yyyw"
            name = "预约业务"
            choose = false
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "wmzdjd"
            name = "外卖自动接单"
            choose = false
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "ddbb"
            name = "订单播报"
            choose = false
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "qcqh"
            name = "取餐器号"
            // Copies the current takeFoodNo value once; later changes to it do not update this
            // row.
            choose = takeFoodNo
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "kjjz"
            name = "快捷结账入口"
            // Reads isQuickCheckOpen() once, while the object is being set up.
            choose = isQuickCheckOpen()
            layoutType = 0
        },StoreManagerSetBean().apply {
            type = "qxrk"
            name = "钱箱入口"
            choose = false
            layoutType = 0
        }, StoreManagerSetBean().apply {
            type = "smfs"
            name = "扫码方式"
            // True only when scanMethod equals 0; for example, a scanMethod of 1 leaves the row
            // unchosen.
            choose = scanMethod == 0
            layoutType = 1
        }
    )
}

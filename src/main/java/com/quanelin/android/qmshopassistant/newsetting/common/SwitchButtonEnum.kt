/*
 * Names each store setting switch and keeps the string key for that setting in type. Several keys
 * differ from the constant name, for example IS_AUTO_ORDER uses "automaticOrderSwitch" and
 * CHECKED_CATEGORY_MARKS uses "checkedCategoryIds", so look up the key through type and not
 * through name. Because type is a var, assigning it changes the key for every user of that
 * constant.
 */
package com.quanelin.android.qmshopassistant.newsetting.common

enum class SwitchButtonEnum(var type: String) {
    BUSINESS_STATUS("businessStatus"),             //营业状态开关
    IS_TAKEAWAY("isTakeaway"),                     //是否外卖
    ID_DINING_HALL("idDiningHall"),                //是否堂食
    APPLETS_SHOW_STATUS("appletsShowStatus"),      //小程序隐藏
    IS_OPEN_REVIEW("isOpenReview"),                //是否支持评价
    IS_GUESS_LIKE("isGuessLike"),                  //猜你喜欢
    IS_SELF_INVOICING("isSelfInvoicing"),          //自助开票
    IS_APPOINTMENT_BUSINESS("isAppointmentBusiness"),//预约营业
    IS_APPOINTMENT_CONFIRM("isAppointmentConfirm"),//预约是否需要门店确认
    /**
     * Its key is "automaticOrderSwitch", not a name built from the constant.
     */
    IS_AUTO_ORDER("automaticOrderSwitch"),         //自动接单
    IS_POS_SWIPE("isPosSwipe"),                    //是否支持刷卡
    IS_OWN_WECHAT("isOwnWechat"),                  //是否支持自有微信
    IS_OWN_ALIPAY("isOwnAlipay"),                  //是否支持自有支付宝
    /**
     * A separate key from IS_AUTO_ORDER, although both carry the same description.
     */
    IS_AUTO_TAKE_ORDER("isAutoTakeOrder"),                  //是否自动接单
    IS_ORDER_PLAY("isOrderPlay"),                  //订单播报
    IS_CATCHER_NO("isCatcherNo"),                  //是否显示小票取菜号
    AUTO_TICKER_ORDER("autoTickerOrder"),          //自动打印订单小票
    REFUND_AUTO_TICKET("refundAutoTicket"),        //退款自动打印小票
    /**
     * Per its description this holds a copy count rather than an on/off value, and the same goes
     * for TICKET_REFUND_NUMBER.
     */
    TICKET_NUMBER("ticketNumber"),                 //订单小票打印份数
    TICKET_REFUND_NUMBER("ticketRefundNumber"),    //退款小票打印份数
    STAMP_ORDER_TYPE("stampOrderType"),            //默认打印模式
    /**
     * Its key is "checkedCategoryIds".
     */
    CHECKED_CATEGORY_MARKS("checkedCategoryIds"),  //选择模式
    IS_OPEN_CATEGORY_MARK("isOpenCategoryMark"),   //标记
    CASE_FILE_DESC("caseFileDesc"),                //是否加文件底部
    CUSTOMIZE_DESC("customizeDesc"),               //是否加自定义文案
    SHOP_SERIAL_NUMBER("shopSerialNumber")         //商家流水号
}

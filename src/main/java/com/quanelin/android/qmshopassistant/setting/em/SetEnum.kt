package com.quanelin.android.qmshopassistant.setting.em

/**
 * The entries of the settings page's sections, each reported by its item binder as [type].
 */
enum class SetEnum(val type: String) {
    ONE_KEY_FINISH("one_key_finish"),
    TO_SKIP_HOT_GOODS("to_skip_hot_goods"),
    BALANCE_DIS("balance_dis"),
    AUTO_CLEAN("auto_clean"),
    ALL_DISCOUNT("all_discount"),
    ALL_ORDER_REMARK("all_order_remark"),
    SINGLE_ORDER_REMARK("single_order_remark"),
    REFUND_REMARK("refund_remark"),
    COUPON_REMARK("coupon_remark"),
    REVISE_PRICE_REMARK("revise_price_remark"),
    LANGUAGE_CHOOSE("language_choose"),
    OFFLINE_MODE_SET("offline_mode_set"),
    REVISE_QUICK_PWD("revise_quick_pwd"),
    ABOUT_SYS("about_sys"),
}

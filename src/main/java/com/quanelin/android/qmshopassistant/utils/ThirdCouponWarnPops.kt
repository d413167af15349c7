/*
 * Warning dialogs about third-party coupons. Each one is a tips dialog with only a cancel button.
 */
package com.quanelin.android.qmshopassistant.utils

import android.content.Context
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop

/** 一单最多使用 10 张第三方券 */
fun Context.showThirdCouponNumWarnPop() {
    BaseSimpleTipsPop(this, getString(R.string.tips), getString(R.string.third_coupon_num_warn), onlyCancel = true).showPop()
}

/**
 * 已核销第三方券（或赠送经典款）时不能直接返回点餐：[revocable] 为 true 时券可在账单中撤销后返回，
 * 否则需先撤销相应优惠
 */
fun showThirdCouponBackWarnPop(cxt: Context, revocable: Boolean) {
    // revocable picks which message is shown. The title and the single-button style stay the same.
    val content = cxt.getString(if (revocable) R.string.third_coupon_back_warn else R.string.third_coupon_back_forbid)
    BaseSimpleTipsPop(cxt, cxt.getString(R.string.tips), content, onlyCancel = true).showPop()
}

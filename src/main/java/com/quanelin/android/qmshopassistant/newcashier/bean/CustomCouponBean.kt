package com.quanelin.android.qmshopassistant.newcashier.bean

import com.quanelin.android.qmshopassistant.newsetting.bean.DiscountListBeanItem

/** 自定义优惠（assistant/discount/list）的一项，与设置页优惠方案的行相同 */
typealias CustomCouponBean = DiscountListBeanItem

package com.quanelin.android.qmshopassistant.ordermeal.data.bean

import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerBaseSimpleInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData

/**
 * 验券预查询结果：企迈优惠券（qmCouponInfo）或第三方券（couponInfo），券可用的商品，券所属会员（无则为 null）
 */
data class ThirdCouponPre(
    var qmCouponInfo: QmCouponInfo? = null,
    var couponInfo: ThirdCouponData? = null,
    var availableGoods: List<CouponAvailableGoods>? = null,
    var userInfo: CustomerBaseSimpleInfoBean? = null,
)

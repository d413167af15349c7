package com.quanelin.android.qmshopassistant.newreceipt.data.bean

import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newcashier.bean.ReceiptCoupon

/** 扫码查到的券，及券主会员（未注册会员的券为 null） */
data class CouponByCodeBean(val couponInfo: ReceiptCoupon? = null, val userInfo: CustomerInfoBean? = null)

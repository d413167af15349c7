package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerBaseSimpleInfoBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean

/** 收银台的会员信息（一份副本），由会员基本信息而来；code 为据以查到会员的码（记入日志） */
fun CustomerBaseSimpleInfoBean.customerInfoTransform(code: String): CustomerInfoBean =
    copy().also { QLog.writeD("customerInfoTransform:code:$code:customerId:${it.customerId}") }

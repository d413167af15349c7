package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * 优惠方案列表
 */
class DiscountListBean : ArrayList<DiscountListBeanItem>()

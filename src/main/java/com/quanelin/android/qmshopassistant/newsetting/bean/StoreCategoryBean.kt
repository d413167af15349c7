package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * @Description: 用页卡分类bean
 */
class StoreCategoryBean : ArrayList<StoreCategoryBeanItem>()

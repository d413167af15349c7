package com.quanelin.android.qmshopassistant.newreceipt.data.bean

/** 结账方式的分类（收银台分类标签） */
data class SettlementCateBean(var cateId: String? = null, var cateName: String? = null, var selected: Boolean = false)

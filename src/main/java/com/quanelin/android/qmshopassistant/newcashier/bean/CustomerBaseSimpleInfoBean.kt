package com.quanelin.android.qmshopassistant.newcashier.bean

/** The answer of queryBaseSimpleInfo; no caller reads a field of it. */
class CustomerBaseSimpleInfoBean

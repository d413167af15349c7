/*
 * Holds a nullable Long route code, so the value may be absent.
 */
package com.quanelin.android.qmshopassistant.web.jscall

data class RedirectToBean(
    val routerCode: Long?// 路由跳转类型
)

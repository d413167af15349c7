package com.quanelin.android.qmshopassistant.secondscreen.presentation.model

/** 副屏广告配置，fieldValue 为图片地址的 JSON 数组 */
class AdNewCyBean(val fieldValue: String? = null)

/** 副屏广告，type 2 为副屏半屏广告 */
class AdBannerBean(val type: Int = 0, val banners: List<String> = emptyList())

/** 默认广告图，half 为半屏图 */
class AdDefaultPicBean(val half: List<String> = emptyList())

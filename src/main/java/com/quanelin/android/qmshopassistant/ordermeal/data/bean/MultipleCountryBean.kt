package com.quanelin.android.qmshopassistant.ordermeal.data.bean

/**
 * @param code 国际手机号国家码，用于请求接口
 * @param name 国际手机号国家名称
 * @param tag 国际手机号国家码拼音首字母
 */
data class MultipleCountryBean(
	val code: String,
	val name: String,
	val tag: String,
)

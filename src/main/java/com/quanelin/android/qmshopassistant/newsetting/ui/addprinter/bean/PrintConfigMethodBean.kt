/*
 * Pairs a code with its description for one print configuration method.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean

class PrintConfigMethodBean(val code: String, val desc: String)

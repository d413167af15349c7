/*
 * Immutable code and description pair used as an option entry.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class PrintBaseConfigDetail(val code: String, val desc: String)

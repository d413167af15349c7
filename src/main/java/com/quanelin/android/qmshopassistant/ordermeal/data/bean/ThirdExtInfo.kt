/*
 * Carries the command_code that QueueOrderAdapter shows as 口令.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class ThirdExtInfo {
    var command_code: String? = null
}

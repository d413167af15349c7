/*
 * Holds an SMS error's type, countdown and next send time, all strings.
 */
package com.quanelin.android.qmshopassistant.login.bean

data class SmsErrorDataBean(val errorType: String, val countdown: String, val nextSendTime: String) {


    companion object {
        const val MINUTES = "minutes"
        const val HOURS = "hours"
        const val DAYS = "days"
    }
}

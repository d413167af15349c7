/*
 * Holds one eventId, a val initialised to null with no constructor parameter.
 */
package com.quanelin.android.qmshopassistant.member.model

class SmsSendRespBean {
    val eventId: String? = null
}

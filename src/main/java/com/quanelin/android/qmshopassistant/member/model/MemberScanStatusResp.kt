/*
 * Status type and message with optional name; username and transient key are reassignable.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MemberScanStatusResp(
    val type: Int,
    val message: String,
    val name: String?,
    var username: String?,
    @Transient var key: String?
)

/*
 * Immutable holder pairing an image source string with a key.
 */
package com.quanelin.android.qmshopassistant.member.model

data class MemberScanResp(
    val imgSrc: String,
    val key: String
)

/*
 * Wraps an optional integral amount, kept as a string and null by default.
 */
package com.quanelin.android.qmshopassistant.member.model

data class GiveIntegral(
    val integral: String? = null
)

package com.quanelin.android.qmshopassistant.cashier.data.model

/** The open id a payment code stands for (code-to-open-id). */
data class OpenIdVo(val open_id: String? = null)

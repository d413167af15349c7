package com.quanelin.android.qmshopassistant.cashier.data.model

/** The open id a payment code stands for (code-to-open-id), the pay type and the scene it came from. */
data class OpenIdVo(val open_id: String? = null, val pay_type: String? = null, val sence_no: String? = null)

/*
 * Pairs a payment option's label, icon id, numeric code and background drawable.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import android.graphics.drawable.GradientDrawable

class PayWayItem(var text: String, var icon: Int, var code: Int, var bg: GradientDrawable)

/*
 * Shared Glide request options for payment-channel icons, so every icon shows the default drawable
 * while loading, on a null source and on load failure.
 */
package com.quanelin.android.qmshopassistant.tools

import com.bumptech.glide.request.RequestOptions
import com.quanelin.android.qmshopassistant.R

object PaymentUtils {
    val defaultPaymentOptions = RequestOptions().apply {
        placeholder(R.drawable.paychannel_defalut)
        fallback(R.drawable.paychannel_defalut)
        error(R.drawable.paychannel_defalut)
    }


}

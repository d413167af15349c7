package com.quanelin.android.qmshopassistant.data

import android.content.Context
import androidx.annotation.StringRes

sealed class NotificationType {
    /**
     * Holds either literal text or a resource id in the form "@" followed by digits.
     */
    data class Text(val textResource: String) : NotificationType() {
        constructor(@StringRes resId: Int) : this("@$resId")

        fun asString(context: Context): String {
            // Everything after the first character is tried as an integer, so "@2131" becomes
            // getString(2131). Any other text is returned as it stands.
            val number = textResource.drop(1).toIntOrNull()
            return if (number != null) {
                context.getString(number)
            } else {
                textResource
            }
        }
    }

    class UsbDeviceNotification(private val state: UsbDeviceStatus): NotificationType()
}

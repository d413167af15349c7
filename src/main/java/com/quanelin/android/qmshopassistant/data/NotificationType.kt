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
            // When the first character is '@', everything after it is tried as an integer, so "@2131" becomes
            // getString(2131). Any other text is returned as it stands.
            val number = if (textResource.startsWith("@")) textResource.drop(1).toIntOrNull() else null
            return if (number != null) {
                context.getString(number)
            } else {
                textResource
            }
        }
    }

    class UsbDeviceNotification(private val state: UsbDeviceStatus): NotificationType()
}

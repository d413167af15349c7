/*
 * Suspends for closeTime seconds, then closes the popup on the main thread if it is still showing.
 */
package com.quanelin.android.qmshopassistant.newsocket

import com.ralravex.android.widgetlib.popup.AbsQMBasePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 定义一个协程，用于延迟后关闭dialog
suspend fun dismissAfterDelay(closeTime:Long, dialog: AbsQMBasePopup) {
    // closeTime is in seconds, so 5 waits 5000 ms.
    delay(1000 * closeTime)
    if (dialog.isShowing) {
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
    }
}

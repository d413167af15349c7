package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils

import com.quanelin.android.qmshopassistant.base.EventBaseData
import org.greenrobot.eventbus.EventBus

/** The add-printer window's page changes, posted as events it receives (AddPrinterWindow.receiveMessage). */
object WindowEventActionUtils {
    fun sendEventAction(key: Int, data: Any? = null) = EventBus.getDefault().post(EventBaseData(key, data))

    /** Closes the window; [added] true makes the settings page reread its printers. */
    fun sendCloseAddPrintWindow(added: Boolean = false) = sendEventAction(23, added)
}

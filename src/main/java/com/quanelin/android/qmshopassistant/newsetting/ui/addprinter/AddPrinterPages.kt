/*
 * Helpers shared by the add-printer window's pages: tap handlers for back and close, the print
 * module's view-model factory, and two suspend steps that run after the backend accepts a cloud
 * printer. Both steps write the till's device store through the print module's repository and end
 * by sending the window's close event.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterBindBean
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The add-printer pages' back (to the first page) and close taps. */
internal val leftBackClick: (View) -> Unit = { WindowEventActionUtils.sendEventAction(21) }
internal val closeClick: (View) -> Unit = { WindowEventActionUtils.sendCloseAddPrintWindow() }

internal fun Fragment.printSettingVmFactory() = PrintConfigSettingUtils.getInstance().createViewModelFactory()

/** Keeps a cloud printer just bound at the backend as one of the till's printers, then closes the window. */
internal suspend fun saveCloudPrinter(deviceSn: String, name: String, deviceType: Int, printType: Int, ticketSize: Int,
    ticketSizeText: String, secret: String, labelWidth: String, labelHeight: String, bound: PrinterBindBean, f: BindCloudPrinterFragment) {
    withContext(Dispatchers.IO) {
        // Backend values win where present: the sn falls back to the one typed and the printer id
        // to the bind id. A label width or height that is not a number falls back to the bound
        // size, e.g. "40" gives 40 and "abc" gives bound.labelSizeWidth.
        PrintConfigSettingUtils.getInstance().printConfigRepository.insertDevice(PrintDeviceBean(bound.qmDeviceSn ?: deviceSn, null, name,
            deviceType, 0, printType, ticketSize, ticketSizeText, bound.printerId ?: bound.id, bound.id, secret, null, f.labelSize,
            f.labelSizeText, labelWidth.toIntOrNull() ?: bound.labelSizeWidth, labelHeight.toIntOrNull() ?: bound.labelSizeHeight,
            outDeviceType = 2, accuracy = 0))
    }
    // Sent with true once the insert has finished, outside the IO block.
    WindowEventActionUtils.sendCloseAddPrintWindow(true)
}

/** Keeps a cloud printer's edited name and sizes, tells the printer page, then closes the window. */
internal suspend fun updatePrinterAfterEdit(f: BindCloudPrinterFragment, name: String, printType: Int, ticketSize: Int, sizeText: String) {
    val repo = PrintConfigSettingUtils.getInstance().printConfigRepository
    // If no device with this id is stored, nothing is updated locally, but the printer page is
    // still told.
    repo.getPrintDeviceByDeviceId(f.deviceId.orEmpty())?.let {
        it.aliasName = name; it.pagerType = printType; it.ticketSize = ticketSize; it.ticketSizeText = sizeText
        it.labelSize = f.labelSize; it.labelSizeText = f.labelSizeText
        repo.updateDevice(it)
    }
    // The shown size text is the ticket text for printType 0 and the label text otherwise.
    ViewModelProvider(f.requireActivity())[NewSettingModel::class.java].editDeviceInfo.postValue(PrintInfo(deviceAlias = name,
        ticketSize = ticketSize, labelSize = f.labelSize, showSizeText = if (printType == 0) sizeText else f.labelSizeText,
        outDeviceType = 2, density = null, accuracy = 0))
    // The close is sent on the main thread, whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) { WindowEventActionUtils.sendCloseAddPrintWindow() }
}

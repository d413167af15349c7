package com.quanelin.android.qmshopassistant.setting.dispatch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.ralravex.android.fetch.Response
import com.quanelin.android.qmshopassistant.newsetting.ui.NewPrintControlFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.TicketLabelTemplateFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrintSettingFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.TicketUsingSetFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.PrintSetFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.vm.TemplateManagerViewModel
import com.quanelin.android.qmshopassistant.newsetting.widget.AddPrinterWindow
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfoList
import com.quanelin.android.qmshopassistant.setting.printfont.PrintFontManagerFragment
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.launch
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

/** The saved state of the store's peak-period switch (posOpenPeakPeriodFlag), as the data sync and the printing card keep it. */
const val PEAK_PERIOD = "pos_open_peak_period"

/**
 * The printing section: shows the printers the till keeps, opens its pages (print rules, receipts,
 * ticket use, fonts, templates), and saves the peak-period switch.
 */
class PrintSetDispatcher(
    private val fragment: SettingFragment,
    private val printVm: PrintSettingsViewModel,
    private val templateVm: TemplateManagerViewModel,
    private val mainScopeVM: MainScopeVM,
    private val adapter: BaseBinderAdapter
) : DefaultLifecycleObserver {
    private val settingVm by lazy { ViewModelProvider(fragment.requireActivity())[SettingVm::class.java] }

    /** The card's last row adds a printer (the add window); any other opens that printer's page. */
    fun itemClick(printInfo: PrintInfo, action: String, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            if (printInfo.isAddPrinter == true) AddPrinterWindow.getInstances(0, true).showNow(fragment.childFragmentManager, "first")
            else fragment.loadSettingPage(PrintSetFragment.getInstance(printInfo))
        }

    fun otherClick(entry: String, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            when (entry) {
                "receipt_template" -> fragment.loadSettingPage(TicketLabelTemplateFragment())
                "print_rule" -> fragment.loadSettingPage(PrintSettingFragment())
                "cash_receipt" -> fragment.loadSettingPage(NewPrintControlFragment())
                "label_receipt", "backroom_receipt" -> fragment.loadSettingPage(TicketUsingSetFragment.getInstances())
                "print_font" -> fragment.loadSettingPage(PrintFontManagerFragment())
                else -> queryPrintList(true)
            }
        }

    /** Saves the store's switch [type] as the page's other store switches are; a refused save shows the kept state again. */
    fun swClick(type: String, checked: Boolean, needPermission: Boolean, onPass: () -> Unit) =
        fragment.requireActivity().withSettingPermission(needPermission, onPass) {
            settingVm.saveStoreState(type, if (checked) "1" else "0").observe(fragment) {
                when (it.status) {
                    Response.Status.SUCCESS -> {
                        MMKVUtils.saveBooleanValue(PEAK_PERIOD, checked)
                        printRow { row -> row.posOpenPeakPeriodFlag = if (checked) 1 else 0 }
                    }
                    Response.Status.ERROR -> {
                        QToastUtils.showShort(it.message)
                        printRow { }
                    }
                    else -> {}
                }
            }
        }

    /**
     * The printing row is one object that every copy of the list shares (it is changed in place,
     * never replaced), so a list copied while a diff is pending keeps what was put in it.
     */
    private fun printRow(change: (PrintInfoList) -> Unit) {
        val i = adapter.data.indexOfFirst { it is PrintInfoList }
        if (i != -1) { change(adapter.data[i] as PrintInfoList); adapter.notifyItemChanged(i) }
    }

    /** [newData] holds the shared printing row already; its peak switch shows the store's saved state. */
    fun updatePrintSet(newData: ArrayList<Any>, isLocal: Boolean) {
        (newData.firstOrNull { it is PrintInfoList } as? PrintInfoList)?.posOpenPeakPeriodFlag = if (MMKVUtils.getBooleanValue(PEAK_PERIOD)) 1 else 0
        if (isLocal) adapter.setDiffNewData(newData)
    }

    /**
     * Reads the till's printers, each connected or not, and shows them in the printing row;
     * [toSetting]: a printer was just added (the newest), and its page opens.
     */
    fun queryPrintList(toSetting: Boolean) {
        fragment.lifecycleScope.launch {
            val printers = printVm.getAllDevice().map {
                PrintInfo(
                    id = it.id, deviceId = it.deviceId, deviceName = it.name, deviceAlias = it.aliasName,
                    deviceSn = it.deviceSn, printType = it.pagerType, address = it.address,
                    connectType = it.deviceConnectType, status = it.status,
                    outDeviceType = it.outDeviceType, density = it.density, accuracy = it.accuracy,
                    isConnected = DeviceManagerUtils.getInstance().getDevice { d -> d.deviceId == PrintDeviceBean.splitDeviceSn(it.deviceSn) } != null
                )
            }
            printRow { it.listPrintInfo = printers + PrintInfo(isAddPrinter = true, outDeviceType = 0, density = null, accuracy = 0) }
            if (toSetting) printers.lastOrNull()?.let { fragment.loadSettingPage(PrintSetFragment.getInstance(it)) }
        }
    }
}

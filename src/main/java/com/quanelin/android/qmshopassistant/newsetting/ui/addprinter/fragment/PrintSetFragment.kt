/*
 * Shows the detail screen for one printer and runs the actions a user can take on it: enable or
 * disable it, unbind it, print a test page, reconnect it, or edit its settings. The printer
 * arrives as a JSON `PrintInfo` argument, which `initView` parses into `printInfo` before any
 * other step reads it; observers and device callbacks then mutate that same object and redraw the
 * status area through `setPrintStatus` and `updateDeviceAliasType`. Rule tabs live in a ViewPager2
 * built off the main thread from `PrintRuleTabDao`. Rule add and edit requests arrive as
 * `printerManagerVm` LiveData and swap the native content for a `WebFragment`; `restorePage` swaps
 * it back. Results go to the parent screen through `observableEvent` on the parent-scoped
 * `SettingVm`, and the connection-status callback registered in `initView` is removed in
 * `onDestroyView`.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.databinding.FragmentPrintSetBinding
import com.quanelin.android.qmshopassistant.databinding.TabPrinterRuleItemBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.ui.PrinterSetListFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.PrintBaseInfo
import com.quanelin.android.qmshopassistant.newsetting.vm.PrinterManagerModel
import com.quanelin.android.qmshopassistant.newsetting.widget.AddPrinterWindow
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfoList
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.web.WebFragment
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.dao.PrintRuleDao
import com.quanelin.print_temple.dao.PrintRuleTabDao
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrinterRuleTabBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.callback.UsbPrintConnCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.UsbDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/**
 * Implements `PrintConnOrDisCallBack` so `DeviceManagerUtils` can push connect and disconnect
 * events for any device; `onConectPrint` and `onDisPrint` ignore devices other than this printer.
 */
class PrintSetFragment : BaseViewBindingFragment<FragmentPrintSetBinding>(), PrintConnOrDisCallBack,
    IEventBus {

    /**
     * Kept in a field so `onDestroyView` can detach it from the tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Built on first use by the pager adapter; its size, not the rule tab count, sets the number
     * of pages.
     */
    private val fragmentsList by lazy { createFragmentsList() }
    /**
     * Created lazily and first used on the IO dispatcher inside `getRuleTab`.
     */
    private val printRuleTabDao: PrintRuleTabDao by lazy {
        createPrintRuleTabDao()
    }

    /**
     * Non-null only while the rule editor is shown; the back button uses it together with the web
     * container's visibility to decide whether to close the editor or the whole screen.
     */
    private var webFragment: WebFragment? = null
    /**
     * Scoped to the parent fragment so this screen and its parent share `showSetPage`;
     * `requireParentFragment` throws if this fragment is not nested inside another fragment.
     */
    private val settingVm by viewModels<SettingVm>(ownerProducer = { requireParentFragment() })

    /**
     * Activity-scoped and built by a custom factory, so every fragment in the activity that asks
     * for it gets the same instance.
     */
    internal val mPrintSettingVm: PrintSettingsViewModel by activityViewModels { createPrintSettingsVmFactory() }
    /**
     * Activity-scoped; rule add, rule edit and printer edit requests pass between fragments
     * through its LiveData fields.
     */
    private val printerManagerVm: PrinterManagerModel by activityViewModels()
    /**
     * Activity-scoped; supplies the enable/disable and unbind requests and carries edited device
     * info back to this screen.
     */
    private val mNewSettingModel: NewSettingModel by activityViewModels()
    private val printRuleDao: PrintRuleDao by lazy {
        createPrintRuleDao()
    }

    /**
     * Null when the argument fails to parse; most actions then return early, but the click
     * handlers that use `printInfo!!` would throw.
     */
    private var printInfo: PrintInfo? = null

    /**
     * Written when a rule edit request arrives; nothing in this class reads it.
     */
    private var ruleIdStr: String? = null

    /**
     * The non-cloud edit screen added into `web_container`; kept so `onDestroyView` can tear it
     * down with this view.
     */
    private var currentFragment: PrinterSetListFragment? = null

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintSetBinding
        get() = FragmentPrintSetBinding::inflate

    /**
     * The order matters: `printInfo` must be parsed before `initData` draws the logo and status.
     * The connection callback is registered before the rule tabs load on a background coroutine.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.consInfo.clipRadiusView(8f)
        mBinding.lBottom.clipRadiusView(13f)

        // Written by `getInstance` as the Gson JSON of a `PrintInfo`.
        val printInfoString = arguments?.getString("printInfo")
        // A parse failure leaves `printInfo` null, so the screen falls back to the cloud logo and
        // the deactivated status.
        printInfo = try {
            GsonUtils.fromJson(printInfoString, PrintInfo::class.java)
        } catch (e: Exception) {
            LogUtils.d("zjp", "【String转泛型T】解析异常，原因：${e.message}")
            null
        }
        setTitle(getString(R.string.printer_set))

        initData()

        // Paired with `removeConnectStatusCallBack` in `onDestroyView`; without that removal the
        // manager would keep calling a fragment whose view is gone.
        DeviceManagerUtils.getInstance().addConnectStatusCallBack(this)

        getRuleTab()

        initListener()

        initObservable()
    }

    /**
     * Every observer here uses the fragment itself as lifecycle owner, so observers last for the
     * fragment's whole life rather than the life of its view.
     */
    private fun initObservable() {
        // A (ruleId, tabCode) pair opens the web editor for an existing rule. `loadWebView` then
        // resets the value to null, so the same request is not replayed to a later observer.
        printerManagerVm.editPrintRule.observe(this) { pair ->
            pair?.let { temp ->
                val ruleId = temp.first
                val tabCode = temp.second
                ruleIdStr = ruleId

                // Hides the tabbed rule list and the bottom action bar, so only the web editor
                // stays visible.
                goneArray(mBinding.nvContainer, mBinding.clBottom)
                mBinding.webContainer.show()

                loadWebView(ruleId, tabCode)
            }
        }

        // Only a `true` value is forwarded to the parent; `false` is ignored.
        printerManagerVm.updateParentEvent.observe(this) {
            if (!it) return@observe
            observableEvent(false)
        }

        // For an add request the pair's second value is passed on as the template tab code. The
        // null rule id makes `loadWebView` build the add URL instead of the edit URL.
        printerManagerVm.addPrintRule.observe(this) { temp ->
            temp?.let {
                val checkedSize = it.second
                goneArray(mBinding.nvContainer, mBinding.clBottom)
                mBinding.webContainer.show()
                loadWebView(null, checkedSize)
            }
        }

        // Delivers the result of the device edit popup. It is reset to null in `onDestroyView`, so
        // a later instance does not receive a stale edit.
        mNewSettingModel.editDeviceInfo.observe(this) {

            if (it == null) return@observe

            // The parent is told to refresh before this screen copies the edited fields locally.
            observableEvent(false)

            // Only the editable fields are copied; `status`, `connectType`, `address`, `deviceSn`
            // and the ids keep the values parsed at start.
            printInfo?.deviceAlias = it.deviceAlias
            printInfo?.ticketSize = it.ticketSize
            printInfo?.labelSize = it.labelSize
            printInfo?.showSizeText = it.showSizeText
            printInfo?.deviceBrandCode = it.deviceBrandCode
            printInfo?.printerModelCode = it.printerModelCode
            printInfo?.printWay = it.printWay
            printInfo?.printBuzzing = it.printBuzzing
            printInfo?.density = it.density
            printInfo?.accuracy = it.accuracy

            LogUtils.d("更新返回的值：printInfo===${GsonUtils.toJson(printInfo)}")

            // Redraws only the name and size labels; the status row is left as it was.
            updateDeviceAliasType()
        }

    }

    /**
     * 停用/启用打印机
     */
    private fun stopPrint() {
        // `status == 0` means the printer is enabled, matching `setPrintStatus`. The request is
        // keyed on `id`, unlike unbind, which uses `deviceId`.
        val dataBean = printInfo ?: return
        val deviceId = dataBean.id ?: return
        val deviceSn = dataBean.deviceSn ?: return
        val isStopPrint = dataBean.status
        val isOpen = isStopPrint == 0

        // Each click creates a new request LiveData and a new observer on it.
        mNewSettingModel.printOpenOrClose(deviceId, isStopPrint == 0)
            .observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        hideProgress()
                        // Flips the local status once the server accepts: an enabled printer (0)
                        // becomes 1, a disabled one (1) becomes 0. The status row is then redrawn
                        // from the new value.
                        dataBean.status =
                            if (isOpen) 1 else 0
                        setPrintStatus(dataBean)

                        // When the printer was just disabled, its serial is taken out of both
                        // print lists and its cached device info is cleared. When it was
                        // re-enabled, the serial is added back. Both branches run on IO.
                        lifecycleScope.launch(Dispatchers.IO) {
                            if (isOpen) {
                                DeviceManagerUtils.getInstance().removePrintList(deviceSn)
                                PrintCenterUtils2.removeDevice(deviceSn)
                                //清除设备Info缓存
                                PrintConfigSettingUtils.getInstance().clearDeviceInfoBySn(deviceSn)
                            } else {
                                DeviceManagerUtils.getInstance().addPrintList(deviceSn)
                                PrintCenterUtils2.addDevice(deviceSn)
                            }
                        }
                    }

                    Status.ERROR -> {
                        QToastUtils.showShort(it.message)
                        hideProgress()
                    }

                    else -> {}
                }
            }

    }

    /**
     * 解除绑定
     */
    private fun deletePrint() {
        // Unbinding needs both the serial and the `deviceId`; if either is null, nothing is sent.
        val dataBean = printInfo ?: return

        val deviceSn = dataBean.deviceSn ?: return
        val deviceId = dataBean.deviceId ?: return

        // Progress is shown while the request is loading; on error the server message is toasted
        // and nothing local is changed.
        mNewSettingModel.printerUnBind(deviceSn, deviceId).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()

                    // This clean-up runs once the server has accepted the unbind, and before the
                    // rule deletion below, so a rule shared with other devices loses only this one.
                    lifecycleScope.launch(Dispatchers.IO) {

                        //删除打印规则绑定的设备sn
                        val printRuleList =
                            createPrintRuleDao().queryRuleForDeviceSn(deviceSn)
                        LogUtils.d("string - printRuleList:${printRuleList.size}")
                        // For each rule bound to this serial: if this device is the rule's only
                        // device, the whole rule is deleted; otherwise only this device's link is
                        // removed. Example: rule A bound to [sn1] is deleted, while rule B bound
                        // to [sn1, sn2] keeps sn2.
                        printRuleList.forEach {
                            val ruleId = it.ruleId
                            val mRuleDevice2 = createPrintRuleDao().queryRuleDeviceForRuleId(ruleId)
                            if (mRuleDevice2.size == 1 && mRuleDevice2[0].printSn == deviceSn) {
                                createPrintRuleDao().deleteRuleId(ruleId)
                                LogUtils.d("string - delByRuleId：${ruleId}")
                            } else {
                                createPrintRuleDao().deleteRuleDevice(ruleId, deviceSn)
                            }
                        }

                        LogUtils.d("string - 准备删除 deleteRuleDeviceForSn $deviceSn")

                        //清除设备Info缓存
                        PrintConfigSettingUtils.getInstance().clearDeviceInfoBySn(deviceSn)

                        // Removes the device from `PrintCenterUtils2` after its cached info is
                        // cleared.
                        PrintCenterUtils2.deleteCurDevice(checkNotNull(deviceSn))

                        // A second pass with the lazily created DAO deletes, by rule id, every
                        // rule the query still returns for this serial.
                        printRuleDao.queryRuleForDeviceSn(deviceSn).forEach {
                            printRuleDao.deleteRuleId(it.ruleId)
                        }

                        // After the database work ends, tells the parent to refresh from the main
                        // thread.
                        withContext(Dispatchers.Main) {
                            observableEvent(false)
                        }

                    }

                }

                Status.ERROR -> {
                    QToastUtils.showShort(it.message)
                    hideProgress()
                }

                else -> {}
            }
        }

    }

    /**
     * 打印测试
     */
    private fun printTest() {

        // Needs both `deviceId` and `deviceSn`. Cloud printers are tested on the server by
        // `deviceId`; local printers must already be connected.
        val dataBean = printInfo ?: return
        val deviceId = dataBean.deviceId ?: return
        val deviceSn = dataBean.deviceSn ?: return
        val isCloud = PrintDeviceBean.isCloudPrinter(dataBean.outDeviceType)
        if (!isCloud) {
            //本地打印测试
            val currentSn = PrintDeviceBean.splitDeviceSn(deviceSn)
            // Matches the connected device whose id equals the id part split from the serial. If
            // no connected device matches, the test does nothing and shows no message.
            val device = DeviceManagerUtils.getInstance().getDevice { it.deviceId == currentSn }
            device?.let {
                // The result callback is empty, so success or failure of the test print is not
                // shown here.
                PrintCenterUtils2.printTest(
                    it,
                    dataBean.printType,
                ) { _, _ -> }
            }
        } else {

            PrintCenterUtils2.cloudPrintTest(deviceId)
        }

    }

    /**
     * 连接打印机
     */
    private fun showGoToConnectStep() {
        // `printType` is read before the coroutine starts, but `printInfo` is read again inside
        // it. The connect calls start on IO, and each connection callback switches to Main before
        // touching views.
        val dataBean = printInfo ?: return
        val printType = dataBean.printType

        lifecycleScope.launch(Dispatchers.IO) {
            // Connection type 1 (wifi logo in `initData`) uses the IP path, 2 uses Bluetooth and 3
            // uses USB. Any other value, such as a cloud printer's, does nothing.
            when(printInfo!!.connectType) {

                1 -> {
                    // An empty address cancels the attempt without a message.
                    if (printInfo!!.address.isNullOrEmpty()) return@launch
                    gotoConnectIpPrinter(
                        address = printInfo!!.address.toString(),
                        printType = printType,
                        deviceId = printInfo!!.deviceId.orEmpty()
                    )
                }

                2 -> {
                    if (printInfo!!.address.isNullOrEmpty()) return@launch
                    gotoConnectBlueTooth(address = printInfo!!.address.toString(), printType = printType)
                }

                3 -> {
                    val deviceSn = printInfo!!.deviceSn
                    if (deviceSn.isNullOrEmpty()) return@launch
                    gotoConnectUSB(deviceSn = deviceSn, printType = printType)
                }
            }

        }

    }

    /**
     * 前往连接-蓝牙
     */
    private fun gotoConnectBlueTooth(address: String?, printType: Int) {
        // `address!!` holds because the caller has already checked that the address is not empty.
        PrintManagerUtils.getInstance().btConnect(
            address!!,
            printType,
            true,
            object : OnBtConnectCallBack {
                // Disables the device info row while connecting, so it cannot be tapped again
                // mid-attempt.
                override fun onConnectStart() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.pbLoading.show()
                        mBinding.clDeviceInfo.isEnabled = false
                    }
                }

                // On failure the spinner is hidden, the row is re-enabled and the device is
                // removed from `PrintCenterUtils2`.
                override fun onConnectError(errCode: Int, errMsg: String?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.pbLoading.gone()
                        mBinding.clDeviceInfo.isEnabled = true
                        lifecycleScope.launch(Dispatchers.IO) {
                            PrintCenterUtils2.deleteDevice(checkNotNull(printInfo!!.deviceSn))
                        }
                    }
                    // Error code 19 asks the parent to refresh instead of showing the message;
                    // every other code is toasted.
                    if (errCode == 19) {
                        observableEvent(false)
                    } else {
                        QToastUtils.showShort(errMsg)
                    }
                }

                // A successful connect also refreshes the parent.
                override fun onConnectSuccess(mBlueToothDevice: DeviceManager?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.pbLoading.gone()
                        mBinding.clDeviceInfo.isEnabled = true
                    }
                    QToastUtils.showShort(getString(R.string.connect_success))
                    observableEvent(false)
                }
            }
        )
    }

    /**
     * 前往连接-wifi
     */
    private fun gotoConnectIpPrinter(address: String, printType: Int, deviceId: String) {

        // The stored device record supplies the brand code. If no record exists for this
        // `deviceId`, no connection is attempted and no message is shown.
        val printDeviceByDeviceId = PrintConfigSettingUtils.getInstance().printConfigRepository.getPrintDeviceByDeviceId(deviceId)
        printDeviceByDeviceId?.let { mPrintDeviceBean ->
            PrintManagerUtils.getInstance().wifiConnect(
                address,
                printType,
                true,
                mPrintDeviceBean.printBrandCode ?: "",
                object : OnConnectCallBack {
                    override fun onConnectStart() {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.pbLoading.show()
                            mBinding.clDeviceInfo.isEnabled = false
                        }
                    }

                    override fun onConnectError(errCode: Int, errMsg: String?) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.pbLoading.gone()
                            mBinding.clDeviceInfo.isEnabled = true

                            lifecycleScope.launch(Dispatchers.IO) {
                                PrintCenterUtils2.deleteDevice(checkNotNull(printInfo!!.deviceSn))
                            }
                        }
                        // Error code 25 refreshes the parent instead of showing a message; every
                        // other code is toasted.
                        if (errCode == 25) {
                            observableEvent(false)
                        } else {
                            QToastUtils.showShort(errMsg)
                        }
                    }

                    override fun onConnectSuccess(device: DeviceManager?) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mBinding.pbLoading.gone()
                            mBinding.clDeviceInfo.isEnabled = true
                        }
                        QToastUtils.showShort(getString(R.string.connect_success))
                        observableEvent(false)
                    }
                }
            )
        }

    }

    /**
     * 前往连接-USB
     */
    private fun gotoConnectUSB(deviceSn: String, printType: Int) {
        deviceSn.apply {
            // A serial that yields no address ends the attempt silently.
            PrintDeviceBean.splitDeviceSn(this)?.let { deviceAddress ->

                val accessUsbList = PrintManagerUtils.getInstance().accessUsbList
                // With no accessible USB devices, the user is asked to check the cable. The
                // `return` leaves `gotoConnectUSB` itself, since `apply` and `let` are inline.
                if (accessUsbList == null || accessUsbList.values.isEmpty()) {
                    QToastUtils.showShort(getString(R.string.please_check_printer_connected_properly))
                    return
                }

                // Looks up this device among the accessible USB devices. The result is used only
                // as a presence check; `usbConnect` receives the address split from the serial.
                val deviceAddress2 = UsbDeviceManager.accordDeviceIdGetConnectAddress(
                    deviceAddress,
                    ArrayList(accessUsbList.values)
                )
                if (deviceAddress2.isNullOrEmpty()) {
                    QToastUtils.showShort(getString(R.string.please_check_printer_connect))
                    return@apply
                }

                Log.d("TAG", "showGoToConnectStep: address = $deviceAddress")

                PrintManagerUtils.getInstance().usbConnect(
                    deviceAddress,
                    printType,
                    true,
                    object : UsbPrintConnCallBack {
                        override fun onConnStart() {
                            lifecycleScope.launch(Dispatchers.Main) {
                                mBinding.pbLoading.show()
                                mBinding.clDeviceInfo.isEnabled = false
                            }
                        }

                        override fun onConnFailed(code: Int, error: String) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                mBinding.pbLoading.gone()
                                mBinding.clDeviceInfo.isEnabled = true

                                lifecycleScope.launch(Dispatchers.IO) {
                                    PrintCenterUtils2.deleteDevice(checkNotNull(printInfo!!.deviceSn))
                                }
                            }
                            // Error code 21 refreshes the parent instead of showing a message;
                            // every other code is toasted.
                            if (code == 21) {
                                observableEvent(false)
                            } else {
                                QToastUtils.showShort(error)
                            }
                        }

                        override fun onConnSucess(usbDeviceManager: UsbDeviceManager) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                mBinding.pbLoading.gone()
                                mBinding.clDeviceInfo.isEnabled = true
                            }
                            QToastUtils.showShort(getString(R.string.connect_success))
                            observableEvent(false)
                        }
                    }
                )
            }
        }
    }

    /**
     * 加载webview
     */
    private fun loadWebView(ruleId: String?, ruleTabCode: Int) {

        // Example: tab code 1 with rule id "r9" gives ADD_PATH + "?id=r9&templateType=1"; with no
        // rule id it gives ADD_PATH + "?templateType=1".
        val url = if (ruleId.isNullOrEmpty()) {
            getAddRulePath(ruleTabCode)
        } else {
            getEditRulePath(ruleId, ruleTabCode)
        }

        // Each call adds a new `WebFragment` to `web_container` in the child fragment manager;
        // `restorePage` removes the one stored here.
        webFragment = WebFragment.newInstance(url).also {
            FragmentUtils.add(childFragmentManager, it, R.id.web_container)
        }

        // Both requests are cleared once consumed, so re-observing the activity-scoped LiveData
        // does not open the editor again.
        printerManagerVm.editPrintRule.value = null
        printerManagerVm.addPrintRule.value = null

        // Tab code 0 gives the receipt rule titles and 1 the label rule titles; every other code
        // falls through to the chief rule titles. Example: code 1 with a rule id gives the "edit
        // label rule" title.
        when (ruleTabCode) {
            0 -> {
                val title = if (ruleId.isNullOrEmpty()) {
                    getString(R.string.add_new_print_rule)
                } else {
                    getString(R.string.edit_print_rule)
                }
                setTitle(title)
            }

            1 -> {
                val title = if (ruleId.isNullOrEmpty()) {
                    getString(R.string.add_label_print_rule)
                } else {
                    getString(R.string.edit_label_print_rule)
                }
                setTitle(title)
            }

            else -> {
                val title = if (ruleId.isNullOrEmpty()) {
                    getString(R.string.add_chief_print_rule)
                } else {
                    getString(R.string.edit_chief_print_rule)
                }
                setTitle(title)
            }
        }
    }

    /**
     * 确认删除设备
     */
    private fun showConfirmDeleteDevice(confirm: () -> Unit) {
        BaseSimpleTipsPop(
            requireActivity(),
            getString(R.string.tips),
            getString(R.string.sure_delte_printer)
        ).apply {
            // The action runs before the popup closes; dismissing the popup any other way deletes
            // nothing.
            sureItemCallBack {
                confirm()
                dismiss()
            }
        }.showPop()
    }

    /**
     * 恢复page页初始状态
     */
    private fun restorePage() {
        // Undoes what the rule-edit and rule-add observers did: restores the title, clears both
        // requests, shows the native content again and drops the web editor.
        setTitle(getString(R.string.printer_set))

        printerManagerVm.editPrintRule.value = null
        printerManagerVm.addPrintRule.value = null

        mBinding.webContainer.gone()
        showArray(mBinding.nvContainer, mBinding.clBottom)
        webFragment?.let { FragmentUtils.remove(it) }
        webFragment = null
    }

    /**
     * 添加打印机记录弹框
     */
    private fun showAddPrinterPop() {

        // Local name that shadows the field, so the checked non-null value is used throughout.
        val printInfo = printInfo ?: return

        val bean = PrintBaseInfo(
            if (printInfo.deviceAlias.isNullOrEmpty()) printInfo.deviceName else printInfo.deviceAlias,
            printInfo.connectType,
            printInfo.printType,
            printInfo.deviceId,
            printInfo.deviceSn,
            printInfo.deviceSecret,
            printInfo.deviceName,
            printInfo.address,
            printInfo.isConnected,
            printInfo.ticketSize,
            printInfo.labelSize,
            printInfo.deviceBrandCode,
            printInfo.printerModelCode,
            printInfo.printWay,
            printInfo.printBuzzing,
            printInfo.density,
            printInfo.accuracy,
        )

        val isCloudPrinter = PrintDeviceBean.isCloudPrinter(printInfo.outDeviceType)
        // The first argument is 4 for a cloud printer and 5 otherwise; this function is only
        // called from the edit button's cloud branch.
        val showWindow = AddPrinterWindow.getInstances(
            if (isCloudPrinter) 4 else 5,
            true,
            isCloudPrinter
        )
        // Returns if the window is already resumed, so a quick second tap does not show it twice.
        if (showWindow.isResumed) return

        // The printer is published before the window is shown.
        printerManagerVm.editPrint.value = Pair(bean, false)

        // Throws if the host context is not a `FragmentActivity`.
        showWindow.showNow(
            (context as FragmentActivity).supportFragmentManager,
            "first"
        )
    }

    private fun initData() {
        // A null or unrecognized connection type, including a failed parse, shows the cloud logo.
        val logo = when (printInfo?.connectType) {
            1 -> {
                R.drawable.icon_printer_wifi_logo
            }

            2 -> {
                R.drawable.icon_printer_bluetooth_logo
            }

            3 -> {
                R.drawable.icon_printer_usb_logo
            }

            else -> {
                R.drawable.icon_printer_cloud_logo
            }
        }
        mBinding.ivPrintCover.setImageResource(logo)

        LogUtils.d("initData返回的值：printInfo===${GsonUtils.toJson(printInfo)}")

        updateDeviceAliasType()

        setPrintStatus(dataBean = printInfo)
    }

    private fun initListener() {

        mBinding.incLeftBack.root.click {
            // While the rule editor is open, back only closes the editor and stays on this screen.
            if (mBinding.webContainer.visibility == View.VISIBLE && webFragment != null) {
                restorePage()
                return@click
            }
            // Signals the parent to show the settings page again, then removes this fragment.
            settingVm.showSetPage.value = Pair(true, null)
            closeFragment()
        }
        mBinding.tvEditPrint.click {
            // Each guarded action first passes the named POS permission check; test and connect
            // have no such check.
            requireActivity().havePosPermission("editprinter") {
                if (PrintDeviceBean.isCloudPrinter(printInfo!!.outDeviceType)) {
                    showAddPrinterPop()
                } else {
                    // Non-cloud printers are edited in a list fragment placed in the same
                    // `web_container` used by the rule editor.
                    val currentFragment = PrinterSetListFragment.getInstance(printInfo!!)
                    FragmentUtils.add(
                        childFragmentManager,
                        currentFragment,
                        R.id.web_container
                    )
                    this.currentFragment = currentFragment
                }
            }
        }
        mBinding.tvStopPrinter.click {
            requireActivity().havePosPermission("disableprinter") {
                stopPrint()
            }
        }
        mBinding.tvDelPrinter.click {
            requireActivity().havePosPermission("removeprinter") {
                showConfirmDeleteDevice {
                    deletePrint()
                }
            }
        }
        mBinding.tvPrinterTest.click {
            printTest()
        }
        mBinding.tvGoToConnect.click {
            showGoToConnectStep()
        }

    }

    /**
     * Example: alias "Bar", name "P58", size "58mm" gives the title "Bar" and the subtitle
     * "P58/58mm". With no alias, the title is "P58" and the subtitle "58mm". A null size prints as
     * "null".
     */
    private fun updateDeviceAliasType() {
        mBinding.tvPrintAlias.text =
            if (printInfo?.deviceAlias.isNullOrEmpty()) {
                printInfo?.deviceName
            } else {
                printInfo?.deviceAlias
            }

        if (printInfo?.deviceAlias.isNullOrEmpty()) {
            mBinding.tvPrintNameSize.text = String.format("%s", printInfo?.showSizeText)
        } else {
            mBinding.tvPrintNameSize.text =
                String.format("%s/%s", printInfo?.deviceName, printInfo?.showSizeText)
        }
    }

    private fun setPrintStatus(dataBean: PrintInfo?) {

        // A null printer is classified as if its out device type were 1.
        val isCloudPrinter = PrintDeviceBean.isCloudPrinter(dataBean?.outDeviceType ?: 1)

        // Three states: a null printer or non-zero status is shown as deactivated (red, test
        // hidden); an enabled printer that is connected or cloud is shown connected (green); any
        // other enabled printer is shown disconnected (red).
        if (dataBean == null || dataBean.status != 0) {
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_connect_faild)
                .also { mBinding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
            mBinding.tvConnectStatus.text = getString(R.string.deactivated)
            mBinding.tvConnectStatus.setTextColor(setColor(R.color.color_ff0000))
            mBinding.tvPrinterTest.gone()
        } else {
            val drId = if (dataBean.isConnected || isCloudPrinter) {
                R.drawable.icon_connect_success
            } else {
                R.drawable.icon_connect_faild
            }
            ContextCompat.getDrawable(requireContext(), drId)
                .also { mBinding.tvConnectStatus.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
            mBinding.tvConnectStatus.text =
                if (dataBean.isConnected || isCloudPrinter) {
                    getString(R.string.connected)
                } else {
                    getString(R.string.disconnected)
                }
            mBinding.tvConnectStatus.setTextColor(
                setColor(
                    if (dataBean.isConnected || isCloudPrinter) {
                        R.color.color_00b578
                    } else {
                        R.color.color_ff0000
                    }
                )
            )
            mBinding.tvPrinterTest.apply {
                // The test button appears only for an enabled local printer that is connected.
                visibility = if (isCloudPrinter || !dataBean.isConnected) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        // The connect button appears only for an enabled local printer that is not connected.
        // Example: status 0, local, `isConnected` false shows it together with the red
        // "disconnected" label.
        mBinding.tvGoToConnect.visibility = if (
            isCloudPrinter || dataBean == null || dataBean.status != 0 || dataBean.isConnected
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Offers "stop" for an enabled printer and "open" otherwise, including when `printInfo` is
        // null.
        mBinding.tvStopPrinter.text = String.format(
            "%s",
            if (dataBean != null && dataBean.status == 0) {
                getString(R.string.stop_print)
            } else {
                getString(R.string.open_print)
            }
        )
    }

    /**
     * 获取打印规则
     */
    private fun getRuleTab() {
        // Reads tabs on IO. An empty list shows a toast and builds no pager, so the rule area
        // stays empty.
        lifecycleScope.launch(Dispatchers.IO) {
            val ruleTabList = printRuleTabDao.getRuleTab()
            if (ruleTabList.isEmpty()) {
                ToastUtils.showShort(getString(R.string.get_rule_tab_empty))
                return@launch
            }
            //切换至主线程
            withContext(Dispatchers.Main) {
                addViewPagerFragment(ruleTabList)
            }
        }
    }

    /**
     * 添加ViewPager
     */
    private fun addViewPagerFragment(ruleTabList: List<PrinterRuleTabBean>) {
        mBinding.vp2.apply {
            // Swiping is disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        }

        // These tabs are replaced when the mediator attaches below, because
        // `TabLayoutMediator.attach` rebuilds the tabs from the adapter.
        ruleTabList.forEach {
            mBinding.tablayout.addTab(mBinding.tablayout.newTab().setText(it.desc))
        }

        // Pages come from `fragmentsList`, while tab labels come from `ruleTabList`, so the
        // fragment list must not be longer than the tab list.
        mBinding.vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = fragmentsList.size
            override fun createFragment(position: Int): Fragment = fragmentsList[position]
        }

        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

        // Swaps the indicator background on select and unselect, and reports selections to the
        // analytics helper.
        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        // Gives each tab a custom view built from the rule description at the same position.
        tabLayoutMediator =
            TabLayoutMediator(mBinding.tablayout, mBinding.vp2) { tab, position ->
                tab.customView = getTabView(ruleTabList[position].desc)
            }.also { it.attach() }

        // Selects the first tab explicitly once the tabs exist.
        mBinding.tablayout.getTabAt(0)?.select()

    }

    private fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean) {
        // Works only on tabs whose custom view came from `getTabView`; other tabs are skipped.
        tab?.customView?.findViewById<View>(R.id.view_indictor)?.let {
            if (isSelect) {
                it.setBackgroundResource(R.drawable.bg_select_indicator)
            } else {
                it.setBackgroundResource(R.drawable.bg_normal_indicator)
            }
        }
    }

    /**
     * The returned root holds the `view_indictor` view that `updateTabView` restyles.
     */
    private fun getTabView(tab: String?): View {
        val tabBinding =
            DataBindingUtil.inflate<TabPrinterRuleItemBinding>(
                layoutInflater,
                R.layout.tab_printer_rule_item,
                null,
                true
            )
        tabBinding.run {
            tabItem.text = tab
        }
        return tabBinding.root
    }

    /**
     * The device callback can arrive off the main thread, so the flag is set here and the status
     * row is redrawn on Main. Devices whose id does not match the split serial are ignored.
     */
    override fun onConectPrint(device: DeviceManager) {
        val sn = printInfo?.deviceSn ?: return
        if (device.deviceId != PrintDeviceBean.splitDeviceSn(sn)) return
        printInfo?.isConnected = true
        lifecycleScope.launch(Dispatchers.Main) {
            setPrintStatus(printInfo)
        }
    }

    /**
     * Mirrors `onConectPrint`: clears the connected flag for this printer only and redraws the
     * status.
     */
    override fun onDisPrint(device: DeviceManager) {

        val sn = printInfo?.deviceSn ?: return
        if (device.deviceId != PrintDeviceBean.splitDeviceSn(sn)) return
        printInfo?.isConnected = false
        lifecycleScope.launch(Dispatchers.Main) {
            setPrintStatus(printInfo)
        }
    }

    private fun getAddRulePath(currentIndex: Int): String {
        return "$ADD_PATH?templateType=$currentIndex"
    }

    private fun getEditRulePath(ruleId: String, currentIndex: Int): String {
        return "$ADD_PATH?id=$ruleId&templateType=$currentIndex"
    }

    /**
     * Removes this fragment from whichever manager holds it.
     */
    private fun closeFragment() {
        FragmentUtils.remove(this)
    }

    /**
     * 接受指令
     * 291 popup刷新
     * 292 重置布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(data: Any?) {
        // Anything that is not an `EventBaseData` is ignored, as is any key other than 291 and
        // 292.
        if (data is EventBaseData<*>) {
            when (data.key) {
                291 -> {
                    restorePage()
                }

                292 -> {
                    // Key 292 also puts the event's serial back into both print lists on IO; an
                    // empty serial skips that step.
                    restorePage()
                    lifecycleScope.launch(Dispatchers.IO) {
                        val dataDeviceSn = data.deviceSn
                        if (dataDeviceSn.isNullOrEmpty()) return@launch

                        LogUtils.d("PRINT_CHANGE_VIEW:$dataDeviceSn")

                        DeviceManagerUtils.getInstance().addPrintList(dataDeviceSn)
                        PrintCenterUtils2.addDevice(dataDeviceSn)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Posts a pair of the flag and a new empty `PrintInfoList` to the parent's `showSetPage`;
     * every call in this class passes `false`. `postValue` is used so it can be called from any
     * thread.
     */
    internal fun observableEvent(isUpdate: Boolean) {
        settingVm.showSetPage.postValue(
            Pair(
                isUpdate, PrintInfoList()
            )
        )
    }

    private fun setTitle(title: String) {
        mBinding.incLeftBack.tvTitle.text = title
    }

    /**
     * Tears down in order: unregisters the device callback, ends the child edit screen's view,
     * clears the pending edit result, then detaches the mediator before the base class destroys
     * the view.
     */
    override fun onDestroyView() {
        DeviceManagerUtils.getInstance().removeConnectStatusCallBack(this)
        currentFragment?.onDestroyView()
        mNewSettingModel.editDeviceInfo.value = null
        currentFragment = null
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    companion object {
        /**
         * Base path of the web rule editor; the query string is added by `getAddRulePath` and
         * `getEditRulePath`.
         */
        const val ADD_PATH = "ipad-page/dist/#/businessSetting"

        /**
         * The printer is stored as Gson JSON under "printInfo", which `initView` parses back; a
         * value that fails to round-trip leaves the screen with a null `printInfo`.
         */
        fun getInstance(printInfo: PrintInfo?): PrintSetFragment {
            val bundle = Bundle().apply {
                putString("printInfo", GsonUtils.toJson(printInfo))
            }
            return PrintSetFragment().also {
                it.arguments = bundle
            }
        }

    }
}

/*
 * Shows the bound printers in two lists, receipt rows with printType 0 and label rows with
 * printType 1, and lets the user rename them, change paper size, test-print, reconnect, unbind and
 * edit their print rules. printerListBySuperDevice is the one reload path. It reads every device
 * config from the activity-scoped PrintSettingsViewModel on IO and maps each config into an
 * adapter row with its rules. Back on Main it splits the rows into the two backing lists and
 * pushes both to their adapters. Reloads run when the fragment becomes visible, on connect and
 * disconnect callbacks, on an EventBus event with key 1005, and after a successful connect, unbind
 * or rule deletion.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.PrinterManagerFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.adapter.PrintPageManagerAdapter
import com.quanelin.android.qmshopassistant.newsetting.adapter.TicketTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.PrintNameChangeDialogFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.fragment.PrintPageSizeChangeDialogFragment
import com.quanelin.android.qmshopassistant.newsetting.utils.TestPrintUtils
import com.quanelin.android.qmshopassistant.newsetting.widget.AddPrinterWindow
import com.quanelin.android.qmshopassistant.newsetting.widget.PrintPagerSettingWindow
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zs.ralravex.com.printer2.callback.OnBtConnectCallBack
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.PrintConnOrDisCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/**
 * Implements PrintConnOrDisCallBack so that printer connect and disconnect notifications from
 * DeviceManagerUtils reach onConectPrint and onDisPrint, which both trigger a reload.
 */
class PrinterDeviceShowFragment : BaseViewBindingFragment<PrinterManagerFragmentBinding>(),
    PrintConnOrDisCallBack {

    /**
     * Backing rows for the receipt list. The adapter below is built on this same list instance,
     * and only splitPrinterData, running on Main, changes its contents.
     */
    private var mTicketPrinterData = arrayListOf<PrintPageManagerAdapter.Data>()
    /**
     * Backing rows for the label list; it follows the same rules as mTicketPrinterData.
     */
    private var mLabelPrinterData = arrayListOf<PrintPageManagerAdapter.Data>()

    /**
     * Created lazily, so the adapter first exists when initTicketPrinter configures it.
     */
    private val mTicketPrinterManagerAdapter: PrintPageManagerAdapter by lazy {
        PrintPageManagerAdapter(mTicketPrinterData)
    }

    private val mLabelPrinterManagerAdapter: PrintPageManagerAdapter by lazy {
        PrintPageManagerAdapter(mLabelPrinterData)
    }

    /**
     * Serves the unbind and rule-delete requests, whose LiveData results unBindPrinter and delRule
     * observe.
     */
    private val mNewSettingModel: NewSettingModel by lazy {
        createFragmentViewModel(NewSettingModel::class.java)
    }

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance and the same
     * device configs.
     */
    private val mPrintSettingVm: PrintSettingsViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
    }

    /**
     * Handed to the base class, which uses it to inflate mBinding.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> PrinterManagerFragmentBinding
        get() = PrinterManagerFragmentBinding::inflate


    override fun initView(savedInstanceState: Bundle?) {
        // Listeners, adapters and callbacks are wired for each new view, a recreated fragment with
        // saved state included; onDestroyView releases them again.
        EventBus.getDefault().register(this)
        initTicketPrinter()
        initLabelPrinter()
        DeviceManagerUtils.getInstance().addConnectStatusCallBack(this)
    }

    override fun initEvent() {
        super.initEvent()

        // Opens the add-printer window; if the window returned is already resumed, the tap does
        // nothing more.
        mBinding.lyAddPrinter.setOnClickListener {
            val addPrinterWindow = AddPrinterWindow.getInstances(0, true, false)
            if (addPrinterWindow.isResumed) return@setOnClickListener
            addPrinterWindow.showNow(childFragmentManager, "first")
        }

        // Posts key 1000 for another subscriber to handle; receiveMessage in this class reacts
        // only to key 1005.
        mBinding.lyTitleBack.setOnClickListener { _ ->
            EventBus.getDefault().post(EventBaseData<Any>(1000, null))

        }
    }

    /**
     * Reloads the list each time the fragment becomes visible, so changes made on other screens
     * show up here.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        printerListBySuperDevice()
    }


    /**
     * Wires the label list. Only the child view ids registered here are routed to the child-click
     * listener below.
     */
    private fun initLabelPrinter() {
        mLabelPrinterManagerAdapter.addChildClickViewIds(
            R.id.tv_delete_device, R.id.tv_test_print,
            R.id.ly_printer_size, R.id.ly_edit_name, R.id.tv_go_to_connect
        )

        mLabelPrinterManagerAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ly_edit_name -> {
                    // Guards against a position that no longer exists because a reload shrank the
                    // list after the row was laid out.
                    if (mLabelPrinterData.isEmpty() || mLabelPrinterData.size<=position) return@setOnItemChildClickListener
                    handleChangePrintName(
                        mLabelPrinterData[position].deviceId,
                        mLabelPrinterData[position].deviceAlias
                    )
                }

                R.id.ly_printer_size -> {
                    // The second argument 1 together with labelSize selects label paper; the
                    // receipt list passes 0 and ticketSize instead.
                    val labelSizeDialog = PrintPageSizeChangeDialogFragment.getInstance(
                        mLabelPrinterData[position].deviceId,
                        1,
                        mLabelPrinterData[position].labelSize
                    )
                    if (labelSizeDialog.isResumed) return@setOnItemChildClickListener
                    labelSizeDialog.showNow(childFragmentManager, "labelSize")
                }

                R.id.tv_delete_device -> {
                    // Unbinding runs only after the user confirms in the popup.
                    showConfirmDeleteDevice {
                        unBindPrinter(
                            mLabelPrinterData[position].deviceSn,
                            mLabelPrinterData[position].deviceId
                        )
                    }
                }

                R.id.tv_go_to_connect -> {
                    // For label rows the connect call is given the row's deviceId; the receipt
                    // list uses the row's address instead.
                    val data = mLabelPrinterManagerAdapter.datas[position]
                    val deviceId = data.deviceId
                    val connectType = data.connectType
                    // 1: wifi, 2: bluetooth, 3: usb
                    when (connectType) {
                        1 -> {
                            // The second argument is passed as true. On success the list is
                            // reloaded so the row shows its new connection state; on failure the
                            // library's message is shown as a toast.
                            PrintManagerUtils.getInstance().wifiConnect(
                                deviceId, true, object : OnConnectCallBack {
                                    override fun onConnectSuccess() {
                                        printerListBySuperDevice()
                                    }

                                    override fun onConnectFailed(msg: String?) {
                                        QToastUtils.showShort(msg)
                                    }
                                }
                            )
                        }

                        2 -> {
                            PrintManagerUtils.getInstance().btConnect(
                                deviceId, true, object : OnBtConnectCallBack {
                                    override fun onConnectSuccess() {
                                        printerListBySuperDevice()
                                    }

                                    override fun onConnectFailed(msg: String?) {
                                        QToastUtils.showShort(msg)
                                    }
                                }
                            )
                        }

                        3 -> {
                            reconnectUsbPrint(data)
                        }


                    }
                }

                R.id.tv_test_print -> {
                    val deviceSn = mLabelPrinterData[position].deviceSn
                    // If the serial number can't be split, the result is null and no test print is
                    // sent.
                    val splitDeviceSn = PrintDeviceBean.splitDeviceSn(deviceSn) ?: return@setOnItemChildClickListener
                    testPrintCup(splitDeviceSn)
                }
            }

        }

        // The callback receives the row position, minType as an index into that row's ruleList,
        // and the id of the button pressed.
        mLabelPrinterManagerAdapter.btnClick = setBtnClick@{ position, minType, btnType ->
            val deviceId = mLabelPrinterData[position].deviceId
            val deviceSn = mLabelPrinterData[position].deviceSn

            when (btnType) {
                R.id.tv_delete_ticket_type -> {
                    val ruleId = mLabelPrinterData[position].ruleList?.get(minType)?.ruleId
                    // delRule does nothing when the row has no rule list and ruleId is therefore
                    // null.
                    delRule(ruleId)
                }

                R.id.tv_change_ticket_type -> {
                    val ruleId = mLabelPrinterData[position].ruleList?.get(minType)?.ruleId
                    // Opens the rule window for an existing rule, passing true, its ruleId and
                    // printType 1.
                    val configLabelTypeFragment = PrintPagerSettingWindow.getInstances(
                        deviceId,
                        deviceSn,
                        true,
                        ruleId,
                        1
                    )
                    if (configLabelTypeFragment.isResumed) return@setBtnClick
                    configLabelTypeFragment.showNow(childFragmentManager, "first")
                }

                R.id.rl_setting_ticket -> {//1表示标签打印机
                    // Without a rule id, the window is opened for the device with only printType 1
                    // set.
                    val configLabelTypeFragment = PrintPagerSettingWindow.getInstances(
                        deviceId,
                        deviceSn,
                        printType = 1
                    )
                    if (configLabelTypeFragment.isResumed) return@setBtnClick
                    configLabelTypeFragment.showNow(childFragmentManager, "first")
                }


            }
        }

        mBinding.rvLabelPrinter.apply {

            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            // Adds 10 dp of space below every row, the last row included.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = SizeUtils.dp2px(10f)
                }
            })
            adapter = mLabelPrinterManagerAdapter
        }
    }

    /**
     * Sends the test print on IO, off the main thread.
     */
    private fun testPrintCup(splitDeviceSn: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            TestPrintUtils.printTest(splitDeviceSn)
        }
    }

    /**
     * Shared by both lists. preAliaName is handed to the dialog, and the dialog is skipped if the
     * instance returned is already resumed.
     */
    private fun handleChangePrintName(deviceId: String, preAliaName: String?) {
        val printNameDialogFragment =
            PrintNameChangeDialogFragment.getInstance(
                deviceId,
                preAliaName
            )
        if (printNameDialogFragment.isResumed) return
        printNameDialogFragment.showNow(
            childFragmentManager,
            "changePrintName"
        )
    }

    /**
     * Wires the receipt list the same way as the label list, apart from the paper arguments, the
     * connect target, where the serial number is split and how the rule window is prefilled.
     */
    private fun initTicketPrinter() {
        //标签 编辑别名 编辑纸张 测试打印 连接状态 删除设备
        mTicketPrinterManagerAdapter.addChildClickViewIds(
            R.id.tv_delete_device, R.id.tv_test_print,
            R.id.ly_printer_size, R.id.ly_edit_name, R.id.tv_go_to_connect
        )

        mTicketPrinterManagerAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ly_edit_name -> {
                    if (mTicketPrinterData.isEmpty() || mTicketPrinterData.size<=position) return@setOnItemChildClickListener
                    handleChangePrintName(
                        mTicketPrinterData[position].deviceId,
                        mTicketPrinterData[position].deviceAlias
                    )
                }

                R.id.ly_printer_size -> {
                    val pageSizeDialog = PrintPageSizeChangeDialogFragment.getInstance(
                        mTicketPrinterData[position].deviceId,
                        0,
                        mTicketPrinterData[position].ticketSize
                    )
                    if (pageSizeDialog.isResumed) return@setOnItemChildClickListener
                    pageSizeDialog.showNow(childFragmentManager, "first")
                }

                R.id.tv_delete_device -> {
                    showConfirmDeleteDevice {
                        unBindPrinter(
                            mTicketPrinterData[position].deviceSn,
                            mTicketPrinterData[position].deviceId
                        )
                    }
                }

                R.id.tv_go_to_connect -> {
                    val data = mTicketPrinterManagerAdapter.datas[position]
                    // Receipt rows connect by address, although the local variable is called
                    // deviceId.
                    val deviceId = data.address
                    val connectType = data.connectType
                    // 1: wifi, 2: bluetooth, 3: usb
                    when (connectType) {
                        1 -> {
                            PrintManagerUtils.getInstance().wifiConnect(
                                deviceId, true, object : OnConnectCallBack {
                                    override fun onConnectSuccess() {
                                        printerListBySuperDevice()
                                    }

                                    override fun onConnectFailed(msg: String?) {
                                        QToastUtils.showShort(msg)
                                    }
                                }
                            )
                        }

                        2 -> {
                            PrintManagerUtils.getInstance().btConnect(
                                deviceId, true, object : OnBtConnectCallBack {
                                    override fun onConnectSuccess() {
                                        printerListBySuperDevice()
                                    }

                                    override fun onConnectFailed(msg: String?) {
                                        QToastUtils.showShort(msg)
                                    }
                                }
                            )
                        }

                        3 -> {
                            reconnectUsbPrint(data)
                        }


                    }

                }

                R.id.tv_test_print -> {
                    val deviceSn = mTicketPrinterData[position].deviceSn
                    Log.d(TAG, "initTicketPrinter: deviceSn = $deviceSn")
                    // Here the serial number is split inside the IO coroutine; a null result skips
                    // the test print.
                    lifecycleScope.launch(Dispatchers.IO) {
                        Log.d(TAG, "initTicketPrinter: deviceSn = ${PrintDeviceBean.splitDeviceSn(deviceSn)}")
                        val splitDeviceSn = PrintDeviceBean.splitDeviceSn(deviceSn)
                        if (splitDeviceSn != null) {
                            TestPrintUtils.printTest(splitDeviceSn)
                        }
                    }
                }

            }

        }

        mTicketPrinterManagerAdapter.btnClick = setBtnClick@{ position, minType, btnType ->
            val deviceId = mTicketPrinterData[position].deviceId
            val deviceSn = mTicketPrinterData[position].deviceSn

            when (btnType) {
                R.id.tv_delete_ticket_type -> {
                    val ruleId = mTicketPrinterData[position].ruleList?.get(minType)?.ruleId
                    delRule(ruleId)
                }

                R.id.tv_change_ticket_type -> {
                    // Holds the single rule item at index minType, not a list. Its printWay,
                    // mealWay, mergeMenu and splitWay prefill the window, and each falls back to 0
                    // when the rule is missing.
                    val ruleList = mTicketPrinterData[position].ruleList?.get(minType)
                    val ruleId = ruleList?.ruleId

                    val pagerSettingWindow = PrintPagerSettingWindow.getInstances(
                        deviceId,
                        deviceSn,
                        true,
                        ruleId,
                        printWay = ruleList?.printWay ?: 0,
                        mealWay = ruleList?.mealWay ?: 0,
                        mergeMenu = ruleList?.mergeMenu ?: 0,
                        splitWay = ruleList?.splitWay ?: 0,
                    )
                    if (pagerSettingWindow.isResumed) return@setBtnClick
                    pagerSettingWindow.showNow(childFragmentManager, "first")
                }

                R.id.rl_setting_ticket -> {
                    // Passes only the device id and serial number, so the window's default
                    // arguments apply, including its print type.
                    val configLabelTypeFragment = PrintPagerSettingWindow.getInstances(
                        deviceId,
                        deviceSn
                    )
                    if (configLabelTypeFragment.isResumed) return@setBtnClick
                    configLabelTypeFragment.showNow(childFragmentManager, "first")
                }
            }
        }

        mBinding.rvTicketPrinter.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = SizeUtils.dp2px(10f)
                }
            })
            adapter = mTicketPrinterManagerAdapter

        }

    }


    /**
     * Observes with the fragment as owner. LOADING shows progress, SUCCESS hides progress and
     * reloads, and ERROR shows the message as a toast and hides progress. The reload call only
     * starts its own coroutine, so it is not tied to the IO dispatcher it is launched from.
     */
    fun unBindPrinter(deviceSn: String, id: String) {
        mNewSettingModel.printerUnBind(deviceSn, id)
            .observe(this@PrinterDeviceShowFragment) {
                when (it.status) {
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        LogUtils.d("---UnBindPrinter--->")
                        hideProgress()
                        lifecycleScope.launch(Dispatchers.IO) {
                            printerListBySuperDevice()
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
     * Every call starts a separate coroutine. Overlapping calls each rebuild the full list, and
     * whichever reaches Main last decides what is shown.
     */
    fun printerListBySuperDevice() {
        Log.d(
            TAG,
            "printerListBySuperDevice: throwable = ${Log.getStackTraceString(Throwable())}"
        )
        Log.d(
            TAG,
            "printerListBySuperDevice: 111111}"
        )
        lifecycleScope.launch(Dispatchers.IO) {

            // Waits 400 ms before reading the configs.
            delay(400)
            val printerManagerData: ArrayList<PrintPageManagerAdapter.Data> = arrayListOf()

            // Reads all device configs. Each config gives one row, with printItem holding the
            // device fields and printRules holding its rules.
            val printManagerList = mPrintSettingVm.getAllDeviceConfigTemple()

            Log.d(
                TAG,
                "printerListBySuperDevice: printManagerList -= ${printManagerList.size}"
            )

            printManagerList.forEach {
                val ruleData = arrayListOf<TicketTypeAdapter.RuleItem>()
                val ruleList = it.printRules
                Log.d(
                    TAG,
                    "printerListBySuperDevice: ruleList = ${ruleList.size}"
                )
                // Each rule becomes a RuleItem. Its label is the rule's printTypeText when
                // devicePrintType is 0; otherwise it is the device's labelSizeText, so a rule with
                // devicePrintType 1 shows the paper size of its device.
                ruleList.forEach { rule ->
                    ruleData.add(
                        TicketTypeAdapter.RuleItem(
                            rule.id.toString(),
                            rule.printCount,
                            rule.devicePrintType,
                            if (rule.devicePrintType == 0) rule.printTypeText else it.printItem.labelSizeText,
                            rule.printWay,
                            rule.mealWay,
                            rule.mergeMenu,
                            rule.splitWay,
                        )
                    )
                }
                // deviceId and address must be non-null, or the !! throws and ends this reload. A
                // null ticketSize becomes 1. The size text is ticketSizeText when pagerType is 0
                // and labelSizeText otherwise. The connected flag is looked up by the split serial
                // number, with "" when splitting fails. The next flag is true when the config has
                // at least one rule.
                printerManagerData.add(
                    PrintPageManagerAdapter.Data(
                        it.printItem.deviceId!!,
                        it.printItem.name,
                        it.printItem.aliasName,
                        it.printItem.deviceSn,
                        it.printItem.pagerType,
                        it.printItem.ticketSize ?: 1,
                        it.printItem.labelSize,
                        it.printItem.address!!,
                        if (it.printItem.pagerType == 0) it.printItem.ticketSizeText else it.printItem.labelSizeText,
                        ruleData,
                        isPrintDeviceConnected(it.printItem.splitDeviceSn() ?: ""),
                        it.printRules.isNotEmpty(),
                        it.printItem.deviceConnectType
                    )
                )
            }


            // The two lists back the adapters, so they are cleared, refilled and handed over on
            // Main only; each reload builds its rows in its own list first.
            withContext(Dispatchers.Main) {
                mTicketPrinterData.clear()
                splitPrinterData(printerManagerData)
                refreshUI()
            }

        }
    }


    /**
     * Returns true when any device in DeviceManagerUtils' list has this id; an empty list gives
     * false.
     */
    private fun isPrintDeviceConnected(deviceId: String): Boolean {
        return DeviceManagerUtils.getInstance().lists.any { deviceId == it.deviceId }
    }

    /**
     * Only logs; the reload on showing is done in onSupportVisible.
     */
    override fun onResume() {
        Log.d(TAG, "onResume: ")
        super.onResume()

    }


    /**
     * A null ruleId sends no request. Otherwise the result is handled as in unBindPrinter:
     * progress while loading, a reload on success, a toast on error.
     */
    private fun delRule(ruleId: String?) {
        if (ruleId!=null){
            mNewSettingModel.delRule(
                ruleId
            ).observe(this@PrinterDeviceShowFragment) {
                when (it.status) {
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        hideProgress()
                        lifecycleScope.launch(Dispatchers.IO) {
                            printerListBySuperDevice()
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

    }

    /**
     * Hands both backing lists to their adapters. It must run on Main because the adapters update
     * views.
     */
    fun refreshUI() {
        Log.d(
            TAG,
            "refreshUI: throwable = ${Log.getStackTraceString(Throwable())}"
        )
        mTicketPrinterManagerAdapter.setList(mTicketPrinterData)
        mLabelPrinterManagerAdapter.setList(mLabelPrinterData)
    }

    /**
     * Rebuilds both lists from one result. printType 0 goes to the receipt list and 1 to the label
     * list, and any other value is dropped. For rows with printType 0, 1 and 2 the lists get one
     * row each and the third row is left out.
     */
    private fun splitPrinterData(result: List<PrintPageManagerAdapter.Data>) {

        LogUtils.d("splitPrinterData", result)
        mTicketPrinterData.clear()
        mLabelPrinterData.clear()
        result.forEach {
            when (it.printType) {
                0 -> {
                    mTicketPrinterData.add(it)
                }

                1 -> {
                    mLabelPrinterData.add(it)
                }

            }
        }

        Log.d(
            TAG,
            "splitPrinterData: mTicketPrinterData size = ${mTicketPrinterData.size}"
        )
    }

    /**
     * Detaches the adapters before the view is destroyed. It then removes the connect-status
     * callback and the EventBus registration that initView added for this view.
     */
    override fun onDestroyView() {
        mBinding.rvTicketPrinter.adapter = null
        mBinding.rvLabelPrinter.adapter = null
        super.onDestroyView()
        DeviceManagerUtils.getInstance().removeConnectStatusCallBack(this)
        EventBus.getDefault().unregister(this)

    }

    /**
     * Delivered on the main thread. Only an EventBaseData with key 1005 triggers a reload; other
     * events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any) {
        when (data) {
            is EventBaseData<*> -> {
                if (data.key == 1005) {
                    printerListBySuperDevice()
                }
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        Log.d(TAG, "onLazyInitView: ")
        // Collects the rule-change flow for as long as the view lifecycle lasts.
        mPrintSettingVm.observeRuleChange().asLiveData()
            .observe(viewLifecycleOwner) {

            }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(TAG, "onSaveInstanceState: ")
    }

    /**
     * A printer connected, so the list is reloaded to update its connection flag.
     */
    override fun onConectPrint(device: DeviceManager) {
        printerListBySuperDevice()
    }

    /**
     * A printer disconnected, so the list is reloaded to clear its connection flag.
     */
    override fun onDisPrint(device: DeviceManager) {
        printerListBySuperDevice()
    }


    /**
     * Shows a confirm popup one third of the screen wide. confirm is called with true only when
     * the user confirms; cancelling calls nothing.
     */
    private fun showConfirmDeleteDevice(confirm: (Boolean) -> Unit) {
        val width = ScreenUtils.getScreenWidth() / 3
        XPopup.Builder(context).popupWidth(width).asConfirm("提示", "确认删除打印机？") {
            confirm(true)
        }.show()
    }

    /**
     * Connects over USB by the row's address on IO, then starts a reload from Main whatever the
     * connection result.
     */
    private fun reconnectUsbPrint(item: PrintPageManagerAdapter.Data) {
        lifecycleScope.launch(Dispatchers.IO) {
            PrintManagerUtils.getInstance().usbConnect(item.address)
            withContext(Dispatchers.Main) {
                printerListBySuperDevice()
            }
        }
    }

    companion object {
        /**
         * Log tag used by every Log.d call in this class.
         */
        private const val TAG = "PrinterListShowFragment"

    }
}

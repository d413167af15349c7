/*
 * Runs the top bar of the ordering screen: the search box, the scan, order, printer, network and
 * sync buttons, and the badges for queue count, network loss and printer loss. While the view
 * exists, a coroutine polls printer connections once a second and drives a voice-alert countdown.
 * EventBus sync commands arrive as string types and are routed to goods, print, config, log or
 * database upload routines. LiveData from NetworkState and LocalIotSocket switch icons, pops and
 * cloud/offline mode. syncFlag keeps manual and remote full syncs from overlapping, and
 * PRINT_BREAK_TIME holds the countdown in the companion object.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.constant.OfflineConst
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.tools.SharedPreferencesTools
import com.ralravex.android.tools.formatCurrentDate
import com.ralravex.android.tools.getTimeFormatStr
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.app.QiniuyunUtils
import com.quanelin.android.qmshopassistant.ShopAssistantApplication
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentTopBarBinding
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.viewShow
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanCodePop
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.savePrintAboutDataBase
import com.quanelin.android.qmshopassistant.newsocket.client.LocalIotSocket
import com.quanelin.android.qmshopassistant.offline.OfflineLifeCycleObserver
import com.quanelin.android.qmshopassistant.offline.vm.OfflineModeVM
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.ordermeal.getGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.TableNoRepository
import com.quanelin.android.qmshopassistant.ordermeal.event.DataSyncBeanEvent
import com.quanelin.android.qmshopassistant.ordermeal.event.EventDataSynced
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.ordermeal.event.OpenOfflinePopEvent
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsFragment
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getBindOldCloudPrinter
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getCountryCurrency
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getHotGoods
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getNotPrintGoods
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getPayMethodConfigAsync
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getPrintBaseConfigInfo
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getRemarkConfigAsync
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getRoleAwaitAsync
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getSettingConfigAsync
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.getSettingConfigType8AsyncBrand
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.queryConfigData
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.TipBannerObserver
import com.quanelin.android.qmshopassistant.ordermeal.pop.NetworkCheckTipsPop
import com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel.GlobalSyncViewModel
import com.quanelin.android.qmshopassistant.setting.observer.SettingParamsObservable
import com.quanelin.android.qmshopassistant.tools.RecreateEvent
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getOpenVoicePlay
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.android.qmshopassistant.tools.getVoicePlayTimes
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.saveCloudMode
import com.quanelin.android.qmshopassistant.tools.saveOfflineTime
import com.quanelin.android.qmshopassistant.tools.saveSyncData
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.print_temple.repository.PrintConfigRepository

import java.io.File
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.internal.toLongOrDefault

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import zs.ralravex.com.printer2.manager.DeviceManagerUtils

class TopBarFragment : LazyFragment() {
    /**
     * Set in onCreateView; every other method reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var mBind: FragmentTopBarBinding

    /**
     * 断网检测提示
     */
    private var networkCheckTipsPop: NetworkCheckTipsPop? = null
    /**
     * 1 while a dataSync run is in progress, 0 otherwise; dataSync reads and writes it from IO
     * coroutines.
     */
    private var syncFlag = 0
    /**
     * activityViewModels returns the instances scoped to the host activity, so the search key,
     * queue count and printer status written here are the ones other fragments of that activity
     * observe.
     */
    private val mOrderMealVM by activityViewModels<OrderMealVM>()
    private val mMainScopeVM by activityViewModels<MainScopeVM>()

    /**
     * 云端模式
     */
    private var isCloudMode = true

    /**
     * 离线模式vm
     */
    private val offlineModeVM by activityViewModels<OfflineModeVM>()

    /**
     * 生命周期管理
     */
    private val offlineLifeCycleObserver: OfflineLifeCycleObserver by lazy {
        // Created on first access, which needs an attached context. It receives the same
        // mainCashLevel LiveData that the connectMainCashSuccess observer sets to "2" or "3".
        OfflineLifeCycleObserver(requireContext(), offlineModeVM.mainCashLevel)
    }
    /**
     * Its device table is read on every one-second printer poll.
     */
    private val mPrinterInfoRepository: PrintConfigRepository by lazy { PrintConfigRepository() }

    /**
     * Holds the goods-refresh flag and the sync-label visibility that addPrintObserver observes.
     */
    private val mGlobalSyncViewModel by activityViewModels<GlobalSyncViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentTopBarBinding.inflate(inflater, container, false)
        // Printer polling starts here rather than in onLazyInitView, so the printer badge and
        // countdown run from view creation.
        registerBus()
        addPrintObserver()
        return mBind.root
    }

    override fun onLazyInitView() {
        // Read before initView, which uses it to decide whether the banner observer is added and
        // what the mode log line says.
        isCloudMode = isCloudMode()
        initView()
        searchGoods()
        // the store's configuration (settings, powers, pay ways, ...) is read when the main screen starts
        sysGlobalConfig()
    }

    private fun initView() {
        // The tip banner is attached only in cloud mode; offlineLifeCycleObserver is attached in
        // both modes.
        if (isCloudMode){
            lifecycle.addObserver(
                TipBannerObserver(
                    mMainScopeVM = mMainScopeVM,
                    bannerTip = mBind.bannerTip
                )
            )
        }
        lifecycle.addObserver(offlineLifeCycleObserver)
        //打印日志
        val sdkType = LocalIotSocket.proxy?.mode()
        // sdkType is logged as cloud only when mode() returns true; false, or null from a missing
        // proxy, is logged as offline.
        QLog.writeD("---本地模式：${if (isCloudMode) "云端模式" else "离线模式"}  ---SDK：${if (sdkType != true) "离线模式" else "云端模式"}")
        mBind.btnScan.click {
            goScan()
        }
        mBind.btnOrder.click {
            // The cash-register pop opens only through havePosPermission's callback for the "pdqc"
            // code.
            requireActivity().havePosPermission("pdqc") {
                CashRegisterPop(requireContext()).showPop(true)
            }
        }
        mBind.btnPrinter.click {
            PrinterDeviceListFragment.startPage(requireActivity())
        }
        mBind.btnWifi.click {
            offlineLifeCycleObserver.getMainDevice()
        }
        mBind.btnSync.click {
            // A visible goods-sync label means a goods refresh is pending, so the button only
            // refreshes goods. Otherwise it runs a full sync without log upload, marked manual so
            // goods go through refreshGoodsAsyncBean(2) instead of syncGoods.
            if (mBind.tvGoodsSync.visibility == View.VISIBLE){
                mGlobalSyncViewModel.refreshGoodsAsyncBean(2)
            }else{
                dataSync(isUploadLog = false, isManualOperation = true)
            }
        }
        mBind.tvGoodsSync.click {
            mGlobalSyncViewModel.refreshGoodsAsyncBean(2)
        }
        mBind.ivClear.click {
            clearSearchKey()
        }
        // The first call covers the initial state; childPage changes then repeat it, which forces
        // the search views visible again.
        refreshUI()
        mOrderMealVM.childPage.observe(this) {
            refreshUI()
        }
        mMainScopeVM.queueCount.observe(this) {
            // Caps the badge text, so 1234 shows "999+", 42 shows "42", and 0 hides the badge.
            mBind.tvNotifyNum.text = if (it > 999) "999+" else it.toString()
            mBind.tvNotifyNum.visibility = if (it > 0) View.VISIBLE else View.GONE

        }
        //网络状态监听
        NetworkState.netStatusLD.observe(this) {
            // first holds connectivity and third the link type. 0 shows the Wi-Fi icon, 1 the
            // Ethernet icon, and any other value leaves the current icon.
            val connect = it.first
            when (it.third) {
                0 -> mBind.btnWifi.setImageResource(R.drawable.ic_main_net_wifi)
                1 -> mBind.btnWifi.setImageResource(R.drawable.ic_main_net_ethernet)
            }
            val ivNetDisconnect = mBind.ivNetDisconnect
            // Visibility is only written when it differs from the current state.
            if (connect) {
                if (ivNetDisconnect.visibility == View.VISIBLE) ivNetDisconnect.visibility = View.GONE
            } else if (ivNetDisconnect.visibility == View.GONE) {
                ivNetDisconnect.visibility = View.VISIBLE
            }
        }

        //主收银连接状态监听
        LocalIotSocket.connectMainCashSuccess.observe(this) { isConnected ->
            if (null == isConnected) return@observe
            LogUtils.d("---connectMainCashSuccess--->$isConnected")

            // On connect the cash level is posted as "2" and the proxy is asked for sync data.
            // getToken() must not be null here or the !! throws. Store ids that fail to parse
            // become 0L.
            if (isConnected) {
                offlineModeVM.mainCashLevel.postValue("2")
                val syncData = LocalIotSocket.proxy?.getSyncData(
                    token = getToken()!!,
                    storeId = getStoreId().toLongOrDefault(0L),
                    multiStoreID = getMultiStoreId().toLongOrDefault(0L)
                )
                //同步本地数据库
                if (!syncData.isNullOrEmpty()) {
                    syncLocal(syncData)
                }
            }else{
                // Set with value rather than postValue, so it applies at once on the main thread
                // where this observer runs.
                offlineModeVM.mainCashLevel.value = "3"
            }

        }
        //云端和离线模式切换监听
        LocalIotSocket.mainCashChange.observe(this) { isConnected ->
            if (null == isConnected) return@observe
            // Ignores values equal to the mode this fragment started in, so only a real switch
            // saves state and recreates.
            if (isConnected == isCloudMode) return@observe
            if (isConnected) {
                // Going to cloud refreshes FetchUtils and clears the stored offline time. Going
                // offline stores the current millis as the offline start.
                FetchUtils.refresh()
                saveOfflineTime("")
            } else {
                saveOfflineTime(TimeUtils.getNowMills().toString())
            }
            saveCloudMode(isConnected)
            // Resetting to null matters because LiveData redelivers its last value to new
            // observers. Without it, the recreated screen would handle the same switch again; null
            // is ignored above.
            LocalIotSocket.mainCashChange.postValue(null)
            // The proxy is toggled only when no main cash IP is set in OfflineConst.
            if(OfflineConst.mainCashIp.isNullOrBlank()){
                LocalIotSocket.proxy?.enabled(isConnected)
            }
            EventBus.getDefault().post(RecreateEvent())
        }
        //离线提醒弹窗
        LocalIotSocket.offlineRemindPop.observe(this) { show ->
            if (null == show) return@observe
            if (show) {
                // Elvis binds tighter than ||, so this is (tips pop showing, or false) OR the
                // offline observer's own pop flag. Either one suppresses a new pop.
                val pass = networkCheckTipsPop?.isShow() ?: false || offlineLifeCycleObserver.showPop
                val topFragment = FragmentUtils.getTopShow(requireActivity().supportFragmentManager)
                // The pop opens only when this fragment is visible, no other pop is up, and the
                // topmost shown fragment is a GoodsFragment.
                if (!isVisible || pass || topFragment !is GoodsFragment) return@observe
                networkCheckTipsPop = NetworkCheckTipsPop(requireContext())
                // The switch button in the pop opens the same main-device selection as the Wi-Fi
                // button.
                networkCheckTipsPop?.goSwitchCallback {
                        offlineLifeCycleObserver.getMainDevice()
                    }?.showPop(mBind.btnWifi)
            } else {
                // A false value closes an open pop and drops the reference, so the next true can
                // build a fresh one.
                if (networkCheckTipsPop?.isShow() == true) {
                    networkCheckTipsPop?.dismiss()
                    networkCheckTipsPop = null
                }
            }
        }
    }

    private fun syncLocal(syncData: List<UByte>) {
        // Each call observes a new LiveData from the view model; a progress dialog covers LOADING
        // and is hidden on SUCCESS or ERROR, and other statuses do nothing.
        offlineModeVM.syncLocal(
            data = syncData
        ).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()
                    LogUtils.d(it.data)
                }

                Status.ERROR -> {
                    hideProgress()
                    LogUtils.d(it.message)
                }

                else -> {}
            }
        }
    }

    private fun goScan(){
        // The scanned code goes to MainActivity's scanCodeDispatcher with a fixed tag; under any
        // other activity the result is dropped.
        ScanCodePop(requireContext()).setCallback {
            LogUtils.d("---showCodeScan--->${it}")
            (requireActivity() as? MainActivity)?.scanCodeDispatcher?.dispatchCode(it, "叫号扫码")
        }.showPop(true)
    }

    /**
     * 搜索
     */
    private fun searchGoods() {
        mBind.etSearch.textWatch {
            // Every text change pushes the text into the shared searchKey (null when there is no
            // text) and updates the clear icon.
            mMainScopeVM.searchKey.value = it?.toString()
            setClearShow()
        }
    }

    private fun setClearShow(){
        // INVISIBLE rather than GONE keeps the icon's layout space, so the search box does not
        // shift as text comes and goes.
        mBind.ivClear.visibility =
            if (!mBind.etSearch.text?.toString().isNullOrEmpty() && mBind.etSearch.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
    }
    /**
     * 清除搜索关键字
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shopCartGoodsChanged(event: EventShopCartGoodsChanged) {
        // Without a search key nothing is cleared, so cart changes don't reset focus or the
        // keyboard needlessly.
        if (mMainScopeVM.searchKey.value.isNullOrEmpty()) return
        clearSearchKey()
    }

    /* 根据配置信息遍历获取打印机是否全连接 */
    private suspend fun searchPrintStatus() {
        // Runs on IO inside the poll. Only rows with outDeviceType 1 are checked. Each must match
        // a connected device whose deviceId equals splitDeviceSn(). With no such rows the printers
        // count as connected and the countdown is left alone.
        val deviceTableBasicInfo = mPrinterInfoRepository.getDeviceTableBasicInfo()
        val list =deviceTableBasicInfo.filter { it.outDeviceType==1 }
        if (list.isNotEmpty()) {
            val allConnect = list.all {
                val device = DeviceManagerUtils.getInstance().lists.find { device1->
                    it.splitDeviceSn()==device1.deviceId
                }
                device != null
            }
            // updateStatus switches to Main for the badge, and the LiveData is set with postValue
            // because this runs on IO.
            updateStatus(allConnect)
            mMainScopeVM.printerStatusLD.postValue(allConnect)
            playPrinterDisconnect(allConnect)
        } else {
            updateStatus(true)
            mMainScopeVM.printerStatusLD.postValue(true)
        }
    }

    /**
     * With the voice switch off, this returns before touching the countdown. It starts at 20,
     * returns to 20 on any all-connected poll, and drops by 1 per disconnected poll while above 1.
     * After 19 disconnected one-second polls it reaches 1: the alert plays once unless
     * playPrinterFlag was already true. It then stays at 1 without replaying until the printers
     * reconnect.
     */
    private fun playPrinterDisconnect(allConnect: Boolean) {
        val switchState = getOpenVoicePlay("open_print_error_voice_play")
        if (!switchState) return
        val step = 1
        val result = mMainScopeVM.playPrinterFlag.value ?: false
        //有打印机断开时开始倒计时，倒计时结束后语音播报异常
        if (allConnect) PRINT_BREAK_TIME = 20 else {
            if (PRINT_BREAK_TIME > step) {
                PRINT_BREAK_TIME -= step
                // Each countdown step marks the alert as not yet played. result was read before
                // this post, so it reflects the previous step.
                mMainScopeVM.playPrinterFlag.postValue(false)
                val c = if (PRINT_BREAK_TIME == step) true else false
                LogUtils.d(
                    "---当前倒计时：${PRINT_BREAK_TIME}  --倒计时完成：${c} ---是否满足打印机语音播报条件：${result}"
                )
                if (c) {
                    if (result) return else {
                        LogUtils.d("---playPrinterDisconnect--->打印机异常语音播报")
                        QLog.writeD("playPrinterDisconnect--->打印机异常语音播报")
                        // Marks the alert as played before playback, so later polls at the same
                        // countdown value do not repeat it.
                        mMainScopeVM.playPrinterFlag.postValue(true)
                        VoiceUtils.with(ShopAssistantApplication.appContext)
                            .playDisconnect(
                                "/android_asset/disconnect/print_disconnect.mp3",
                                getVoicePlayTimes("print_error_voice_play_times") + 1,
                                null
                            )
                    }
                }
            }
        }
    }

    /**
     * 轮询打印机连接状态，并监听商品刷新
     */
    private fun addPrintObserver() {
        // Runs on the view's lifecycleScope, so the loop lasts until the view is destroyed. The
        // first check comes after one second, then one check per second on IO.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + CoroutineName("PrintStatusSearch")) {
            delay(1000)
            do {
                searchPrintStatus()
                delay(1000)
            } while (true)
        }

        // A true value refreshes goods; false is ignored.
        mGlobalSyncViewModel.mShowGoodsRefreshFlow.observe(viewLifecycleOwner){
            if (it){
                asynchronousRefreshGoods()
            }
        }
        mGlobalSyncViewModel.mShowGoodsRefreshText.observe(viewLifecycleOwner){
            mBind.tvGoodsSync.viewShow { it }
        }
    }

    private suspend fun updateStatus(status: Boolean) {
        // Callers run on IO, so the view is touched only after switching to Main.
        withContext(Dispatchers.Main) {
            recover(status)
        }
    }

    private fun recover(allConnect: Boolean) {
        mBind.ivPrintDisconnect.visibility = if (allConnect) View.GONE else View.VISIBLE
    }

    private suspend fun syncGoods() {
        // Uses the current customer's id, or an empty string when there is no customer.
        GoodsRepository().fetchGoodsWithCategory(mOrderMealVM.customerInfoLD.value?.customerId.orEmpty())
    }

    /**
     * BACKGROUND mode delivers on a non-main thread, so branches that touch views launch on Main
     * and slow work launches on IO in the view's lifecycleScope. "0" is a silent full sync without
     * log upload. "3" reloads config. "4" and "5" re-post EventBaseData with keys 1007 and 1008
     * for other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun syncAllInfo(data: DataSyncBeanEvent) {
        when (data.type) {
            "0" -> {
                QLog.writeD("socketSync -> 全部同步")
                dataSync(isShowTips = false, isUploadLog = false)//全部同步
            }
            "1" -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    QLog.writeD("socketSync -> 打印同步")
                    syncPrintConfigInfo()//打印同步
                }
            }
            "2" -> {
                QLog.writeD("socketSync -> 商品同步")
                asynchronousRefreshGoods()
            }
            "3" -> sysGlobalConfig() //全局配置
            "4" -> {
                EventBus.getDefault().post(EventBaseData<Any>().apply { key = 1007 })
            }
            "5" -> {
                LogUtils.d(TAG, "socketSync -> 打印模板同步")
                EventBus.getDefault().post(EventBaseData<Any>().apply { key = 1008 })
            }
            "6" -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    savePrintAboutDataBase()
                }
            }
            /**
             * 上传当天的日志文件
             */
            "100" -> {
                // Saves the print data, waits two seconds, then uploads today's log and toasts the
                // outcome.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    QLog.writeD("socketSync -> 上传当日日志同步")
                    savePrintAboutDataBase()
                    delay(2000)
                    upLoadLog(true)
                }
            }
            /**
             * 商品异步刷新
             */
            "17"->{
                viewLifecycleOwner.lifecycleScope.launch (Dispatchers.IO){
                    // The event's args, turned to a string, are taken as the goods id.
                    asyncSingleGoods(data.args.toString())
                }
            }
            "18"->{
                // Marks a pending goods refresh with 1. The label is shown on Main because this
                // handler runs off the main thread.
                mGlobalSyncViewModel.refreshGoodsAsyncBean(1)
                viewLifecycleOwner.lifecycleScope.launch (Dispatchers.Main){
                    mBind.tvGoodsSync.visibility = View.VISIBLE
                }
            }
            else -> {
                QLog.writeD("socketSync -> id = " + data.type)
                // Types that are not numbers only produce the log line.
                data.type.toIntOrNull()?.let { id ->
                    //上传多少天前的日志
                    if (id in 101..106) {
                        // Counts back id minus 100 days, so "103" uploads the log from three days
                        // ago with no toast.
                        val instance = Calendar.getInstance()
                        instance.add(Calendar.DATE, -(id - 100))
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            upLoadLog(false, instance.time)
                        }
                    }
                    if (id == 107) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                // filesDir's parent is the app data directory, so the file is the
                                // print_temple database under its databases folder. Any exception
                                // is caught with no further action.
                                val databasesPath =
                                    requireActivity().filesDir.parent
                                val file = File(
                                    databasesPath + "/databases/print_temple"
                                )
                                QiniuyunUtils.upload(file)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    if (id == 108) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                // Same as 107 but for the qmshopassistant database, uploaded under
                                // that name.
                                val databasesPath =
                                    requireActivity().filesDir.parent
                                val file = File(
                                    databasesPath + "/databases/qmshopassistant"
                                )
                                QiniuyunUtils.upload(file, "qmshopassistant")
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun asynchronousRefreshGoods() {
        // getGoods runs on Main first, then the server fetch runs on IO. Any exception is turned
        // into a response error, logged and toasted.
        viewLifecycleOwner.lifecycleScope.launch (Dispatchers.IO){
            try {
                withContext(Dispatchers.Main){
                    mOrderMealVM.getGoods()
                }
                syncGoods()
            }catch (e:Exception){
                val bean = e.handleResponseError()
                LogUtils.e("---showPopError--->" + GsonUtils.toJson(bean))
                QToastUtils.showShort(bean.message)
            }
        }
    }

    //读取,加载配置信息
    private fun sysGlobalConfig() {
        // Starts eleven async loads in this coroutine's scope and waits for all of them. awaitAll
        // throws on the first failure, and the failure cancels the scope. EventDataSynced and the
        // peak-period notice are sent only when every load succeeds.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val taskList = listOf<Deferred<*>>(
                getRemarkConfigAsync(this), getRoleAwaitAsync(this),
                getSettingConfigAsync(this, mMainScopeVM),
                getHotGoods(this),//热销榜商品
                getPayMethodConfigAsync(this),//支付方式
                getPrintBaseConfigInfo(this),
                getBindOldCloudPrinter(this),//加载云打印机映射类
                getSettingConfigType8AsyncBrand(this),
                getCountryCurrency(this),
                getNotPrintGoods(this),//读取不打印的商品数据
                queryConfigData(this)
            )
            // 等待所有任务都完成再继续
            taskList.awaitAll()
            //配置读取完成
            EventBus.getDefault().post(EventDataSynced())
            // Tells setting observers to re-read the "posOpenPeakPeriodFlag" key, passing an empty
            // value.
            SettingParamsObservable.notifyObservable("posOpenPeakPeriodFlag", "")
        }
    }


    override fun onDestroyView() {
        // These LocalIotSocket LiveData are observed with the fragment as owner, which outlives
        // the view. Removing them here stops callbacks that would touch mBind after the view is
        // gone.
        LocalIotSocket.connectMainCashSuccess.removeObservers(this)
        LocalIotSocket.mainCashChange.removeObservers(this)
        LocalIotSocket.offlineRemindPop.removeObservers(this)
        super.onDestroyView()
    }

    private fun clearSearchKey() {
        // Clearing the text fires the text watcher, which resets searchKey and hides the clear
        // icon; focus and the soft keyboard are then dropped.
        mBind.etSearch.setText("")
        mBind.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    private fun refreshUI() {
        mBind.etSearch.visibility = View.VISIBLE
        mBind.ivSearch.visibility = View.VISIBLE
        setClearShow()
    }

    /**
     * 配置全部数据
     * manualOperation 是否手动操作
     */
    private fun dataSync(isShowTips: Boolean = true, isUploadLog: Boolean = true,isManualOperation:Boolean = false) {
        // The steps run in order on IO in the fragment's lifecycleScope. They are: print-config
        // event, sync timestamp, config reload, goods, table numbers, marketing config. The config
        // reload and the log upload run in their own coroutines, so their failures are not caught
        // here.
        lifecycleScope.launch(Dispatchers.IO) {
            var ownsFlag = false
            try {
                // A run already holding the flag ends this call at once, with a "synching" toast
                // only when tips are on.
                if (syncFlag == 1) {
                    if (isShowTips) {
                        QToastUtils.showShort(getString(R.string.synching))
                    }
                    return@launch
                } else {
                    syncFlag = 1
                    // ownsFlag stays false for a call that returned early, so its finally block
                    // leaves the running sync's flag set.
                    ownsFlag = true
                    syncPrintConfigInfo()
                    saveSyncData(formatCurrentDate("yyyy-MM-dd HH:mm:ss"))
                    sysGlobalConfig()
                    // Automatic syncs fetch goods directly; manual ones only mark a goods refresh
                    // in the view model.
                    if (isManualOperation.not()){
                        syncGoods()
                    }else{
                        mGlobalSyncViewModel.refreshGoodsAsyncBean(2)
                    }
                    syncTableNum()
                    //读取营销配置信息,判断营销是否开启
                    mMainScopeVM.queryMarketingConfig()

                    if (isUploadLog) {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            upLoadLog()//上传日志
                        }
                    }
                    if (isShowTips) {
                        QToastUtils.showShort(getString(R.string.data_synching))
                    }
                }
            } catch (e: Exception) {
                // Failures from the direct steps are logged and, when tips are on, toasted with
                // the server message.
                val bean = e.handleResponseError()
                LogUtils.e("---syncData--->" + GsonUtils.toJson(bean))
                if (isShowTips) {
                    QToastUtils.showShort(
                        getString(R.string.data_synching_error) + ": " + bean.message
                    )
                }
            } finally {
                // Clears the flag only for the call that set it.
                if (ownsFlag) syncFlag = 0
            }
        }
    }

    /**
     * 通知同步打印配置信息
     */
    private fun syncPrintConfigInfo() {
        // Logs the caller's stack trace to show which path asked for a print-config sync, then
        // posts key 1006.
        Log.d("TAG", "syncPrintConfigInfo: ${Log.getStackTraceString(Throwable())}")
        EventBus.getDefault().post(EventBaseData<Any>().apply { key = 1006 })
    }

    private suspend fun upLoadLog(showToast: Boolean = false, date: Date = Date()) {
        // Reduces the date to midnight, so any time on a given day gives that day's "yyyy-MM-dd
        // 00:00:00" string.
        val dateStr = getTimeFormatStr("yyyy-MM-dd 00:00:00", date)
        // Reads the token from shared preferences, using an empty string when absent. A flow error
        // toasts only when showToast is set, and success toasts only when showToast is set and the
        // item's status is true.
        QLog.upload(
            getDeviceName(),
            "release",
            SharedPreferencesTools.getInstance().getString("TOKEN", "").orEmpty(),
            dateStr,
            { LogUtils.d("---upLoadLog ${dateStr}--->$it") }
        ).catch {
            if (showToast) {
                QToastUtils.showShort("开始上传${dateStr}日志失败")
            }
        }.collectLatest {
            if (showToast && it.status) {
                QToastUtils.showShort(
                    "开始上传${dateStr}日志成功"
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openOfflineModePop(event: OpenOfflinePopEvent?) {
        // A null event is ignored; otherwise it opens the same main-device selection as the Wi-Fi
        // button.
        if (null == event) return
        offlineLifeCycleObserver.getMainDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun queuePickNum(data: Any?) {
        if (data is EventBaseData<*>) {
            if (data.key == 294) {
                // Removing first keeps a single observer however many key-294 events arrive. A
                // SUCCESS total goes to queueCount, which drives the badge.
                mMainScopeVM.queueSize.removeObservers(this)
                mMainScopeVM.queueSize.observe(this) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.data?.let { queueNum->
                                mMainScopeVM.queueCount.postValue(queueNum.totalCount)
                            }
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    private suspend fun syncTableNum() {
        try {
            // Failures are only logged, so a table-number error does not stop the rest of
            // dataSync.
            TableNoRepository().fetchDeskNumber()
        } catch (e: Exception) {
            LogUtils.e("---sysTableNum--->" + e.message)
        }
    }

    private suspend fun asyncSingleGoods(goodsId: String) {
        // Fetches one goods item for the current customer, or for an empty customer id when there
        // is none.
        GoodsRepository().fetchGoodsWithGoodsId(mOrderMealVM.customerInfoLD.value?.customerId.orEmpty(), goodsId)
    }

    companion object {
        //打印机断开语音播报倒计时
        var PRINT_BREAK_TIME = 20
        private const val TAG = "TopBarFragment"
    }

}

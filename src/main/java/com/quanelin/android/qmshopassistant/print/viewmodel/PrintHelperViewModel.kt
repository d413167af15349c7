/*
 * Pulls printer configuration from the server and mirrors it into the local print-config
 * repositories reached through PrintConfigSettingUtils.instance. The data covers optional rules,
 * rule tabs, template categories, all rules, the bound printer list, store templates and print JS
 * files. Each fetch method wraps its network call in a Result, and the matching save method
 * compares the server data with the local copy before it deletes, inserts or updates; the save
 * methods run their writes inside withContext(printAboutSaveSingleContext). updatePrintConfig
 * drives one full sync and reports it through LiveData. connectAllDevice opens attached USB
 * printers, and the two timer methods keep the JS files and templates refreshed.
 */
package com.quanelin.android.qmshopassistant.print.viewmodel

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingApi
import com.quanelin.android.qmshopassistant.newsetting.bean.DeviceBindBean
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterListBeanItem
import com.quanelin.android.qmshopassistant.newsetting.bean.PrinterTemplateBean
import com.quanelin.android.qmshopassistant.newsetting.utils.DataExchangeUtils
import com.quanelin.android.qmshopassistant.newsetting.utils.SynchronizationDbUtils
import com.quanelin.android.qmshopassistant.print.api.PrintHelperService
import com.quanelin.android.qmshopassistant.print.bean.PrintTemplateTypeResBean
import com.quanelin.android.qmshopassistant.print.utils.printAboutSaveSingleContext
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintAllRuleBean
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean
import com.quanelin.print_temple.entry.PrinterRuleTabBean
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PrintHelperViewModel : ViewModel() {
    /**
     * Lazily created from QMNetWork; the only use here is getAllPrintConfig, so the service is
     * built on the first optional-rule request.
     */
    internal val mNetWork by lazy { QMNetWork.instance.getInstance().create(PrintHelperService::class.java) }

    /**
     * Created eagerly when the ViewModel is constructed. It serves the device bind, printer list,
     * rule tab, all-rule and store template requests.
     */
    val api = FetchUtils.fetch.createApi(NewSettingApi::class.java)

    /**
     * A second PrintHelperService, built lazily from QMCosDownload. It fetches the JS file lists
     * and each JS file's content.
     */
    internal val mDownloadWork by lazy { QMCosDownload.instance.getInstance().create(PrintHelperService::class.java) }

    companion object {
        /**
         * Each key below is prefixed to QLog lines, so a log can be filtered by sync stage.
         */
        private const val TAG = "PrintHelperViewModel"

        private const val PRINT_RULE_TAB = "PrintAutoInfo-PrintRuleTab" //规则分类列表

        private const val PRINT_BIND = "PrintAutoInfo-bind" //超级设备绑定

        private const val PRINT_CONFIG_OPTION = "PrintAutoInfo-PrintConfigOption" //可选规则

        private const val PRINT_SELECTED_RULES = "PrintAutoInfo-printSelectedRules" //已选规则

        private const val PRINT_JS = "PrintAutoInfo-js" //JS方法

        private const val PRINT_DEVICE = "PrintAutoInfo-PrintDevice" //打印机列表

        private const val PRINT_TEMPLATE = "PrintAutoInfo-PrintTemplate" //打印模板

        private const val PRINT_CANVAS = "PrintAutoInfo-canvas" //COS资源

        private const val PRINT_SAVE_PRINT_ALL_RULE = "PrintAutoInfo-savePrintAllRules" //所有规则

        private const val PRINT_FINISH = "PrintAutoInfo-finish" //同步完成
    }

    /**
     * Runs one full sync on Dispatchers.IO and posts exactly one Result to the LiveData it
     * returns. Optional rules are fetched first, because print tasks must be matched against them.
     * On a first run, rule tabs, all rules and printer devices then follow in a fixed order. On
     * later runs getPrintAboutInfo refreshes everything instead. Only failures of the
     * optional-rule, rule-tab and all-rule requests reach the LiveData. Device, template and JS
     * failures are only logged.
     */
    fun updatePrintConfig(
        isFirstUpdate: Boolean,
        isContainerPrintDevice: Boolean): MutableLiveData<Result<Any?>> {
        // A new LiveData is created for every call, so each caller observes only its own sync.
        val data = MutableLiveData<Result<Any?>>()
        viewModelScope.launch(Dispatchers.IO) {
            //不管是首次使用拉取配置,还是定时器更新，都要先拉取所有规则确保打印任务能够匹配到可选规则
            getAllPrintConfig()
                .onSuccess {
                    // A null or empty optional-rule list skips saveOptionRule here, so the local
                    // optional rules stay as they are. getPrintAboutInfo instead passes an empty
                    // list through, and that clears them.
                    if (!it.isNullOrEmpty()) {
                        saveOptionRule(it)
                    }

                    // The first-run path is nested on purpose. getAllConfig needs the tab codes,
                    // and those are read back from the repository only after savePrintRuleTab has
                    // stored them.
                    if (isFirstUpdate) {
                        //首次使用,需要依赖规则标签
                        getPrintRuleTabs()
                            .onSuccess {
                                //缓存规则标签
                                savePrintRuleTab(it?.let { tabs -> ArrayList(tabs) })
                                //首次使用,需要依赖所有规则
                                val codeList = arrayListOf<Int>()
                                // Codes come from the local tab table, not from the response just
                                // received. If that table is empty, codeList stays empty,
                                // getAllConfig fails with a BizException, and that failure is
                                // posted.
                                PrintConfigSettingUtils.instance.printRuleTabRepository.getRuleTab().forEach {
                                    codeList.add(it.code)
                                }
                                getAllConfig(codeList)
                                    .onSuccess {

                                        //缓存所有规则
                                        savePrintAllRules(it)
                                        // Returns only after binding and the printer list finish,
                                        // because getPrinterDeviceInfo waits inside
                                        // coroutineScope. Its Result is discarded, so a device
                                        // failure still ends in success below.
                                        getPrinterDeviceInfo(isContainerPrintDevice)
                                        data.postValue(Result.success(null))
                                    }
                                    .onFailure {
                                        // An all-rule failure is logged under the finish tag and
                                        // ends the sync as a failure. The tabs saved just before
                                        // are kept.
                                        QLog.writeD("$PRINT_FINISH -> $it")
                                        data.postValue(Result.failure(it))}
                            }
                            .onFailure {
                                QLog.writeD("$PRINT_FINISH -> $it")
                                data.postValue(Result.failure(it))
                            }
                    } else {
                        //非首次使用
                        getPrintAboutInfo(isContainerPrintDevice)
                        data.postValue(Result.success(null))
                    }
                }
                .onFailure {
                    // When the optional-rule request fails, the failure is posted to the returned
                    // LiveData.
                    QLog.writeD("$PRINT_FINISH -> $it")
                    data.postValue(Result.failure(it))
                }
        }
        // Returns immediately, before the coroutine posts anything. Callers must observe the
        // LiveData to learn the outcome.
        return data
    }



    /**
     *
     * 更新打印机信息（得到所有绑定的设备）
     */
    fun updatePrinterDeviceInfo() {
        // Fire-and-forget version of the device step in getPrinterDeviceInfo. Nothing is returned,
        // and every failure is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            //超级设备信息
            bindDevice()
                .onSuccess {
                    QLog.writeD("$PRINT_BIND -> bindDevice onSuccess: = $it")
                    // The bind JSON is stored under SuperDeviceInfoKey before the printer list is
                    // requested. It stays stored even if that request fails.
                    SpHelper.save(SuperDeviceInfoKey, it)
                    // The JSON built by bindDevice is parsed again only to take its "id" entry.
                    val superDevice = GsonUtils.getGson().fromJson(it, ObjectMap::class.java)
                    // id is null when the bind response carried only deviceCodeStr. That null is
                    // then sent as superDeviceId.
                    val id = superDevice["id"] as String?
                    getShopPrintDeviceList(id)
                        .onSuccess {
                            //缓存打印机列表
                            QLog.writeD("$PRINT_DEVICE -> updatePrinterDeviceInfo: 获取打印机成功")
                            val printDeviceList = it
                            // A successful response with null or empty data reaches savePrintList,
                            // which then deletes every local device and its conditions.
                            savePrintList(printDeviceList)
                        }
                        .onFailure {
                            QLog.writeD("$PRINT_DEVICE -> updatePrinterDeviceInfo: 获取打印机失败($it)")
                        }
                }
                .onFailure {
                    QLog.writeD("$PRINT_FINISH -> bindDevice onFailure: = $it")
                }
        }
    }

    /**
     * Binds the device, then fetches and saves the printer list in one async child. coroutineScope
     * does not return until that child completes, so the Deferred handed back is already finished
     * and awaiting it never suspends. The value is the printer-list Result, or the bind failure if
     * binding failed.
     */
    private suspend fun getPrinterDeviceInfo(isContainerPrintDevice: Boolean): Deferred<Result<List<PrinterListBeanItem>?>> = coroutineScope {
        QLog.writeD("$PRINT_DEVICE -> start")
        // fold turns the bind outcome into the printer-list Result. onSuccess and onFailure return
        // the Result they are called on, so the list request's own success or failure is what the
        // Deferred holds.
        val def = async(Dispatchers.IO) {
            //超级设备信息
            bindDevice().fold(
                onSuccess = {
                    QLog.writeD("$PRINT_BIND -> bindDevice onSuccess: = $it")
                    SpHelper.save(SuperDeviceInfoKey, it)
                    val superDevice = GsonUtils.getGson().fromJson(it, ObjectMap::class.java)
                    val id = superDevice["id"] as String?
                    getShopPrintDeviceList(id)
                        .onSuccess {
                            //缓存打印机列表
                            QLog.writeD("$PRINT_DEVICE -> updatePrinterDeviceInfo: 获取打印机成功")
                            val printDeviceList = it
                            savePrintList(printDeviceList)
                        }
                        .onFailure {
                            QLog.writeD("$PRINT_DEVICE -> updatePrinterDeviceInfo: 获取打印机失败($it)")
                        }
                },
                onFailure = {
                    QLog.writeD("$PRINT_BIND -> bindDevice onFailure: = $it")
                    Result.failure<List<PrinterListBeanItem>?>(it)
                }
            )
        }
        // Already completed here, as explained above.
        def

    }

    /**
     * Refreshes device info, image-print JS, rule tabs, templates, optional rules and all rules.
     * Each step is an async inside its own coroutineScope, and coroutineScope returns only after
     * its child ends, so the steps run one after another in the order written. The final awaitAll
     * then collects finished results. Failures of the individual fetches are not reported to the
     * caller.
     */
    private suspend fun getPrintAboutInfo(isContainerPrintDevice: Boolean) {
        val asyncList = arrayListOf<Deferred<Any>>()

        // Runs to completion before any later step starts, for the reason given on
        // getPrinterDeviceInfo.
        val printerTemp = getPrinterDeviceInfo(isContainerPrintDevice)
        asyncList.add(printerTemp)

        //图片打印JS下载
        val imageJsDef = coroutineScope {
            // The stored JS version defaults to 0L, so on a device that never stored one, every
            // listed file whose numeric prefix is above zero qualifies.
            async(Dispatchers.IO) {
                getImagePrintJsFunctions2(SpHelper.get(PrintConfigUpdateTimeKey, 0L))
            }
        }
        asyncList.add(imageJsDef)

        // A tab failure is ignored. The all-rules step below then reads whatever tabs are already
        // stored locally.
        val ruleTabDef = coroutineScope {
            async(Dispatchers.IO) {
                getPrintRuleTabs()
                        .onSuccess {
                            QLog.writeD("$PRINT_RULE_TAB -> success : $it", false)
                            savePrintRuleTab(it?.let { tabs -> ArrayList(tabs) })
                        }
            }
        }
        asyncList.add(ruleTabDef)
        // Store templates are fetched and saved here as well as on the one-minute timer in
        // singleAsyncPrintTemplate.
        val templateDef = coroutineScope {
            async(Dispatchers.IO) {
                getPrinterTemplate()
                        .onSuccess {
                            QLog.writeD("$PRINT_CANVAS -> onSuccess", false)
                            savePrintTemplate(it)
                        }
            }
        }
        asyncList.add(templateDef)

        // Unlike the guarded call in updatePrintConfig, a successful empty result reaches
        // saveOptionRule here and deletes the local optional rules.
        val optionRuleDef = coroutineScope {
            async(Dispatchers.IO) {
                getAllPrintConfig()
                        .onSuccess {
                            saveOptionRule(it)
                        }
            }
        }
        asyncList.add(optionRuleDef)
        // Placed after ruleTabDef, so the codes it reads include the tabs saved by that step.
        val allRulesDef = coroutineScope {
            async(Dispatchers.IO) {
                val codeList = arrayListOf<Int>()
                PrintConfigSettingUtils.instance.printRuleTabRepository.getRuleTab().forEach {
                    codeList.add(it.code)
                }
                getAllConfig(codeList)
                        .onSuccess {
                            QLog.writeD("$PRINT_SAVE_PRINT_ALL_RULE -> $it")
                            savePrintAllRules(it)
                        }
            }
        }
        asyncList.add(allRulesDef)
        //等待以上异步任务全部执行完成
        asyncList.awaitAll()
        QLog.writeD("$PRINT_FINISH -> async finish")
    }

    /**
     * 保存打印规则tab
     * 将服务器拉取的规则储存到本地数据库PrinterRuleTabBean主表中
     * 将服务器拉取的规则储存到本地数据库PrinterRuleTabBean的子表PrintTemplateTypeBean中
     */
    internal suspend fun savePrintRuleTab(printTabBeanList: List<PrintTemplateTypeResBean>?) {
        // A null or empty tab list deletes the stored rule categories through printRuleRepository
        // and returns early. The tab table in printRuleTabRepository is left unchanged, and no
        // child categories are saved.
        if (printTabBeanList.isNullOrEmpty()) {
            //接口返回为空时清空本地规则分类
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printRuleRepository.deleteAllPrintRuleCategoryT()
                QLog.writeD("$PRINT_RULE_TAB ->  当前服务器返回为null")
            }
            return
        }
        // Only code and desc go into the tab table. Children are stored separately below as
        // template categories.
        val printRuleTabBeans = printTabBeanList.map {
            PrinterRuleTabBean(
                code = it.code,
                desc = it.desc,
            )
        }
        // Read before any write, so the comparison below is against the state from before this
        // call.
        val printRuleTabBeanLocal =
            PrintConfigSettingUtils.instance.printRuleTabRepository.getRuleTab()
        if (printRuleTabBeanLocal.isEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printRuleTabRepository.insertRuleTab(
                    printRuleTabBeans
                )
                QLog.writeD("$PRINT_RULE_TAB ->  本地为空,直接保存服务器数据")
            }
        } else {
            // Change detection compares hashes of the two lists' Gson JSON. The same tabs in a
            // different order therefore count as changed and trigger updateRuleTab.
            if (GsonUtils.toJson(printRuleTabBeans).hashCode() != GsonUtils.toJson(printRuleTabBeanLocal).hashCode()) {
                withContext(printAboutSaveSingleContext) {
                    PrintConfigSettingUtils.instance.printRuleTabRepository.updateRuleTab(
                        printRuleTabBeans
                    )
                    QLog.writeD("$PRINT_RULE_TAB ->  本地与服务器不一致,修改保存")
                }
            } else {
                QLog.writeD("$PRINT_RULE_TAB-> 本地与服务器一致,无需修改")
            }
        }

        //存储二级菜单子项
        withContext(printAboutSaveSingleContext) {
            // Runs on every call, whether or not the tabs changed. Only tabs that have children
            // start the recursive save, at level 0 with parent id 0L.
            printTabBeanList.forEach {
                if(!it.child.isNullOrEmpty()){
                    savePrintTemplateCategory(it, 0, 0L)
                }
            }
        }
    }

    /**
     * 绑定超级设备，返回设备绑定信息的JSON
     */
    private suspend fun bindDevice(): Result<String> {
        // A failure while building or sending the request returns at once. Reading the response is
        // guarded by the second try, so both stages end in Result.failure rather than throwing.
        val deviceBindBeanBaseData: BaseData<DeviceBindBean> = try {
            // The device name is sent as both deviceName and deviceSn. The store and shop ids come
            // from the imported storeId and multiStoreId properties.
            val map = mapOf(
                "appVersion" to AppUtils.getAppVersionName(),
                "deviceName" to deviceName,
                "deviceSn" to deviceName,
                "deviceType" to "1",
                "storeId" to storeId,
                "shopId" to multiStoreId,
                "device_brand" to Build.BRAND,
                "device_model" to DeviceUtils.getModel(),
                "receiveMsgFlag" to true
            )
            // getRequestBody is an extension on Map that turns this map into the request body for
            // api.bind.
            val requestBody = map.getRequestBody()
            api.bind(requestBody)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // The response is logged in full to both QLog and LogUtils before it is checked.
        return try {
            QLog.writeD("PrintHelperViewModel -> iot-center/shop-assistant/bind " + "result = ${GsonUtils.toJson(deviceBindBeanBaseData)}")
            LogUtils.d("绑定设备= ${GsonUtils.toJson(deviceBindBeanBaseData)}")
            val deviceBindBean = deviceBindBeanBaseData.data
            val id = deviceBindBean?.deviceId
            val deviceCodeStr = deviceBindBean?.deviceCodeStr
            // Fails only when both identifiers are null or empty. For example, id "" with
            // deviceCodeStr "abc" still succeeds, but the "id" entry is then "".
            if (id.isNullOrEmpty() && deviceCodeStr.isNullOrEmpty()) {
                return Result.failure(BizException("接口返回没有"))
            }
            // Absent flags default to false, and an absent name defaults to "".
            val isMainDevice = deviceBindBean?.isMainDevice ?: false
            // This local deviceName shadows the imported property only from here on. The request
            // map above used the imported one.
            val deviceName = deviceBindBean?.deviceName ?: ""
            // These four keys form the JSON that is saved under SuperDeviceInfoKey. Callers read
            // its "id" entry.
            val map = arrayMapOf<String, Any?>(
                "id" to id, "deviceCodeStr" to deviceCodeStr, "isMainDevice" to isMainDevice, "deviceName" to deviceName
            )
            return Result.success(GsonUtils.toJson(map))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 拉取店内所有的打印机
     */
    internal suspend fun getShopPrintDeviceList(superDeviceId: String?): Result<List<PrinterListBeanItem>?> {
        // Requests the shop's printers for one super device. Any exception, including one from a
        // failed request, becomes Result.failure, and the error is logged under a PrintSync
        // prefix.
        return try {
            // superDeviceId may be null, as noted at the caller. isNew is always sent as true.
            val requestMap = mapOf(
                "superDeviceId" to superDeviceId,
                "shopId" to multiStoreId,
                "isNew" to true
            )
            // The local val shadows the api property. Its initializer still calls the property,
            // because a local is not in scope inside its own initializer.
            val api = api.printerListBySuperDeviceV2(requestMap.getRequestBody())
            QLog.writeD("PrintHelperViewModel-> getNetPrinterData api = iot-center/printer/v2/list-printer-without-page success " + "response = ${GsonUtils.toJson(api)}")
            val data = api.data

            Log.d("PrintDebug", "成功：初始化打印机信息= ${GsonUtils.toJson(data)}")

            // A null data field still counts as success, and the caller then clears the local
            // printers.
            Result.success(data)
        } catch (e: Exception) {
            QLog.writeD("PrintSync-> getNetPrinterData api = iot-center/printer/v2/list-printer-without-page failed " + "response = $e")
            Result.failure(e)
        }
    }

    /**
     * 获取规则分类tab
     */
    internal suspend fun getPrintRuleTabs(): Result<List<PrintTemplateTypeResBean>?> {
        // Success can carry null data. savePrintRuleTab treats null as empty and deletes the
        // stored categories.
        return try {
            val printRuleTabs = api.getPrinterRuleTabV2()
            Result.success(printRuleTabs.data)
        } catch (e: Exception) {
            QLog.writeD(
                "PrintSync-> " + "getAllRuleData api = printer/printerTemplateType/list/v2 success " + "failed = ${if (e is BizException) GsonUtils.toJson(e) else e.toString()}",
            )
            Result.failure(e)
        }
    }

    /**
     * 所有规则
     * 根据规则分类code列表获取所有规则列表
     * */
    internal fun getAllConfig(codeList: ArrayList<Int>): Result<String?> {
        // Not a suspend function. It blocks on Retrofit's execute(), so it must run off the main
        // thread; both callers invoke it from Dispatchers.IO.
        return try {
            // An empty list fails early with a BizException, without any network call.
            if (codeList.isEmpty()) {
                return Result.failure(BizException("codeList为null"))
            }

            // Requests only page 1 with pageSize 1000. Rules beyond the first 1000 are never
            // fetched.
            val map = mapOf(
                "pageNum" to 1, "pageSize" to 1000, "templateType" to codeList, "shopId" to multiStoreId //多门店ID

            )
            val json = GsonUtils.toJson(map)
            // Builds the JSON body by hand, with an explicit UTF-8 media type, instead of using
            // the getRequestBody extension.
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Synchronous call. An HTTP error status ends up in the else branch, while I/O errors
            // are caught below.
            val printAllRuleList = api.getPrinterAllRuleListV2(requestBody).execute()
            if (printAllRuleList.isSuccessful) {
                // The body is returned as raw text, which can be read only once. savePrintAllRules
                // parses it later.
                val printAllRuleListResponseBody = printAllRuleList.body()?.string()
                LogUtils.d("获取打印规则列表 :${GsonUtils.toJson(printAllRuleListResponseBody)}")
                QLog.writeD(
                    "PrintHelperViewModel -> iot-center/printer/v2/list-rule-for-android " + "$printAllRuleListResponseBody"
                )
                return Result.success(printAllRuleListResponseBody)
            } else {
                // The server's error body becomes the BizException message, or an empty message
                // when there is none.
                val string = printAllRuleList.errorBody()?.string()
                return Result.failure(BizException(string ?: ""))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 拉取所有的模板（style）
     */
    internal suspend fun getPrinterTemplate(): Result<ArrayList<PrinterTemplateBean>?> {
        // Fetches templates for the multi-store id. Null data is returned as success(null), which
        // savePrintTemplate treats as empty and which clears the local templates.
        return try {
            val getPrinterTemplate = api.printerTemplate(multiStoreId)
            // Logs the stack trace of a fresh Throwable. No error is involved; this records which
            // path triggered the request.
            QLog.writeD(
                "PrintHelperViewModel -> printer/printerStoreTemplate/query " + "${Log.getStackTraceString(Throwable())}"
            )
            Result.success(getPrinterTemplate.data)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取服务器可选规则
     */
    internal suspend fun getAllPrintConfig(): Result<ArrayList<PrintOptionalRuleConfigBean>?> {
        // Fetches the optional-rule base info through mNetWork. Any exception becomes
        // Result.failure.
        return try {
            val ruleBasicInfo = mNetWork.getRuleBasicInfo()
            QLog.writeD("QM_NETWORK -> iot-center/printer/rule-base-info " + "success")
            // Returns null when either data or its list is missing.
            Result.success(ruleBasicInfo.data?.ruleBaseInfoList)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 保存打印机列表
     * 将线上的打印机信息转换后保存至本地数据库
     */
    internal suspend fun savePrintList(dataList: List<PrinterListBeanItem>?) {
        // A null or empty server list deletes every local device with its conditions and then
        // returns.
        if (dataList.isNullOrEmpty()) {
            withContext(printAboutSaveSingleContext) {
                //服务器返回为空时清空本地打印机
                PrintConfigSettingUtils.instance.printConfigRepository.deleteAllDeviceAndCondition()
            }
            return
        }

        //数据库中未停用的打印机
        val currentPrintDeviceList =
            PrintConfigSettingUtils.instance.printConfigRepository.allDeviceWithNotSuspend

        //数据转换
        val printDeviceBeans = dataList.map {
            // Every server item is converted by DataExchangeUtils before the comparison, so both
            // sides are compared as local device beans.
            DataExchangeUtils.deviceDataExchange(it)
        }

        //数据库中所有的打印机
        if (currentPrintDeviceList.isEmpty()) {
            //存数据库
            withContext(printAboutSaveSingleContext) {
                //本地存储的打印机列表为空，服务器拉取的非为空
                PrintConfigSettingUtils.instance.printConfigRepository.insertDeviceAndCondition(
                    printDeviceBeans
                )
            }
        } else if (GsonUtils.toJson(printDeviceBeans).hashCode() != GsonUtils.toJson(
                currentPrintDeviceList
            ).hashCode()
        ) {
            // Reached when the Gson JSON of the converted server list differs from that of the
            // non-suspended local devices, order included. It makes the same
            // insertDeviceAndCondition call as the empty-table branch.
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printConfigRepository.insertDeviceAndCondition(
                    printDeviceBeans
                )
            }

        } else {
            // Used only for the log line. Each entry is deviceSn followed directly by name, for
            // example "SN1" and "Bar" give "SN1Bar".
            val indexList = arrayListOf<String>()
            currentPrintDeviceList.forEachIndexed { index, printDeviceBean ->
                indexList.add(printDeviceBean.deviceSn + printDeviceBean.name)
            }
            QLog.writeD("$PRINT_DEVICE -> 新老相同，不需要做变动 $indexList")
        }
    }

    /**
     * 保存勾选项目
     * 将线上的打印机已勾选的项目保存至已勾选打印机实体类PrintSelectedRuleBean中
     */
    internal suspend fun savePrintSelectedRules(list: ArrayList<PrinterListBeanItem>?) {
        // A null or empty printer list deletes every stored selected rule and then returns.
        if (list.isNullOrEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printRuleRepository.deleteAllSelectedRule()
                QLog.writeD("$PRINT_SELECTED_RULES -> delete all rule")
            }
            return
        }
        val rule: ArrayList<PrintSelectedRuleBean> = arrayListOf<PrintSelectedRuleBean>()

        // Flattens each printer's payments, tags and backrooms into RuleBean entries tagged 0, 1
        // and 2 in that order. For example, a printer with two payments and one tag produces three
        // selected rules: two with 0, then one with 1.
        list.forEach { printer ->
            val paymentList = printer.payments
            val tagList = printer.tags
            val backroomList = printer.backrooms
            val cacheRuleList: ArrayList<SynchronizationDbUtils.RuleBean> =
                arrayListOf<SynchronizationDbUtils.RuleBean>()
            // Each of the three lists may be null independently, and a null list adds nothing.
            if (paymentList != null) {
                cacheRuleList.addAll(paymentList.map {
                    SynchronizationDbUtils.RuleBean(it.id, it.name, 0)
                })
            }
            if (tagList != null) {
                // Inserting at cacheRuleList.size appends, which keeps the payment, tag, backroom
                // order.
                cacheRuleList.addAll(cacheRuleList.size, tagList.map {
                    SynchronizationDbUtils.RuleBean(it.id, it.name, 1)
                })
            }
            if (backroomList != null) {
                cacheRuleList.addAll(cacheRuleList.size, backroomList.map {
                    SynchronizationDbUtils.RuleBean(it.id, it.name, 2)
                })
            }
            // A printer with no entries in any of the three lists adds nothing to rule.
            if (cacheRuleList.isNotEmpty()) {
                //服务器将所有tab的规则全部返回，此处讲所有tab的规则统一缓存进去
                rule.addAll(cacheRuleList.map {
                    return@map PrintSelectedRuleBean(
                        printSn = printer.deviceSn, //设备序列号
                        printType = printer.printType, //小票,标签
                        ruleTabCoude = it.ruleTabCoude, //规则tab
                        ruleName = it.ruleName, //规则名称
                        ruleId = it.ruleId, //规则id
                    )
                })
            }
        }

        // Read before any write, so the comparison uses the state from before this call.
        val rules = PrintConfigSettingUtils.instance.printRuleRepository.querySelectRule()

        if (rules.isNullOrEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printRuleRepository.insertSelectedRules(rule)
                QLog.writeD("$PRINT_SELECTED_RULES -> 本地为空--》直接保存 ${rule.hashCode()}")
            }
        } else {
            // Uses List equality, so both the order and each element's equals decide whether an
            // update is written.
            if (rule == rules) {
                QLog.writeD("$PRINT_SELECTED_RULES-> 本地与服务器一致，无需修改")
            } else {
                withContext(printAboutSaveSingleContext) {
                    PrintConfigSettingUtils.instance.printRuleRepository.updateSelectedRules(rule)
                    QLog.writeD("$PRINT_SELECTED_RULES -> 本地与服务器不一致--》直接修改 ${rule.hashCode()}")
                }
            }
        }
    }

    /**
     * 递归保存打印模板分类
     */
    internal fun savePrintTemplateCategory(
        printTemplateTypeResBean: PrintTemplateTypeResBean?,
        level: Int,
        parentId: Long,
    ) {
        // Inserts one category, then recurses into its children. It does not switch context
        // itself; savePrintRuleTab calls it inside printAboutSaveSingleContext.
        if (printTemplateTypeResBean == null) return
        val printTemplateTypeBean = PrintTemplateTypeBean(
            code = printTemplateTypeResBean.code,
            des = printTemplateTypeResBean.desc,
            printerType = printTemplateTypeResBean.printerType,
            level = level,
            parentId = parentId,
        )
        // The Long returned by insertPrintTemplateType becomes each child's parentId.
        val insert =
            PrintConfigSettingUtils.instance.printConfigRepository.insertPrintTemplateType(
                printTemplateTypeBean
            )
        // Children go one level deeper. For example, tab A is saved at level 0 with parent 0L, and
        // its child B at level 1 with parent set to A's inserted id.
        printTemplateTypeResBean.child?.forEach {
            savePrintTemplateCategory(it, level + 1, insert)
        }
    }

    /**
     * 所有规则
     * 将线上的规则信息编辑保存至实体类中，本地与线上不一致则修改替换本地数据
     */
    internal suspend fun savePrintAllRules(response: String?) {
        // Parses the raw text from getAllConfig. Text that is not valid JSON makes the JSONObject
        // constructor throw a JSONException, which is not caught here.
        var jsonObject: JSONObject? = null
        if (response != null) {
            jsonObject = JSONObject(response)
        }
        // Rules are expected at data.data. Any other shape leaves the array null, so the loop runs
        // zero times.
        val optJSONObject = jsonObject?.optJSONObject("data")
        val optJSONArray = optJSONObject?.optJSONArray("data")
        val ruleList = arrayListOf<PrintAllRuleBean>()
        // A null array gives length 0, which gives an empty ruleList.
        for (i in 0 until (optJSONArray?.length() ?: 0)) {
            val json = optJSONArray?.optJSONObject(i)
            // optString returns "" for a missing id, so id ends up "" rather than null.
            val id = json?.optString("id");
            // Each rule's full JSON object is kept as its content string.
            val content = json?.toString() ?: ""
            val printAllRuleBean = PrintAllRuleBean().apply {
                this.id = id ?: "";
                this.content = content
                // optInt yields 0 when templateType is missing or is not a number.
                this.templateType = json?.optInt("templateType")
                this.templateName = json?.optString("templateName")
            }
            ruleList.add(printAllRuleBean)
        }
        // An empty list, whether from null text, a missing data.data or a real empty array,
        // deletes every stored rule.
        if (ruleList.isEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printRuleRepository.deleteAllRule()
                QLog.writeD("$PRINT_SAVE_PRINT_ALL_RULE -> 本地为空,数据删除")
            }
        } else {
            val allPrintRules =
                PrintConfigSettingUtils.instance.printRuleRepository.allPrintRules

            if (allPrintRules.isNullOrEmpty()) {
                withContext(printAboutSaveSingleContext) {
                    PrintConfigSettingUtils.instance.printRuleRepository.insertPrintAllRule(
                        ruleList
                    )
                    QLog.writeD("$PRINT_SAVE_PRINT_ALL_RULE -> 本地为空,直接保存服务器数据")
                }
            } else {
                // Change detection hashes the Gson JSON of both lists. Any difference in order or
                // in a serialized field triggers updatePrintRule.
                val ruleListResult = GsonUtils.toJson(ruleList).hashCode()
                val ruleListLocal = GsonUtils.toJson(allPrintRules).hashCode()
                if (ruleListResult != ruleListLocal) {
                    withContext(printAboutSaveSingleContext) {
                        PrintConfigSettingUtils.instance.printRuleRepository.updatePrintRule(
                            ruleList
                        )
                        QLog.writeD("$PRINT_SAVE_PRINT_ALL_RULE -> 本地与服务器不一致,修改保存")
                    }
                } else {
                    QLog.writeD("$PRINT_SAVE_PRINT_ALL_RULE-> 本地与服务器一致，无需修改")
                }
            }
        }
    }

    /**
     * 打印模板
     * 将线上的模板数据编辑保存至实体类中，本地与线上不一致则修改替换本地数据
     */
    internal suspend fun savePrintTemplate(templateData: ArrayList<PrinterTemplateBean>?) {
        // A null or empty server list deletes all local templates and then returns.
        if(templateData.isNullOrEmpty()){
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printConfigRepository.deleteAllPrintTemplate()
                QLog.writeD("$PRINT_TEMPLATE -> 本地为空,数据删除")
            }
            return
        }
        val allTemplateList = arrayListOf<PrintTemplateBean>()
        templateData.forEach {
            Log.d("PrintHelperViewModel", "savePrintTemplate: printMode = ${it.printerMode}")
            // Absent server fields take fixed fallbacks, for example 1 for templateType and
            // receiptType, 2 for usingType and "" for strings. printMode is passed through
            // unchanged.
            allTemplateList.add(
                PrintTemplateBean(
                    templateId = it.templateId ?: "",
                    sellerId = it.sellerId ?: "",
                    templateName = it.templateName ?: "",
                    templateType = it.templateType ?: 1,
                    defaultType = it.defaultType ?: 0,
                    labelType = it.labelType ?: 0,
                    receiptType = it.receiptType ?: 1,
                    contentString = it.contentString ?: "",
                    usingType = it.usingType ?: 2,
                    url = it.url ?: "",
                    printMode = it.printerMode
                )
            )
        }
        val allPrintTemplateLocal =
            PrintConfigSettingUtils.instance.printConfigRepository.allPrintTemplate
        // The local templates are read before any write.
        if (allPrintTemplateLocal.isEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printConfigRepository.createPrintTemplate(
                    allTemplateList
                )
                QLog.writeD("$PRINT_TEMPLATE -> 本地为空,直接保存服务器数据")
            }
        } else {
            // When the Gson JSON hashes differ, templates are replaced wholesale: everything is
            // deleted, then the full server list is created again.
            if (GsonUtils.toJson(allTemplateList).hashCode() != GsonUtils.toJson(allPrintTemplateLocal).hashCode()) {
                withContext(printAboutSaveSingleContext) {
                    PrintConfigSettingUtils.instance.printConfigRepository.deleteAllPrintTemplate()
                    PrintConfigSettingUtils.instance.printConfigRepository.createPrintTemplate(
                        allTemplateList
                    )
                    QLog.writeD("$PRINT_TEMPLATE -> 本地与服务器不一致,修改保存")
                }

            } else {
                QLog.writeD("$PRINT_TEMPLATE-> 本地与服务器一致,无需修改")
            }
        }
    }

    /**
     * 可选规则
     * 将数据缓存到本地数据库
     *
     */
    internal suspend fun saveOptionRule(data: List<PrintOptionalRuleConfigBean>?) {
        // A null or empty list deletes every local optional rule and then returns.
        if (data.isNullOrEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printConfigRepository.deleteAllOptionalRule()
                QLog.writeD("$PRINT_CONFIG_OPTION -> 所有数据删除（可选规则）")
            }
            return
        }

        // Read before any write, for the comparison below.
        val optionalRule =
            PrintConfigSettingUtils.instance.printConfigRepository.getOptionalRule()

        if (optionalRule.isEmpty()) {
            withContext(printAboutSaveSingleContext) {
                PrintConfigSettingUtils.instance.printConfigRepository.insertOptionalRules(data)
                QLog.writeD("$PRINT_CONFIG_OPTION -> 本地为空,直接保存服务器数据")
            }
        } else {
            // Uses List equality, not JSON hashes. On a mismatch, the same insertOptionalRules
            // call as for an empty table is made.
            if (optionalRule != data) {
                withContext(printAboutSaveSingleContext) {
                    PrintConfigSettingUtils.instance.printConfigRepository.insertOptionalRules(data)
                    QLog.writeD("$PRINT_CONFIG_OPTION -> 本地与服务器不一致,修改保存")
                }
            } else {
                QLog.writeD("$PRINT_CONFIG_OPTION-> 本地与服务器一致,无需修改")
            }
        }
    }

    /**
     * 新获取新格式的JS能力文件,判断版本号
     */
    internal suspend fun getNewsJsFunctions3(localNewsJsTimeStamp: Long) {
        // Downloads the news-print JS list and keeps entries whose file-name prefix before the
        // first "_" is a Long above the given timestamp. For example, with timestamp 15, "20_a" is
        // kept and "10_b" is dropped. A prefix that is not a number throws NumberFormatException
        // inside Result.map, which escapes to the catch below and is only logged. The kept files
        // are downloaded in parallel, and the contents are handed to JsFunctionUtil.
        flow { emit(mDownloadWork.downloadNewsPrintJs()) }.flatMapConcat { result ->
            flowOf(result.map { list1 ->
                list1.filter {
                    (it.fileName.split("_")[0].toLong()) > localNewsJsTimeStamp
                }.filter {
                    // printJsFilter also receives mDownloadWork and can drop further entries. Only
                    // entries that pass both filters are downloaded.
                    printJsFilter(it, mDownloadWork)
                }
            }.mapCatching {
                val filter = it.filter {
                    (it.fileName.split("_")[0].toLong()) > localNewsJsTimeStamp
                }
                flow {
                    val result = coroutineScope {
                        filter.map {
                            // Each file is downloaded in its own async on Dispatchers.IO. A failed
                            // download becomes "" instead of cancelling the others.
                            async(Dispatchers.IO) {
                                coroutineScope {
                                    mDownloadWork.downloadFile(it.fileUrl)
                                }.onSuccess {
                                    // Leaves the async with the downloaded text, so getOrElse only
                                    // supplies "" for a failed download.
                                    return@async it
                                }.onFailure {
                                }.getOrElse { "" }
                            }
                        }.awaitAll().toMutableList()
                    }
                    // As for the image-print files: the largest prefix is saved only once every
                    // file was downloaded.
                    val allDownloaded = result.none { it == "" }
                    // Blanks are removed only after allDownloaded is computed, so a failed
                    // download still blocks the version update.
                    result.removeIf { it == "" }
                    emit(result)
                    if (filter.isNotEmpty() && allDownloaded) {
                        // Writes PrintConfigUpdateTimeKey, the same key that
                        // getImagePrintJsFunctions2 and singleAsyncPrintJs read as their version.
                        SpHelper.save(PrintConfigUpdateTimeKey, filter.maxOf { it.fileName.split("_")[0].toLong() })
                    }
                }
            })
        }.catch { QLog.writeD("$PRINT_JS -> $it") }.collectLatest {
            //持久化
            it.onSuccess { list ->
                list.collect {
                    // UserJsTimeStamp is set to the current time whenever a downloaded list is
                    // emitted, even when that list is empty.
                    SpHelper.save(UserJsTimeStamp, System.currentTimeMillis())
                    //版本更新了就需要做持久化操作，不然JS方法是取不到的
                    JsFunctionUtil.instance.newUpdatePrintFunction(
                        data = it,
                        jsFilePath = "qmai_print_action${File.separator}",
                        jsEncryptFilePath = "qmai_print_encrpty_action${File.separator}"
                    )
                }
            }
        }
    }

    /**
     * 获取JS能力文件,判断版本号
     */
    internal suspend fun getImagePrintJsFunctions2(localPrintTimeStamp: Long) {
        // Same pipeline as getNewsJsFunctions3, but it uses the image-print JS list and does not
        // touch UserJsTimeStamp. Files newer than localPrintTimeStamp are filtered, downloaded in
        // parallel, stripped of failed downloads and persisted through JsFunctionUtil. Errors
        // anywhere in the flow are logged by catch and are not rethrown.
        flow { emit(mDownloadWork.downloadPrintJs()) }.flatMapConcat { result ->
            flowOf(result.map { list1 ->
                list1.filter {
                    (it.fileName.split("_")[0].toLong()) > localPrintTimeStamp
                }.filter {
                    // Entries passing the timestamp check are further filtered by printJsFilter
                    // before any download.
                    printJsFilter(it, mDownloadWork)
                }
            }.mapCatching {
                val filter = it.filter {
                    (it.fileName.split("_")[0].toLong()) > localPrintTimeStamp
                }
                flow {
                    val result = coroutineScope {
                        filter.map {
                            async(Dispatchers.IO) {
                                coroutineScope {
                                    mDownloadWork.downloadFile(it.fileUrl)
                                }.onSuccess {
                                    return@async it
                                }.onFailure {
                                }.getOrElse { "" }
                            }
                        }.awaitAll().toMutableList()
                    }
                    // The stored version is the largest remaining prefix, written only after every
                    // file was downloaded, so a failed file is fetched again on the next run.
                    val allDownloaded = result.none { it == "" }
                    result.removeIf { it == "" }
                    emit(result)
                    // For example, with prefixes 12, 30 and 25 all downloaded, 30 is stored. If
                    // file 25 fails, nothing is stored, while files 12 and 30 are still persisted,
                    // and the next run with the old timestamp fetches all three again.
                    if (filter.isNotEmpty() && allDownloaded) {
                        SpHelper.save(PrintConfigUpdateTimeKey, filter.maxOf { it.fileName.split("_")[0].toLong() })
                    }
                }
            })
        }.catch {
                QLog.writeD("$PRINT_JS -> $it")
            }.collectLatest {
                //持久化
                it.onSuccess { list ->
                    list.collect {
                                // Receives the list of downloaded file contents together with two
                                // relative directory names built with the platform separator.
                                JsFunctionUtil.instance.newUpdatePrintFunction(
                                    data = it,
                                    jsFilePath = "qmai_print_action" + File.separator,
                                    jsEncryptFilePath = "qmai_print_encrpty_action" + File.separator
                                )
                    }
                }
            }
    }

    /**
     * 连接所有USB打印设备
     */
    fun connectAllDevice() {
        // Runs on Dispatchers.IO and tries every device UsbManager currently lists. The list is
        // logged first.
        viewModelScope.launch(Dispatchers.IO) {
            val usbManager = printApp.getSystemService(Context.USB_SERVICE) as UsbManager
            // The map is keyed by device name. Values may be null, and null values are skipped
            // below.
            val deviceList: HashMap<String?, UsbDevice?> = usbManager.deviceList
            printLog("usb设备是否为空$deviceList")
            deviceList.forEach {
                val usbDevice = it.value
                printLog("开始链接USB$usbDevice")
                // Each device is connected through the shared PrintConstants instance, one after
                // another in map iteration order.
                usbDevice?.let { PrintConstants.Companion.getInstance().connectDevice(it) }
            }
        }
    }

    /**
     * Starts the repeating image-print JS refresh. Each call starts another timer.
     */
    fun singleAsyncPrintJs() {
        viewModelScope.launch(Dispatchers.IO) {
            // The period argument is 5 * 60 * 1000 = 300,000 ms, and the initial delay is 0.
            fixedRateTimerNoDelay(name = "updatePrintJs", period = (5 * 60 * 1000).toLong(), initialDelay = 0L) {
                QLog.writeD("$PRINT_JS -> 即将获取JS脚本 ${mDownloadWork}")
                // Read again on every tick, so a version stored by a fully successful earlier run
                // limits the next download.
                val currentVersion: Long = SpHelper.get(PrintConfigUpdateTimeKey, 0L)
                // Each tick starts a new viewModelScope coroutine on Dispatchers.IO and does not
                // wait for it. A slow download can therefore overlap the next tick.
                viewModelScope.launch {
                    launch(Dispatchers.IO) { getImagePrintJsFunctions2(currentVersion) }
                }
            }
        }
    }

    /**
     * Starts the repeating template refresh. Each call starts another timer.
     */
    fun singleAsyncPrintTemplate() {
        viewModelScope.launch(Dispatchers.IO) {
            // The period argument is 1 * 60 * 1000 = 60,000 ms, and the initial delay is 0.
            fixedRateTimerNoDelay(name = "getPrintGoods", period = (1 * 60 * 1000).toLong(), initialDelay = 0L) {
                QLog.writeD("$PRINT_TEMPLATE -> 即将获取新老版本COS资源")
                viewModelScope.launch {
                    launch(Dispatchers.IO) {
                        // Only a successful fetch is saved. A failed fetch is dropped without
                        // logging, and the local templates stay as they are.
                        getPrinterTemplate().onSuccess {
                            savePrintTemplate(it)
                        }
                    }
                }
            }
        }
    }
}

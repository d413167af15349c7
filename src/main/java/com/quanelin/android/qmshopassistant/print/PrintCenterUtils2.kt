/*
 * Groups the app's printer actions in one singleton. Local printers are tracked in two places: the
 * kept record in the print config repository, and the live connection in DeviceManagerUtils. The
 * add, remove and delete calls update one or both of them. Test prints turn test data into printer
 * commands and write them straight to a DeviceManager. Cloud prints post a request to the backend
 * service. All work launches on a shared IO scope, and results come back only through a callback,
 * the log or a toast.
 */
package com.quanelin.android.qmshopassistant.print

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.SpecificGoodsIds
import com.quanelin.android.qmshopassistant.print.api.PrintHelperService
import com.quanelin.android.qmshopassistant.print.bean.PrintEachBean
import com.quanelin.android.qmshopassistant.print.bean.PrintJsResultBean
import com.quanelin.android.qmshopassistant.print.bean.TemplateType
import com.quanelin.android.qmshopassistant.print.utils.IPrintCenterControllerTask
import com.quanelin.android.qmshopassistant.print.utils.IPrintTestController
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.userName
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import zs.ralravex.com.printer2.bean.CloseReasonBean
import zs.ralravex.com.printer2.callback.PrintWriteCallback3
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils

object PrintCenterUtils2 {
    const val TAG = "PrintCenterUtils2"
    /**
     * Every launch here is fire-and-forget: no Job is returned, so callers cannot wait for or
     * cancel a request, and an exception inside a launch is caught locally rather than thrown to
     * the caller.
     */
    private val mScope = CoroutineScope(Dispatchers.IO + CoroutineName("printTask"))
    /**
     * These paper-type codes are local; localCloudPrintData turns them into the server's type
     * numbers (0 becomes 1, and any other value becomes 2).
     */
    const val PRINT_PAGER = 0//小票
    const val PRINT_LABEL = 1//非小票（标签）
    // built per call: the fetch layer reads the saved base URL on each build
    private val api get() = FetchUtils.fetch.createApi(PrintHelperService::class.java)
    /**
     * As a getter, this fetches the repository from the singleton on each access instead of
     * holding one reference.
     */
    private val devices get() = PrintConfigSettingUtils.getInstance().printConfigRepository

    /** A stopped printer put back in use (its kept record's status 0). */
    suspend fun addDevice(deviceSn: String) = devices.updateDeviceStatus(0, deviceSn)

    /** A printer stopped (status 1). */
    suspend fun removeDevice(deviceSn: String) = devices.updateDeviceStatus(1, deviceSn)

    /** A printer that failed to connect: dropped from the connected printers. */
    fun deleteDevice(deviceSn: String) {
        // Connected devices are matched by this derived id, not by the full serial, so the same
        // split must be used wherever a serial is compared with deviceId.
        val id = PrintDeviceBean.splitDeviceSn(deviceSn)
        // If no connected device matches, nothing happens; the kept record is left as it is.
        DeviceManagerUtils.getInstance().getDevice { it.deviceId == id }?.let { DeviceManagerUtils.getInstance().removeDevice(it) }
    }

    /** A printer unbound: its connection closed and dropped, its kept record deleted. */
    suspend fun deleteCurDevice(deviceSn: String) {
        val id = PrintDeviceBean.splitDeviceSn(deviceSn)
        DeviceManagerUtils.getInstance().getDevice { it.deviceId == id }?.let {
            // The flag is set before closePrint, so it is already in place while the close runs.
            it.isManualCancel = true
            it.closePrint(CloseReasonBean(0, "unbind"))
            DeviceManagerUtils.getInstance().removeDevice(it)
        }
        // The kept record is deleted even when no live connection matched the serial.
        devices.deleteDeviceBySn(deviceSn)
    }

    /**
     * 打印测试页
     */
    fun printTest(
        deviceManager: DeviceManager,
        pagerType: Int,
        callback: (Boolean, String) -> Unit,
    ) {
        // Test data, conversion and the write all run in this one coroutine; the caller's callback
        // may therefore be invoked off the main thread.
        mScope.launch(Dispatchers.IO) {
            val iPrintTestController = IPrintTestController()
            val printTestData = iPrintTestController.getPrintTestData(deviceManager, pagerType)
            // When no usable test data comes back, the coroutine ends without invoking callback,
            // so the caller gets no reply at all.
            if (!printTestData.status) {
                return@launch
            }
            printTestData.data?.let {
                // The first lambda receives a JSON status/log report, which is only logged; the
                // second receives JSON for one PrintEachBean holding the commands to send.
                iPrintTestController.convertPrintCommand(it, pagerType, { info ->
                    //切换数据格式
                    val bean = GsonUtils.fromJson(info, PrintJsResultBean::class.java)
                    QLog.writeD("PrintCenter-> 打印测试/转换指令结果: ${bean.status}- ${bean.log}")
                }, { result ->
                    //切换数据格式
                    val bean = GsonUtils.fromJson(result, PrintEachBean::class.java)
                    bean?.let {
                        // Type 2 carries several command lines in commandLine; any other type
                        // carries a single command in command.
                        if (it.commandType == 2) {
                            val commandLine = it.commandLine
                            if (commandLine.isNullOrEmpty()) {
                                callback.invoke(false, "打印失败-2")
                                QLog.writeD("PrintCenter-> 打印测试/commandLine为 null")
                                return@convertPrintCommand
                            }
                        } else {
                            // This is true when command is null or empty, so both cases fail with
                            // "-1".
                            if (it.command?.isEmpty() != false) {
                                callback.invoke(false, "打印失败-1")
                                QLog.writeD("PrintCenter-> 打印测试/command为null")
                                return@convertPrintCommand
                            }
                        }
                        // Both shapes end up as an array of lines, so writeDataWithCallBack takes
                        // one type: a single command becomes a one-element array. The !!
                        // assertions hold because of the checks above.
                        val command = if (it.commandType == 2) it.commandLine!! else arrayOf(
                            it.command!!
                        )
                        // Of the write events, only onFailed reaches callback; a successful print
                        // sends no true result back through it.
                        deviceManager.writeDataWithCallBack(
                            "打印测试",
                            command,
                            object : PrintWriteCallback3 {
                                override fun onStart() {
                                }

                                override fun onPrintStatusCheck() {
                                }

                                override fun onSuccess(originData: Array<ByteArray>) {
                                }

                                override fun onFailed(
                                    errorMsg: String?,
                                    throwable: Exception,
                                    originData: Array<ByteArray>
                                ) {
                                    callback.invoke(false, "打印失败${throwable.message}")
                                }
                            })
                        QLog.writeD("PrintCenter-> 打印测试/转换指令成功")
                    }
                })
            }
        }
    }

    fun cloudPrintTest(deviceId:String) {
        mScope.launch {
            try {
                // The request body is JSON of this two-key map, for example
                // {"deviceId":"A1","shopId":<current store id>}.
                val parmas = mapOf(
                    "deviceId" to deviceId,
                    "shopId" to multiStoreId
                )
                val requestBody = GsonUtils.toJson(parmas).toRequestBody("application/json".toMediaType())
                LogUtils.d("---cloudPrintTestParams--->" + GsonUtils.toJson(parmas))
                val cloudPrintTestBase = api.cloudTestPrint(requestBody)
                LogUtils.d("---cloudPrintTestBase--->" + GsonUtils.toJson(cloudPrintTestBase))
                QToastUtils.showShort("执行打印云测试单成功")
            } catch (e: Exception) {
                // handleResponseError converts the raw failure into an exception whose message is
                // shown to the user; the same pattern is used by both cloud print calls below.
                val exception = e.handleResponseError()
                LogUtils.e("---showPopError--->" + GsonUtils.toJson(exception))
                QToastUtils.showShort(exception.message)
            }
        }
    }

    fun cloudPrintData(
        action: Int,//1、新订单打印 2、补打 3、退款后打印 4、加菜-总单 5、加菜-厨打 6先自动接单后再退款
        isRepeat: Int,//是否重复打印，0重复，1不重复
        printType: Int,//打印范围类型，1：整单，2：结账单，3: 厨打+总单
        actionNo: String? = null,//说明，每一个种类特有说明
        contentStr: String? = null,//加菜厨打金额为0需要打印的标签
        forceInvoice: Boolean? = null,//补打发票
        templateTypes: ArrayList<TemplateType>? = null,//新订单-只打 印选择的模板：2-总单，3-标签，4-礼品卡
        specificGoodsIds: ArrayList<SpecificGoodsIds>? = null,//特定商品id集合
    ) {
        mScope.launch(Dispatchers.IO){
            try {
                // Typed as Any so that numbers, strings, booleans and lists can all sit in one map
                // for GsonUtils. These six keys are always sent.
                val parmas = mutableMapOf<String, Any>(
                    Pair("isRepeat", isRepeat),
                    Pair("action", action),
                    Pair("printType", printType),
                    Pair("printer", userName),
                    Pair("shopId", multiStoreId),
                    Pair("platform", "android")
                )
                // Each optional argument is added only when it is non-null, so an omitted argument
                // is left out of the JSON rather than sent as null. Example: action 2, isRepeat 0,
                // printType 1 and actionNo "x" give a body with seven keys.
                actionNo?.let {
                    parmas["actionNo"] = it
                }
                contentStr?.let {
                    parmas["contentStr"] = it
                }
                forceInvoice?.let {
                    parmas["forceInvoice"] = it
                }
                templateTypes?.let {
                    parmas["templateTypes"] = it
                }
                specificGoodsIds?.let {
                    parmas["specificGoodsIds"] = it
                }
                val requestBody = GsonUtils.toJson(parmas).toRequestBody("application/json".toMediaType())
                QLog.writeD("---cloudPrintDataParams--->" + GsonUtils.toJson(parmas))
                val cloudPrintDataBase = api.cloudPrintData(requestBody)
                QLog.writeD("---cloudPrintDataBase--->" + GsonUtils.toJson(cloudPrintDataBase))
                QToastUtils.showShort(Utils.getApp().getString(R.string.cloud_print_request_success))
            } catch (e: Exception) {
                val exception = e.handleResponseError()
                QLog.writeE("---cloudPrintData--->" + GsonUtils.toJson(exception))
                QToastUtils.showShort(exception.message)
            }
        }
    }

    fun localCloudPrintData(
        orderNo: String,
        printType: Int
    ) {
        mScope.launch(Dispatchers.IO){
            try {
                // Example: printType PRINT_LABEL (1) gives pType 2, and PRINT_PAGER (0) gives 1.
                val pType = if (printType == PRINT_PAGER) 1 else 2
                val cloudPrintDataBase = api.cloudPrint(orderNo, pType)
                QLog.writeD("---cloudPrintDataBase--->" + GsonUtils.toJson(cloudPrintDataBase))
                QToastUtils.showShort(Utils.getApp().getString(R.string.cloud_print_request_success))
            } catch (e: Exception) {
                val exception = e.handleResponseError()
                QLog.writeE("---cloudPrint--->" + GsonUtils.toJson(exception))
                QToastUtils.showShort(exception.message)
            }
        }
    }

    /**
     * One device's print outcome: whether it succeeded, the device's id and name, its paper type,
     * a status code and an optional message. As a plain class, it compares by identity, not by
     * fields.
     */
    class DeviceResponse(
        val status: Boolean,
        val deviceId: String,
        val msg: String?,
        val code: IPrintCenterControllerTask.PrintDataStatus.Status,
        val pagerType: Int,
        val deviceName: String
    )

    /**
     * Pairs where a print request came from with the paper type it targets.
     */
    data class RePrintInfo(
        val printSource: PrintSource,
        val pagerType: Int,
    )

    /**
     * Sealed with two singleton cases, so a when over PrintSource can cover both without an else
     * branch.
     */
    sealed class PrintSource {
        object NetWorkService : PrintSource()
        object REPRINT : PrintSource()
    }

    /**
     * Holds the same fields as DeviceResponse, but as a data class, so it gets field-based equals,
     * hashCode and copy.
     */
    data class PrintResponse(
        val status: Boolean,
        val pagerType: Int,
        val deviceId: String,
        val deviceName: String,
        val code: IPrintCenterControllerTask.PrintDataStatus.Status,
        val msg: String?,
    )
}

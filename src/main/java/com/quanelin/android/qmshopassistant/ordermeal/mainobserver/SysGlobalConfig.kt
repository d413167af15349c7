package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.bean.RemarkManager
import com.quanelin.android.qmshopassistant.setting.dispatch.PEAK_PERIOD
import com.quanelin.android.qmshopassistant.setting.vm.SettingApi
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.countryCode
import com.quanelin.android.qmshopassistant.tools.getRemarkManagerConfig
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.saveIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveRemarkManagerConfig
import com.quanelin.android.qmshopassistant.tools.saveCurrency
import com.quanelin.android.qmshopassistant.tools.saveMultipleCountry
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.uploadManagerPowerLog
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.tools.SharedPreferencesTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

// The configuration the main screen loads on a data sync (TopBarFragment.sysGlobalConfig): each task
// fetches one part from the backend and saves it; a failed task is logged and the others go on.

private val api: MainApi get() = FetchUtils.fetch.createApi(MainApi::class.java)

/** Keeps an answer of the backend in the settings under [key]. */
private fun keep(key: String, value: Any?) = SharedPreferencesTools.getInstance().putString(key, GsonUtils.toJson(value))

private fun json(map: Map<String, Any?>) = GsonUtils.toJson(map).toRequestBody("application/json".toMediaType())

private fun CoroutineScope.task(name: String, block: suspend () -> Unit): Deferred<Unit> = async {
    try {
        block()
    } catch (t: Throwable) {
        QLog.writeE("sysGlobalConfig $name: ${t.handleResponseError().message}")
    }
}

/** The role powers of the logged-in account in this store (an empty list clears the saved ones). */
fun getRoleAwaitAsync(scope: CoroutineScope) = scope.task("role") {
    val data = api.getRolePower(3).data
    if (data?.permissions.isNullOrEmpty()) {
        saveRolePowerPermissions("")
        uploadManagerPowerLog("permissions = 空")
    } else {
        saveRolePowerPermissions(GsonUtils.toJson(data))
        uploadManagerPowerLog(GsonUtils.toJson(data))
    }
}

/** The countries the store sells in, and the currency symbol of this one. */
fun getCountryCurrency(scope: CoroutineScope) = scope.task("currency") {
    val list = api.getCountryCurrency().data.orEmpty()
    saveMultipleCountry(GsonUtils.toJson(list))
    saveCurrency((list.firstOrNull { it.code == countryCode } ?: list.firstOrNull())?.tag)
}

/** The store's order-meal settings: saved for the settings page and handed to the main screen's pages. */
fun getSettingConfigAsync(scope: CoroutineScope, vm: MainScopeVM) = scope.task("setting") {
    val body = json(mapOf("sellerId" to getStoreId(), "storeId" to getMultiStoreId()))
    val q = FetchUtils.fetch.createApi(SettingApi::class.java).getQueryList(body).data ?: return@task
    val set = OrderMealSet(isOrderPlay = q.isOrderPlay, isCatcherNo = q.isCatcherNo, goodsDivide = q.goodsDivide,
        goodsMerge = q.goodsMerge, isAutoRounding = q.isAutoRounding, roundingRule = q.autoRoundingRule,
        fixedDiscountPopup = q.fixedDiscountPopup, memberNoticeType = q.memberNoticeType,
        orderCrowdTag = q.orderCrowdTag == "1", combOffsetPrice = q.combOffsetPrice,
        cashWithdrawThreshold = q.cashWithdrawThreshold)
    saveOrderMealConfig(set)
    MMKVUtils.saveBooleanValue(PEAK_PERIOD, q.posOpenPeakPeriodFlag == 1)
    saveIsOrderCrowd(set.orderCrowdTag == true)
    vm.orderCrowd.postValue(Pair(set.orderCrowdTag == true, getOrderCrowdTag()))
    vm.isConfirmGoodsMerge.postValue(set.goodsMerge())
    vm.takeMealNoSwitch.postValue(set.getCatcherNo())
    vm.comboPriceShowModel.postValue(set.combOffsetPrice)
}

/** The length limits of the remark names: the saved ones stay, a till without them gets the defaults. */
fun getRemarkConfigAsync(scope: CoroutineScope) = scope.task("remark") {
    if (getRemarkManagerConfig() == null) saveRemarkManagerConfig(RemarkManager())
}

/** The store's hot goods, kept for the goods page's hot flags. */
fun getHotGoods(scope: CoroutineScope) = scope.task("hotGoods") {
    MMKVUtils.saveOftenOrderGoodsIds(GsonUtils.toJson(GoodsRepository().fetchHotGoodsIds()))
}

/** The store's ways to pay. */
fun getPayMethodConfigAsync(scope: CoroutineScope) = scope.task("payMethod") {
    keep("pay_method_config", FetchUtils.fetch.createApi(ReceiptApi::class.java).settlementTypeList().data.orEmpty())
}

/** The printers' base options. */
fun getPrintBaseConfigInfo(scope: CoroutineScope) = scope.task("printBase") {
    keep("print_base_config", api.getPrintBaseOptions().data.orEmpty())
}

/** The store's cloud printers of the older service, mapped to the till's printers. */
fun getBindOldCloudPrinter(scope: CoroutineScope) = scope.task("oldCloudPrinter") {
    keep("old_cloud_printer", api.getOldVersionCloudPrinter().data.orEmpty())
}

/** The brand's type-8 configuration. */
fun getSettingConfigType8AsyncBrand(scope: CoroutineScope) = scope.task("type8") {
    keep("setting_type8_brand", FetchUtils.fetch.createApi(SettingApi::class.java)
        .getQueryType8List(json(mapOf("sellerId" to getStoreId(), "type" to 8))).data)
}

/** The goods the cloud printers leave out (PrintConfigBean.unPrintGoods reads them). */
fun getNotPrintGoods(scope: CoroutineScope) = scope.task("notPrintGoods") {
    keep("not_print_info", api.getNoPrintGoodsList().data.orEmpty())
}

/** The seller's configuration values, by field code. */
fun queryConfigData(scope: CoroutineScope) = scope.task("configData") {
    val list = api.queryConfigData(json(mapOf("sellerId" to getStoreId(), "storeId" to getMultiStoreId()))).data.orEmpty()
    keep("seller_config", list.associate { it.fieldCode to it.fieldValue })
}

package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.setting.vm.SettingApi
import com.quanelin.android.qmshopassistant.tools.countryCode
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.saveIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveCurrency
import com.quanelin.android.qmshopassistant.tools.saveMultipleCountry
import com.quanelin.android.qmshopassistant.tools.saveRolePowerPermissions
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.uploadManagerPowerLog
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

// The configuration the main screen loads on a data sync (TopBarFragment.sysGlobalConfig): each task
// fetches one part from the backend and saves it; a failed task is logged and the others go on.

private val api: MainApi get() = FetchUtils.fetch.createApi(MainApi::class.java)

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
    val body = GsonUtils.toJson(mapOf("sellerId" to getStoreId(), "storeId" to getMultiStoreId()))
        .toRequestBody("application/json".toMediaType())
    val q = FetchUtils.fetch.createApi(SettingApi::class.java).getQueryList(body).data ?: return@task
    val set = OrderMealSet(isOrderPlay = q.isOrderPlay, isCatcherNo = q.isCatcherNo, goodsDivide = q.goodsDivide,
        goodsMerge = q.goodsMerge, isAutoRounding = q.isAutoRounding, roundingRule = q.autoRoundingRule,
        fixedDiscountPopup = q.fixedDiscountPopup, memberNoticeType = q.memberNoticeType,
        orderCrowdTag = q.orderCrowdTag == "true", combOffsetPrice = q.combOffsetPrice)
    saveOrderMealConfig(set)
    saveIsOrderCrowd(set.orderCrowdTag == true)
    vm.orderCrowd.postValue(Pair(set.orderCrowdTag == true, getOrderCrowdTag()))
    vm.isConfirmGoodsMerge.postValue(set.goodsMerge())
    vm.takeMealNoSwitch.postValue(set.getCatcherNo())
    vm.comboPriceShowModel.postValue(set.combOffsetPrice)
}

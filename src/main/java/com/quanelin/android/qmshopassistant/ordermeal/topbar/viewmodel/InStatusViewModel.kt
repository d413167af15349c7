/*
 * Backs a status bar: it builds the store and version line, plays a network-disconnect voice
 * prompt, and queries credit status through MainApi. Compose reads tvShopVersionInfo and isArrears
 * as state. rechargeInfo writes urlPath and isArrears. renew depends on an earlier rechargeInfo
 * call having stored urlPath, and cancelling its popup runs rechargeInfo again so the flag
 * refreshes.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralravex.android.fetch.sp.sysLanguageTag
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ShopAssistantApplication
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.ordermeal.pop.WmPricePop
import com.quanelin.android.qmshopassistant.tools.getOpenVoicePlay
import com.quanelin.android.qmshopassistant.tools.getVoicePlayTimes
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.multiStoreName
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.tools.storeName
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class InStatusViewModel : ViewModel() {
    private val TAG = "InStatusViewModel"

    /**
     * One API instance is made per ViewModel and reused by every recharge query.
     */
    val api = FetchUtils.fetch.createApi(MainApi::class.java)

    /**
     * 店铺版本信息
     */
    var tvShopVersionInfo by mutableStateOf("")
    /**
     * True only after rechargeInfo finds threshold ≥ limitRemain with isNeedRecharge == 1.
     */
    var isArrears by mutableStateOf(false)
    /**
     * Renewal path from the latest recharge response. It stays empty until then, or when the
     * response has no url, and renew then shows a toast instead of the popup.
     */
    private var urlPath = ""

    fun playNetworkDisconnect() {
        // Nothing plays when the voice setting is off.
        if (!getOpenVoicePlay("open_net_error_voice_play")) return
        // One is added to the stored count, so a stored 0 passes 1 to playDisconnect and a stored
        // 2 passes 3.
        val playTimes = getVoicePlayTimes("net_error_voice_play_times") + 1
        VoiceUtils.with(ShopAssistantApplication.appContext).playDisconnect("/android_asset/disconnect/network_disconnect.mp3",playTimes,null)
    }

    /**
     * 刷新店铺信息
     */
    fun refreshStoreInfo(mMainScopeVM:MainScopeVM,context: Context) {
        val storeInfo: String
        val baseInitConfig = mMainScopeVM.baseInitConfig.value
        // The store code is shown only when showShopCode is 2 and the code is non-empty. A null
        // config takes the else branch.
        storeInfo = if (baseInitConfig?.showShopCode == 2 && baseInitConfig.code?.isNotEmpty() == true) {
            String.format(
                "%s %s-%s %s (V%s)",
                AppUtils.getAppName(),
                storeName,
                multiStoreName + "(" + multiStoreId + ")",
                context.getString(R.string.store_code) + (baseInitConfig.code ?: ""),
                AppUtils.getAppVersionName()
            )
        } else {
            String.format(
                "%s %s-%s (V%s)",
                AppUtils.getAppName(),
                storeName,
                multiStoreName + "(" + multiStoreId + ")",
                AppUtils.getAppVersionName()
            )
        }
        // The text is built on the calling thread, and the Compose state is written back on Main.
        viewModelScope.launch(Dispatchers.IO) {
            // Both language branches currently use the same text
            val newStoreInfo = if (sysLanguageTag == "hk") storeInfo else storeInfo
            withContext(Dispatchers.Main) {
                tvShopVersionInfo = newStoreInfo
            }
        }
    }

    fun renew(context:Context) {
        if (urlPath.isEmpty()) {
            ToastUtils.showShort("无续费路径")
            return
        }
        // The cancel callback calls rechargeInfo with isFirstIn false, so state refreshes without
        // reopening this popup.
        WmPricePop(context).setUrlPath(urlPath).setCancelRefresh {
            rechargeInfo(context)
        }.showPop()
    }

    /**
     * 查询授信额度
     *
     * @param isFirstIn   是否首次进入页面
     */
    fun rechargeInfo(context: Context,isFirstIn: Boolean = false) {
        viewModelScope.launch {
            // Any exception from building the body, the request or reading the result ends up in
            // onFailure, which only logs it.
            runCatching {
                val json = GsonUtils.toJson(mapOf(
                    "brandId" to storeId,
                    "shopId" to multiStoreId
                ))
                LogUtils.d("---rechargeInfo--->$json")
                val bodyRequest = json.toRequestBody("application/json".toMediaType())
                val result = api.rechargeInfo(bodyRequest)
                val data = result.data
                // Reset to empty when data or its url is null.
                urlPath = data?.url ?: ""
                // A missing threshold or limitRemain becomes 0. With both missing, 0 ≥ 0 holds, so
                // isNeedRecharge alone decides the flag.
                val threshold = data?.threshold ?: 0
                val limitRemain = data?.limitRemain ?: 0
                val isNeedRecharge = data?.isNeedRecharge
                val isStopUsing = data?.isStopUsing
                // Only the else branch acts. It logs when data is null or threshold, limitRemain
                // and isNeedRecharge are all null.
                when {
                    data?.threshold != null -> {
                    }

                    data?.limitRemain != null -> {
                    }

                    data?.isNeedRecharge != null -> {
                    }

                    else -> {
                        QLog.writeD(
                            "$TAG rechargeInfo error = ${GsonUtils.toJson(data)}"
                        )
                    }
                }
                // A stopped shop returns before isArrears is written, so the flag keeps its
                // previous value.
                if (isStopUsing == 1) {
                    return@launch
                }

                //如果是小于可用金额，那么进行提示
                isArrears = threshold >= limitRemain && isNeedRecharge == 1
                // The popup opens on its own only on first entry; later calls just update the
                // flag.
                if (isArrears && isFirstIn) {
                    renew(context)
                }

            }.onFailure {
                QLog.writeD("$TAG rechargeInfo error = ${it.message}")
            }

        }

    }

}

/*
 * Exposes PrintSettingApi calls to the UI as LiveData of Resource. safeCall wraps the single
 * requests that read and save the cup print config. flowCall wraps a flow that combines two
 * requests: it fetches the saved config's group_ids and the shop group list, then marks the
 * matching groups as selected.
 */
package com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.extention.flowCall
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.api.PrintSettingApi
import com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data.Group
import com.quanelin.android.qmshopassistant.setting.ui.receiptSetting.data.PrintCupSettingConfigBean
import com.quanelin.android.qmshopassistant.tools.baseUrl

import kotlinx.coroutines.flow.flow

class PrintSettingModel : ViewModel() {

    /**
     * Created lazily on first use and shared by every method.
     */
    private val mApi by lazy { Fetch(baseUrl).createApi(PrintSettingApi::class.java) }

    /**
     * 获取商品杯贴打印设置config
     */
    fun getShopCupPrintSettingConfig(): LiveData<Resource<BaseData<PrintCupSettingConfigBean>>> =
        safeCall { mApi.getShopCupPrintSettingConfig() }

    /**
     * 杯贴打印设置config保存
     */
    fun saveShopCupPrintSettingConfig(group_ids: ArrayList<String>): LiveData<Resource<BaseData<Any>>> =
        safeCall { mApi.saveShopCupPrintSettingConfig(group_ids) }

    /**
     * Loads the shop groups and marks those already saved in the cup print config as selected.
     */
    fun getShopGroup(): LiveData<Resource<ArrayList<Group>?>> = flowCall {
        flow {
            // Both requests run one after the other inside the flow, with the config first.
            val detailConfig = mApi.getShopCupPrintSettingConfig()
            val result = mApi.getShopGroupForApp()
            val groupData = result.data?.result
            val groupIds = detailConfig.data?.group_ids

            // If group_ids is null or empty, or the group list is null or empty, the groups pass
            // through untouched. For example, with group_ids ["2"] and groups 1, 2, 3, only group
            // 2 gets isSelected = true.
            groupIds?.let {
                if (it.isNotEmpty()) groupData?.let { it ->
                    if (it.isNotEmpty())
                        // This changes the Group objects in place, and contains scans the id list
                        // once for each group.
                        it.forEach { group ->
                            if (groupIds.contains(group.id)) group.isSelected =
                                true
                        }
                }
            }
            // Emits null when the response has no group result.
            emit(groupData)
        }
    }
}

/*
 * Sends store setting changes and worker password changes to a remote settings API and holds
 * LiveData state for observers. saveStoreState picks one of two endpoints from the setting type.
 * changeWorkerPwd encodes both passwords twice with base64, then logs the response and returns it.
 * The other fields carry a socket update flag, a countdown value, and whether the settings page is
 * shown with its selected item.
 */
package com.quanelin.android.qmshopassistant.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.setting.bean.BaseSet
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.FetchUtils

class SettingVm : ViewModel() {

    /**
     * Built on first use, so the API object is only created when a request is actually made.
     */
    private val settingApi: SettingApi by lazy { FetchUtils.fetch.createApi(SettingApi::class.java) }
    val socketUpDataMessage: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val countDownFinish: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    // first: 是否展示设置页，second: 对应的设置项
    val showSetPage: MutableLiveData<Pair<Boolean, BaseSet?>> by lazy {
        // Starts as (false, null), so a new observer first sees the page hidden with no item.
        MutableLiveData(Pair(false, null))
    }

    /**
     * Dine-in and takeaway types send only storeId and one flag to queryBaseSave; every other type
     * goes to inSetOrUpDate as a generic fieldCode/fieldValue pair.
     */
    fun saveStoreState(type: String, value: String) = safeCall {
        val map = mutableMapOf<String, Any>()
        map["storeId"] = multiStoreId.toString()
        if (type == "applet_dining_hall") {
            map["isEat"] = value
            LogUtils.d("堂食传参：=" + GsonUtils.toJson(map))
            settingApi.queryBaseSave(map.getRequestBody())
        } else if (type == "applet_take_away") {
            map["isTakeout"] = value
            LogUtils.d("外卖传参：=" + GsonUtils.toJson(map))
            settingApi.queryBaseSave(map.getRequestBody())
        } else {
            map["sellerId"] = storeId.toString()
            map["storeId"] = multiStoreId.toString()
            map["accountPhone"] = obtainAccountInfo().mobile.toString()
            map["accountName"] = obtainAccountInfo().userName.toString()
            map["fieldCode"] = type
            map["fieldValue"] = value
            // Sent as "string" whatever the value holds.
            map["dataType"] = "string"
            LogUtils.d("其他配置，传参=" + GsonUtils.toJson(map))
            settingApi.inSetOrUpDate(map.getRequestBody())
        }
    }

    /**
     * 修改员工密码
     * @param workNum 员工号
     * @param pwd 旧码
     * @param newPwd 端上传值需要双层base64
     */
    suspend fun changeWorkerPwd(workNum: String, pwd: String, newPwd: String) = let {
        // For example, "ab" becomes "YWI=" here and "WVdJPQ==" on the second pass; the old
        // password goes through the same two steps.
        val newPwdByB64 = EncodeUtils.base64Encode2String(newPwd.toByteArray()) //第一次base64
        val newPwdByB64ED = EncodeUtils.base64Encode2String(newPwdByB64.toByteArray())//第二次base64
        val oldPwdByB64 = EncodeUtils.base64Encode2String(pwd.toByteArray()) //第一次base64
        val oldPwdByB64ED = EncodeUtils.base64Encode2String(oldPwdByB64.toByteArray())//第二次base64
        val json = mapOf(
            Pair("jobNum", workNum),
            Pair("newPwd", newPwdByB64ED),
            Pair("oldPwd", oldPwdByB64ED)
        ).toJsonStr()
        // Only the job number is logged, never the passwords.
        QLog.writeD("SettingVm:changeWorkerPwd:params:jobNum=$workNum")
        val result = settingApi.updateWorkerPwd(json.toReqBody())
        QLog.writeD("SettingVm:changeWorkerPwd:base:${GsonUtils.toJson(result)}")
        // The last expression of let, so it is the value the suspend call returns.
        result
    }

}

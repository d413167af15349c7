package com.quanelin.android.qmshopassistant.newsetting.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.Fetch
import com.ralravex.android.fetch.extention.safeCall
import com.quanelin.android.qmshopassistant.newsetting.bean.CloudPrinterBaseOptionBean
import com.quanelin.android.qmshopassistant.newsetting.bean.ConfigCenterDtoInputBean
import com.quanelin.android.qmshopassistant.newsetting.bean.QueryBaseSaveReq
import com.quanelin.android.qmshopassistant.newsetting.bean.SaveConfigDataBean
import com.quanelin.android.qmshopassistant.newsetting.bean.UpdateSignPayReq
import com.quanelin.android.qmshopassistant.newsetting.bean.StoreCategoryReq
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.bean.PrintBaseInfo
import com.quanelin.android.qmshopassistant.setrefactor.upgrade.UpgradeApi
import com.quanelin.android.qmshopassistant.setting.bean.PrintInfo
import com.quanelin.android.qmshopassistant.tools.baseUrl
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.getSuperDeviceId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The settings pages' printer and template calls (NewSettingApi), each as the LiveData of its state. */
class NewSettingModel : ViewModel() {
    // built per call: the fetch layer reads the saved base URL on each build
    private val api get() = Fetch(baseUrl).createApi(NewSettingApi::class.java)

    /** The printer just edited, for the printer page that shows it (null once read). */
    val editDeviceInfo = MutableLiveData<PrintInfo?>()

    /** The cloud printers' kinds, sizes and models, as last read. */
    var baseOptionList: List<CloudPrinterBaseOptionBean>? = null

    private fun json(body: Any) = GsonUtils.toJson(body).toRequestBody("application/json".toMediaType())

    /** The store's base switches: business status, dine-in, take-out, appointments. */
    fun queryBaseWitch(sellerId: String?, storeId: String?) = safeCall { api.queryBaseWitch(sellerId, storeId) }

    fun queryBaseSave(req: QueryBaseSaveReq) = safeCall { api.queryBaseSave(json(req)) }

    /** [status] "1" open, "0" closed. */
    fun businessStateUpdate(status: String, storeId: String?) = safeCall { api.businessStateUpdate(status, storeId) }

    /** The store's config-centre fields of the kind that [bean] names. */
    fun getQueryList(bean: ConfigCenterDtoInputBean) = safeCall { api.getQueryList(json(bean)) }

    fun inSetOrUpDate(bean: SaveConfigDataBean) = safeCall { api.inSetOrUpDate(json(bean)) }

    /** The store's pay channels, each open (1) or closed (2). */
    fun getMarkPayList() = safeCall { api.getMarkPayList() }

    fun updateSignPay(req: UpdateSignPayReq) = safeCall { api.updateSignPay(json(req)) }

    /** The newest package the backend offers (the wired upgrade check's call). */
    fun check() = safeCall { Fetch(baseUrl).createApi(UpgradeApi::class.java).upgradeInfo() }
    /** The order types, each with whether its tickets print. */
    fun getPrintTypeList(params: ConfigCenterDtoInputBean) = safeCall { api.getPrintTypeList(json(params)) }

    fun insertOrUpdateOrderTypePrintConfig(params: SaveConfigDataBean) = safeCall { api.insertOrUpdateOrderTypePrintConfig(json(params)) }

    fun storeCategory(params: StoreCategoryReq) = safeCall { api.storeCategory(json(params)) }

    /** The till's order types and channels and whether each prints on it. */
    fun shopAssistantInfo(deviceId: String) = safeCall { api.shopAssistantInfo(deviceId) }

    /** Prints on the till the order channels [orderSources] or the order types [orderTypes] (one of them given). */
    fun shopAssistantAddRule(deviceId: String, orderSources: Array<String>?, orderTypes: Array<String>?) =
        safeCall { api.shopAssistantAddRule(deviceId, orderSources, orderTypes) }

    /** Puts the template in use for its kind. */
    fun upDataUsing(templateId: String?) = safeCall { api.upDataUsing(templateId = templateId) }

    /** Binds a local printer found by the add window to the till. */
    fun printerBind(b: PrintBaseInfo, name: String, printType: Int, ticketSize: Int, labelSize: Int) = safeCall {
        api.printerBind(name, b.deviceSn, b.connectType ?: 1, printType.toString(), getSuperDeviceId(), b.device_address, ticketSize,
            labelSize, b.deviceBrandCode, b.printerModelCode, b.printWay, buzzing = b.buzzing, density = b.density, accuracy = b.accuracy)
    }

    fun cloudBaseOption() = safeCall { api.cloudPrinterBaseOptions().also { baseOptionList = it.data } }

    fun printerBindCloud(params: Map<String, Any?>) = safeCall { api.printerBindCloud(json(params)) }

    /** Saves a printer's name and sizes. */
    fun printerEdit(id: String, name: String, ticketSize: Int, labelSize: Int, isCloud: Int) = edit(id,
        "deviceAlias" to name, "ticketSize" to ticketSize, "labelSize" to labelSize, "isCloud" to isCloud)

    fun printerEditName(id: String, alias: String) = edit(id, "deviceAlias" to alias)

    fun printerEditTicketSize(id: String, code: String) = edit(id, "ticketSize" to code)

    fun printerEditLabelSize(id: String, code: String) = edit(id, "labelSize" to code)

    private fun edit(id: String, vararg fields: Pair<String, Any>) = safeCall {
        api.printerEdit(mapOf("deviceId" to id, "storeId" to getStoreId(), "shopId" to getMultiStoreId(), *fields))
    }

    /** [isOpen] true: the printer is in use and is stopped (status 1); false: it is put in use again (status 0). */
    fun printOpenOrClose(id: String, isOpen: Boolean) = safeCall {
        api.printOpenOrClose(json(mapOf("id" to id, "status" to if (isOpen) 1 else 0, "storeId" to getStoreId(), "shopId" to getMultiStoreId())))
    }

    fun printerUnBind(deviceSn: String, id: String) = safeCall { api.printerUnBind(deviceSn, id) }

    /** The label kinds a label printer's rule may print. */
    fun printerTemplateLabelTypeList() = safeCall { api.printerTemplateLabelTypeList() }

    /** Adds a rule to printer [deviceId]: its ticket kind, goods groups, order sources and types and count. */
    fun addRule(deviceId: String, printType: Int?, groupIds: Array<String>, orderSources: Array<String>, orderTypes: Array<String>,
                printCount: String, ticketType: String, printWay: String, mealWay: Int, mergeMenu: Int, splitWay: Int) = safeCall {
        api.addRule(rule(deviceId, printType, groupIds, orderSources, orderTypes, printCount, ticketType, printWay, mealWay, mergeMenu, splitWay))
    }

    /** Changes printer [deviceId]'s rule [ruleId]. */
    fun editRule(deviceId: String, printType: Int?, groupIds: Array<String>, orderSources: Array<String>, orderTypes: Array<String>,
                 printCount: String, ticketType: String, printWay: String, ruleId: String, mealWay: Int, mergeMenu: Int, splitWay: Int) = safeCall {
        api.editRule(rule(deviceId, printType, groupIds, orderSources, orderTypes, printCount, ticketType, printWay, mealWay, mergeMenu, splitWay) + ("id" to ruleId))
    }

    private fun rule(deviceId: String, printType: Int?, groupIds: Array<String>, orderSources: Array<String>, orderTypes: Array<String>,
                     printCount: String, ticketType: String, printWay: String, mealWay: Int, mergeMenu: Int, splitWay: Int) =
        mapOf("printerId" to deviceId, "printType" to (printType ?: 0), "groupIds" to GsonUtils.toJson(groupIds),
            "orderSources" to GsonUtils.toJson(orderSources), "orderTypes" to GsonUtils.toJson(orderTypes), "printCount" to printCount,
            "ticketType" to ticketType, "printWay" to printWay, "mealWay" to mealWay, "mergeMenu" to mergeMenu, "splitWay" to splitWay,
            "storeId" to getStoreId(), "shopId" to getMultiStoreId())

    /** Deletes a printer's rule. */
    fun delRule(ruleId: String) = safeCall { FetchUtils.fetch.createApi(PrintMangerApiService::class.java).deleteRules(ruleId, getMultiStoreId()) }
}

/*
 * Gathers the device, rule and template DAOs of one PrintDataBase behind a single object, by
 * default the app-wide instance. Suspending methods hand their DAO call to Dispatchers.IO through
 * io, the plain ones run it on the caller's thread, and several pairs differ only in that. The
 * printer table and the selected rules are kept in step: insertDeviceAndCondition wipes both and
 * rebuilds the rules from JSON carried on each device inside one transaction, and
 * deleteAllDeviceAndCondition clears both together. Optional rules are likewise replaced as a
 * whole list.
 */
package com.quanelin.print_temple.repository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.quanelin.print_temple.PrintDataBase
import com.quanelin.print_temple.entry.DeviceWithRuleAndTemplate
import com.quanelin.print_temple.entry.DeviceWithRuleList
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.entry.PrintRuleBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * 打印机配置(print_device 表)、已选规则、可选规则、模板与模板分类
 */
class PrintConfigRepository(private val db: PrintDataBase = PrintDataBase.getInstance(Utils.getApp())) {
    /**
     * These are getters, not stored fields: each access asks db for the DAO again.
     */
    private val deviceDao get() = db.getPrintConfigSettingDao()
    private val ruleDao get() = db.getPrintRuleDao()
    private val templateDao get() = db.getPrintTemplateDao()

    /**
     * Suspends the caller while block runs on the IO dispatcher, then returns its result; an
     * exception from block is rethrown to the caller.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /** 按设备序列号(设备ID_设备名)查打印机 */
    fun getPrintDeviceBySn(deviceSn: String): List<PrintDeviceBean> = deviceDao.getPrintDeviceBySn(deviceSn)
    fun getPrintDeviceBySingleSn(deviceSn: String): PrintDeviceBean? = deviceDao.getPrintDeviceBySingleSn(deviceSn)
    fun getPrintDeviceByDeviceId(deviceId: String): PrintDeviceBean? = deviceDao.getPrintDeviceByDeviceId(deviceId)
    fun observeDeviceTableChange(): Flow<List<PrintDeviceBean>> = deviceDao.observeDeviceTableChange()
    fun deleteDeviceByAddress(address: String) = deviceDao.deleteDeviceByAddress(address)
    suspend fun getAllDevice() = io { deviceDao.getAllDevice() }
    /**
     * Returns the same rows as getAllDevice.
     */
    suspend fun getDeviceTableBasicInfo() = getAllDevice()
    suspend fun insertDevice(device: PrintDeviceBean) = io { deviceDao.insertDevice(device) }
    suspend fun insertDeviceList(list: List<PrintDeviceBean>) = io { deviceDao.insertDeviceList(list) }
    suspend fun updateDevice(device: PrintDeviceBean) = io { deviceDao.updateDevice(device) }
    suspend fun updateDeviceStatus(status: Int, deviceSn: String) = io { deviceDao.updateDeviceStatus(status, deviceSn) }
    suspend fun deleteDevice(device: PrintDeviceBean) = io { deviceDao.deleteDevice(device) }
    suspend fun deleteDeviceBySn(deviceSn: String) = io { deviceDao.deleteDeviceBySn(deviceSn) }
    suspend fun deleteDeviceTable() = io { deviceDao.deleteDeviceTable() }

    /** Each device with the rules (print_rule: print count, print/meal/split way, …) stored under its serial. */
    suspend fun getDeviceConfigTemple(): List<DeviceWithRuleList> =
        io { deviceDao.getAllDevice().map { DeviceWithRuleList(it, ruleDao.getPrintRulesFromDeviceId(it.deviceSn).toMutableList()) } }

    /** Keeps a device's rule as the server returned it (runs on the caller's thread). */
    fun insertRule(rule: PrintRuleBean) = ruleDao.insertRule(rule)
    fun getPrintRuleWithId(id: String): PrintRuleBean? = ruleDao.getPrintRuleWithId(id)

    /** the devices of one paper type (0 ticket, 1 label) */
    fun getDeviceFromPagerType(pagerType: Int) = deviceDao.getDeviceFromPagerType(pagerType)

    /** deviceSn null: every device of this paper type */
    fun getAllDeviceWithRuleAndTemplateWithNotSuspend(deviceSn: String?, pagerType: Int): List<DeviceWithRuleAndTemplate> =
        (if (deviceSn == null) deviceDao.getDeviceFromPagerType(pagerType) else deviceDao.getDeviceFromSnAndPagerType(deviceSn, pagerType))
            .map { DeviceWithRuleAndTemplate(it, mutableListOf()) }

    /**
     * The suspending form of the lookup above: the same query and mapping, run on the IO
     * dispatcher.
     */
    suspend fun getAllDeviceWithRuleAndTemplate(deviceSn: String?, pagerType: Int) =
        io { getAllDeviceWithRuleAndTemplateWithNotSuspend(deviceSn, pagerType) }

    fun getRuleItemWithId(id: String): PrintSelectedRuleBean? = ruleDao.getRuleItemWithId(id)
    fun observeRuleChange(): Flow<List<PrintSelectedRuleBean>> = ruleDao.observeRuleChange()
    fun deleteRulesFromDeviceId(deviceId: String) = ruleDao.deleteRulesFromDeviceId(deviceId)
    fun insertSelectRuleList(list: List<PrintSelectedRuleBean>) = ruleDao.insertSelectRuleList(list)
    suspend fun getAllRule() = io { ruleDao.getAllRule() }
    suspend fun updateRule(rule: PrintSelectedRuleBean) = io { ruleDao.updateRule(rule) }
    suspend fun deleteRule(rule: PrintSelectedRuleBean) = io { ruleDao.deleteRule(rule) }

    fun getOptionalRuleFromType(type: Int): List<PrintOptionalRuleConfigBean> = ruleDao.getOptionalRuleFromType(type)
    fun getOptionalRule(): List<PrintOptionalRuleConfigBean> = ruleDao.getOptionalRule()
    suspend fun deleteAllOptionalRule() = io { ruleDao.deleteAllOptionalRule() }
    suspend fun insertOptionalRuleList(list: List<PrintOptionalRuleConfigBean>) = io { ruleDao.insertOptionalRuleList(list) }

    fun getTemplateInfoFromTemplateId(templateId: String): List<PrintTemplateBean> = templateDao.getTemplateInfoFromTemplateId(templateId)
    suspend fun insertTemplate(template: PrintTemplateBean) = io { templateDao.insertTemplate(template) }
    suspend fun insertTemplateList(list: List<PrintTemplateBean>) = io { templateDao.insertTemplateList(list) }
    suspend fun deleteTemplate(template: PrintTemplateBean) = io { templateDao.deleteTemplate(template) }
    suspend fun updateTemplate(template: PrintTemplateBean) = io { templateDao.updateTemplate(template) }
    suspend fun deleteTemplateTable() = io { templateDao.deleteTemplateTable() }

    fun getAllPrintTempleWithType(type: Int): List<PrintTemplateTypeBean> = templateDao.getAllPrintTempleWithType(type)
    /**
     * The ticket and cup category lists are the same query, with the type fixed to
     * PrintTemplateTypeBean's constant.
     */
    fun getPrintTicketTempleType() = getAllPrintTempleWithType(PrintTemplateTypeBean.TYPE_TICKET)
    fun getPrintCupTempleType() = getAllPrintTempleWithType(PrintTemplateTypeBean.TYPE_CUP)
    fun insertPrintTemplateType(config: PrintTemplateTypeBean): Long = templateDao.insertPrintTemplateType(config)
    suspend fun insertAllPrintTemplateType(list: List<PrintTemplateTypeBean>) = io { templateDao.insertAllPrintTemplateType(list) }
    suspend fun deleteAllPrintTemple() = io { templateDao.deleteAllPrintTemple() }
    /**
     * Issues the same DAO call as deleteAllPrintTemple, but on the caller's thread and without
     * suspending.
     */
    fun deleteAllPrintTempleType() = templateDao.deleteAllPrintTemple()

    /** print_device keeps no suspended devices apart: every device */
    val allDeviceWithNotSuspend: List<PrintDeviceBean> get() = deviceDao.getAllDevice()
    /**
     * Loads every device row just to count them.
     */
    fun getPrintCount(): Int = deviceDao.getAllDevice().size
    /**
     * Loads every selected rule and keeps those whose printSn equals deviceSn; no match gives an
     * empty list.
     */
    fun getRulesOfDevice(deviceSn: String): List<PrintSelectedRuleBean> = ruleDao.getAllRule().filter { it.printSn == deviceSn }
    fun getAllTemplate(): List<PrintTemplateBean> = templateDao.getAllTemplate()

    /** Every printer with the rules it is bound to. */
    fun deleteAllDeviceAndCondition() = db.runInTransaction {
        // Both deletes share one transaction, so if either throws, neither table is cleared.
        deviceDao.deleteDeviceTable()
        ruleDao.deleteAllSelectRule()
    }

    /**
     * The printers replace those kept, each with the rules its pay types (tab 0), tags (1) and back
     * rooms (2) bind it to.
     */
    fun insertDeviceAndCondition(list: List<PrintDeviceBean>) = db.runInTransaction {
        // This runInTransaction call nests inside the outer one and joins it, so the wipe and the
        // new rows commit or roll back together.
        deleteAllDeviceAndCondition()
        deviceDao.insertDeviceList(list)
        // Each array element becomes one rule. The three JSON strings are taken in the order
        // payments, tags, backrooms, and each one's index becomes the tab. A null or empty string,
        // or JSON that is not an array, adds nothing. For example, a device with deviceSn A and
        // pagerType 1 whose tagsJsonStr is [{"name":"Hot","id":"7"}] yields
        // PrintSelectedRuleBean(A, 1, 1, Hot, 7).
        ruleDao.insertSelectRuleList(list.flatMap { d ->
            listOf(d.paymentsJsonStr, d.tagsJsonStr, d.backroomsJsonStr).flatMapIndexed { tab, json ->
                if (json.isNullOrEmpty()) emptyList() else JsonParser.parseString(json).takeIf { it.isJsonArray }?.asJsonArray?.map {
                    val o = it.asJsonObject
                    // An element that is not an object, or has no name or id, throws here;
                    // malformed JSON already throws at parseString. Either failure rolls back the
                    // whole replace, deletes included.
                    PrintSelectedRuleBean(d.deviceSn, d.pagerType, tab, o.get("name").asString, o.get("id").asString)
                }.orEmpty()
            }
        })
    }

    fun insertOptionalRules(list: List<PrintOptionalRuleConfigBean>) = db.runInTransaction {
        ruleDao.deleteAllOptionalRule()
        // Each row is inserted as a copy with id 0, so the ids in the incoming list are dropped;
        // the delete and the insert roll back together on failure.
        ruleDao.insertOptionalRuleList(list.map { it.copy(id = 0) })
    }

    /**
     * Runs the same query as getAllTemplate, exposed as a property.
     */
    val allPrintTemplate: List<PrintTemplateBean> get() = templateDao.getAllTemplate()
    fun deleteAllPrintTemplate() = templateDao.deleteTemplateTable()
    /**
     * Inserts on the caller's thread; insertTemplateList is the suspending form of the same DAO
     * call.
     */
    fun createPrintTemplate(list: List<PrintTemplateBean>) = templateDao.insertTemplateList(list)
}

/*
 * Exposes print configuration data (printer devices, print rules, templates, template types and
 * optional rules) to the UI layer by forwarding each call to a PrintConfigRepository. Most methods
 * pass their arguments straight through and return the repository's result unchanged. The suspend
 * methods must be called from a coroutine; the others run on whatever thread calls them. Two
 * places add logic of their own: listing top-level template types merges ticket and cup types, and
 * updateUsingTemplate rewrites the usage flag across a group of templates. The public lock mutex
 * is held only while all templates are deleted.
 */
package com.quanelin.print_temple.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.DeviceWithRuleAndTemplate
import com.quanelin.print_temple.entry.DeviceWithRuleList
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintOptionalRuleConfigBean
import com.quanelin.print_temple.entry.PrintRuleBean
import com.quanelin.print_temple.entry.PrintRuleConfigBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.quanelin.print_temple.entry.PrintTemplateTypeBean
import com.quanelin.print_temple.repository.PrintConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * With no argument, the repository comes from the PrintConfigSettingUtils singleton, so every view
 * model built this way shares one repository.
 */
class PrintSettingsViewModel(
    private val repository: PrintConfigRepository = PrintConfigSettingUtils.getInstance().printConfigRepository
) : ViewModel() {
    companion object {
        private const val TAG = "PrintSettingsViewModel"
    }

    /**
     * The lock is public so that outside code can hold it too and avoid running at the same time
     * as deleteAllPrintTemple, which is the only method in this class that takes it.
     */
    val lock: Mutex = Mutex()

    suspend fun getAllDeviceConfigTemple(): List<DeviceWithRuleList> {
        return repository.getDeviceConfigTemple()
    }
    /**
     * deviceId defaults to null and is passed on as is. pagerType has no default, so callers must
     * always supply it.
     */
    suspend fun getAllDeviceWithRuleAndTemplate(deviceId: String? = null,pagerType: Int): List<DeviceWithRuleAndTemplate> {
        val newValue = repository.getAllDeviceWithRuleAndTemplate(deviceId,pagerType)
        // This logs the whole result list at debug level before returning it. The tag is the
        // literal string "TAG", not the companion constant.
        Log.d("TAG", "getAllDeviceWithRuleAndTemplate: newValue = $newValue")
        return newValue
    }
    suspend fun getAllDevice(): List<PrintDeviceBean> {
        return repository.getAllDevice()
    }

    fun observerPrintDeviceTableChange(): Flow<List<PrintDeviceBean>> {
        return repository.observeDeviceTableChange()
    }

    suspend fun insertDevice(device: PrintDeviceBean) {
        repository.insertDevice(device)
    }

    suspend fun updateDeviceStatus(status: Int,deviceSn: String) {
        repository.updateDeviceStatus(status,deviceSn)
    }

    /**
     * The list is handed over as one call, not inserted item by item.
     */
    suspend fun insertDeviceList(device: ArrayList<PrintDeviceBean>) {
        repository.insertDeviceList(device)
    }

    /**
     * This returns every matching device as a list, while getPrintDeviceBySingleSn below returns
     * one device or null for the same serial.
     */
    fun getPrintDeviceBySn(deviceSn: String):List<PrintDeviceBean> {
        return repository.getPrintDeviceBySn(deviceSn)
    }

    fun getPrintDeviceByDeviceId(deviceId: String):PrintDeviceBean? {
        return repository.getPrintDeviceByDeviceId(deviceId)
    }

    fun getPrintDeviceBySingleSn(deviceSn: String):PrintDeviceBean? {
        return repository.getPrintDeviceBySingleSn(deviceSn)
    }

    suspend fun deleteDevice(device: PrintDeviceBean) {
        repository.deleteDevice(device)
    }

    suspend fun deleteDeviceBySn(deviceSn: String) {
        repository.deleteDeviceBySn(deviceSn)
    }

    fun deleteDeviceByAddress(address: String) {
        repository.deleteDeviceByAddress(address)
    }

    suspend fun deleteDeviceTable() {
        repository.deleteDeviceTable()
    }

    suspend fun updateDevice(device: PrintDeviceBean) {
        repository.updateDevice(device)
    }

    suspend fun getAllRule(): List<PrintSelectedRuleBean> {
        return repository.getAllRule()
    }

    fun getRuleItemWithId(id:String):PrintSelectedRuleBean? {
        return repository.getRuleItemWithId(id)
    }

    fun getPrintRuleWithId(id: String): PrintRuleBean? = repository.getPrintRuleWithId(id)

    fun observeRuleChange(): Flow<List<PrintSelectedRuleBean>> {
        return repository.observeRuleChange()
    }

    fun deleteRulesFromDeviceId(deviceId: String) {
        repository.deleteRulesFromDeviceId(deviceId)
    }

    suspend fun updateRule(rule: PrintSelectedRuleBean) {
        repository.updateRule(rule)
    }
    suspend fun deleteRule(rule: PrintSelectedRuleBean) {
        repository.deleteRule(rule)
    }

    suspend fun insertTemplate(device: PrintTemplateBean) {
        repository.insertTemplate(device)
    }

    suspend fun insertTemplateList(device: ArrayList<PrintTemplateBean>) {
        repository.insertTemplateList(device)
    }

    suspend fun deleteTemplate(device: PrintTemplateBean) {
        repository.deleteTemplate(device)
    }

    suspend fun deleteTemplateTable() {
        repository.deleteTemplateTable()
    }

    fun getTemplateInfoFromTemplateId(templateId:String):List<PrintTemplateBean>? {
        return repository.getTemplateInfoFromTemplateId(templateId)
    }

    fun getAllTemplate(): List<PrintTemplateBean> = repository.getAllTemplate()

    /** The top-level template kinds (receipt types of tickets, then of labels) as the template pages list them. */
    fun getAllPrintTempleType(): List<PrintRuleConfigBean> =
        (getPrintTicketTempleType() + getPrintCupTempleType()).filter { it.level == 0 }
            .map { PrintRuleConfigBean(it.code, it.des, it.printerType, it.id.toInt()) }

    /** Marks [template] in use and the others of its kind (template type and receipt type) unused, as the backend does. */
    suspend fun updateUsingTemplate(template: PrintTemplateBean) =
        getAllTemplate().filter { it.templateType == template.templateType && it.receiptType == template.receiptType }.forEach {
            // Templates are matched by templateId, not by object identity. For example, with
            // templates A, B and C that share a templateType and receiptType, passing B sets B to
            // USED and A and C to UNUSED. Templates of any other type or receipt type are not
            // touched.
            it.usingType = if (it.templateId == template.templateId) PrintTemplateBean.USED else PrintTemplateBean.UNUSED
            // Each template in the group is written back with its own call, even if its flag did
            // not change. If a call fails partway through, the templates before it stay updated.
            repository.updateTemplate(it)
        }

    fun getAllPrintTempleWithType(type: Int):List<PrintTemplateTypeBean> {
        return repository.getAllPrintTempleWithType(type)
    }
    fun getPrintTicketTempleType(): List<PrintTemplateTypeBean> {
        return repository.getPrintTicketTempleType()
    }
    fun getPrintCupTempleType(): List<PrintTemplateTypeBean> {
        return repository.getPrintCupTempleType()
    }
    suspend fun insertAllPrintTemplateType(list: List<PrintTemplateTypeBean>) {
        repository.insertAllPrintTemplateType(list)
    }
    fun insertPrintTemplateType(config :PrintTemplateTypeBean):Long {
        return repository.insertPrintTemplateType(config)
    }
    suspend fun deleteAllPrintTemple() {
        // withLock suspends until the mutex is free and releases it even if the delete throws. The
        // mutex is not reentrant, so a coroutine that already holds lock and calls this method
        // suspends forever.
        lock.withLock {
            // The thread id is logged so that the thread running the delete can be seen in the
            // logs.
            Log.d(TAG, "deleteAllPrintTempleTypes: thread = ${Thread.currentThread().id}" )
            repository.deleteAllPrintTemple()
        }
    }

    suspend fun deleteAllOptionalRule() {
        repository.deleteAllOptionalRule()
    }
    suspend fun insertOptionalRuleList(list: List<PrintOptionalRuleConfigBean>) {
        repository.insertOptionalRuleList(list)
    }
    /**
     * The type is passed through unchanged; getOptionalRule below returns every optional rule
     * without filtering.
     */
    fun getOptionalRuleFromType(type: Int):List<PrintOptionalRuleConfigBean> {
        return repository.getOptionalRuleFromType(type)
    }
    fun getOptionalRule():List<PrintOptionalRuleConfigBean> {
        return repository.getOptionalRule()
    }

}

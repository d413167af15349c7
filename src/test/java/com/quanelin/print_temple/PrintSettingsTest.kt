/*
 * Checks the print settings view model against its database. A device and one selected rule bound
 * to it by serial number are stored, then read back by rule id, serial number and device id. The
 * device's status is changed, and the rules are deleted again. Everything runs on Dispatchers.IO
 * inside runBlocking. The device table and the serial's rules are cleared first, so leftover rows
 * cannot change what single sees.
 */
package com.quanelin.print_temple

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrintSettingsTest {

    @Test
    fun ruleBoundToDeviceIsSavedAndReadBack() = runBlocking(Dispatchers.IO) {
        // Made the way the settings page makes it.
        val vm = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[PrintSettingsViewModel::class.java]
        val sn = "P01_kitchen"
        vm.deleteDeviceTable()
        vm.insertDevice(
            PrintDeviceBean(sn, "后厨", "kitchen", PrintDeviceBean.PRINT_LAN, PrintDeviceBean.CONNECTED, PrintDeviceBean.TYPE_TICKET,
                deviceId = "P01", id = "7", address = "127.0.0.1", labelSize = 0, labelSizeText = null, labelSizeWidth = 0,
                labelSizeHeight = 0, accuracy = 8)
        )
        // Clears this serial's rules so single() below finds exactly one.
        vm.deleteRulesFromDeviceId(sn)
        // The rule goes in through the shared config repository, yet the view model reads it back,
        // so both use the same table.
        PrintConfigSettingUtils.getInstance().printConfigRepository.insertSelectRuleList(
            listOf(PrintSelectedRuleBean(sn, PrintDeviceBean.TYPE_TICKET, 2, "热菜", "r1"))
        )

        val rule = vm.getAllRule().single { it.printSn == sn }
        assertEquals("r1", rule.ruleId)
        // getRuleItemWithId takes the id as a string. The row it returns equals the one taken from
        // the full list.
        assertEquals(rule, vm.getRuleItemWithId(rule.id.toString()))
        // The status is changed by serial number and is read back the same way below.
        vm.updateDeviceStatus(PrintDeviceBean.CLOSED, sn)
        assertEquals(PrintDeviceBean.CLOSED, vm.getPrintDeviceBySingleSn(sn)!!.status)
        assertEquals("后厨", vm.getPrintDeviceByDeviceId("P01")!!.aliasName)

        vm.deleteRulesFromDeviceId(sn)
        assertTrue(vm.getAllRule().none { it.printSn == sn })
    }
}

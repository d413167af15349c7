package com.quanelin.android.qmshopassistant.print

import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.print.bean.J2v8Bean
import com.quanelin.android.qmshopassistant.neworderManagerment.print.factory.J2v8PrintOrderDetailTemplate
import com.quanelin.android.qmshopassistant.fluttersome.FlutterCommon
import com.quanelin.print_temple.PrintConfigSettingUtils
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.entry.PrintSelectedRuleBean
import com.quanelin.print_temple.entry.PrintTemplateBean
import com.ralravex.android.tools.SharedPreferencesTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.nio.charset.Charset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** An order and a printer's test page turned into printer bytes by the print script, written to the printer. */
@RunWith(RobolectricTestRunner::class)
class PrintConvertTest {

    private lateinit var printer: PrinterStandIn
    private val seed = File("stubs/backend/seed/print")
    /**
     * Two item lines, 2 x 18.00 + 1 x 4.00 = 40.00, which matches actualAmount.
     */
    private val order = """{"orderNo":"D1001","storeOrderNo":"001","tableName":"A1","orderTypeText":"堂食","payTypeText":"现金",
        "actualAmount":"40.00","items":[{"itemName":"牛肉面","num":"2","itemPrice":"18.00"},{"itemName":"可乐","num":"1","itemPrice":"4.00"}]}"""

    @Before
    fun start() {
        printer = PrinterStandIn(9100)
        // the print script as the printer sync saves it
        SharedPreferencesTools.getInstance().putString("print_js_handle", File(seed, "print.js").readText())
    }

    @After
    fun stop() {
        // Devices are closed before the printer. connect() takes the first device in the shared
        // list, so a device left open would be picked up by the next test.
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
    }

    /**
     * wifiConnect returns before the connection is made, so the device is polled out of
     * DeviceManagerUtils' list.
     */
    private fun connect(printType: Int): WifiDeviceManager {
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, printType, false, "", null)
        val device = waitFor { DeviceManagerUtils.getInstance().lists.firstOrNull() as WifiDeviceManager? }
        // Stop the reachability check (it pings the printer on its own clock), so the printer stays as the test set it.
        waitFor { device.mPingJob }.cancel()
        return device
    }

    /**
     * Polls up to 400 times, 50 ms apart, about 20 s in all, and returns the first non-null value;
     * null means not yet.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * The bytes are decoded as GB18030 so the Chinese text of the templates can be matched.
     * Returning null until the marker appears keeps waitFor polling, so partial output is never
     * asserted on.
     */
    private fun received(until: String) = waitFor {
        String(printer.bytes(), Charset.forName("GB18030")).takeIf { it.contains(until) }
    }

    /**
     * The rules are left empty; the J2v8Bean is serialized with Gson, and getPrintData turns that
     * JSON string into the bytes to write.
     */
    private fun convert(template: String, config: J2v8Bean.PrintConfig) = J2v8PrintOrderDetailTemplate().getPrintData(
        GsonUtils.toJson(J2v8Bean(File(seed, template).readText(), "order_1", order, config, J2v8Bean.PrintRules())))

    @Test
    fun orderTicketReachesThePrinterAsEscPos() {
        val device = connect(DeviceManager.ESC)
        val bytes = convert("ticket.art", J2v8Bean.PrintConfig(J2v8Bean.PrintConfig.DeviceInfo("前台", "d1"), J2v8Bean.PrintConfig.TICKET, 32))
        device.writeData(bytes)

        // GS V, the ESC/POS cut command, comes at the end of the ticket, so waiting for it waits
        // for the whole ticket.
        val text = received("\u001dVB")
        // ESC @, the ESC/POS initialise command, must be the first bytes sent.
        assertTrue(text.startsWith("\u001b@"))
        assertTrue(text.contains("\u001d!\u0011001\n"))
        assertTrue(text.contains("订单号: D1001"))
        // Counting each Chinese character as two columns, 6 + 11 + 2 + 8 + 5 = 32, the width
        // passed in the config.
        assertTrue(text.contains("牛肉面" + " ".repeat(11) + "x2" + " ".repeat(8) + "18.00\n"))
        // Again 32 columns: 4 for the pay type, 23 spaces and 5 for the amount.
        assertTrue(text.contains("现金" + " ".repeat(23) + "40.00\n"))
    }

    @Test
    fun cupLabelsReachTheLabelPrinterAsTspl() {
        val device = connect(DeviceManager.TSC)
        val config = J2v8Bean.PrintConfig(J2v8Bean.PrintConfig.DeviceInfo("标签", "d2"), J2v8Bean.PrintConfig.LABEL, 32, 40, 30)
        device.writeData(convert("label.art", config))

        val text = received("可乐\"\r\nTEXT 10,100,\"TSS24.BF2\",0,1,1,\"4.00\"\r\nPRINT 1,1\r\n")
        // Splitting on the per-label header gives one more piece than there are headers: 3 pieces
        // means 2 labels, each sized from the config's 40 and 30.
        assertEquals(2, text.split("SIZE 40 mm,30 mm\r\nGAP 2 mm,0 mm\r\nCLS\r\n").size - 1)
        assertTrue(text.contains("TEXT 10,10,\"TSS24.BF2\",0,1,1,\"001  堂食(1/2)\"\r\nTEXT 10,40,\"TSS24.BF2\",0,2,2,\"牛肉面\""))
    }

    @Test
    fun printerTestPageReachesThePrinter() {
        val device = connect(DeviceManager.ESC)
        var failure: String? = null
        // The callback keeps any message it is given; the test expects none.
        PrintCenterUtils2.printTest(device, PrintCenterUtils2.PRINT_PAGER) { _, msg -> failure = msg }

        val text = received("\u001dVB")
        assertTrue(text.contains("打印测试") && text.contains(device.deviceId))
        assertEquals(null, failure)
    }

    @Test
    fun labelsPrintedFromTheLabelPagesReachEachBoundLabelPrinterThroughItsRulesAndTemplates() {
        val device = connect(DeviceManager.TSC)
        val repository = PrintConfigSettingUtils.getInstance().printConfigRepository
        val sn = "${device.deviceId}_1"
        runBlocking {
            repository.insertDevice(PrintDeviceBean(sn, null, "标签", PrintDeviceBean.PRINT_LAN, 0, PrintDeviceBean.TYPE_LABEL,
                deviceId = device.deviceId, id = "1", address = device.deviceId,
                labelSize = 0, labelSizeText = null, labelSizeWidth = 40, labelSizeHeight = 30, accuracy = 8))
            repository.insertTemplate(PrintTemplateBean("t1", "m1", "杯贴", 1, 5, 1, 1, File(seed, "label.art").readText(), PrintTemplateBean.USED))
        }
        // a printer without rules prints nothing
        FlutterCommon.printUnity(PrintCenterUtils2.PRINT_LABEL, order, "D1001")
        // The absence of output can't be waited for, so a fixed second passes before checking that
        // nothing arrived.
        Thread.sleep(1000)
        assertEquals(0, printer.bytes().size)

        runBlocking(Dispatchers.IO) { repository.insertSelectRuleList(listOf(PrintSelectedRuleBean(sn, 1, 1, "全部", "r1"))) }
        FlutterCommon.printUnity(PrintCenterUtils2.PRINT_LABEL, order, "D1001")
        val text = received("可乐\"\r\nTEXT 10,100,\"TSS24.BF2\",0,1,1,\"4.00\"\r\nPRINT 1,1\r\n")
        // Output that starts with the label header shows that the first call, made without a rule,
        // sent nothing ahead of it.
        assertTrue(text.startsWith("SIZE 40 mm,30 mm\r\n") && text.contains("\"001  堂食(1/2)\""))
    }
}

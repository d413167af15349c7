/*
 * Runs the printing path end to end under Robolectric against PrinterStandIn, which accepts
 * connections on port 9100 and keeps the bytes it receives. The connection tests add a network
 * printer through PrintManagerUtils, queue a job through PrintTaskUtils and decode what arrived as
 * GB18030. The other tests build report text directly, break an EthernetPort's stream, or open a
 * serial PortDeviceManager. Each test gets its own PrinterStandIn, and all devices are closed
 * before it is.
 */
package com.quanelin.android.printer

import com.quanelin.android.printer.vo.CupVo
import java.io.IOException
import java.nio.charset.Charset
import java.util.Vector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PrinterStandIn
import zs.ralravex.com.printer2.callback.OnConnectCallBack
import zs.ralravex.com.printer2.callback.PrintCallBack
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.EthernetPort
import zs.ralravex.com.printer2.manager.PortDeviceManager
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

@RunWith(RobolectricTestRunner::class)
class PrintPipelineTest {

    private lateinit var printer: PrinterStandIn

    @Before
    fun start() {
        printer = PrinterStandIn(9100)
    }

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
    }

    /** Adds the IP printer PrinterStandIn.HOST (port 9100) the way the printer screens do. */
    private fun connectIpPrinter(printType: Int): WifiDeviceManager {
        // With a null callback the test cannot hear of the connection, so it polls the device list
        // instead.
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, printType, false, "", null)
        // Takes the first registered device, which is this printer only if no earlier device is
        // still listed.
        val device = waitFor { DeviceManagerUtils.getInstance().lists.firstOrNull() as WifiDeviceManager? }
        // Stop the reachability check (it pings the printer on its own clock), so the printer stays as the test set it.
        waitFor { device.mPingJob }.cancel()
        return device
    }

    private fun <T> waitFor(seconds: Int = 30, value: () -> T?): T {
        // Polls 20 times a second, so the default of 30 seconds means 600 tries 50 ms apart. A
        // null result means keep waiting.
        repeat(seconds * 20) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun receivedText(until: String): String = waitFor {
        // Decodes the whole buffer on every poll and returns all of it once the marker appears, so
        // checks can look at text sent before the marker.
        String(printer.bytes(), Charset.forName("GB18030")).takeIf { it.contains(until) }
    }

    @Test
    fun cupLabelReachesTheLabelPrinterAsTspl() {
        connectIpPrinter(DeviceManager.TSC)
        val cup = CupVo().apply {
            no = "A012"; name = "珍珠奶茶"; specText = "大杯"; takeWay = "堂食"; indexStr = "1/2"
            createTime = "2024-05-01 12:30"; multiName = "测试门店"
        }
        PrintTaskUtils.getInstance().queue(CupPrinterExecutorImp(cup), DeviceManager.TSC)

        // Waiting for the PRINT command means the SIZE, GAP and text commands sent before it are
        // already in the buffer.
        val text = receivedText("PRINT 1,1")
        assertTrue(text.contains("SIZE 40 mm,30 mm\r\nGAP 2 mm,0 mm\r\n"))
        assertTrue(text.contains("\"A012  堂食(1/2)\""))
        assertTrue(text.contains("珍珠奶茶"))
        assertTrue(text.contains("05-01 12:30"))
    }

    @Test
    fun testPrintReachesTheTicketPrinterAsEscPos() {
        connectIpPrinter(DeviceManager.ESC)
        var printed: DeviceManager? = null
        PrintTaskUtils.getInstance().queue(TestPrinterExecutor(object : PrintCallBack {
            override fun printFailed(msg: String?) {}
            override fun printSuccess(deviceManager: DeviceManager) { printed = deviceManager }
        }), DeviceManager.ESC)

        receivedText("打印测试")
        val bytes = printer.bytes()
        // ESC @ opens an ESC/POS job; the text and the GS V cut command are both checked to come
        // after its first occurrence.
        val start = bytes.indexOfSequence(byteArrayOf(0x1B, 0x40))
        assertTrue(start >= 0)
        assertTrue(bytes.indexOfSequence("打印测试".toByteArray(Charset.forName("GB18030"))) > start)
        assertTrue(bytes.indexOfSequence(byteArrayOf(0x1D, 0x56, 0x42, 0x00)) > start)
        // printSuccess arrives asynchronously, so the test waits for it; a network device's id is
        // expected to be its host.
        assertEquals(PrinterStandIn.HOST, waitFor { printed }.deviceId)
    }

    /** A goods report's totals row: count and amount apart, under their columns; without totals, no "null". */
    @Test
    fun aGoodsReportsTotalsRowKeepsCountAndAmountApart() {
        val rows = mutableListOf(GoodStatementVo("Green Tea", "3", "18.00", "Tea", 1, "0.41", "g201"), GoodStatementVo("Milk Tea", "2", "26.00", "Tea", 2, "0.59", "g202"))
        val table = GoodTableInfoBean().apply { shopName = "测试门店"; shopCode = "s1"; time = "2024/05/01"; cashierName = "Li"; data = Data(rows, 1, 1) }
        val newTable = NewGoodTableInfoBean().apply { shopName = "测试门店"; shopCode = "s1"; time = "2024/05/01"; cashierName = "Li"; data = Data(rows, 1, 1) }
        val printed = { String(PrintGoodsTableTemplate(55).getPrintData(table), Charset.forName("GB18030")) + String(PrintNewGoodsTableTemplate(55).getPrintData(newTable), Charset.forName("GB18030")) }
        // Before totals are set, both templates run with an empty totals field, and neither may
        // print the word null.
        assertFalse(printed().contains("null"))
        table.all = AllTotal("5", "5", "44.00"); newTable.allTotal = AllTotal("5", "5", "44.00")
        // Two matches, one per template: the count 5 and the amount 44.00, separated by spaces and
        // not run together.
        assertEquals(2, Regex(" 5 +44\\.00").findAll(printed()).count())
    }

    /** A write on a broken connection reaches its caller as an IOException. */
    @Test
    fun aFailedWriteToTheNetworkPortIsReported() {
        val port = EthernetPort(PrinterStandIn.HOST, 9100).apply { openPort() }
        // Closing the socket's output stream makes the next write fail as it would on a dropped
        // link.
        port.outputStream!!.close() // the connection breaks
        assertThrows(IOException::class.java) { port.writeDataImmediately(Vector(listOf<Byte?>(0x1B, 0x40))) }
        port.closePort()
    }

    /** A serial printer's connect callback gets it named, in ESC mode, with its id and registered. */
    @Test
    fun aSerialPrinterIsSetUpWhenItsConnectCallbackRuns() {
        var seen = ""
        PortDeviceManager("null", 9600).apply {
            mConnectCallBack = object : OnConnectCallBack {
                override fun onConnectSuccess(device: DeviceManager?) {
                    seen = "${device!!.deviceId} ${device.name} ${device.mPrintMode} ${DeviceManagerUtils.getInstance().lists.contains(device)}"
                }
            }
        }.openPort()
        // Expected: the port name, an underscore and the baud rate as id, the name 串口打印机, print
        // mode 0 and presence in the device list, all set by the time the callback runs inside
        // openPort.
        assertEquals("null_9600 串口打印机 0 true", seen)
    }

    /**
     * Finds the first index where part matches, or returns -1; a part longer than the array gives
     * an empty range and so -1.
     */
    private fun ByteArray.indexOfSequence(part: ByteArray): Int =
        (0..size - part.size).firstOrNull { i -> part.indices.all { this[i + it] == part[it] } } ?: -1
}

package com.quanelin.android.qmshopassistant.print

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.setting.bean.OrderMealSet
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import com.quanelin.android.xwidget.R as XR
import java.nio.charset.Charset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils

/** From the app's start: an order paid in cash at the checkout comes back from the backend to print, and its ticket reaches the ticket printer. */
@RunWith(RobolectricTestRunner::class)
class PaidTicketTest {
    private val till = Till()
    private val printer = PrinterStandIn(9100)

    @After
    fun stop() {
        DeviceManagerUtils.getInstance().closeAllDevice()
        printer.close()
        till.stop()
    }

    @Test
    fun aPaidOrdersTicketReachesThePrinterAsEscPos() {
        saveOrderMealConfig(OrderMealSet()) // no take-meal number asked first
        saveIsAutoRounding(false)
        val main = till.login("2001", "2001pw", "s1")
        till.waitFor("the device's login at the push server") { till.b.push().received().any { it.get("type").asInt == 1000 } }
        PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
        till.waitFor("the printer") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
        // Stop the reachability check (it pings the printer on its own clock), so the printer stays as the test set it.
        (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> till.waitFor("the ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }

        val frags = { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        till.waitFor("the order-meal page") { frags().filterIsInstance<OrderMealFragment>().firstOrNull()?.view != null }
        // Veg Noodles (12.50), Green Tea (6.00) and Milk Tea in its Large spec (13.00, by its barcode) into the cart, then the cart's checkout button
        val goods = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first() } }.first
        ShopCart.clear()
        listOf("g102", "g201").forEach { id -> ShopCart.addGoods(goods.first { it.goodsId == id }) }
        ShopCart.addGoodsWithBarcode(goods.first { it.goodsId == "g202" }, "6900000000203")
        saveShiftHandOver(true)
        frags().filterIsInstance<OrderMealFragment>().first().mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        val root = main.window.decorView
        till.waitFor("the checkout page") { frags().filterIsInstance<ReceiptFragment>().firstOrNull()?.view?.let { v -> AppStart.texts(v).any { it.contains("31.5") } } == true }

        // cash: 50 keyed into the cash pop, then the page's pay button
        val types = root.findViewById<RecyclerView>(R.id.rv_pay_type)!!
        till.waitFor("the cash pay type") {
            types.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            types.layout(0, 0, 1280, 800)
            (0 until types.childCount).any { AppStart.texts(types.getChildAt(it)).contains("Cash") }
        }
        (0 until types.childCount).map { types.getChildAt(it) }.first { AppStart.texts(it).contains("Cash") }.performClick()
        till.waitFor("the cash pop") { root.findViewById<View>(XR.id.tv_num2) != null }
        val pop = generateSequence(root.findViewById<TextView>(R.id.tv_change_amount) as View) { it.parent as? View }.first { it.findViewById<View>(XR.id.tv_num2) != null }
        listOf(XR.id.tv_num5, XR.id.tv_zero).forEach { pop.findViewById<View>(it)!!.performClick(); Thread.sleep(120) }
        pop.findViewById<View>(XR.id.tv_ok)!!.performClick()
        frags().filterIsInstance<ReceiptFragment>().first().requireView().findViewById<View>(R.id.btn_pay)!!.performClick()
        till.waitFor("the order paid at the stand-in") { till.b.lastOrderNo()?.let(till.b::orderStatus) == "paid" }

        val orderNo = till.b.lastOrderNo()!!
        till.waitFor("the ticket") { String(printer.bytes(), Charset.forName("GB18030")).let { it.contains("订单号：$orderNo") && it.contains("31.50") } }
        val text = String(printer.bytes(), Charset.forName("GB18030"))
        // the printed lines after ESC @ (which starts the ticket), without their format codes (ESC/GS and two bytes)
        val lines = text.substringAfter("\u001b@").lines().map { it.replace(Regex("[\u001b\u001d].."), "") }
        // the store's name heads the ticket, and nothing on it prints as "null"
        assertEquals("Noodle House Main Street", lines.first())
        assertEquals(emptyList<String>(), lines.filter { it.contains("null") })
        // the goods as the cart lists them (the last added on top), Milk Tea's spec under it (the others have no spec, so no spec line)
        assertEquals(listOf("Milk Tea", " 规格:Large", "Green Tea", "Veg Noodles"),
            lines.map { it.substringBefore("  ") }.filter { it.startsWith(" 规格") || it in listOf("Milk Tea", "Green Tea", "Veg Noodles") })
        // their amounts and the order's total
        assertEquals(emptyList<String>(), listOf("\u001b@", "13.00", "6.00", "12.50", "31.50").filterNot { text.contains(it) })
    }
}

package com.quanelin.android.qmshopassistant.scan

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.cashier.ui.ScanNoticeDialog
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.extension.getCheckedSku
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealFragment
import com.quanelin.android.qmshopassistant.ordermeal.orderMeal
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.outerdevice.utils.UsbKeyBoardChooseTypePop
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: a code a keyboard-wedge scanner types into the main screen reaches the handler of what is shown (the scan pay pop, the order page's goods barcodes). */
@RunWith(RobolectricTestRunner::class)
class ScanGunTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    /**
     * Depth first: each fragment, then its children's fragments, at any depth.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aPayCodeTypedAtTheScanPayPopPaysTheOrder() {
        val main = t.login("2001", "2001pw", "s1")
        // Only a fragment whose view exists counts, so a page that is not yet created reads as
        // absent.
        fun <F : Fragment> f(c: Class<F>) = all(main.supportFragmentManager.fragments).filterIsInstance(c).firstOrNull()?.takeIf { it.view != null }
        t.waitFor("the order-meal page") { f(OrderMealFragment::class.java) != null }
        // Fetches the goods for u1, takes the flow's first value, and keeps its first element, the
        // goods list.
        val goods = runBlocking { GoodsRepository().run { fetchGoodsWithCategory("u1"); goodsWithCategory.first() } }.first
        ShopCart.clear()
        ShopCart.addGoods(goods.first { it.goodsId == "g102" })
        saveShiftHandOver(true)
        f(OrderMealFragment::class.java)!!.mBind.inAddCart.inCartCounter.btnSubmit.performClick()
        // 12.5 is the confirmed amount for one g102; the wait ends when the checkout page shows
        // it.
        t.waitFor("the checkout page with the confirmed amount") { f(ReceiptFragment::class.java)?.view?.let { v -> AppStart.texts(v).any { it.contains("12.5") } } == true }
        val types = f(ReceiptFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_pay_type)!!
        // The list creates no rows until it is measured and laid out, so each call does both at
        // 1280 x 800 before looking for the Scan code row. The pay types can arrive after the page
        // does, which is why the row is looked for again on each round.
        fun scanRow() = types.run {
            measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1280, 800)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { AppStart.texts(it).contains("Scan code") }
        }
        t.waitFor("the scan pay type") { scanRow() != null }
        scanRow()!!.performClick()
        // The pop is a view added to the window, not a fragment, so the decor view tree is
        // searched.
        t.waitFor("the scan pop") { views(main.window.decorView).any { it is ScanPayPop } }

        // type() turns each digit into KEYCODE_0 plus its value, so '2' gives KEYCODE_2; the code
        // must be digits only.
        type(main, "281234567890")
        // The backend's record of the last order, not the screen, decides that the payment went
        // through.
        t.waitFor("the order paid") { t.b.lastOrderNo()?.let(t.b::orderStatus) == "paid" }
    }

    /** The scanner types the code's keys one right after the other, then Enter. */
    private fun type(main: MainActivity, code: String, device: Int = KeyCharacterMap.VIRTUAL_KEYBOARD) =
        (code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach { press(main, it, device) }

    /**
     * Both event times are 0 and the device id is the one given, so a test can make keys come from
     * different keyboards; each key is a down then an up through the activity.
     */
    private fun press(main: MainActivity, key: Int, device: Int) {
        main.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, key, 0, 0, device, 0))
        main.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, key, 0, 0, device, 0))
    }

    @Test
    fun aGoodsBarcodeScannedOnTheOrderPageAddsThatGoodsWithItsSpec() {
        t.orderMeal()
        type(t.main, "6900000000203") // the seed's barcode of Milk Tea, Large
        t.waitFor("the goods in the cart") { ShopCart.getGoodsList().isNotEmpty() }
        val tea = ShopCart.getGoodsList().single()
        // The barcode picks both the goods g202 and its spec k202b, and the cart total is that
        // spec's 13.0.
        assertEquals("g202" to "k202b", tea.goodsId to getCheckedSku(tea)?.skuId)
        assertEquals(13.0, ShopCart.sumTotalAmount(), 0.001)
    }

    @Test
    fun aScanAfterAKeyOfAnotherKeyboardStillAddsTheGoods() {
        t.orderMeal()
        ShopCart.clear()
        ScanGun<IDispatcherInterface>(null, null).setMaxKeysInterval(ScanGun.MAX_KEYS_INTERVAL_DEFAULT) // as in a new process: the interval is shared, and other pops set 2000 ms
        press(t.main, KeyEvent.KEYCODE_A, 1) // a key of the till's own keyboard
        Thread.sleep(100) // a pause: the scan gun's own keys come less than 20 ms apart
        type(t.main, "6900000000203", 2) // then the scan gun
        // The earlier A key from device 1 must not spoil the scan from device 2, so the cart ends
        // with g202 alone.
        t.waitFor("the goods in the cart") { ShopCart.getGoodsList().isNotEmpty() }
        assertEquals("g202", ShopCart.getGoodsList().single().goodsId)
    }

    @Test
    fun aCodeScannedWhileTheScanNoticeIsShownReachesItsHandler() {
        t.orderMeal()
        shadowOf(t.main.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false) // no camera: the notice dialog itself is shown
        var code: String? = null
        val notice = ScanNoticeDialog(t.main) { code = it }.apply { show() }
        ("6900000000203".map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach {
            notice.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            notice.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        }
        t.waitFor("the scanned code") { code != null }
        // The callback gets the digits without the Enter that ended them.
        assertEquals("6900000000203", code)
    }

    @Test
    fun aUsbKeyboardPluggedInIsAskedItsTypeOnceAndSavedAsAScanGun() {
        // An empty saved config makes this device new, so the prompt must appear.
        MMKVUtils.saveOuterScannerConfig("")
        val main = t.login()
        // a HID boot keyboard interface (class 3, subclass 1, protocol 1), as a scan gun reports itself
        val cfg = UsbConfiguration(1, "c", 0, 0).apply { setInterfaces(arrayOf(UsbInterface(0, 0, "i", 3, 1, 1).apply { setEndpoints(arrayOf()) })) }
        val dev = UsbDevice.Builder("/dev/bus/usb/001/002", 1155, 22336, 0, 0, 0, "Maker", "Gun", "1", arrayOf(cfg), null, false, false, false, false, false)
            .build(IUsbSerialReader.Default())
        fun attach() = main.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dev))
        fun pop() = views(main.window.decorView).filterIsInstance<UsbKeyBoardChooseTypePop>().firstOrNull()
        attach()
        t.waitFor("the type prompt") { pop() != null }
        pop()!!.findViewById<View>(R.id.btn_ok)!!.performClick() // the scan gun row starts chosen
        t.waitFor("the prompt closed") { pop() == null }
        // The saved entry joins the maker and product names, uses the device path as its address,
        // and has keyBoardType 1 for the scan gun row.
        assertEquals("""[{"name":"Maker Gun","pid":"1155","vid":"22336","address":"/dev/bus/usb/001/002","keyBoardType":1}]""", MMKVUtils.getOuterScannerConfig())
        attach() // a device with a saved type is not asked again
        // A condition that holds at once lets only one round of waiting pass, so the broadcast can
        // be handled before the prompt is checked as absent.
        t.waitFor("the broadcast handled") { true }
        assertEquals(null, pop())
        // Cleared again so later tests don't start with this device saved.
        MMKVUtils.saveOuterScannerConfig("")
    }
}

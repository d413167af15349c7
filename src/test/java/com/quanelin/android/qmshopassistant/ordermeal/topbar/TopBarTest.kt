/*
 * Drives the order-meal page's top bar under Robolectric through a fresh Till per test, with cloud
 * mode saved as on both before and after each test. Most tests log in as work number 2001 of store
 * s1 through topBar, which searches the whole fragment tree for the TopBarFragment and binds its
 * live view, while shown walks the window's views to find the newest pop of a given type. Changes
 * made "at the back office" are POSTed over OkHttp with the saved token. Results are then checked
 * through repositories, the activity's MainScopeVM, MMKV values or the requests recorded by t.b.
 * Teardown also deletes every stored printer device and condition, so a printer synced in one test
 * does not carry over to the next.
 */
package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.QueuePickUpListAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.ui.QueuePickUpListFragment
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.databinding.BinderPickupSetBinding
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealMainFragment
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.setting.ui.frag.SettingFragment
import com.quanelin.android.qmshopassistant.databinding.PopNetworkCheckTipsBinding
import com.quanelin.android.qmshopassistant.databinding.PopOfflineModeSetBinding
import com.quanelin.android.qmshopassistant.databinding.FragmentTopBarBinding
import com.quanelin.android.qmshopassistant.newsocket.client.LocalIotSocket
import com.quanelin.android.qmshopassistant.offline.OfflineModeSetPop
import com.quanelin.android.qmshopassistant.ordermeal.event.DataSyncBeanEvent
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.NetworkState
import com.quanelin.android.qmshopassistant.ordermeal.pop.NetworkCheckTipsPop
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.saveCloudMode
import org.greenrobot.eventbus.EventBus
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.tools.getToken
import com.quanelin.print_temple.PrintConfigSettingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.PrinterStandIn
import zs.ralravex.com.printer2.manager.DeviceManager
import zs.ralravex.com.printer2.manager.DeviceManagerUtils
import zs.ralravex.com.printer2.manager.WifiDeviceManager
import zs.ralravex.com.printer2.utils.PrintManagerUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 11-14: the order-meal page's top bar — data sync, offline mode switch and back, network check, queue, search, scan — and scanner keys. */
@RunWith(RobolectricTestRunner::class)
class TopBarTest {
    /**
     * Set anew in start, so each test gets its own Till, and stop tears it down.
     */
    private lateinit var t: Till
    /**
     * A getter rather than a stored value: the main activity can be replaced by a rebuild, and
     * reading t.main each time follows the new instance.
     */
    private val main get() = t.main

    /**
     * Cloud mode is saved as on before each test, so the network-button test starts in cloud mode
     * and its first pick switches to offline.
     */
    @Before
    fun start() {
        t = Till()
        saveCloudMode(true)
    }

    /**
     * t.stop runs first, then the printer table is wiped inside runBlocking, so the delete has
     * finished before the next test starts.
     */
    @After
    fun stop() {
        t.stop()
        runBlocking(Dispatchers.IO) { PrintConfigSettingUtils.instance.printConfigRepository.deleteAllDeviceAndCondition() } // the synced printer
        saveCloudMode(true) // a switch left half done would keep the next tests' pay types from taps
    }

    /**
     * A depth-first flattening: each fragment comes first, followed by all its child fragments at
     * any depth. This finds fragments nested inside the main page's children; an empty list gives
     * an empty result.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The top bar of the main screen's order-meal page ([login] first: the cashier of store s1). */
    private fun topBar(login: Boolean = true): FragmentTopBarBinding {
        // Pass false when the session already exists, such as after a main-screen rebuild or a
        // page switch.
        if (login) t.login("2001", "2001pw", "s1")
        var bar: TopBarFragment? = null
        // bar is reassigned on every check, and the condition holds only once the fragment's view
        // exists; the bar!! and requireView below rely on the wait ending that way.
        t.waitFor("the top bar") { bar = all(main.supportFragmentManager.fragments).filterIsInstance<TopBarFragment>().firstOrNull(); bar?.view != null }
        // Binding the existing view, rather than inflating a new one, gives handles to the same
        // buttons a user would tap.
        return FragmentTopBarBinding.bind(bar!!.requireView())
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order; a view that is
     * not a ViewGroup contributes only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * lastOrNull returns the match added last in traversal order, so when two pops of one type are
     * attached, the later one, drawn on top, is used.
     */
    private inline fun <reified T : View> shown(): T? = views(main.window.decorView).filterIsInstance<T>().lastOrNull()

    @Test
    fun aSyncFromTheSocketLoadsTheStoreConfigurationAndGoods() {
        topBar()
        // Posting the ALL sync event on the default EventBus starts a full sync with no tap on the
        // bar.
        EventBus.getDefault().post(DataSyncBeanEvent(DataSyncBeanEvent.ALL))
        // Both parts must hold: t.b has seen the goods query, and MMKV holds exactly one not-print
        // entry. The assertion below runs only after both.
        t.waitFor("the goods and the print configuration") {
            t.b.requests().any { it.path == "assistant/goods/center/query-shop-goods" } && MMKVUtils.getNotPrintInfo()?.size == 1
        }
        // The often-ordered goods ids are stored as a JSON array string, here holding the single
        // id g101.
        assertEquals("[\"g101\"]", MMKVUtils.getOftenOrderGoodsIds())
    }

    /** As the back office or another till of the store does: [body] to [path] at the stand-in. */
    private fun backOffice(path: String, body: String, type: String = "application/json") = OkHttpClient().newCall(Request.Builder()
        .url(t.b.url() + path).header("token", getToken()).header("Content-Type", type).post(body.toRequestBody()).build()).execute().close()

    /**
     * A form-encoded bind of one printer named Front, with serial HOST_0 at PrinterStandIn.HOST.
     * The response is closed unread, so a failed bind shows up only in later waits.
     */
    private fun bindPrinter() = backOffice("iot-center/printer/bind", "deviceName=Front&deviceSn=${PrinterStandIn.HOST}_0&deviceType=1" +
        "&printType=0&device_address=${PrinterStandIn.HOST}&ticketSize=1&labelSize=0&accuracy=8", "application/x-www-form-urlencoded")

    /**
     * Reads the printer table on the IO dispatcher while blocking the caller; it is used inside
     * waits, so each check sees the current rows.
     */
    private fun printers() = runBlocking(Dispatchers.IO) { PrintConfigSettingUtils.instance.printConfigRepository.allDeviceWithNotSuspend }

    @Test
    fun theSyncButtonBringsInAPriceASettingAndAPrinterChangedAtTheBackend() {
        val bar = topBar()
        // The price is posted as "13.80", and the wait below expects the stored sku price "1380":
        // the same amount in hundredths, 13.80 × 100.
        backOffice("cygoods/item/editItemInfo", """{"itemId":"g102","goodsSkuList":[{"id":"k102","salePrice":"13.80"}]}""")
        // Sets goodsMerge to "1"; after the sync, MainScopeVM's isConfirmGoodsMerge must read
        // true.
        backOffice("assistant/config/center/insert-or-update", """{"fieldCode":"goodsMerge","fieldValue":"1"}""")
        bindPrinter()
        // One click on the sync button has to bring in all three changes made above.
        bar.btnSync.performClick()
        // A ViewModelProvider on the activity returns the same MainScopeVM instance the page's
        // fragments share.
        val vm = ViewModelProvider(main)[MainScopeVM::class.java]
        t.waitFor("the setting") { vm.isConfirmGoodsMerge.value == true }
        t.waitFor("the printer") { printers().map { it.name } == listOf("Front") }
        t.waitFor("the price") { runBlocking { GoodsRepository().allGoods.first() }.single { it.goodsId == "g102" }.goodsSkuList!![0].salePrice == "1380" }
    }

    @Test
    fun thePrinterButtonListsTheStoresPrintersAndWhetherEachIsConnected() {
        // A printer listening on port 9100; the finally block closes it even if a wait fails.
        val printer = PrinterStandIn(9100)
        try {
            val bar = topBar()
            bindPrinter()
            bar.btnSync.performClick()
            t.waitFor("the printer") { printers().isNotEmpty() }
            DeviceManagerUtils.getInstance().closeAllDevice() // an earlier test's printer
            // Connects over Wi-Fi in ESC mode; the wait after it holds once the device manager
            // lists a device.
            PrintManagerUtils.getInstance().wifiConnect(PrinterStandIn.HOST, DeviceManager.ESC, false, "", null)
            t.waitFor("the connection") { DeviceManagerUtils.getInstance().lists.isNotEmpty() }
            // stop the reachability check (it pings the printer on its own clock), so the printer stays as the test set it
            (DeviceManagerUtils.getInstance().lists.first() as WifiDeviceManager).let { d -> t.waitFor("the ping job") { d.mPingJob != null }; d.mPingJob!!.cancel() }
            bar.btnPrinter.performClick()
            // The list is found by its tag, and its texts must be exactly the one row "Front
            // Connected", with two spaces between the bound printer's name and the live
            // connection's state.
            t.waitFor("the list") { main.supportFragmentManager.findFragmentByTag("PrinterDeviceListFragment")?.view?.let { AppStart.texts(it) } == listOf("Front  Connected") }
        } finally {
            // Closing all devices in finally keeps this connection out of later tests.
            DeviceManagerUtils.getInstance().closeAllDevice()
            printer.close()
        }
    }

    @Test
    fun theNetworkButtonSwitchesToOfflineModeAndBack() {
        // This click starts from the cloud mode saved in start.
        topBar().btnWifi.performClick()
        t.waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        // The old activity is kept so the rebuild can be detected by identity.
        val old = main
        PopOfflineModeSetBinding.bind(shown<OfflineModeSetPop>()!!.popupImplView).clOfflineMode.performClick()
        t.waitFor("offline mode") { !isCloudMode() }
        // Offline mode needs two things at once: the saved mode, and LocalIotSocket's proxy with
        // mode() false.
        assertFalse(LocalIotSocket.proxy!!.mode())
        // RecreateEvent rebuilds the main screen: its new top bar reads offline mode
        t.waitFor("the rebuilt main screen") { main !== old }
        // No login this time: the session survives the rebuild, and topBar finds the new
        // activity's bar because main reads t.main anew.
        topBar(login = false).btnWifi.performClick()
        t.waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        PopOfflineModeSetBinding.bind(shown<OfflineModeSetPop>()!!.popupImplView).lCloudMode.performClick()
        // Going back to cloud mode again needs both the saved mode and the proxy to agree.
        t.waitFor("cloud mode") { isCloudMode() && LocalIotSocket.proxy!!.mode() }
    }

    @Test
    fun aNetworkGoneDownShowsTheMarkAndTheTipLeadsToTheModePop() {
        val bar = topBar()
        // Sets the network state straight on NetworkState.netStatusLD, which the bar observes.
        NetworkState.netStatusLD.value = Triple(false, true, 0)
        t.waitFor("the disconnected mark") { bar.ivNetDisconnect.visibility == View.VISIBLE }
        t.waitFor("the tip") { LocalIotSocket.offlineRemindPop.value == true && shown<NetworkCheckTipsPop>() != null }
        // The tip's switch link must lead on to the same mode pop that the network button opens.
        PopNetworkCheckTipsBinding.bind(shown<NetworkCheckTipsPop>()!!.popupImplView).tvGoSwitch.performClick()
        t.waitFor("the mode pop") { shown<OfflineModeSetPop>() != null }
        // Opening the pop changes nothing by itself: cloud mode is still saved.
        assertTrue(isCloudMode())
    }

    @Test
    fun theOrderButtonOpensThePickUpListWhereTheReadyOrderIsFinishedByItsNumber() {
        val bar = topBar()
        t.waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("pdqc") } // the queue asks for pdqc
        bar.btnOrder.performClick()
        // The list is measured and laid out by hand so the RecyclerView creates view holders;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        fun list() = shown<CashRegisterPop>()?.findViewById<RecyclerView>(R.id.peddingOrderList)?.apply { measure(800, 2000); layout(0, 0, 800, 2000) }
        // Gives null while no list is shown and an empty list once the queue is empty, so the
        // waits can tell the two apart.
        fun queue() = (list()?.adapter as? QueuePickUpListAdapter)?.data?.map { it.queueNo }
        t.waitFor("the ready queue order") { queue() == listOf("A023") && list()!!.findViewHolderForAdapterPosition(0) != null }
        // tv_right on the first row finishes that order.
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_right)!!.performClick()
        t.waitFor("the order finished") { queue() == emptyList<String>() }
        // The queue number A023 and the order number Q4001 belong to the same order; the last
        // operation request must carry action CONFIRMOUTMEAL for Q4001.
        assertEquals("CONFIRMOUTMEAL Q4001", t.b.requests().last { it.path == "assistant/order/operation" }.let { it.params["action"] + " " + it.params["orderNo"] })
    }

    @Test
    fun withTheOneKeyFinishSwitchedOnInSettingsTheListFinishesItsReadyOrdersAndCloses() {
        topBar()
        t.waitFor("the role powers") { RolePowerPermissionsUtils.hasRolePowerPermission("pdqc") }
        // t.page switches to the settings page, where row 3 of rv_right holds the pick-up
        // switches.
        val rows = t.page<SettingFragment>(MainPageDispatcher.PAGE_SETTING).requireView().findViewById<RecyclerView>(R.id.rv_right)!!
        rows.scrollToPosition(3)
        // The list is scrolled and laid out 4000 pixels tall so row 3 has a view holder to bind.
        rows.measure(800, 4000); rows.layout(0, 0, 800, 4000)
        // The switch is marked pressed before it is checked, as a touch would leave it.
        BinderPickupSetBinding.bind(rows.findViewHolderForAdapterPosition(3)!!.itemView).swOneKeyOutFinish.apply { isPressed = true; isChecked = true }
        t.page<OrderMealMainFragment>(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN)
        val bar = topBar(login = false)
        // This time the list is found as a fragment in the tree; the result stays null until its
        // view exists.
        fun list() = all(main.supportFragmentManager.fragments).filterIsInstance<QueuePickUpListFragment>().singleOrNull()?.takeIf { it.view != null }?.mBinding
        fun queue() = (list()?.peddingOrderList?.adapter as? QueuePickUpListAdapter)?.data?.map { it.queueNo }
        bar.btnOrder.performClick()
        t.waitFor("the ready queue order") { queue() == listOf("A023") }
        // With the one-key finish switched on, the lAllOutMeal area is shown.
        assertEquals(View.VISIBLE, list()!!.lAllOutMeal.visibility)
        list()!!.mbOneKeyFinish.performClick()
        t.waitFor("the confirmation") { shown<BaseSimpleTipsPop>() != null }
        shown<BaseSimpleTipsPop>()!!.findViewById<View>(R.id.tv_simple_tips_sure)!!.performClick()
        // the task's id goes through WarnTipsResultHandler to the progress polling; a task with no failure closes the list
        t.waitFor("the list closed") { shown<CashRegisterPop>() == null }
        // Reopening the list must show an empty queue, not the order that was just finished.
        bar.btnOrder.performClick()
        t.waitFor("the list again, empty") { queue() == emptyList<String>() }
    }

    @Test
    fun theSearchKeyGoesToTheMainScopeAndACartChangeClearsIt() {
        val bar = topBar()
        // setText alone updates searchKey, which is checked below without waiting.
        bar.etSearch.setText("tea")
        val vm = ViewModelProvider(main)[MainScopeVM::class.java]
        assertEquals("tea", vm.searchKey.value)
        assertEquals(View.VISIBLE, bar.ivClear.visibility)
        // A cart change must clear both the search key and the clear icon.
        EventBus.getDefault().post(EventShopCartGoodsChanged())
        t.waitFor("the search cleared") { vm.searchKey.value == "" && bar.ivClear.visibility != View.VISIBLE }
    }

    @Test
    fun theScanButtonHandsTheCameraCodeToTheScanHandlers() {
        val bar = topBar()
        val got = mutableListOf<ScanValueBean>()
        val handler = object : ScanGunObserver { override fun notify(value: ScanValueBean) { got += value } }
        ScanGunManager.addObserver(handler)
        try {
            bar.btnScan.performClick()
            // peekNextStartedActivityForResult only looks at the started scan intent, while
            // nextStartedActivityForResult below consumes it.
            t.waitFor("the scanner") { shadowOf(main).peekNextStartedActivityForResult()?.intent?.action == "com.google.zxing.client.android.SCAN" }
            // The result is "Q1024" followed by CR LF; the observers must receive it without those
            // two characters, with the source label the bar gives it.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "Q1024\r\n"))
            t.waitFor("the code handed on") { got.map { it.value to it.source } == listOf("Q1024" to "叫号扫码") }
        } finally {
            // The observer is removed in finally so scans in later tests don't reach this list.
            ScanGunManager.removeObserver(handler)
        }
    }

    @Test
    fun aCodeTypedByTheScannerIntoTheMainScreenReachesTheScanHandlers() {
        topBar()
        val got = mutableListOf<String>()
        val handler = object : ScanGunObserver { override fun notify(value: ScanValueBean) { got += value.value } }
        ScanGunManager.addObserver(handler)
        try {
            // a keyboard-wedge scanner types the code's keys one right after the other, then Enter
            ("6901234567892".map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach {
                // Example: '6' - '0' is 6, so KEYCODE_0 + 6 gives KEYCODE_6. The thirteen digits
                // become thirteen key codes followed by Enter, each sent down then up to the
                // activity.
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
            }
            // The observers must receive all thirteen digits once, as a single code.
            t.waitFor("the code handed on") { got == listOf("6901234567892") }
        } finally {
            ScanGunManager.removeObserver(handler)
        }
    }
}

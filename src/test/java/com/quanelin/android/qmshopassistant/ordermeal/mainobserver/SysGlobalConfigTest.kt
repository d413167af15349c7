/*
 * Runs the main screen's sync tasks directly against a Backend started for each test. login()
 * signs the cashier in over HTTP with OkHttp, chooses group g1 and store s1, and saves the token
 * the tasks send. Each test awaits a set of async tasks inside runBlocking, then checks what they
 * stored in role powers, currency, MMKV or shared preferences. SettingConfigSyncTest reuses this
 * class's login(), save() and stop() to write store settings and sync them into a MainScopeVM.
 */
package com.quanelin.android.qmshopassistant.ordermeal.mainobserver

import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.currency
import standin.pointApp
import com.quanelin.android.qmshopassistant.tools.saveToken
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.ralravex.android.tools.SharedPreferencesTools
import standin.Backend

/** A data sync loads the store's configuration from the backend (TopBarFragment.sysGlobalConfig's tasks). */
@RunWith(RobolectricTestRunner::class)
class SysGlobalConfigTest {
    private lateinit var backend: Backend

    /**
     * Posts JSON and returns the raw response body. The token header is added only when a token is
     * passed, which the first login call does without.
     */
    private fun post(path: String, json: String, token: String? = null): String {
        val req = Request.Builder().url(backend.url() + path).post(json.toRequestBody())
            .header("Content-Type", "application/json").apply { token?.let { header("token", it) } }.build()
        return OkHttpClient().newCall(req).execute().body!!.string()
    }

    /** Signs the cashier in at store s1 on the stand-in, as the login screens do, and saves the token. */
    @Before
    fun login() {
        backend = Backend.start()
        backend.pointApp()
        val token = JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000002","password":"cashier123"}""")).asJsonObject
            .getAsJsonObject("data").get("token").asString
        // Choosing the store after login is what store-bound tasks rely on;
        // aRefusedTaskLeavesTheOthersToLoad leaves this step out on purpose.
        post("org-center/not-group/select-group-and-org", """{"groupId":"g1","typeId":"s1"}""", token)
        saveToken(token)
        // Kept in a field for save(), which sends it with every setting.
        this.token = token
    }

    @After
    fun stop() = backend.stop()

    /** Saves one store setting on the stand-in, as the settings page does. */
    fun save(code: String, value: String) =
        post("assistant/config/center/insert-or-update", """{"fieldCode":"$code","fieldValue":"$value"}""", token)

    private lateinit var token: String

    @Test
    fun syncSavesRolePowersCurrencyAndMarketingFlags() = runBlocking {
        // Both tasks run concurrently in runBlocking's scope, and awaitAll holds the checks until
        // both are done.
        listOf(getRoleAwaitAsync(this), getCountryCurrency(this)).awaitAll()
        assertTrue(RolePowerPermissionsUtils.hasRolePowerPermission("pdqc"))
        assertFalse(RolePowerPermissionsUtils.hasRolePowerPermission("tk"))
        assertEquals("¥", currency)
        val vm = MainScopeVM()
        vm.queryMarketingConfig()
        assertEquals("1", vm.autoCalcDiscount)
    }

    @Test
    fun syncKeepsHotGoodsAndTheGoodsCloudPrintersLeaveOut() = runBlocking {
        listOf(getHotGoods(this), getNotPrintGoods(this), getPrintBaseConfigInfo(this)).awaitAll()
        assertEquals("[\"g101\"]", MMKVUtils.getOftenOrderGoodsIds())
        assertEquals(1, MMKVUtils.getNotPrintInfo()!!.size)
    }

    /** A task the backend refuses (no store chosen yet) is logged; the others still load. */
    @Test
    fun aRefusedTaskLeavesTheOthersToLoad() = runBlocking {
        SharedPreferencesTools.getInstance().remove("not_print_info") // kept by an earlier test's main screen start
        // A fresh login without select-group-and-org replaces the saved token, so store-bound
        // requests made with it are refused.
        saveToken(JsonParser.parseString(post("org-center/account/login-v2",
            """{"username":"13800000002","password":"cashier123"}""")).asJsonObject.getAsJsonObject("data").get("token").asString)
        listOf(getNotPrintGoods(this), getPrintBaseConfigInfo(this)).awaitAll()
        assertNull(MMKVUtils.getNotPrintInfo())
        assertTrue(SharedPreferencesTools.getInstance().getString("print_base_config", null)!!.contains("ticketWidth"))
    }
}

/** The store's order-meal settings, as the settings page saves them on the backend, reach the main screen's pages on a sync. */
@RunWith(RobolectricTestRunner::class)
class SettingConfigSyncTest {
    /**
     * Created by hand rather than by JUnit, so its login() and stop() are called explicitly and
     * save() uses the token that login() stored.
     */
    private val login = SysGlobalConfigTest()

    @Before
    fun start() = login.login()

    @After
    fun stop() = login.stop()

    @Test
    fun syncHandsTheStoreSettingsToTheMainScope() = runBlocking {
        val vm = MainScopeVM()
        assertFalse(vm.isConfirmGoodsMerge.value!!)
        for ((code, value) in listOf("goodsMerge" to "1", "isCatcherNo" to "1", "orderCrowdTag" to "1"))
            login.save(code, value)
        getSettingConfigAsync(this, vm).await()
        // Runs what the sync posted to the main looper, so the LiveData values below are set
        // before they are read.
        ShadowLooper.idleMainLooper()
        assertTrue(vm.isConfirmGoodsMerge.value!!)
        assertTrue(vm.takeMealNoSwitch.value!!)
        assertEquals(Pair(true, "O"), vm.orderCrowd.value)
        // A fresh MainScopeVM reads true as well, so the setting outlives the one vm the sync was
        // given.
        assertTrue(MainScopeVM().isConfirmGoodsMerge.value!!)
    }
}

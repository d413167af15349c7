package com.quanelin.android.qmshopassistant.ordermeal.topbar

import org.robolectric.RuntimeEnvironment
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.SysGlobalConfigTest
import com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel.InStatusViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The status strip's credit check (InStatusBox is hosted by no page yet, so its view model is driven
 * directly): a store whose remaining credit is at or under its threshold and needs recharging is in arrears.
 */
@RunWith(RobolectricTestRunner::class)
class InStatusViewModelTest {
    private val login = SysGlobalConfigTest()

    @Before
    fun start() = login.login()

    @After
    fun stop() = login.stop()

    @Test
    fun storeUnderItsCreditThresholdIsInArrears() {
        val model = InStatusViewModel()
        model.rechargeInfo(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        while (!model.isArrears && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(model.isArrears)
    }
}

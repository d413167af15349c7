package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.widget.CompoundButton
import android.widget.EditText
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.tools.saveWeightMode
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.zqtoolkit.ConnectState
import com.quanelin.zqtoolkit.ScaleHub
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.base.StandInScale
import com.quanelin.zqtoolkit.config.QmScaleBrand
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start: the scale chosen in the settings connects with the order-meal page; with the bottom bar's weighing switch on, weighed goods tapped take the stand-in scale's weight; with no scale their weight is keyed in. */
@RunWith(RobolectricTestRunner::class)
class WeighingTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        ScaleHub.disconnect()
        // the scale's last readings reach the main thread now: one left posted when the test ends holds back all later ones in this process
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        saveScaleInfo("")
        saveWeightMode(false)
        t.stop()
    }

    @Test
    fun weighedGoodsTakeTheScaleWeight() {
        saveScaleInfo(GsonUtils.toJson(ScaleInfo(brand = QmScaleBrand.ZQEB)))
        StandInScale.weight.value = 0.5
        val page = t.orderMeal()
        t.waitFor("the scale") { page.mOrderMealVM.weightIsConnected }
        (page.pop(R.id.sw) as CompoundButton).isChecked = true
        page.tap("Sets", "Loose Peanuts")
        t.waitFor("the weight") { ShopCart.checkedGoods?.weight == 0.5 }
        assertEquals(15.0, ShopCart.sumTotalAmount(), 0.001)
    }

    @Test
    fun withNoScaleTheWeightIsKeyedIn() {
        saveScaleInfo("")
        // a scale connected earlier in this process stays reported (ScaleHub.disconnect cancels the state's collector first)
        ScaleHubUtils.connectState.value = ConnectState(false, "")
        val page = t.orderMeal()
        page.tap("Sets", "Loose Peanuts")
        (page.pop(R.id.tv_num) as EditText).setText("0.4")
        click(page.pop(R.id.btn_confirm))
        assertEquals(0.4, ShopCart.checkedGoods!!.weight, 0.001)
        t.waitFor("the total") { page.mBind.inAddCart.inCartCounter.tvTotalAmount.text.endsWith("12") }
    }
}

package com.quanelin.android.qmshopassistant.ordermeal

import android.widget.CompoundButton
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.tools.saveWeightMode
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

/** From the app's start: the scale chosen in the settings connects with the order-meal page; with the bottom bar's weighing switch on, weighed goods tapped take the stand-in scale's weight. */
@RunWith(RobolectricTestRunner::class)
class WeighingTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() {
        ScaleHub.disconnect()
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
}

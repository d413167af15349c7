/*
 * Drives a combo through the page from Till.orderMeal. The combo is tapped and its pop completed
 * with no drink, then cancelled, leaving the cart empty. It is tapped again, the drink row is
 * picked and the pop completed. The single cart line's goods id, base sku ids and checked free sku
 * ids are then checked, and the total is polled.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import androidx.recyclerview.widget.RecyclerView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.ordermeal.adapter.ComboAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 17 from the app's start: a combo goes into the cart with its base part and the drink chosen in its pop; none chosen is refused, a closed pop adds nothing. */
@RunWith(RobolectricTestRunner::class)
class ComboTest {
    private lateinit var t: Till

    @Before
    fun start() { t = Till() }

    @After
    fun stop() = t.stop()

    @Test
    fun aComboIsChosenWithItsSubItems() {
        val page = t.orderMeal()
        page.tap("Sets", "Noodles Set")
        click(page.pop(R.id.btn_complete))
        assertEquals("Drink2 options, choose 1", ShadowToast.getTextOfLatestToast())
        click(page.pop(R.id.tv_cancel))
        assertEquals(0, ShopCart.getGoodsList().size)

        page.tap("Sets", "Noodles Set")
        val rv = page.pop(R.id.rv_combo) as RecyclerView

        // The drink row is found by its base goods' name, not a fixed index. item scrolls and lays
        // out the list first, so the row's view holder exists before its container is clicked.
        click(item(rv, (rv.adapter as ComboAdapter).data.indexOfFirst { it.baseGoods?.name == "Milk Tea Regular" }).findViewById(R.id.cl_container)!!)
        click(page.pop(R.id.btn_complete))
        val line = ShopCart.getGoodsList().single()
        assertEquals("g301", line.goodsId)
        assertEquals(listOf("k101"), line.baseCombinedSkuList!!.map { it.combinedSkuId })
        assertEquals(listOf("k202a"), line.freeCombinedGroupList!!.single().freeCombinedSkuList!!.filter { it.checked }.map { it.combinedSkuId })
        // The total view updates after the cart does, so only the text's ending is polled.
        t.waitFor("the total") { page.mBind.inAddCart.inCartCounter.tvTotalAmount.text.endsWith("22") }
    }
}

/*
 * Checks the hung-order repository under Robolectric. Three orders go in for two stores, then one
 * store's flow is read once with first(). Deleting an order must show on the next read, so the
 * inserts, the query, the delete and the second query must run in this order.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data

import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuaDanRepositoryTest {

    private fun order(store: String, time: Long, goods: String) = GuaDanOrder().apply {
        multiStoreId = store
        createTime = time
        selectGoods = goods
        goodsNameStr = "Tea"
        price = "12.00"
    }

    @Test
    fun hungOrdersOfTheStoreComeBackNewestFirstWithTheirLinesAndGoAwayOnResume() = runBlocking {
        val repo = GuaDanRepository()
        val lines = """[{"goodsId":"g1","num":2},{"goodsId":"g2","num":1}]"""
        repo.insertGuadan(order("s1", 1000L, lines))
        repo.insertGuadan(order("s1", 2000L, "[]"))
        repo.insertGuadan(order("s2", 3000L, "[]"))

        // Only store s1's two orders return, the one created at 2000 first; s2's order at 3000 is
        // left out.
        val held = repo.getFlowAllGuadanOrder("s1").first()
        assertEquals(listOf(2000L, 1000L), held.map { it.createTime })
        assertEquals(lines, held[1].selectGoods)
        assertEquals(1, held[1].orderSource)

        repo.deleteItem(held[1])
        assertEquals(listOf(2000L), repo.getFlowAllGuadanOrder("s1").first().map { it.createTime })
    }
}

package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.Till
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsFragment
import com.quanelin.android.qmshopassistant.tools.saveShiftHandOver
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The order-meal page the main screen opens first, after a work-number login, with its goods grid loaded. */
fun Till.orderMeal(workNo: String = "1004", pwd: String = "1004pw", store: String = "103"): OrderMealFragment {
    login(workNo, pwd, store)
    fun page() = main.supportFragmentManager.fragments.filterIsInstance<OrderMealMainFragment>().singleOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<OrderMealFragment>()?.singleOrNull()
    // the page's own goods sync replaces the lists a test in this process may have left in Room
    waitFor("the goods sync") { b.requests().any { it.path.endsWith("query-shop-goods") } }
    repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    waitFor("the goods grid") { page()?.list(R.id.rv_category)?.adapter?.itemCount ?: 0 > 0 }
    return page()!!
}

/** Submits the cart to the checkout page and gives the amount it asks once the order is confirmed. */
fun Till.checkout(page: OrderMealFragment): Double {
    saveShiftHandOver(true)
    click(page.mBind.inAddCart.inCartCounter.btnSubmit)
    fun receipt() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ReceiptFragment>().firstOrNull()
    waitFor("the checkout's amount") { !receipt()?.mVm?.actualPayAmount?.value.isNullOrEmpty() }
    return receipt()!!.mVm.actualPayAmount.value!!.toDouble()
}

fun OrderMealFragment.list(id: Int) = childFragmentManager.fragments.filterIsInstance<GoodsFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(id)

/** Row [pos] of [rv], laid out (a generated row may fill the list). */
fun item(rv: RecyclerView, pos: Int): View {
    rv.scrollToPosition(pos)
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1000, 4000)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

fun click(v: View) {
    v.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** Taps the category [category] and then the goods [name] in the grid. */
fun OrderMealFragment.tap(category: String, name: String) {
    tapRow(R.id.rv_category, category)
    tapRow(R.id.rv_goods, name)
}

@Suppress("UNCHECKED_CAST")
internal fun OrderMealFragment.tapRow(id: Int, name: String) {
    val rv = list(id)!!
    val i = (rv.adapter as BaseQuickAdapter<Any, *>).data.indexOfFirst { ((it as? GoodsCategory)?.categoryName ?: (it as GoodsItem).name) == name }
    assertTrue("$name not in the grid", i >= 0)
    click(item(rv, i))
}

/** The view [id] of the newest pop shown over the main screen (or of the screen). */
fun OrderMealFragment.pop(id: Int): View = (requireActivity().window.decorView as ViewGroup).let { d ->
    (d.childCount - 1 downTo 0).firstNotNullOf { d.getChildAt(it).findViewById<View>(id) }
}

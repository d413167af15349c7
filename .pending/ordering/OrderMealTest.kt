package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanelin.android.qmshopassistant.AppStart
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.login.ui.act.LoginActivity
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.WorkNoLoginFragment
import com.quanelin.android.qmshopassistant.ordermeal.data.entity.GoodsCategory
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsFragment
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.clearLoginInfo
import standin.pointApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend
import java.time.Duration

/** Jobs 15 and 16 from the app's start: after login the main screen shows the order-meal page, its grid the seed goods by category, and the cart follows the buttons. */
@RunWith(RobolectricTestRunner::class)
class OrderMealTest {
    private lateinit var b: Backend

    @Before
    fun start() {
        b = Backend.start()
        b.pointApp()
        clearLoginInfo()
        MMKVUtils.saveBindingStore(Pair("", ""))
    }

    @After
    fun stop() = b.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what; requests: ${b.requests()}")
    }

    private fun lay(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
    }

    private fun item(rv: RecyclerView, pos: Int): View { lay(rv); return rv.findViewHolderForAdapterPosition(pos)!!.itemView }

    private fun click(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Signs in by work number through the screens; the main screen opens on the order-meal page. */
    private fun orderMeal(): OrderMealFragment {
        val login = AppStart.followFromLauncher() as LoginActivity
        val lf = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        lf.mBinding.tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        lf.childFragmentManager.fragments.filterIsInstance<WorkNoLoginFragment>().single().mBinding.apply {
            cbProtocol.isChecked = true
            etStoreId.setText("s1")
            etWorkNo.setText("1001")
            etWorkNoPwd.setText("1001pw")
            btnLogin.performClick()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        fun page() = main.supportFragmentManager.fragments.filterIsInstance<OrderMealMainFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<OrderMealFragment>()?.singleOrNull()
        waitFor("the order-meal page") { page()?.view != null }
        return page()!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun categories(goods: GoodsFragment) = goods.requireView().findViewById<RecyclerView>(R.id.rv_category)!!

    @Suppress("UNCHECKED_CAST")
    private fun shownGoods(goods: GoodsFragment) = goods.requireView().findViewById<RecyclerView>(R.id.rv_goods)!!.let { rv ->
        rv to (rv.adapter as BaseQuickAdapter<GoodsItem, *>).data.map { it.name }
    }

    @Test
    fun goodsShowByCategoryAndTheCartFollowsTheButtons() {
        val page = orderMeal()
        waitFor("the goods grid") { page.childFragmentManager.fragments.any { it is GoodsFragment && it.view != null } }
        val goods = page.childFragmentManager.fragments.filterIsInstance<GoodsFragment>().single()
        val cats = categories(goods)
        waitFor("the categories") { cats.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val names = (cats.adapter as BaseQuickAdapter<GoodsCategory, *>).data.map { it.categoryName }
        assertTrue(names.toString(), names.containsAll(listOf("Noodles", "Drinks", "Sets")))
        click(item(cats, names.indexOf("Noodles")))
        val (rv, shown) = shownGoods(goods)
        assertEquals(listOf("Beef Noodles", "Veg Noodles"), shown)

        // the same goods twice make one line of two; another goods a second line
        click(item(rv, 0))
        click(item(rv, 0))
        click(item(rv, 1))
        waitFor("two lines") { ShopCart.getGoodsList().size == 2 }
        assertEquals(listOf("g101" to 2, "g102" to 1), ShopCart.getGoodsList().map { it.goodsId to it.checkedNum })
        val cart = page.mBind.inAddCart
        waitFor("the total") { cart.inCartCounter.tvTotalAmount.text.endsWith("48.5") }

        // + and − act on the checked line; − stops at one
        click(item(cart.rvGoods, 0).findViewById(R.id.cl_container)!!)
        click(cart.inCartOperate.btnNumAdd)
        assertEquals(3, ShopCart.getGoodsList().first { it.goodsId == "g101" }.checkedNum)
        click(cart.inCartOperate.btnNumMin)
        click(cart.inCartOperate.btnNumMin)
        click(cart.inCartOperate.btnNumMin)
        assertEquals(1, ShopCart.getGoodsList().first { it.goodsId == "g101" }.checkedNum)
        waitFor("the new total") { cart.inCartCounter.tvTotalAmount.text.endsWith("30.5") }

        // delete takes the checked line away, clear empties the cart
        click(cart.inCartOperate.btnDelGoods)
        assertEquals(listOf("g102"), ShopCart.getGoodsList().map { it.goodsId })
        click(cart.inCartOperate.btnClearShopCart)
        assertEquals(0, ShopCart.getGoodsList().size)
    }

    @Test
    fun theOrderRemarkIsShownOnTheCart() {
        val page = orderMeal()
        click(page.mBind.inAddCart.inCartOperate.btnOrderRemark)
        val pop = page.requireActivity().window.decorView
        waitFor("the remark pop") { pop.findViewById<EditText>(R.id.et_remark) != null }
        pop.findViewById<EditText>(R.id.et_remark)!!.setText("less salt")
        click(pop.findViewById(R.id.btn_confirm)!!)
        assertEquals("less salt", page.mOrderMealVM.orderRemark)
        assertTrue(page.mBind.inAddCart.inCartRemark.tvOrderRemark.text.endsWith("less salt"))
    }
}

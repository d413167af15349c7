package com.quanelin.android.qmshopassistant.newreceipt

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.BalancePayPop
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.tools.saveIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.pointApp
import java.time.Duration

/** Job 29: paying an order of two goods from a member's stored balance behind the member's pay password. */
@RunWith(RobolectricTestRunner::class)
class BalancePayTest : CheckoutCart() {
    @Test
    fun aWrongPasswordIsRefusedTheRightOnePaysAndLowersTheBalance() {
        var paid: String? = null
        BalancePayPop(activity, vm.balanceAmount, vm.customerInfo!!, 2, vm.mApi, vm.confirmCreateParams(), vm.disUniqIdSort, false)
            .setOkCallback { amount, _ -> paid = amount; vm.addBalancePay(amount, "4", "Member balance", "m1") }.showPop()
        waitFor("the password pop") { find<View>(R.id.et_pwd_input) != null }
        enterPassword("111111")
        waitFor("the refusal") { backend.requests().any { it.path.endsWith("verify-pay-password") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(find<View>(R.id.xkb))
        enterPassword("123456")
        waitFor("the balance pop") { find<View>(R.id.xkb) != null }
        assertEquals("18.5", find<EditText>(R.id.et_amount)!!.text.toString())
        find<View>(R.id.xkb)!!.findViewById<View>(com.quanelin.android.xwidget.R.id.tv_ok)!!.performClick()
        assertEquals("18.5", paid)
        val res = vm.paymentComplex().await()
        assertEquals(res.message, Status.SUCCESS, res.status)
        assertEquals("paid", backend.orderStatus(res.data!!.orderNo))
        assertEquals("81.50", backend.memberBalance("m1"))
    }

    @Test
    fun aBalanceBelowTheAmountIsRefusedAndTheOrderStaysPayable() {
        vm.customerInfo = CustomerInfoBean(customerId = "m2", mobile = "13900000002", balance = "0.00")
        assertEquals(Status.SUCCESS, vm.orderConfirm(true).await().status)
        vm.addBalancePay("18.5", "4", "Member balance", "m2")
        val res = vm.paymentComplex().await()
        assertEquals(Status.ERROR, res.status)
        assertEquals("unpaid", backend.orderStatus(backend.lastOrderNo()))
        assertEquals("0.00", backend.memberBalance("m2"))
    }
}

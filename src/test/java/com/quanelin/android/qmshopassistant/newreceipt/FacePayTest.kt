package com.quanelin.android.qmshopassistant.newreceipt

import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.ordermeal.click
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.tencent.wxpayface.WxPayFace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

/** Job 33: WeChat face pay, offered in the scan pop on a face device only, pays the order with the face code the device reads; the Ali cashier device's orders. */
@RunWith(RobolectricTestRunner::class)
class FacePayTest : CheckoutCart() {
    @After
    fun noDevice() {
        WxPayFace.setDevice(null)
        ABCPProvider.isActivated = false
    }

    /** Opens the scan pop and gives its face-pay button. */
    private fun face(): View {
        payType("Scan code")
        t.waitFor("the scan pop") { find<View>(R.id.tv_wechat_face) != null }
        return find(R.id.tv_wechat_face)!!
    }

    @Test
    fun aFaceDevicePaysWithTheFaceCodeItReadsAndNoDeviceIsRefused() {
        checkout()
        assertFalse(face().isVisible)
        click(find(R.id.cancel)!!)
        ShadowBuild.setBrand("facepos") // a face device whose SDK answers that no device is there
        click(face().also { t.waitFor("the face button") { it.isVisible } })
        t.waitFor("the refusal") { find<View>(R.id.tv_wechat_face) == null }
        assertNull(b.lastOrderNo())
        WxPayFace.setDevice("o-face-1")
        click(face())
        t.waitFor("the order paid at the stand-in") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
        assertEquals("1850" to "m103", WxPayFace.lastCodeParams!!.let { it["total_fee"] to it["sub_mch_id"] })
    }

    @Test
    fun anAliCashierDeviceReportsItselfWithTheOrderPaidByTheCodeItScans() {
        ABCPProvider.isActivated = true // the device stand-in: this till is an activated Ali cashier device
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "abcp-7")
        checkout()
        payType("Scan code")
        t.waitFor("the scan pop") { find<View>(R.id.tv_wechat_face) != null }
        ScanGunManager.notifyObservers(ScanValueBean(value = "281234567890")) // the code read by the device's scanner
        t.waitFor("the order paid at the stand-in") { b.lastOrderNo()?.let(b::orderStatus) == "paid" }
        assertEquals("abcp-7", b.requests().last { it.path == "assistant/order/create" }.params["posReportBizTid"])
    }
}

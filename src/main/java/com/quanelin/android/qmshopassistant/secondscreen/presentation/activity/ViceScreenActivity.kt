/*
 * Hosts the second-screen pages in one container and swaps the fragment whenever a ViceScreenEvent
 * arrives. It listens from onCreate until onDestroy, and the event's type picks the fragment class
 * by name.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityViceScreenBinding
import com.quanelin.android.qmshopassistant.secondscreen.event.ViceScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.manager.ShowType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微信刷脸模式下的副屏：按 ViceScreenEvent 切换显示的页面
 */
class ViceScreenActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityViceScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityViceScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The subscription is sticky, so the last posted event arrives on registering and a page
        // shows at once.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onViceScreenEvent(event: ViceScreenEvent) {
        // Show types not listed leave the current page in place.
        val name = when (event.type) {
            ShowType.AdOrderMeal -> "AdOrderMealFragment"
            ShowType.OrderMealAd -> "OrderMealAdFragment"
            ShowType.OrderSettleAll -> "OrderSettleAllFragment"
            ShowType.OrderSettleSplitView -> "OrderSettleSplitViewFragment"
            ShowType.ScanPay -> "SsTakeOrderFragment"
            else -> return
        }
        // 页面在 presentation.fragment 包内
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, "$FRAGMENTS.$name")
        // The event's bundle, which may be null, becomes the fragment's arguments.
        fragment.arguments = event.bundle
        // commitAllowingStateLoss lets the swap go through even after the state is saved, but such
        // a swap is not restored.
        supportFragmentManager.beginTransaction().replace(mBinding.fcContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val FRAGMENTS = "com.quanelin.android.qmshopassistant.secondscreen.presentation.fragment"
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

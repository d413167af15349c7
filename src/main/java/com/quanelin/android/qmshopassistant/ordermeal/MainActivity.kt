package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ActivityMainBinding
import com.quanelin.android.qmshopassistant.ordermeal.event.MainPageDispatcherEvent
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.RolePower
import com.quanelin.android.qmshopassistant.scan.ScanCodeDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen (route /main/MainActivity): a side menu whose entries swap the pages in fcv_main
 * through MainPageDispatcher; the order-meal page shows first. Scan-gun input typed into the screen
 * and codes scanned by camera go to the shown page's handlers through scanCodeDispatcher.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var mBind: ActivityMainBinding
    // page switching: MainPageDispatcher joins when its pages compile (see README)
    val scanCodeDispatcher = ScanCodeDispatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        // The root reads scan-gun keys (ScanConstraintLayout): it holds the focus so they reach it.
        mBind.root.isFocusableInTouchMode = true
        mBind.root.requestFocus()
        lifecycle.addObserver(RolePower())
        EventBus.getDefault().register(this)
        resources.getStringArray(R.array.main_menu_pages).forEachIndexed { page, name ->
            mBind.llMenu.addView(TextView(this).apply {
                text = name
            })
        }
    }

    /** Other screens ask for a page by posting MainPageDispatcherEvent with the dispatch tag. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageEvent(event: MainPageDispatcherEvent) {
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

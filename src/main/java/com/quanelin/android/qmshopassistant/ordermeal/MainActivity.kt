package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityMainBinding
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.ui.pop.SetQuickPwdPop
import com.quanelin.android.qmshopassistant.newsocket.PrintSocketHelper
import com.quanelin.android.qmshopassistant.newsocket.getWebUrl
import com.quanelin.android.qmshopassistant.ordermeal.dispatch.MainPageDispatcher
import com.quanelin.android.qmshopassistant.ordermeal.event.MainPageDispatcherEvent
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.ordermeal.feedback.FeedbackObserver
import com.quanelin.android.qmshopassistant.ordermeal.labelnotice.LabelNoticeObserver
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.RolePower
import com.quanelin.android.qmshopassistant.outerdevice.utils.OutScanUsbObserver
import com.quanelin.android.qmshopassistant.print.PrintStatusListenerLifeCycle2Observer
import com.quanelin.android.qmshopassistant.print.PrintStatusListenerLifeCycleObserver
import com.quanelin.android.qmshopassistant.print.viewmodel.PrintHelperViewModel
import com.quanelin.android.qmshopassistant.scan.ScanCodeDispatcher
import com.quanelin.android.qmshopassistant.tools.RecreateEvent
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import org.greenrobot.eventbus.Subscribe
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import com.quanelin.android.qmshopassistant.secondscreen.manager.ShowType
import com.quanelin.android.qmshopassistant.setting.data.vo.PresentationEvent
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen (route /main/MainActivity): a side menu whose entries swap the pages in fcv_main
 * through MainPageDispatcher; the order-meal page shows first. Scan-gun input typed into the screen
 * and codes scanned by camera go to the shown page's handlers through scanCodeDispatcher. As an
 * IEventBus screen it also takes the base's tokenExpire: an expired login brings the login screen back.
 */
class MainActivity : BaseViewBindActivity<ActivityMainBinding>(), IEventBus {
    override val mLayoutInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate
    private val pageDispatcher = MainPageDispatcher(this)
    val scanCodeDispatcher = ScanCodeDispatcher()
    private val loginVm: LoginVm by viewModels()
    private val printHelperVm: PrintHelperViewModel by viewModels()

    /** The dispatcher makes the pages anew: a rebuilt screen (RecreateEvent) takes none of the old ones back. */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(null)

    override fun initView(savedInstanceState: Bundle?) {
        // The root reads scan-gun keys (ScanConstraintLayout): it holds the focus so they reach it.
        mBinding.root.isFocusableInTouchMode = true
        mBinding.root.requestFocus()
        lifecycle.addObserver(RolePower())
        // orders to print and notices are pushed over the push server's websocket while the main screen lives
        PrintSocketHelper.instance.connectWebSocket(this, this, false, getWebUrl(), lifecycleScope)
        // each pushed text is offered to the expiry-label notices (those holding an expireTipMsg are listed)
        PrintSocketHelper.instance.receiveMsg = { runOnUiThread { LabelNoticeObserver.labelNoticeLD.value = it } }
        // expiry-label notices are listed over the main screen (their pops need the activity)
        lifecycle.addObserver(LabelNoticeObserver(RecyclerView(this).also { mBinding.root.addView(it) }))
        // printers going on and off line are reported to the backend
        lifecycle.addObserver(PrintStatusListenerLifeCycleObserver())
        // a printer that drops is reconnected, and its orders waiting meanwhile are printed then
        lifecycle.addObserver(PrintStatusListenerLifeCycle2Observer())
        // a USB keyboard plugged in that has no saved type is asked whether it is a keyboard or a scan gun
        lifecycle.addObserver(OutScanUsbObserver(this))
        // the store is asked for a score when the backend says so
        lifecycle.addObserver(FeedbackObserver(mBinding, FetchUtils.fetch.createApi(MainApi::class.java)))
        // the menu's entries in the order of the dispatcher's page tags
        resources.getStringArray(R.array.main_menu_pages).forEachIndexed { page, name ->
            mBinding.llMenu.addView(TextView(this).apply {
                text = name
                setOnClickListener { pageDispatcher.dispatch(page) }
            })
        }
        pageDispatcher.dispatch(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN)
        // an account without a six-digit quick code is asked to set one (it may cancel)
        if (!obtainAccountInfo().isSettingQuickPwd) showSetQuickPwdPop()
    }

    override fun onDestroy() {
        PrintSocketHelper.instance.destroyWebSocket(this)
        super.onDestroy()
    }

    private fun showSetQuickPwdPop() {
        val pop = SetQuickPwdPop(this)
        pop.setSixPwdFinishCallBack { pwd ->
            loginVm.setNumPsw(pwd).observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        saveAccountInfo(obtainAccountInfo().apply { isSettingQuickPwd = true })
                        pop.dismiss()
                    }
                    Status.ERROR -> QToastUtils.showShort(it.message)
                    else -> {}
                }
            }
        }.showPop()
    }

    /** Other screens ask for a page by posting MainPageDispatcherEvent with the dispatch tag. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageEvent(event: MainPageDispatcherEvent) {
        if (event.tag == MainPageDispatcher.MAIN_PAGE_DISPATCH) pageDispatcher.dispatch(event.page)
    }

    /** A switch of mode (cloud or offline) or of language: the screen is built again and reads the new setting. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecreateEvent(event: RecreateEvent) = recreate()

    /** 副屏：收款成功（1）显示支付结果，结果页结束（5）回到广告 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPresentationEvent(event: PresentationEvent) {
        if (event.type == 1) PresentationManager.getInstance().showPresent(this, ShowType.OrderPaySuccess)
        if (event.type == 5) PresentationManager.getInstance().showPresent(this, ShowType.AD)
    }

    /** Key 1006 (the data-sync buttons): the print config (printers, rules, templates, print script) from the backend; key 293 (a web page's redirectTo): the order-meal page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncEvent(event: EventBaseData<*>) {
        if (event.key == 1006) printHelperVm.updatePrintConfig(isFirstUpdate = false, isContainerPrintDevice = true)
        if (event.key == 293 && event.data == "showOrderMealFragment") pageDispatcher.dispatch(MainPageDispatcher.PAGE_ORDER_MEAL_MAIN)
    }
}

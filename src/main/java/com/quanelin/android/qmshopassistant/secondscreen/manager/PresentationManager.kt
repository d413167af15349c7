/*
 * Manages the second-screen content for the app's activities by choosing a secondary display and
 * showing Android Presentation windows on it, or by starting ViceScreenActivity there.
 * Construction probes DisplayManager for a usable display. showPresent then takes one of two
 * paths. When isSupportWxFacePay() is true, it starts ViceScreenActivity on the media-route
 * display once and posts a sticky ViceScreenEvent. Otherwise it builds or reuses a Presentation
 * per activity and ShowType, shows it on the main thread, and hides the previous one 500 ms later.
 * A per-activity lifecycle observer dismisses that activity's cached presentations on ON_DESTROY.
 */
package com.quanelin.android.qmshopassistant.secondscreen.manager

import android.app.ActivityOptions
import android.app.Presentation
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.media.MediaRouter
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPChecker
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportWxFacePay
import com.quanelin.android.qmshopassistant.secondscreen.event.ViceScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.presentation.AdOrderMealPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.AdPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.DefaultPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.FacePayPresentaion
import com.quanelin.android.qmshopassistant.secondscreen.presentation.OrderMealAdPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.OrderSettleAllPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.OrderSettleSplitViewPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.SSPayResultPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.ScanPayPresentation
import com.quanelin.android.qmshopassistant.secondscreen.presentation.activity.ViceScreenActivity
import com.quanelin.android.qmshopassistant.utils.log.ScreenInfoBean
import java.util.ArrayList
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Used as a single shared instance through getInstance(); creating it runs the display probe in
 * the init block.
 */
class PresentationManager {
    //所有 secondScreen的Activity对应的 Presentation
    private val mPresentMap2 by lazy {
        // Cache of presentations per activity; getCurrentShowPresent searches an activity's list
        // by ShowType before building a new one, and destoryPresent removes the whole entry.
        ArrayMap<AppCompatActivity, ArrayList<PresentationItem>>()
    }

    /**
     * One ON_DESTROY observer per activity, so a repeated showPresent for the same activity does
     * not register a second one; the observer removes its own entry when it fires.
     */
    private val mActivityObserverList = ArrayMap<LifecycleOwner, LifecycleObserver>()

    /**
     * Not a data class, so the == checks in destoryPresent match the same instance, not equal
     * contents.
     */
    inner class PresentationItem(
        val appCompatActivity: AppCompatActivity,
        val presenter: Presentation,
        val type: ShowType
    )

    companion object {
        private const val TAG = "PresentationManager"
        private val mPresentationManager = PresentationManager()

        fun getInstance() = mPresentationManager
    }

    /**
     * Diagnostic trail that each decision point appends a marker to; only findSecondDisplay
     * shortens it, once it passes 200 characters.
     */
    private var mAction: String = "mAction: "

    /**
     * 是否支持副屏展示
     */
    private var mIsSupportPresent = false

    fun supportPresent(): Boolean = mIsSupportPresent

    /**
     * Properties declared below this block, such as mSecondDisplay, get their initializers only
     * after this call returns.
     */
    init {
        findSecondDisplay()
    }

    //寻找副屏，如果不支持直接退出
    private fun findSecondDisplay() {
        val bean = ScreenInfoBean()
        val manager = Utils.getApp().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        mAction += " DisplayManager = true "
        val displays = manager.displays
        QLog.writeD("DisplayManager-> displays size = ${displays.size} ABCPChecker.isABCPDevice() = ${ABCPChecker.isABCPDevice()}")
        var screenMsg = "screenMsg: "
        for (i in displays.indices) {
            screenMsg += "${displays[i]}"
        }
        bean.msg = screenMsg
        val brand = Build.BRAND.uppercase()
        // Uppercasing the brand makes these three checks case-insensitive; a device with one
        // display or fewer, or one ABCPChecker flags, is also treated as unsupported.
        if (brand == "LENOVO" || brand == "HONOR" || brand == "HUAWEI" || displays.size <= 1
            || ABCPChecker.isABCPDevice()
        ) {
            mAction += " Displays = false "
        } else {
            // Support is set before a display is located, so it can be true while mSecondDisplay
            // stays null; showPresent checks both.
            mIsSupportPresent = true
            mSecondDisplay = getPresentationDisplays(displays)
            if (mSecondDisplay == null) {
                QLog.writeD("PresentationManager-> 第一种寻找副屏方法为 null")
                // Unlike the checks above, this compares the raw brand, so only an exact "SUNMI"
                // matches.
                if (Build.BRAND == "SUNMI" && !isT3Pro()) { // 商米非 T3 Pro 设备不支持副屏
                    mIsSupportPresent = false
                    return
                }
            }
            // 第二种寻找副屏的方法
            val displays2 = manager.getDisplays(
                DisplayManager.DISPLAY_CATEGORY_PRESENTATION
            )
            // Only consulted when the flag-based search found nothing; takes the first valid
            // presentation-category display not named "WebRTC_ScreenCapture".
            if (mSecondDisplay == null && displays2 != null && displays2.isNotEmpty()) {
                mSecondDisplay = displays2.firstOrNull { it.isValid && it.name != "WebRTC_ScreenCapture" }
                QLog.writeD("PresentationManager-> 第二种寻找副屏方法${if (mSecondDisplay == null) "失败" else "成功"}")
            }
        }
        // Keeps the diagnostic string bounded across repeated probes.
        if(mAction.length > 200) {
            mAction = "mAction: reset "
        }
    }

    /**
     * Spaces are removed and the model is uppercased before matching, so "t3 pro" becomes "T3PRO"
     * and matches.
     */
    private fun isT3Pro(): Boolean {
        var model = Build.MODEL
        model = model.replace(" ", "").uppercase()
        QLog.writeD("PresentationManager:isT3Pro:MODEL:$model")
        return model.contains("T3PRO")
    }

    private var mSecondDisplay: Display? = null

    /**
     * Returns the first display that has FLAG_PRESENTATION together with both
     * FLAG_SUPPORTS_PROTECTED_BUFFERS and FLAG_SECURE; a null or empty array gives null.
     */
    private fun getPresentationDisplays(displays: Array<Display>?): Display? {
        if (displays != null) {
            for (i in displays.indices) {
                LogUtils.d(TAG,"屏幕${displays[i]}")
                // Each test masks one bit: the expression is non-zero only when that flag is set
                // in the display's flags.
                if (displays[i].flags and Display.FLAG_PRESENTATION != 0) {
                    if (displays[i].flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS != 0 && displays[i].flags and Display.FLAG_SECURE != 0) {
                        LogUtils.d(TAG,"第一个真实存在的副屏屏幕${displays[i]}")
                        mAction += " Displays = true "
                        return displays[i]
                    }
                }
            }
        }
        mAction += " Displays = false "
        return null
    }

    /**
     * 展示业务副屏
     */
    fun showPresent(
        context: AppCompatActivity,
        showType: ShowType,
        bundle: Bundle? = null
    ) {
        // mSecondDisplay's null initializer runs after the constructor's probe, so the first call
        // searches again, and so does every call made while no display has been found.
        if (mSecondDisplay == null) findSecondDisplay()
        if (context.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            mAction += " Lifecycle.DESTROYED "
            return
        }
        if (!mIsSupportPresent) {
            mAction += " false"
            QLog.writeD("PresentationManager-> 不支持副屏")
            return
        }
        LogUtils.d(TAG, "showPresent: 3")
        // This path shows content through ViceScreenActivity and never uses the cached
        // Presentation windows below.
        if (isSupportWxFacePay()) {
            // mActivityCreated is only ever set to true here, so the activity is started at most
            // once per manager instance; later calls only post events.
            if (!mActivityCreated) {
                val options = ActivityOptions.makeBasic()
                val mediaRouter =
                    context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
                // 当前选中的视频路由对应的显示屏即副屏
                val route = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO)
                // Without a selected live-video route that has a presentation display the activity
                // is not started and mActivityCreated stays false, so the next call retries. The
                // event is still posted.
                val routeDisplay = route?.presentationDisplay
                if (routeDisplay != null) {
                    options.setLaunchDisplayId(routeDisplay.displayId)
                    val intent = Intent(context, ViceScreenActivity::class.java)
                    // Puts the activity in its own task, which is started on the display chosen
                    // through the launch options.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    context.startActivity(intent, options.toBundle())
                    mActivityCreated = true
                }
            }
            // Sticky, so an activity launched just above, which subscribes as it is created, still gets it.
            EventBus.getDefault().postSticky(ViceScreenEvent(showType, bundle))
            mAction += " Activity = true " + showType + " "
            return
        }
        mAction += " Activity = false "
        // Also guards getCurrentShowPresent, whose non-null assertion needs a display.
        if (mSecondDisplay == null) {
            mAction += " Display = null "
            return
        }
        // A new window is shown only when the activity or type changes, or when the tracked
        // activity is destroyed; a repeat call with the same activity and type does nothing, even
        // if its bundle differs.
        if (context != mCurrentShowPresentItem?.appCompatActivity || showType != mCurrentShowPresentItem?.type || mCurrentShowPresentItem?.appCompatActivity?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            // Saved so countDownHidePrePresent can hide it once the new window is up.
            mPrePresentItem = mCurrentShowPresentItem
            // Reused items keep the bundle they were built with, because a cached item for this
            // activity and type ignores the new bundle.
            val newPresent = getCurrentShowPresent(context, showType, bundle)
            if (!mActivityObserverList.containsKey(context)) {
                val observer =
                    LifecycleEventObserver { source, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Dismisses everything cached for this activity before the observer
                            // unregisters itself.
                            destoryPresent(context)
                            mActivityObserverList.remove(source)?.let {
                                source.lifecycle.removeObserver(it)
                            }
                        }
                    }
                context.lifecycle.addObserver(observer)
                mActivityObserverList[context] = observer
            }
            // mScope defaults to IO, so showing the window is switched to Main.
            mScope.launch(Dispatchers.Main) {
                try {
                    newPresent.presenter.show()
                    // The new window is shown before the old one is hidden, so the display always
                    // has a window showing during the switch.
                    countDownHidePrePresent()
                    // Only a successful show becomes current; on failure the previous current item
                    // stays tracked.
                    mCurrentShowPresentItem = newPresent
                } catch (e: Exception) {
                    // The fallback AdPresentation is stored in mPresentMap2 so destoryPresent
                    // dismisses it, but it is not tracked as current. A fallback that fails as
                    // well is only logged.
                    val presentation = mSecondDisplay?.let { display ->
                        AdPresentation(context, display)
                    }
                    try {
                        presentation?.show()
                        presentation?.let {
                            mPresentMap2.getOrPut(context) { ArrayList() }.add(PresentationItem(context, it, ShowType.AD))
                        }
                    } catch (e2: Exception) {
                        LogUtils.d(TAG, "showPresent: e2= $e2")
                    }
                    QLog.writeD("PresentationManager-> showPresent Exception: ${e.message}")
                    LogUtils.d(TAG, "showPresent: e= $e")
                    mAction += " Present = false "
                }
            }
        }
    }

    private var mPrePresentItem: PresentationItem? = null

    /**
     * Returns the cached item for this activity and type, or builds and caches a new one. Login,
     * AD and FaceGuide presentations ignore the bundle.
     */
    private fun getCurrentShowPresent(
        context: AppCompatActivity,
        showType: ShowType,
        bundle: Bundle?
    ): PresentationItem {
        if (mPresentMap2.containsKey(context)) {
            val list = mPresentMap2[context]
            val item = list?.find { it.type == showType }
            if (item != null) {
                return item
            }
        }
        val presentation = when (showType) {
            ShowType.Login -> {
                mSecondDisplay?.let { DefaultPresentation(context, it) }
            }

            ShowType.AD -> {
                mSecondDisplay?.let { AdPresentation(context, it) }
            }

            ShowType.FaceGuide -> {
                mSecondDisplay?.let { FacePayPresentaion(context, it) }
            }

            ShowType.OrderPaySuccess -> {
                mSecondDisplay?.let { SSPayResultPresentation(context, it, bundle) }
            }

            ShowType.AdOrderMeal -> {
                mSecondDisplay?.let { AdOrderMealPresentation(context, it, bundle) }
            }

            ShowType.OrderMealAd -> {
                mSecondDisplay?.let { OrderMealAdPresentation(context, it, bundle) }
            }

            ShowType.OrderSettleAll -> {
                mSecondDisplay?.let { OrderSettleAllPresentation(context, it, bundle) }
            }

            ShowType.OrderSettleSplitView -> {
                mSecondDisplay?.let { OrderSettleSplitViewPresentation(context, it, bundle) }
            }

            ShowType.ScanPay -> {
                mSecondDisplay?.let { ScanPayPresentation(context, it, bundle) }
            }
        }
        val list = mPresentMap2[context] ?: ArrayList()
        // Cannot be null while showPresent checks mSecondDisplay before calling this.
        val presentationItem = PresentationItem(context, presentation!!, showType)
        list.add(presentationItem)
        mPresentMap2[context] = list
        return presentationItem
    }

    // 销毁这个页面所有的副屏弹窗
    private fun destoryPresent(context: AppCompatActivity) {
        val list = mPresentMap2.remove(context)
        list?.forEach {
            if (it == mCurrentShowPresentItem) {
                if (it.presenter.isShowing) {
                    it.presenter.dismiss()
                }
                mCurrentShowPresentItem = null
            }
            if (it == mPrePresentItem) {
                if (it.presenter.isShowing) {
                    it.presenter.dismiss()
                }
                mPrePresentItem = null
            }
            LogUtils.d(TAG, "onStateChanged: 销毁了" + it.presenter)
            if (it.presenter.isShowing) {
                it.presenter.dismiss()
            }
        }
        list?.clear()
    }

    private var mCoutDownHidePrePresent: Job? = null

    // 延迟 500ms 后在主线程隐藏上一个副屏
    private fun countDownHidePrePresent() {
        // Cancelling the pending job means only one hide is scheduled at a time; the job reads
        // mPrePresentItem when it fires, not when it was scheduled.
        mCoutDownHidePrePresent?.cancel()
        LogUtils.d(TAG, "countDownHidePrePresent: ")
        // The wait runs on IO and the hide on Main. hide() keeps the window in the cache, so
        // showing the same type again reuses it.
        mCoutDownHidePrePresent = mScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                LogUtils.d(TAG, "countDownHidePrePresent: hide  ${mPrePresentItem?.presenter}")
                mPrePresentItem?.presenter?.hide()
            }
        }
    }

    fun cancelAllPresent() {
    }

    private var mCurrentShowPresentItem: PresentationItem? = null
    private val mJob: CompletableJob by lazy { Job() }
    /**
     * The scope is created on first use and backed by mJob; every launch in this class overrides
     * the dispatcher where it needs Main.
     */
    private val mScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + mJob) }
    private var mActivityCreated = false
}

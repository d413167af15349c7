/*
 * Picks a secondary display and shows one Presentation per ShowType on it. On devices where
 * isSupportWxFacePay() holds, it instead starts ViceScreenActivity once on the live-video route's
 * presentation display and forwards each request as a sticky ViceScreenEvent. showPresent runs
 * display discovery lazily, caches each created presentation in mPresentMap by ShowType, and ties
 * each entry to its activity's lifecycle through PresentationItem, which removes and dismisses it
 * on destroy. Presentations are shown on the main dispatcher in mScope, and the outgoing one is
 * hidden 500 ms later. mAction collects a trace string that is sent with DDRobot.sendQmLog on
 * OrderPaySuccess and cleared in that call's callback.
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
import android.util.Log
import android.view.Display
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.quanelin.android.ddrobot.DDRobot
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 双屏显示管理
 * 默认主屏： Android.view.Display
 * 副屏：Android.app.Presentation
 */
class PresentationManager2 {

    /**
     * 查询副屏
     */
    private fun findSecondDisplay() {
        val dataBean = ScreenInfoBean()

        // Every connected display is appended to screenMsg, so the first entry is normally the
        // built-in screen.
        val displayManager = Utils.getApp().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        mAction += " DisplayManager = true "
        val displays = displayManager.displays
        var screenMsg = "screenMsg: "
        displays.forEach {
            screenMsg += it.toString()
        }

        dataBean.msg = screenMsg

        //过滤部分品牌的副屏
        val isExcludedBrand = when(Build.BRAND.uppercase()) {
            "LENOVO" -> true
            "HONOR"-> true
            "HUAWEI" -> true
            else -> false
        }
        // 如果返回当前系统中连接的所有显示器,大于1就是有副屏
        if (!isExcludedBrand && displays.size > 1 &&!ABCPChecker.isABCPDevice()) {
            // Support is switched on as soon as more than one display exists, even if neither
            // search below finds a display. In that case showPresent goes on with mSecondDisplay
            // null, and every presentation builder yields null.
            mIsSupportPresent = true

            mSecondDisplay = getPresentationDisplays(displays)

            if (mSecondDisplay == null) {

                // On SUNMI the second search is skipped and the mAction length cap below is not
                // applied. mSecondDisplay stays null, so the next showPresent runs discovery
                // again.
                if (Build.BRAND =="SUNMI"){
                    return
                }

                //第一次寻找副屏方法失败，回传日志
                QLog.writeD("PresentationManager-> 第一种寻找副屏方法为 null")
            }


            // The fallback search takes the first valid display in the presentation category, and
            // runs only when the flag-based search found nothing.
            val displays2 = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
            if (mSecondDisplay == null && displays2 != null && displays2.isNotEmpty()) {
                for (display in displays2) {
                    if (display.isValid) {
                        mSecondDisplay = display
                        break
                    }
                }
                //第二种寻找副屏方法
                QLog.writeD("PresentationManager-> 第二种寻找副屏方法${if (mSecondDisplay == null) "失败" else "成功"}")
            }
        }else{
            mAction += " Displays = false "
        }
        // The trace is bounded: once it passes 200 characters it is replaced by a reset marker,
        // not truncated.
        if (mAction.length > 200) {
            mAction = "mAction: reset "
        }

    }

    /**
     * Only findSecondDisplay sets this, and nothing shown ever clears it again.
     */
    private var mIsSupportPresent = false

    /**
     * Launches run under mJob on IO unless they name another dispatcher. showPresent and
     * countDownHidePrePresent both switch to Main before touching any view.
     */
    private val mScope by lazy {
        CoroutineScope(Dispatchers.IO + mJob)
    }

    private val mJob by lazy {
        Job()
    }

    /**
     * Free-form trace appended to along each path, uploaded on OrderPaySuccess and reset by the
     * upload callback.
     */
    private var mAction = "mAction: "

    /**
     * 上一个显示的Presentation
     */
    var mPrePresent: Presentation? = null

    /**
     * 当前显示的Presentation
     */
    var mShowPresent: Presentation? = null
    /**
     * Holds the pending delayed hide, so a newer show can cancel it before it fires.
     */
    private var mCoutDownHidePrePresent: Job? = null
    private fun getPresentationDisplays(displays: Array<Display>?): Display? {
        if (displays != null) {
            for (i in displays.indices) {
                Log.d(TAG, "屏幕${displays[i]}")
                // All three flags must be set. For example, a display with FLAG_PRESENTATION but
                // without FLAG_SECURE is passed over.
                if ((displays[i].flags and Display.FLAG_PRESENTATION) != 0
                    && (displays[i].flags and Display.FLAG_SECURE) != 0
                    && (displays[i].flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS) != 0) {
                    Log.d(TAG, "第一个真实存在的副屏屏幕${displays[i]}")
                    //第一次寻找到副屏
                    mAction += " Displays = true "
                    return displays[i]
                }
            }
        }
        mAction += " Displays = false "
        return null
    }

    /**
     * Holds one cached presentation per ShowType. An entry keeps the activity that first created
     * it, so a later call from another activity reuses the old presentation.
     */
    internal val mPresentMap: ArrayMap<ShowType, PresentationItem> by lazy {
        ArrayMap<ShowType, PresentationItem>()
    }
    /**
     * Set once the vice-screen activity has been started; neither cancelAllPresent nor anything
     * else shown resets it.
     */
    private var mActivityCreated=false




    fun showPresent(context: AppCompatActivity, showType: ShowType, bundle: Bundle? = null) {
        // Discovery is retried on every call while no display is known.
        if (mSecondDisplay == null) {
            findSecondDisplay()
        }
        // A destroyed activity can no longer host a Presentation or start an activity, so the call
        // is dropped and only traced.
        if (context.lifecycle.currentState == Lifecycle.State.DESTROYED){
            mAction += " Lifecycle.DESTROYED "
            return
        }
        Log.d(TAG, "showPresent: mIsSupportPresent = $mIsSupportPresent")
        if (!mIsSupportPresent) {
            mAction += " ${mIsSupportPresent} "
            return
        }
        if (isSupportWxFacePay()) {
            // The vice-screen activity is launched at most once. mActivityCreated is set only when
            // a live-video route with a presentation display exists, so a missing one means the
            // launch is retried on the next call. The event below is posted either way.
            if (!mActivityCreated){
                val options = ActivityOptions.makeBasic()
                val mr = context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
                val route = mr.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO)
                val routeDisplay = route?.presentationDisplay
                if (routeDisplay != null){
                    options.launchDisplayId = routeDisplay.displayId
                    val intent = Intent(context, ViceScreenActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    context.startActivity(intent, options.toBundle())
                    mActivityCreated = true
                }
            }
            // Sticky posting keeps the latest event, so the activity receives it even if it
            // subscribes after this post.
            EventBus.getDefault().postSticky(ViceScreenEvent(showType,bundle))
            mAction += " Activity = true $showType "
            if (showType == ShowType.OrderPaySuccess){
                val orderBean =  ScreenInfoBean()
                orderBean.msg = "just action"
                orderBean.action = mAction
                DDRobot.sendQmLog(orderBean, {
                    mAction = "mAction: "
                })
            }
            return
        }
        mAction += " Activity = false "
        // Asking for the type already showing does nothing. Because mCurrentShowType is also set
        // when the presenter is null, a repeat of a failed type returns here as well.
        if (mCurrentShowType != null && mCurrentShowType == showType) {
            return
        }
        // The outgoing presentation is captured before the switch, so the delayed hide targets it
        // and not the new one.
        mPrePresent = mShowPresent
        val presenter = if (mPresentMap.containsKey(showType)) {
            mPresentMap[showType]?.presenter
        } else {
            // Each branch builds on mSecondDisplay; a null display gives a null presenter, which
            // is neither cached nor shown.
            when (showType) {
                ShowType.Login -> {
                    mSecondDisplay?.run {
                        DefaultPresentation(context, this)
                    }
                }
                ShowType.ScanPay -> {
                    mSecondDisplay?.run {
                        ScanPayPresentation(context, this, bundle)
                    }
                }

                ShowType.AD -> {
                    mSecondDisplay?.run {
                        AdPresentation(context, this)
                    }
                }

                ShowType.FaceGuide -> {
                    mSecondDisplay?.run {
                        FacePayPresentaion(context, this)
                    }
                }
                ShowType.OrderPaySuccess -> {
                    mSecondDisplay?.run {
                        SSPayResultPresentation(context, this, bundle)
                    }
                }
                ShowType.OrderSettleAll -> {
                    mSecondDisplay?.run {
                        OrderSettleAllPresentation(context, this, bundle)
                    }
                }
                ShowType.OrderSettleSplitView -> {
                    mSecondDisplay?.run {
                        OrderSettleSplitViewPresentation(context, this, bundle)
                    }
                }
                ShowType.AdOrderMeal -> {
                    mSecondDisplay?.run {
                        AdOrderMealPresentation(context, this, bundle)
                    }
                }
                ShowType.OrderMealAd -> {
                    mSecondDisplay?.run {
                        OrderMealAdPresentation(context, this, bundle)
                    }
                }
            }
        }
        // Only a new, non-null presenter is cached; PresentationItem registers its destroy
        // observer at this point.
        if (!mPresentMap.containsKey(showType) && presenter != null) {
            mPresentMap[showType] = PresentationItem(context, presenter, showType)
        }
        // The check is repeated inside the coroutine because several requests may be queued before
        // any of them runs. A second queued request for the same type then does nothing.
        mScope.launch(Dispatchers.Main) {
            Log.d(TAG, "showPresent: currentPresent status= ${presenter?.isShowing}")
            try {
                if (mCurrentShowType != showType) {
                    presenter?.show()
                    mCurrentShowType = showType
                    Log.d(TAG, "showPresent: mPrePresent= $mPrePresent")
                    // The hide is scheduled after show() succeeds, so the old presentation stays
                    // visible until the new one is up.
                    countDownHidePrePresent()
                    mShowPresent = presenter
                    mAction += " Present = true $showType "
                }
            } catch (e: Exception) {
                // If showing fails, a fresh AdPresentation is shown instead. It is not cached, not
                // stored in mShowPresent, and mCurrentShowType keeps its previous value.
                try {
                    mSecondDisplay?.run {
                        AdPresentation(context, this)
                    }?.show()
                } catch (e2: Exception) {
                    Log.d(TAG, "showPresent: e2= $e2")
                }
                Log.d(TAG, "showPresent: e= $e")
                mAction += " Present = false "
            }
        }
        // The upload runs right after the show coroutine is queued, so the trace sent may not yet
        // include that coroutine's " Present = " entry.
        if (showType == ShowType.OrderPaySuccess){
            val orderBean =  ScreenInfoBean()
            orderBean.msg = "mSecondDisplay:$mSecondDisplay"
            orderBean.action = mAction
            DDRobot.sendQmLog(orderBean, {
                mAction = "mAction: "
            })
        }
    }

    fun isCreatedPresent(type: ShowType): Boolean {
        // Once the vice-screen activity has been started, every type counts as created.
        return if (mActivityCreated) true else mPresentMap.containsKey(type)
    }

    /**
     * 取消所有Present显示
     */
    fun cancelAllPresent() {
        // Clearing the current type first lets the next showPresent for any type build and show
        // again. mPrePresent and any pending hide are left as they are.
        mCurrentShowType = null
        if (mShowPresent != null && mShowPresent!!.isShowing) {
            mShowPresent?.dismiss()
        }
        mShowPresent = null
        if (mPresentMap.isNotEmpty()) {
            for (item in mPresentMap.values) {
                if (item.presenter.isShowing) {
                    item.presenter.dismiss()
                }
            }
            mPresentMap.clear()
        }
    }

    /**
     * Restarting the timer means that with quick successive shows only the latest mPrePresent is
     * hidden, 500 ms after the last switch.
     */
    private fun countDownHidePrePresent() {
        mCoutDownHidePrePresent?.cancel()
        Log.d(TAG, "countDownHidePrePresent: ")
        mCoutDownHidePrePresent = mScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                Log.d(TAG, "countDownHidePrePresent: mPrePresent - $mPrePresent")
                // hide() keeps the presentation in the cache so it can be shown again, whereas
                // dismiss() is used only when entries are discarded.
                mPrePresent?.hide()
            }
        }
    }

    /**
     * 副屏Presentation及其所属的Activity，Activity销毁时移除并关闭
     */
    inner class PresentationItem(val appCompatActivity: AppCompatActivity, val presenter: Presentation, val type: ShowType) {
        init {
            // The observer lives exactly as long as the owning activity and unregisters itself on
            // ON_DESTROY.
            appCompatActivity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        Log.d(TAG, "onStateChanged: presenter= $presenter ")
                        // The entry is removed by type, so whatever entry currently holds that
                        // type is the one dismissed.
                        val item = mPresentMap.remove(type)
                        if (item != null && item.presenter.isShowing) {
                            item.presenter.dismiss()
                        }
                        // Identity comparison clears the current type only when the destroyed
                        // presentation is the one on screen. The next request for that type then
                        // rebuilds it.
                        if (item != null && item.presenter === mShowPresent) {
                            mCurrentShowType = null
                        }
                        appCompatActivity.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    companion object {

        private const val TAG = "PresentationManager"
        /**
         * Shared instance held in the companion and created when the companion is first
         * initialized.
         */
        val instance: PresentationManager
            get() = mPresentationManager
        private val mPresentationManager = PresentationManager()
    }

    /**
     * The type last shown successfully, or null after cancelAllPresent or after destroy of the
     * current item's activity.
     */
    var mCurrentShowType: ShowType? = null
    /**
     * Null until discovery succeeds; once set, discovery is not run again.
     */
    var mSecondDisplay: Display? = null

}

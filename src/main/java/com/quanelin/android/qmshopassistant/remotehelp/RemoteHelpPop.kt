/*
 * Shows a full-screen popup that guides the user to enable the remote-help service, or reports
 * straight away when the service is already ready. start checks MainService readiness and
 * otherwise builds the popup on the main thread on top of the current MainActivity. While shown,
 * the popup observes MainService.isReadyLD and reports success through the activity's RemoteHelpVM
 * when it emits true, while the close button reports false. Each report dismisses the popup when
 * the request finishes, whether it succeeded, failed or was cancelled.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRemoteDeskBinding
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.remotehelp.service.MainService
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.youth.banner.indicator.RectangleIndicator
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 远程协助前置弹框:开启accessibilityService
 */
class RemoteHelpPop(
    private val remoteId: String,
    private val activity: MainActivity
) : FullScreenPopupView(activity) {

    companion object {
        private const val LOG_TAG = "RemoteHelpPop"

        // start
        fun start(remoteId: String) {
            // When the service is already ready, no popup is built and the report goes through
            // RemoteHelpVM.getInstance(); a null instance skips the report.
            if (MainService.isReady()) {
                RemoteHelpVM.getInstance()?.codeNotify(remoteId, true)
                // 上报
            } else {
                showPop(remoteId)
            }
        }

        private fun showPop(remoteId: String) {
            // The view is built on the main thread; if the top activity is not a MainActivity,
            // nothing is shown and nothing is reported.
            GlobalScope.launch(Dispatchers.Main) {
                val activity = (ActivityUtils.getTopActivity() as? MainActivity) ?: return@launch
                RemoteHelpPop(remoteId, activity).also {
                    it.showPop()
                }
            }
        }
    }

    private var mBinding: PopRemoteDeskBinding? = null

    // 使用主界面VM
    private val remoteHelpVM: RemoteHelpVM by activity.viewModels()

    // banner资源
    private val resIdList: List<Int> by lazy {
        ArrayList<Int>().apply {
            add(R.drawable.remote_banner_1)
            add(R.drawable.remote_banner_2)
        }
    }

    /**
     * Back presses and outside touches cannot dismiss it, so within this class it closes only
     * through the close button or a finished report.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(activity)
            .isViewMode(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false).asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        // mBinding stays null until this point, which is why the click wiring below uses safe
        // calls.
        mBinding = PopRemoteDeskBinding.bind(popupImplView)
        // banner
        initBanner()

        mBinding?.btnStartService?.click {
            startRemoteService()
        }
        mBinding?.ivClose?.click {
            // This reports false and then dismisses right away; codeNotify's finally block calls
            // dismiss again once the request ends.
            codeNotify(false)
            dismiss()
        }
        mBinding?.tvGoOpenPermiss?.click {
            RemoteCommon.openAccessibilitySettings(activity)
        }

        // 监听准备完成
        MainService.isReadyLD.observe(this) {
            QLog.writeD("$LOG_TAG:isReadyLD:$it")
            // False emissions are ignored, so only a ready service triggers the success report.
            if (!it) {
                return@observe
            }
            // 准备完成后上报通知弹框回调
            codeNotify(true)
        }
    }

    // 通知弹框回调
    private fun codeNotify(result: Boolean) {
        // Runs in the activity's lifecycleScope, so the request can outlive this popup but is
        // cancelled together with the activity.
        activity.lifecycleScope.launch {
            try {
                val baseRes = remoteHelpVM.codeNotifySuspend(remoteId, result)
                QLog.writeD("$LOG_TAG:codeNotify:base:${GsonUtils.toJson(baseRes)}")
            } catch (err: Exception) {
                val errRes = err.handleResponseError()
                QLog.writeE("$LOG_TAG:codeNotify:catch:${GsonUtils.toJson(errRes)}")
                // Cancellation is logged but not shown to the user; any other error toasts the
                // message returned by handleResponseError.
                if (err is CancellationException) {
                    // 不处理
                } else {
                    QToastUtils.showShort(errRes.message)
                }
            } finally {
                // Closing in finally means the popup goes away on success, on failure and on
                // cancellation alike.
                dismiss()
            }
        }
    }

    private fun startRemoteService() {
        QLog.writeD("$LOG_TAG:startRemoteService")
        RemoteCommon.startService(activity)
    }

    // 初始化banner
    private fun initBanner() {
        val indicator = findViewById<RectangleIndicator>(R.id.indicator)
        // The adapter gets both banner drawables, and addBannerLifecycleObserver ties the banner
        // to this popup's lifecycle.
        mBinding?.banner?.setAdapter(RemoteBannerAdapter(resIdList))
            ?.addBannerLifecycleObserver(this)
            ?.setIndicator(indicator, false)
    }

    fun showPop() {
        popup.show()
    }

    /**
     * XPopup inflates this layout as popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId() = R.layout.pop_remote_desk
}

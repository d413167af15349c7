/*
 * Shows a full-screen two-step guide for turning on an accessibility service. The popup is built
 * lazily around this view and ignores outside touches and back presses, so it closes only through
 * its buttons. onCreate binds the layout, wires the clicks and shows step one. Next moves to step
 * two; skip at step one, or OK at step two, runs the optional callback and then dismisses, while
 * close dismisses without it. setOnOkCallback should be called before showPop.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopRemoteHelpGuideBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

/**
 * 远程引导弹窗
 */
class RemoteHelpGuidePop(cxt: Context) : FullScreenPopupView(cxt) {

    private var mBinding: PopRemoteHelpGuideBinding? = null
    private var onOkCallback: (() -> Unit)? = null
    /**
     * Tracks the shown step; only 1 and 2 are used, and it starts at 1.
     */
    private var mStep = 1

    private val popup: BasePopupView by lazy {
        XPopup.Builder(activity)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this@RemoteHelpGuidePop)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView, which reaches every view through mBinding.
        mBinding = PopRemoteHelpGuideBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        mBinding?.ivClose?.click {
            dismiss()
        }
        mBinding?.btnSkip?.click {
            onOkCallback?.invoke()
            dismiss()
        }
        mBinding?.btnOk?.click {
            if (mStep == 1) {
                changeStep(2)
                // changeStep only redraws the views; mStep is set here so the next OK press takes
                // the finish branch.
                mStep = 2
            } else {
                onOkCallback?.invoke()
                dismiss()
            }
        }
        changeStep(1)
    }

    private fun changeStep(step: Int) {
        mBinding?.ivGuide?.setImageResource(if (step == 1) R.drawable.ic_remote_help1 else R.drawable.ic_remote_help2)
        mBinding?.btnSkip?.visibility = if (step == 1) View.VISIBLE else View.GONE
        mBinding?.btnOk?.text = if (step == 1) "下一步" else "我知道了"
        mBinding?.tv1?.text = "$step"
        mBinding?.tvTips?.text = if (step == 1) "1.在设置-无障碍-已下载/已安装的服务" else "2.已安装服务-示例远程协助 点击去开启"
    }

    fun setOnOkCallback(onOkCallback: () -> Unit): RemoteHelpGuidePop {
        this.onOkCallback = onOkCallback
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_remote_help_guide
    }

}

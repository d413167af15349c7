/*
 * Shows the amount due and waits for a payment code from the scan gun. The pop registers itself as
 * a ScanGunObserver in onCreate and unregisters in onDismiss. The first non-blank code that
 * arrives while the pop is showing closes it and is passed to the ok callback. When face pay is
 * supported and CCB mode is off, a face-pay option closes the pop and posts a FacePayVo on the
 * default EventBus. The setters must be called before showPop, because onCreate reads mAmount and
 * isCcbScan.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.data.model.FacePayVo
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportWxFacePay
import com.quanelin.android.qmshopassistant.databinding.DialogScanPayBinding
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import org.greenrobot.eventbus.EventBus

/**
 * 扫码支付：显示待付金额，扫码枪读到顾客付款码后回传付款码
 */
class ScanPayPop(private val cxt: Context) : ScanCenterPopupView(cxt), ScanGunObserver {
    /**
     * Already-formatted amount text shown after the currency symbol; it is empty until
     * setPayAmount is called.
     */
    private var mAmount = ""
    private var isCcbScan = false
    private var mOkCallback: ((String) -> Unit)? = null
    private var mDismissCallback: (() -> Unit)? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId() = R.layout.dialog_scan_pay

    fun setPayAmount(amount: String): ScanPayPop {
        mAmount = amount
        return this
    }

    /** 建行扫码：只收付款码，不提供刷脸 */
    fun setIsCcbScan(ccb: Boolean): ScanPayPop {
        isCcbScan = ccb
        return this
    }

    fun setOkCallback(callback: (String) -> Unit): ScanPayPop {
        mOkCallback = callback
        return this
    }

    fun setDismissCallback(callback: () -> Unit): ScanPayPop {
        mDismissCallback = callback
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val b = DialogScanPayBinding.bind(popupImplView)
        // For example, with amount "12.5" the title reads the currency symbol followed by 12.5.
        b.scanpayTitle.text = "${getCurrencySymbol()}$mAmount"
        // 刷脸设备上可改用刷脸（建行扫码除外），交给收银页的刷脸支付
        b.tvWechatFace.visibility = if (!isCcbScan && isSupportWxFacePay()) VISIBLE else GONE
        b.tvWechatFace.click {
            dismiss()
            EventBus.getDefault().post(FacePayVo())
        }
        b.cancel.click { dismiss() }
        // Observation starts here and ends in onDismiss, so every created pop is removed from
        // ScanGunManager when it closes.
        ScanGunManager.addObserver(this)
    }

    override fun notify(value: ScanValueBean) {
        val code = value.value.trim()
        // Ignores blank scans and scans that arrive while the pop is not showing, so a
        // notification arriving after dismissal does not fire the callback.
        if (code.isEmpty() || !isShow) return
        dismiss()
        mOkCallback?.invoke(code)
    }

    override fun onDismiss() {
        // Unregisters first, so the scan gun no longer reaches this pop by the time the caller's
        // dismiss callback runs.
        ScanGunManager.removeObserver(this)
        super.onDismiss()
        mDismissCallback?.invoke()
    }
}

/*
 * Collects one scanned code from a camera scan through ScanFragment, a scan gun through
 * ScanGunManager, or the WxScanCodeValue observer. All three sources meet in handleScanCode, which
 * trims trailing line breaks, passes the text to the callback and dismisses. showPop either opens
 * the camera right away or shows this popup to wait for a scan. onCreate registers the observers,
 * and dismiss unregisters them through cancelScan and removes the fragment. setCallback should be
 * called before showPop so the result has somewhere to go.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.cashier.utils.isCanUserCamera
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.databinding.PopScanCodeBinding
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.removeFragment

class ScanCodePop(private val cxt: Context, private val onlyCamera: Boolean = false) : ScanCenterPopupView(cxt),
    WxScanObserver, ScanGunObserver {

    /**
     * The popup is built lazily in view mode, and its status and navigation bar flags follow the
     * current Activity; cxt must be an Activity, or the cast throws.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .asCustom(this)
    }

    private var bind: PopScanCodeBinding? = null
    private var callback: ((String) -> Unit)? = null
    private var mScanFragment: ScanFragment? = null

    override fun getImplLayoutId() = R.layout.pop_scan_code

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate so that popupImplView is already inflated when it is
        // bound.
        bind = PopScanCodeBinding.bind(popupImplView)
        initData()
        ScanGunManager.addObserver(this)
    }

    private fun initData() {
        WxScanCodeValue.getInstance().addObserver(this)
        // The camera button is shown only when isCanUserCamera reports the camera can be used.
        bind?.tvScan?.isVisible = isCanUserCamera()
        bind?.btnCancel?.click { popup.dismiss() }
        bind?.tvScan?.click { goScan() }

    }

    private fun goScan() {
        // cxt must be a FragmentActivity for the fragment transaction.
        val activity = cxt as FragmentActivity
        if (mScanFragment == null) {
            mScanFragment = ScanFragment()
        }
        // Removing and then re-adding the same instance under the tag "ScanFragment" attaches it
        // freshly, and the commit runs at once, before goToScan, even after the state is saved.
        mScanFragment?.let {
            activity.supportFragmentManager.beginTransaction()
                .remove(it)
                .add(it, "ScanFragment")
                .commitNowAllowingStateLoss()
        }
        // A camera result goes through update, the same path the WeChat observer uses.
        mScanFragment?.goToScan { update(it) }
    }

    private fun handleScanCode(scanResult: String) {
        // Strip trailing line breaks appended by the scanner
        var newScanResult = scanResult
        // Both CR and LF are stripped in any order, so "123\r\n" becomes "123".
        while (newScanResult.endsWith("\r") || newScanResult.endsWith("\n")) {
            newScanResult = newScanResult.dropLast(1)
        }
        callback?.invoke(newScanResult)
        // Dismissing also runs cancelScan, so later scans no longer reach this instance.
        dismiss()
    }

    fun showPop(useCamera: Boolean = false) {
        if (useCamera) {
            goScan()
        } else {
            // The camera opens straight away on a device that supports a camera, or when
            // onlyCamera is set and the camera can be used; otherwise the popup waits for a scan
            // gun input.
            if (isSupportCamera() || (onlyCamera && isCanUserCamera())) {
                goScan()
            } else {
                popup.show()
            }
        }
    }

    fun setCallback(callback: (String) -> Unit): ScanCodePop {
        this.callback = callback
        return this
    }

    /**
     * Observers and the fragment are torn down before the popup itself dismisses.
     */
    override fun dismiss() {
        cancelScan()
        super.dismiss()
    }

    private fun cancelScan() {
        ScanGunManager.removeObserver(this)
        WxScanCodeValue.getInstance().unregisterObserver(this)
        mScanFragment?.removeCallBack()
        (cxt as FragmentActivity).removeFragment("ScanFragment")
        // Clearing the reference makes the next goScan create a new ScanFragment.
        mScanFragment = null
    }

    override fun update(value: String) {
        handleScanCode(value)
    }

    override fun notify(value: ScanValueBean) {
        handleScanCode(value.value)
    }
}

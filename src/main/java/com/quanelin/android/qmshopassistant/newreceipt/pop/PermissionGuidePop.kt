/*
 * Shows a modal guide asking the user to turn on the camera permission, built on XPopup around
 * this view. The first showPop call builds the popup and shows it. The library then calls
 * onCreate, which binds the layout and wires the buttons. The context must be an Activity, because
 * the bar checks and the settings launch cast it.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopPermissionGuideBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click

class PermissionGuidePop(
    private val cxt: Context,
) : ScanCenterPopupView(cxt) {
    private lateinit var bind: PopPermissionGuideBinding

    /**
     * Built on the first showPop call. Back presses and outside touches are ignored, so the popup
     * closes only through the open button or the close icon.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout inflated from getImplLayoutId, so binding must follow
        // super.onCreate.
        bind = PopPermissionGuideBinding.bind(popupImplView)
        initEvent()
    }

    private fun initEvent() {
        val bgCl = bind.cl
        bgCl.clipRadiusView(5f)
        bind.tvOpen.clipRadiusView(4f)
        bind.tvTip.text = cxt.getString(R.string.turn_on_camera_permissions)
        bind.tvTipDetail.text = cxt.getString(R.string.if_permission_not_enabled_affect_use_function)
        // Opens the system app-details settings page so the user can grant the permission
        bind.tvOpen.click {
            val localIntent = Intent()
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // The package scheme plus this app's package name points the details page at this app.
            localIntent.data = Uri.fromParts("package", (cxt as Activity).packageName, null)
            (cxt as Activity).startActivityForResult(localIntent, 0)
            dismiss()
        }
        bind.ivDismiss.click {
            dismiss()
        }
    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_permission_guide
    }
}

/*
 * Shows an AdPresentation on a secondary display when the device has one. showAd filters by brand,
 * reads all displays from the app's DisplayManager, picks a suitable presentation display and
 * shows the ad there, keeping it in mAdPresentation. clear resets the support flag and dismisses
 * that presentation.
 */
package com.quanelin.android.qmshopassistant.secondscreen.manager

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.secondscreen.presentation.AdPresentation
import java.util.Locale

class QueueUpPresentManager {

    //是否支持副屏展示
    private var mIsSupportPresent = false

    private var mAdPresentation: AdPresentation? = null

    fun showAd(context: Context) {
        //不属于以下品牌的设备
        val supportPresentBrand =
            Build.BRAND.uppercase() != "LENOVO" && Build.BRAND.uppercase() != "HONOR" && Build.BRAND.uppercase() != "HUAWEI"
        //如果是以下品牌且API不低于26,不做处理
        if (!supportPresentBrand && Build.VERSION.SDK_INT >= 26) return
        val displayManager = Utils.getApp().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val displays = displayManager.displays
        mIsSupportPresent = supportPresentBrand && displays.size > 1
        if (mIsSupportPresent) {
            val presentationDisplay = getPresentationDisplays(displays)
            if (presentationDisplay != null) {
                mAdPresentation = AdPresentation(context, presentationDisplay).also { it.show() }
            }
        }
    }

    fun clear() {
        mIsSupportPresent = false
        mAdPresentation?.dismiss()
    }

    private fun getPresentationDisplays(displays: Array<Display>): Display? {
        displays.forEach {
            // A display qualifies only if it has all three flags set (presentation, protected
            // buffers, secure), and the first such display in array order wins.
            if (it.flags and Display.FLAG_PRESENTATION != 0 && it.flags and Display.FLAG_SUPPORTS_PROTECTED_BUFFERS != 0 && it.flags and Display.FLAG_SECURE != 0) {
                return it
            }
        }
        return null
    }
}

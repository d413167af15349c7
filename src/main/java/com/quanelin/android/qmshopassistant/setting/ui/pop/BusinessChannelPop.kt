/*
 * Shows a popup with a QR code built from a JSON payload holding the business type "takeOut" and
 * the store id from multiStoreId. showPop builds an XPopup around this view on first use and shows
 * it. XPopup then calls onCreate, which binds the layout and calls initData. initData rounds the
 * corners, makes the close button dismiss the popup and draws the code into ivCode. Touches
 * outside the popup and back presses do not close it, so only the close button does.
 */
package com.quanelin.android.qmshopassistant.setting.ui.pop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopWarmTipsBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.ext.click

class BusinessChannelPop(private val cxt: Context) : ScanCenterPopupView(cxt) {

    private var mBinding: PopWarmTipsBinding? = null

    /**
     * Built once, on the first showPop call. The casts need cxt to be an Activity, which is used
     * to match the status bar and navigation bar visibility.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false) // 点击弹窗内容之外的地方，是否隐藏弹窗
            .dismissOnBackPressed(false) // 点击返回事件，是否隐藏弹窗
            .autoFocusEditText(false)
            .asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        // 获取Binding对象
        mBinding = PopWarmTipsBinding.bind(popupImplView)
        // Runs only after binding, since initData reaches every view through mBinding.
        initData()
    }

    private fun initData() {
        mBinding?.root?.clipRadiusView(8f)
        mBinding?.ivClose?.click {
            dismiss()
        }

        //生成二维码
        //  store_id、biz_type
        val map = mapOf("bizType" to "takeOut", "shopID" to multiStoreId)
        val type = HmsScan.QRCODE_SCAN_TYPE
        val options =
            HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE).setBitmapColor(
                Color.BLACK
            )
                .setBitmapMargin(3).create()
        try {
            // Gson turns the map into a JSON string such as {"bizType":"takeOut","shopID":...},
            // which is encoded as a 400 by 400 pixel black-on-white QR code with margin 3.
            val bitmap = ScanUtil.buildBitmap(GsonUtils.toJson(map), type, 400, 400, options)
            //显示
            mBinding?.ivCode?.setImageBitmap(bitmap)
        } catch (we: WriterException) {
            // On failure ivCode gets no image, and the error is only logged.
            we.printStackTrace()
            QLog.writeD(" ------生成二维码发生错误------" + we.message)
        }

    }

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_warm_tips

}

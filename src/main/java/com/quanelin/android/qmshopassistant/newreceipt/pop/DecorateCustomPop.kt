/*
 * Shows the custom-decoration layout with XPopup's default builder settings, and its cancel button
 * dismisses it.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCustomDecorateBinding
import com.quanelin.android.qmshopassistant.newsocket.bean.CustomDecorateMsgBean
import com.quanelin.android.qmshopassistant.tools.ext.click

/** 自定义装修消息的弹窗，取消按钮关闭 */
class DecorateCustomPop(private val activity: AppCompatActivity, val msg: CustomDecorateMsgBean) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.pop_custom_decorate

    override fun onCreate() {
        super.onCreate()
        PopCustomDecorateBinding.bind(popupImplView).btnCancel.click { dismiss() }
    }

    fun showPop() {
        // Unlike the other popups no builder is kept, so every call builds a new one and outside
        // taps and back press follow the library defaults.
        XPopup.Builder(activity).asCustom(this).show()
    }
}

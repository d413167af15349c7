/*
 * A keypad popup shown to the right of an anchor view. Each digit button passes its digit to
 * clickCallback. OK calls okCallback and then dismisses. Every dismissal, from OK or otherwise,
 * ends in dismissCallback. The setters return the popup, so calls can be chained before showPop.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopComboNumInputBinding
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView

/**
 * 套餐子商品数量键盘：数字键交给 clickCallback，确定先回调 okCallback 再关闭
 */
class ComboNumPop(val cxt: Context) : HorizontalPartShadowPopupView(cxt) {
    private var okCallback: (() -> Unit)? = null
    private var clickCallback: ((Int) -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.pop_combo_num_input

    override fun onCreate() {
        super.onCreate()
        val bind = PopComboNumInputBinding.bind(popupImplView)
        listOf(bind.btn0, bind.btn1, bind.btn2, bind.btn3, bind.btn4, bind.btn5, bind.btn6, bind.btn7, bind.btn8, bind.btn9)
            .forEachIndexed { key, btn -> btn.click { clickCallback?.invoke(key) } }
        bind.btnOk.click {
            okCallback?.invoke()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
    }

    fun setOnOkCallback(callback: () -> Unit) = apply { okCallback = callback }

    fun setOnClickCallback(callback: (Int) -> Unit) = apply { clickCallback = callback }

    fun setOnDismissCallback(callback: () -> Unit) = apply { dismissCallback = callback }

    fun showPop(anchor: View) {
        XPopup.Builder(context).atView(anchor)
            .isViewMode(true)
            .popupPosition(PopupPosition.Right)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .asCustom(this)
            .show()
    }
}

/*
 * Shows a dropdown of language names attached to an anchor view and reports a tapped language that
 * differs from the adapter's current selection. The caller chains setScanCallBack and
 * setPopDismissCallBack and then calls showPop. onCreate fills the list from languageArray, and
 * onDismiss notifies the page. Unlike the group popup, tapping the current language neither fires
 * the callback nor closes the popup, and a new choice also leaves it open.
 */
package com.quanelin.android.qmshopassistant.login.ui.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopAccountAttachBinding
import com.quanelin.android.qmshopassistant.login.adapter.LanguageChoosePopAdapter
import com.quanelin.android.qmshopassistant.tools.ext.itemClick

/**
 * 语言选择弹窗
 */
class ChooseLanguagePop(private val cxt: Context, private val languageArray: Array<String>) :
    AttachPopupView(cxt) { // 传入构造参数

    private var mBind: PopAccountAttachBinding? = null

    /**
     * Receives the tapped language string and its position in languageArray.
     */
    private var clickCallback: ((String, Int) -> Unit)? = null

    // 自定义弹窗的关闭回调,用于页面操作
    private var dialogDismissCallback: (() -> Unit)? = null

    private val languageChoosePopAdapter by lazy {
        LanguageChoosePopAdapter()
    }


    override fun onCreate() {
        super.onCreate()
        mBind = PopAccountAttachBinding.bind(popupImplView)
        mBind?.recyclerView?.let {
            val languageAdapter = languageChoosePopAdapter
            // Copies the array into a list in the same order, so adapter positions match
            // languageArray indices.
            languageAdapter.setList(languageArray.toList())
            languageAdapter.itemClick { _, _, position ->
                if (position > languageAdapter.data.size) {
                    return@itemClick
                } else {
                    val item = languageAdapter.getItem(position)
                    // Compares the adapter's stored selection with the tapped item's position; the
                    // selection itself is kept by LanguageChoosePopAdapter, not by this popup.
                    if (languageAdapter.selectItemPosition == languageAdapter.getItemPosition(item)) { // 已经是选中状态，不做任何操作
                        return@itemClick
                    }
                    clickCallback?.invoke(item, position)
                }

            }
            // The adapter is attached only after its data and click handler are set.
            it.adapter = languageAdapter
        }

    }

    // 选择回调
    fun setScanCallBack(callback: (String, Int) -> Unit): ChooseLanguagePop {
        this.clickCallback = callback
        return this
    }


    // 自定义弹窗的关闭回调,用于页面操作
    fun setPopDismissCallBack(callback: () -> Unit): ChooseLanguagePop {
        this.dialogDismissCallback = callback
        return this
    }

    override fun onDismiss() {
        super.onDismiss()

        // Runs whenever XPopup closes the popup, such as after a tap outside.
        dialogDismissCallback?.invoke()
    }

    // 展示弹窗
    fun showPop(anchor: View) {
        // 参数设置
        val popup = XPopup.Builder(cxt)
            .popupWidth(anchor.width)
            .atView(anchor)
            .isViewMode(true)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            //点击外部是否关闭
            .dismissOnTouchOutside(true)
            .offsetY(-XPopupUtils.dp2px(cxt, 70f))
            .asCustom(this@ChooseLanguagePop)
        // 显示弹窗
        popup.show()
    }

    // 自定义布局文件
    override fun getImplLayoutId(): Int {
        return R.layout.pop_account_attach
    }
}

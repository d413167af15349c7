/*
 * Shows an attached popup listing label sizes, with the row at selectPos preselected. Callers
 * chain setScanCallBack and setPopDismissCallBack, then call showPop or showPop2 to anchor it to a
 * view. onCreate binds the layout and wires the adapter, so a tapped row becomes the new selection
 * and its position goes to the click callback. Dismissing the popup runs the dismiss callback.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.pop

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopAccountAttachBinding
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.adapter.ChooseLabelSizeAdapter
import com.quanelin.android.qmshopassistant.tools.ext.itemClick

class ChooseLabelSizePop(
    private val cxt: Context,
    private val labelSizeList: List<String>,
    private val selectPos: Int,
) : AttachPopupView(cxt) {
    /**
     * Receives the newly selected position; stays null until setScanCallBack is called.
     */
    private var clickCallback: ((Int) -> Unit)? = null

    private var dialogDismissCallback: (() -> Unit)? = null

    private var mBind: PopAccountAttachBinding? = null

    private val chooseLabelSizeAdapter by lazy { ChooseLabelSizeAdapter() }

    override fun onCreate() {
        super.onCreate()
        mBind = PopAccountAttachBinding.bind(popupImplView)
        // Seeds the adapter's selection so a tap on the preselected row is ignored by the check
        // below.
        chooseLabelSizeAdapter.selectItemPosition = selectPos
        mBind?.recyclerView?.apply {
            chooseLabelSizeAdapter.setList(labelSizeList)
            chooseLabelSizeAdapter.itemClick { _, _, position ->
                    if (position > chooseLabelSizeAdapter.data.size) return@itemClick

                    val item = chooseLabelSizeAdapter.getItem(position)
                    // Tapping the row that is already selected returns early, so the callback
                    // fires only when the selection changes; with selectPos 2, tapping row 2 does
                    // nothing.
                    if (chooseLabelSizeAdapter.selectItemPosition == chooseLabelSizeAdapter.getItemPosition(item)) return@itemClick

                    chooseLabelSizeAdapter.selectItemPosition = position
                    clickCallback?.invoke(position)
                }
            adapter = chooseLabelSizeAdapter
        }
    }

    /**
     * 显示界面的时候 点击item的回调
     */
    fun setScanCallBack(s: (Int) -> Unit): ChooseLabelSizePop {
        clickCallback = s
        return this
    }

    /**
     * 显示界面的时候 消失的回调
     */
    fun setPopDismissCallBack(dismissCallback: (() -> Unit)): ChooseLabelSizePop {
        dialogDismissCallback = dismissCallback
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base class finishes dismissing.
        dialogDismissCallback?.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_account_attach
    }

    /**
     * Anchors to the given view via atView, using its width and shifted 178 dp left; cxt must be
     * an Activity because of the casts.
     */
    fun showPop(view: View) {
        XPopup.Builder(context)
            .popupWidth(view.width).isViewMode(false)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(true)
            .offsetX(XPopupUtils.dp2px(cxt, -178f))
            .hasStatusBar(false)
            .hasShadowBg(false)
            .atView(view)
            .asCustom(this)
            .show()
    }


    fun showPop2(view: View) {
        // Anchors at the view's top-left screen coordinate instead, read from getLocationOnScreen,
        // with no horizontal offset.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        XPopup.Builder(context)
            .popupWidth(view.width).isViewMode(false)
            .atPoint(PointF(location[0].toFloat(), location[1].toFloat()))
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }
}

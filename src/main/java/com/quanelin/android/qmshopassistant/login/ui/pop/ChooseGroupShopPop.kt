/*
 * Shows a dropdown attached to an anchor view that lists either all groups or the brands of one
 * group, marks the current choice and reports a new choice to the caller. The owner builds it with
 * the list and the current indices, chains setScanCallBack and setPopDismissCallBack, and then
 * calls showPop. XPopup later runs onCreate, which binds the layout and fills the list, and
 * onDismiss, which notifies the page. The isSelect flags are written on the caller's own
 * GroupShopBean objects, so they stay set after the popup closes.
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
import com.quanelin.android.qmshopassistant.login.adapter.ChooseGroupPopAdapter
import com.quanelin.android.qmshopassistant.login.adapter.ChooseShopPopAdapter
import com.quanelin.android.qmshopassistant.login.bean.GroupShopBean
import com.quanelin.android.qmshopassistant.tools.ext.itemClick

/**
 * 集团/门店选择弹窗
 */
class ChooseGroupShopPop(private val cxt: Context, private val groupShopBeanList: MutableList<GroupShopBean>, private var type: String, private var selectGroupIndex: Int, private var selectBrandIndex: Int) :
    AttachPopupView(cxt) { // 传入构造参数

    private var mBind: PopAccountAttachBinding? = null

    /**
     * Receives the tapped group and its position in group mode, or null and the brand's position
     * in brand mode.
     */
    private var clickCallback: ((GroupShopBean?, Int) -> Unit)? = null

    // 自定义弹窗的关闭回调,用于页面操作
    private var dialogDismissCallback: (() -> Unit)? = null

    private val chooseGroupPopAdapter by lazy {
        ChooseGroupPopAdapter()
    }

    private val chooseShopPopAdapter by lazy {
        ChooseShopPopAdapter()
    }


    override fun onCreate() {
        super.onCreate()
       mBind = PopAccountAttachBinding.bind(popupImplView)
        // selectGroupIndex must be a valid index into groupShopBeanList, or this throws before any
        // list is built; brand mode also reads its brands from this group.
        val groupShopBean = groupShopBeanList[selectGroupIndex]
        // Only the exact string "group" shows groups; any other type shows the brands of the
        // selected group.
        if(type == "group"){
            mBind?.recyclerView?.let {
                val groupAdapter = chooseGroupPopAdapter

                // Clears every flag first so only the current group is marked; for example,
                // selectGroupIndex 1 leaves only the second group selected.
                for (item in groupShopBeanList) {
                    item.isSelect = false
                }
                groupShopBean.isSelect = true

                groupAdapter.setList(groupShopBeanList)
                groupAdapter.itemClick { _, _, position ->
                    if (position > groupAdapter.data.size) {
                        return@itemClick
                    } else {
                        val item = groupAdapter.getItem(position)
                        if (item.isSelect) { // 已经是选中状态，直接关闭弹窗
                            dismiss()
                            return@itemClick
                        }
                        // The popup stays open after a new choice; closing it is left to the
                        // callback.
                        clickCallback?.invoke(item, position)
                    }

                }
                it.adapter = groupAdapter
            }
        } else {
            mBind?.recyclerView?.let {
                val shopAdapter = chooseShopPopAdapter

            for (item in groupShopBean.brands.orEmpty()) {
                item.isSelect = false
            }
            // An out-of-range selectBrandIndex yields null here, so no brand is marked and all
            // brands show as unselected.
            groupShopBean.brands?.getOrNull(selectBrandIndex)?.isSelect = true
            shopAdapter.setList(groupShopBean.brands)
            shopAdapter.itemClick { _, _, position ->
                if (position > shopAdapter.data.size) {
                    return@itemClick
                } else {
                    val item = shopAdapter.getItem(position)
                    if (item.isSelect) { // 已经是选中状态，直接关闭弹窗
                        dismiss()
                        return@itemClick
                    }
                    // Passes null instead of a bean, so the caller gets only the brand's position
                    // within the selected group's brands.
                    clickCallback?.invoke(null, position)
                }

            }
            it.adapter = shopAdapter
            }
        }
    }

    // 选择回调
    fun setScanCallBack(callback: (GroupShopBean?, Int) -> Unit): ChooseGroupShopPop {
        // Returns this so the setters can be chained before showPop.
        this.clickCallback = callback
        return this
    }


    // 自定义弹窗的关闭回调,用于页面操作
    fun setPopDismissCallBack(callback: () -> Unit): ChooseGroupShopPop {
        this.dialogDismissCallback = callback
        return this
    }

    override fun onDismiss() {
        super.onDismiss()

        // Runs whenever the popup closes, including a tap outside and the dismiss on re-tapping
        // the selected item.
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
            .offsetY(XPopupUtils.dp2px(cxt, 4f))
            .asCustom(this@ChooseGroupShopPop)
        // 显示弹窗
        popup.show()
    }

    // 自定义布局文件
    override fun getImplLayoutId(): Int {
        return R.layout.pop_account_attach
    }
}

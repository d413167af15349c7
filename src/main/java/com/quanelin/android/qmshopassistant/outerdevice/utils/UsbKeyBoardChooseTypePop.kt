/*
 * Shows a centered popup that asks whether an attached USB keyboard is an external keyboard or a
 * scanner, then saves the answer. The XPopup wrapper is built lazily on the first show or dismiss,
 * and it ignores outside touches and back presses, so only the two buttons close it. onCreate
 * binds the layout and fills the list with two options, with the scanner preselected, and keeps
 * exactly one option selected. On OK it writes keyBoardType into the bean before saving it with
 * updateLocalSaveUsbKeyBoardInfo.
 */
package com.quanelin.android.qmshopassistant.outerdevice.utils

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopChooseKeyboardTypeBinding
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.setting.blescan.bean.KeyboardInfoBean

class UsbKeyBoardChooseTypePop(
    private val cxt: Context,
    private val keyboardInfoBean: KeyboardInfoBean
) : ScanCenterPopupView(cxt) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_choose_keyboard_type
    }

    private var bind: PopChooseKeyboardTypeBinding? = null

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }

    private val mData = arrayListOf(
        ChooseKeyboardTypeAdapter.Data("外接键盘", false, 0),
        ChooseKeyboardTypeAdapter.Data("扫码枪", true, 1)
    )

    override fun onCreate() {
        super.onCreate()
        bind = PopChooseKeyboardTypeBinding.bind(popupImplView)
        bind?.rvType?.layoutManager = LinearLayoutManager(cxt)
        val adapter = ChooseKeyboardTypeAdapter(mData)
        // Single selection: clears every flag, sets the clicked row, then redraws all rows.
        adapter.onItemClickListener = {
            mData.forEach { it.isSelected = false }
            mData[it].isSelected = true
            adapter.notifyDataSetChanged()
        }
        bind?.rvType?.adapter = adapter

        bind?.btnCancel?.setOnClickListener { popup.dismiss() }
        bind?.btnOk?.setOnClickListener {
            // 列表类型 0:外接键盘 -> 保存类型 2；1:扫码枪 -> 保存类型 1
            when (mData.firstOrNull { it.isSelected }?.type) {
                0 -> {
                    keyboardInfoBean.keyBoardType = 2
                    updateLocalSaveUsbKeyBoardInfo(keyboardInfoBean)
                }
                1 -> {
                    keyboardInfoBean.keyBoardType = 1
                    updateLocalSaveUsbKeyBoardInfo(keyboardInfoBean)
                }
            }
            popup.dismiss()
        }
    }

    fun showPop() {
        popup.show()
    }


}

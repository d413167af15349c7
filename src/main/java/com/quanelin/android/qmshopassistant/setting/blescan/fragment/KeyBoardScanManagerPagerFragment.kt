/*
 * Shows the USB keyboard page inside the settings. It reads the saved keyboard list from the MMKV
 * scanner config and lets each entry switch between keyboard and scan-gun use, writing each change
 * back at once. The back row returns to the settings page through the SettingVm shared with the
 * parent fragment.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentKeyboardSettingManagerBinding
import com.quanelin.android.qmshopassistant.outerdevice.utils.updateLocalSaveUsbKeyBoardInfo
import com.quanelin.android.qmshopassistant.setting.blescan.adapter.KeyboardSettingAdapter
import com.quanelin.android.qmshopassistant.setting.blescan.bean.KeyboardInfoBean
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.ext.click

/** The USB keyboards saved on this till (when plugged in): each is used as a keyboard or as a scan gun. */
class KeyBoardScanManagerPagerFragment : BaseViewBindingFragment<FragmentKeyboardSettingManagerBinding>() {
    /**
     * Scoped to the parent fragment, as on the Bluetooth page, so the back row reaches the
     * settings page that holds this one.
     */
    private val settingVm: SettingVm by viewModels({ requireParentFragment() })

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKeyboardSettingManagerBinding
        get() = FragmentKeyboardSettingManagerBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Index 11 of setting_left_menu is the KeyBoardScan entry of the left menu.
        mBinding.incLeftBack.tvTitle.text = resources.getStringArray(R.array.setting_left_menu)[11]
        mBinding.incLeftBack.root.click {
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        // When no config is saved, the list starts empty.
        val saved = MMKVUtils.getOuterScannerConfig()?.let {
            GsonUtils.fromJson<ArrayList<KeyboardInfoBean>>(it, object : TypeToken<ArrayList<KeyboardInfoBean>>() {}.type)
        } ?: arrayListOf()
        mBinding.rvKeyboardSetting.adapter = KeyboardSettingAdapter(saved).apply {
            // The chosen type is set on the item the adapter itself holds, then passed to
            // updateLocalSaveUsbKeyBoardInfo.
            mCheckCallback = { item, type ->
                item.keyBoardType = type
                updateLocalSaveUsbKeyBoardInfo(item)
            }
        }
    }
}

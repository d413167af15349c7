/*
 * Shows the scan-gun page inside the settings. It lists the devices already bonded with the
 * device's Bluetooth adapter, each marked as waiting to connect. Its back row hands control back
 * to the settings page through the SettingVm shared with the parent fragment.
 */
package com.quanelin.android.qmshopassistant.setting.blescan.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentKeyboardSettingManagerBinding
import com.quanelin.android.qmshopassistant.setting.blescan.adapter.BleScanGunAdapter
import com.quanelin.android.qmshopassistant.setting.blescan.bean.SearchBleScanBean
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.ext.click

/** The Bluetooth scan guns paired with this till; "add" opens the system's Bluetooth pairing. */
class BleScanManagerPagerFragment : BaseViewBindingFragment<FragmentKeyboardSettingManagerBinding>() {
    /**
     * The view model is scoped to the parent fragment, so showSetPage reaches the settings page
     * that holds this one.
     */
    private val settingVm: SettingVm by viewModels({ requireParentFragment() })

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentKeyboardSettingManagerBinding
        get() = FragmentKeyboardSettingManagerBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Index 10 of setting_left_menu is the BleScan entry of the left menu.
        mBinding.incLeftBack.tvTitle.text = resources.getStringArray(R.array.setting_left_menu)[10]
        mBinding.incLeftBack.root.click {
            // The settings page is told to show again before this fragment removes itself.
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        // without the Bluetooth permission the list stays empty
        val paired = runCatching {
            // With no Bluetooth adapter the list is empty, and a device without a name is listed
            // with no name.
            BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty()
                .map { SearchBleScanBean(it.name ?: "", it.address, SearchBleScanBean.WAIT_CONNECT) }
        }.getOrDefault(emptyList())
        mBinding.rvList.adapter = BleScanGunAdapter(ArrayList(paired))
        mBinding.tvAdd.click { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
    }
}

/*
 * Shows an about-system screen with the app version, device tag and device ID, and offers an APK
 * upgrade check and a local log upload. The upgrade check runs each time the fragment becomes
 * visible, when the shared view model reports a socket update message, and when the update button
 * is tapped. Results come back through a GetVersionListener that relabels the update button. Only
 * the button tap asks for the upgrade dialog. Log upload runs in lifecycleScope and turns the
 * collected flow result into a toast.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.ralravex.android.tools.SharedPreferencesTools
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.AboutSystemFragmentBinding
import com.quanelin.android.qmshopassistant.setrefactor.upgrade.getApkUpgradeInfo
import com.quanelin.android.qmshopassistant.setrefactor.upgrade.showUpgradeDialog
import com.quanelin.android.qmshopassistant.setting.ui.SettingVm
import com.quanelin.android.qmshopassistant.tools.deviceName
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.storeId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.uploadLocalLogToDd
import com.slzhang.update.listener.GetVersionListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 关于系统的fragment
 *
 */
class AboutSystemFragment : BaseViewBindingFragment<AboutSystemFragmentBinding>() {
    companion object {
        fun getInstance(): AboutSystemFragment {
            return AboutSystemFragment()
        }
    }

    /**
     * The base class inflates the view through this factory, which has the same shape as the
     * generated inflate(inflater, parent, attachToParent).
     */
    override val mLayoutInflater: (
        LayoutInflater, ViewGroup?,
        Boolean
    ) -> AboutSystemFragmentBinding get() = (AboutSystemFragmentBinding::inflate)


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.version.text = "版本V${AppUtils.getAppVersionName()}"
        mBinding.update.setOnClickListener {
            getNewApkInfo(true)
        }
        // Only a true emission triggers a silent check; false values are ignored.
        mSettingVm.socketUpDataMessage.observe(this) {
            if (it) {
                getNewApkInfo()
            }
        }
        // Store IDs are joined with an underscore, so storeId 12 and multiStoreId 3 give
        // "pos-12_3".
        mBinding.tvDeviceTag.text = "设备tag:  pos-${storeId}_${multiStoreId}"

        mBinding.tvDeviceId.text = "设备ID: " + deviceName
        mBinding.tvUploadLog.setOnClickListener {
            upLoadLog()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        getNewApkInfo()
    }
    /**
     * The view model is created lazily on first access, which happens inside initView.
     */
    private val mSettingVm by viewModels<SettingVm>()
    /**
     * With the default of false, automatic checks only change the button label; the update button
     * passes true so a dialog is shown.
     */
    private fun getNewApkInfo(needUpdateDialog: Boolean= false) {
        requireActivity().getApkUpgradeInfo(
            requireActivity(),
            object : GetVersionListener {
                override fun renewable(
                    version_name: String?,
                    new_version: Int,
                    is_force_update: Boolean,
                    down_url: String?,
                    update_info: String?
                ) {
                    // The dialog also needs a non-null download URL; otherwise only the label
                    // changes.
                    if (needUpdateDialog && down_url != null) {
                        requireActivity().showUpgradeDialog(
                            new_version,
                            is_force_update,
                            down_url,
                            update_info
                        )
                    }
                    mBinding.update.text = "更新"
                }

                override fun is_newwest() {
                    mBinding.update.text = "已是最新版本"
                }

                // On failure the button label stays as it was.
                override fun fail(message: String?) {

                }
            })
    }
    private fun upLoadLog() {
        lifecycleScope.launch {
            // Uploads logs from midnight of the current day, using the saved TOKEN or an empty
            // string if none is saved. The lambda passes its argument on to uploadLocalLogToDd.
            val flow = QLog.upload(
                deviceName,
                "release",
                SharedPreferencesTools.getInstance().getString("TOKEN", "").orEmpty(),
                formatCurrentDate("yyyy-MM-dd 00:00:00"),
                { uploadLocalLogToDd(it) }
            )
            // An exception in the flow becomes a toast of its message instead of failing the
            // coroutine.
            flow.catch {
                QToastUtils.showShort(it.message)
            }.collectLatest {
                if(it.status)  QToastUtils.showShort("上传成功")
                else QToastUtils.showShort("上传失败")

            }
        }

    }
}

/*
 * About-system screen that uploads local logs and shows a progress indicator during the version
 * check. Every time the fragment becomes visible it calls check on the setting model. It shows
 * progress while the status is LOADING and hides it on SUCCESS or ERROR, and the returned data is
 * not used here. Tapping upload collects QLog.upload in lifecycleScope with the device name,
 * "release", the stored TOKEN (an empty string when absent) and the current time. The upload
 * address it reports is passed to uploadLocalLogToDd. A flow error toasts its message, and each
 * emitted result toasts success or failure according to its status.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.tools.SharedPreferencesTools
import com.ralravex.android.tools.formatCurrentDate
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewAboutSystemFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.uploadLocalLogToDd
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewAboutSystemFragment : BaseViewBindingFragment<NewAboutSystemFragmentBinding>() {
    /**
     * Created lazily on the first version check.
     */
    private val mSettingModel by lazy { NewSettingModel() }
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewAboutSystemFragmentBinding
        get() = NewAboutSystemFragmentBinding::inflate


    override fun initEvent() {
        super.initEvent()
        mBinding.tvUploadLog.setOnClickListener {
            upLoadLog()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The check runs again on every return to the screen, not just once.
        checkVersion()
    }

    private fun upLoadLog() {
        // The collection is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            QLog.upload(
                getDeviceName(),
                "release",
                SharedPreferencesTools.getInstance().getString("TOKEN", "") ?: "",
                formatCurrentDate("yyyy-MM-dd HH:mm:ss")
            ) { address ->
                uploadLocalLogToDd(address)
            }.catch {
                // Only errors from the upstream flow reach this point, and the toast shows the
                // exception message, which may be null.
                QToastUtils.showShort(it.message)
            }.collectLatest {
                // Shows one toast for each result the flow emits.
                if (it.status) {
                    QToastUtils.showShort("上传成功")
                } else {
                    QToastUtils.showShort("上传失败")
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun checkVersion() {
        mSettingModel.check()
            .observe(this@NewAboutSystemFragment) {
                // Any other status leaves the progress indicator as it is.
                when (it.status) {
                    Status.ERROR -> hideProgress()
                    Status.SUCCESS -> hideProgress()
                    Status.LOADING -> showProgress()
                    else -> {}
                }
            }
    }
}

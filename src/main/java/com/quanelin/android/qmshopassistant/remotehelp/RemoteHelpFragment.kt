/*
 * Shows a Compose remote-help screen in a view-binding fragment and links its buttons to a
 * background service. State flows one way: the service's LiveData values are copied into an
 * activity-scoped view model that the screen reads. A start request is completed only after the
 * service reports it is ready.
 */
package com.quanelin.android.qmshopassistant.remotehelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentSettingRemoteHelpBinding
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.remotehelp.service.MainService
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RemoteHelpFragment: BaseViewBindingFragment<FragmentSettingRemoteHelpBinding>() {
    companion object {
        private const val LOG_TAG = "RemoteHelpFragment"
        fun getInstance(): RemoteHelpFragment {
            return RemoteHelpFragment()
        }
    }

    /**
     * Scoped to the parent fragment, so this fragment must be nested in one or
     * requireParentFragment throws.
     */
    private val settingVm by viewModels<SettingVm>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Activity-scoped, so applyId, clients and flags survive this fragment being removed and
     * re-added.
     */
    private val remoteHelpVM by viewModels<RemoteHelpVM>(
        ownerProducer = { requireActivity() }
    )

    /**
     * Set only by the start button, so remoteApply runs when readiness follows a user start, not
     * when observing redelivers an existing true value.
     */
    private var startClicked = false
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingRemoteHelpBinding
        get() = FragmentSettingRemoteHelpBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.cvRemoteHelp.setContent {
            RemoteHelpView(remoteHelpVM,onBackClick = { onBackClick() },
                onStartServiceClick = {
                    startClicked = true
                    startRemoteService()
                } , onStopServiceClick = { stopRemoteService() },
                onCancelClick = { cancelService() },
                onPermissionRequestClick = { requestPermission() }
            )
        }
        remoteHelpVM.versionNum = AppUtils.getAppVersionName()
        //准备
        MainService.isReadyLD.observe(this) {
            LogUtils.d(LOG_TAG, "isReadyLD:" + it)
            remoteHelpVM.isReady = it
            if (it) {
                // Clearing the flag makes each start click produce at most one apply, even if
                // readiness toggles again.
                if (startClicked) {
                    remoteHelpVM.remoteApply()
                    startClicked = false
                }
            }else{
                // The code string is cleared whenever the service is not ready.
                remoteHelpVM.tikStr = ""
            }
        }
        //开始
        MainService.isStartLD.observe(this) {
            LogUtils.d(LOG_TAG, "isStartLD:" + it)
            remoteHelpVM.isStart = it
        }

        MainService.clientsLD.observe(this) {
            LogUtils.d(LOG_TAG, "clientsLD:" + GsonUtils.toJson(it))
            remoteHelpVM.clients.clear()
            // A null client list becomes empty rather than keeping stale entries.
            remoteHelpVM.clients.addAll(it ?: arrayListOf())
        }
    }

    private fun onBackClick() {
        settingVm.showSetPage.value = Pair(true, null)
        FragmentUtils.remove(this)
    }

    /**
     * 豆爸爸远程协助服务，启动或者开始
     */
    private fun startRemoteService() {
        (requireActivity() as? MainActivity)?.let {
            // Does nothing if the host activity is not MainActivity.
            RemoteCommon.startService(it)
        }
    }

    //取消申请并终止远程协助服务
    private fun cancelService() {
        // The apply is cancelled right away, while the service stop below is queued.
        remoteHelpVM.remoteCancelApply()
        stopRemoteService()
    }
    //终止远程协助服务
    private fun stopRemoteService() {
        lifecycleScope.launch {
            // Runs on the fragment's lifecycleScope, so if the fragment is destroyed within 200
            // ms, neither the stop nor the applyId reset happens.
            delay(200)
            MainService.actionFlow.emit("stopService")
            remoteHelpVM.applyId = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Prevents a later ready signal from applying on behalf of a destroyed view.
        startClicked = false
    }

    private fun requestPermission(){
        LogUtils.d("RemoteHelpFragment:requestPermission")
        // Only the dialog's OK action opens the accessibility settings.
        RemoteHelpGuidePop(requireContext()).setOnOkCallback{
            RemoteCommon.openAccessibilitySettings(requireActivity())
        }.showPop()
    }

}

/*
 * Verifies a permission with a work number and password and reports success through a callback.
 * getInstances stores the permission key in the arguments, and onLazyInitView reads it and wires
 * the two input fields and the login button. On tap, authentication logs in to get a username,
 * then checks that username against the key for the current store. The host must assign
 * permissionVerifySuccess before verification can succeed.
 */
package com.quanelin.android.qmshopassistant.pospermission.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentWorkNumPermissionBinding
import com.quanelin.android.qmshopassistant.pospermission.vm.PermissionMethodVm
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.launch

/**
 * 权限验证 之工号密码
 */
class PermissionWorkerNoFragment : LazyFragment() {

    private lateinit var mBind: FragmentWorkNumPermissionBinding
    /**
     * Holds the "type" argument, or an empty string when the argument is missing.
     */
    private lateinit var permissionKey: String

    /**
     * If this is not assigned, reading it throws inside the try block, so the user sees the
     * failure toast.
     */
    lateinit var permissionVerifySuccess: () -> Unit

    companion object {
        fun getInstances(type: String): PermissionWorkerNoFragment {
            val fragment = PermissionWorkerNoFragment()
            // The "type" key must match the one read in onLazyInitView.
            val bundle = Bundle().apply { putString("type", type) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val memberVm: PermissionMethodVm by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentWorkNumPermissionBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onLazyInitView() {
        permissionKey = arguments?.getString("type") ?: ""

        mBind.tvLogin.click {
            authentication()
        }

        // Both watchers apply the same rule because a change in either field can toggle the
        // button; for example, work number "1001" with password "  " leaves it disabled.
        mBind.etWorkNo.textWatch {
            val workerNumber = it.toString()
            val passWord = mBind.etPwd.text.toString()
            //界面显示密码按钮是否可点击判断
            mBind.tvLogin.isEnabled = passWord.isNotBlank() && workerNumber.isNotBlank()
        }
        mBind.etPwd.textWatch {
            val workerNumber = mBind.etWorkNo.text.toString()
            val passWord = it.toString()
            //界面显示密码按钮是否可点击判断
            mBind.tvLogin.isEnabled = passWord.isNotBlank() && workerNumber.isNotBlank()
        }
    }

    /**
     * 工号密码认证
     */
    private fun authentication() {
        val accountNumber = mBind.etWorkNo.text.toString()
        // These checks treat whitespace-only input as blank, the same rule that enables the
        // button.
        if (accountNumber.isBlank()) {
            QToastUtils.showShort("请输入工号")
            return
        }

        val pwd = mBind.etPwd.text.toString()
        if (pwd.isBlank()) {
            QToastUtils.showShort("请输入工号密码")
            return
        }
        // The coroutine runs in lifecycleScope, so it is cancelled along with the fragment.
        lifecycleScope.launch {
            try {
                showProgress()

                val mStoreId = multiStoreId
                val response = memberVm.workNumLogin(mStoreId, accountNumber, pwd)
                // A login response without a username stops here, before the permission check
                // runs.
                val username = response.data?.username ?: throw BizException("username 为空")
                val responseVerify = memberVm.verifyAuthSuspend(mStoreId, permissionKey, username)

                // The data value is a nullable Boolean, so both null and false count as no
                // permission.
                if (true == responseVerify.data) {
                    permissionVerifySuccess()
                } else {
                    throw BizException(getRS(R.string.no_permission_login))
                }
            } catch (e: Exception) {
                // Every failure, including the BizExceptions thrown above, ends here; a null
                // message falls back to a generic text.
                val failResponse = e.handleResponseError()
                QLog.writeD(
                    "PermissionWorkerNoFragment:catch:${
                        GsonUtils.toJson(
                            failResponse
                        )
                    }"
                )
                QToastUtils.showShort(
                    failResponse.message ?: getRS(R.string.jiaoyan_use_info_fail)
                )
            } finally {
                // This runs on success, on failure and on cancellation.
                hideProgress()
            }
        }
    }

}

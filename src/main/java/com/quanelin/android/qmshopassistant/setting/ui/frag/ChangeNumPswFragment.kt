/*
 * Lets the signed-in user set a numeric password for quick cashier login. The screen styles two
 * tip lines and binds an on-screen keyboard to the password field. The keyboard's OK key submits
 * the typed value through LoginVm.setNumPsw, and the returned resource's loading, success and
 * error states drive a progress indicator and toasts. Going back hands control to the parent
 * settings fragment: it updates the shared SettingVm, then removes this fragment.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentChangeNumPsdBinding
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class ChangeNumPswFragment : BaseViewBindingFragment<FragmentChangeNumPsdBinding>() {
    companion object {
        /**
         * Declared as a getter, so each read builds a new fragment instead of reusing one.
         */
        val instance
            get() = ChangeNumPswFragment()
    }
    /**
     * Scoped to this fragment, so its state is cleared once the fragment is removed.
     */
    private val vm: LoginVm by viewModels()
    // Shared with the parent settings fragment
    private val settingVm: SettingVm by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun initView(savedInstanceState: Bundle?) {
        initKey()
    }

    private fun initKey() {
        mBinding.incLeftBack.tvTitle.text = getString(R.string.revise_quick_login_pwd)
        mBinding.incLeftBack.root.click {
            // The value is posted before removal so the parent can show its settings page again;
            // the second element is left null here.
            settingVm.showSetPage.value = Pair(true,null)
            FragmentUtils.remove(this)
        }
        // The account's mobile number is highlighted in the primary color between two dark-grey
        // text pieces.
        SpanUtils.with(mBinding.tipOne)
            .append(getString(R.string.nin_zhengzaidui))
            .setForegroundColor(setColor(R.color.color_333333))
            .append(obtainAccountInfo().mobile)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append(getString(R.string.account_pwd_set))
            .setForegroundColor(setColor(R.color.color_333333))
            .create()
        SpanUtils.with(mBinding.tvTxOne).append(getString(R.string.pwd_zuowei))
            .setForegroundColor(setColor(R.color.color_333333))
            .append(getString(R.string.cashier_quick))
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append(getString(R.string.login_use))
            .setForegroundColor(setColor(R.color.color_333333))
            .create()
        // After binding, key presses on the custom keyboard write into etInputPwd.
        mBinding.xkb.bindTextView(mBinding.etInputPwd)
        mBinding.xkb.setOnOkClickCallback {
            val pwd = mBinding.etInputPwd.text.toString()
            // An empty field makes OK do nothing, so no request is sent.
            if (pwd.isEmpty()) return@setOnOkClickCallback
            val data = vm.setNumPsw(pwd)
            // The observer is tied to this fragment's lifecycle and stops receiving updates once
            // the fragment is destroyed.
            data.observe(this, Observer { resource ->
                when (resource.status) {
                    Status.LOADING -> showProgress()
                    Status.SUCCESS -> {
                        hideProgress()
                        QToastUtils.showShort(getString(R.string.revise_success))
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(resource.message)
                    }
                    else -> {}
                }
            })
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeNumPsdBinding
        get() = FragmentChangeNumPsdBinding::inflate
}

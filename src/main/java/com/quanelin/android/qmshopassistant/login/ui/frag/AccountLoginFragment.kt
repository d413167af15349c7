/*
 * Runs account-and-password login inside the login tabs and shares LoginVm with its host activity.
 * The protocol checkbox and the view model's isCheckLoginProtocol mirror each other, so the
 * agreement carries over between tabs; accountPhone fills the account field whenever it is set. A
 * login press checks the agreement first, then that both fields are non-empty, then calls login
 * and passes a successful result on to handleLoginCode.
 */
package com.quanelin.android.qmshopassistant.login.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentAccountLoginBinding
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.ui.pop.LoginTipsPop
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * 描述： 账号密码登录
 */
class AccountLoginFragment : BaseViewBindingFragment<FragmentAccountLoginBinding>() {
    companion object {
        fun getInstances(): AccountLoginFragment {
            return AccountLoginFragment()
        }
    }

    /**
     * Activity-scoped, so the SMS tab and the activity see the same agreement flag and quick-login
     * trigger.
     */
    private val loginVm by activityViewModels<LoginVm>()

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountLoginBinding
        get() = FragmentAccountLoginBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvProtocol.text = getString(R.string.me_read_agree) + getString(R.string.server_protocol) +
                getString(R.string.and) + getString(R.string.private_protocol)
        // Overwrites whatever the user has typed each time accountPhone changes.
        loginVm.accountPhone.observe(this) {
            mBinding.etAccount.setText(it)
        }
        loginVm.isCheckLoginProtocol.observe(this) {
            mBinding.cbProtocol.isChecked = it
        }
        // The two-way link stops after one round, because setChecked only notifies its listener
        // when the checked state actually changes.
        mBinding.cbProtocol.setOnCheckedChangeListener { _, isChecked ->
            loginVm.isCheckLoginProtocol.value = isChecked
        }
        mBinding.btnLogin.click {//登录
            login()
        }
    }

    /**
     * 账号密码登录
     */
    private fun login() {
        // An unticked or never-set agreement shows the tips pop instead of logging in. Ticking in
        // the pop sets the flag, which also ticks the checkbox through the observer, but the user
        // must press login again.
        if (loginVm.isCheckLoginProtocol.value != true) {
            LoginTipsPop(requireActivity()).apply {
                itemCallBack { isSelect, _ ->
                    if (isSelect == true) {
                        loginVm.isCheckLoginProtocol.value = true
                        dismiss()
                    }
                }
            }.showPop()
            return
        }
        // The account is trimmed but the password is not, so spaces in a password count.
        val account = mBinding.etAccount.text.toString().trim()
        if (account.isEmpty()) {
            QToastUtils.showShort("\u8d26\u53f7\u4e3a\u7a7a")
            return
        }
        val password = mBinding.etAccountPwd.text.toString()
        if (password.isEmpty()) {
            QToastUtils.showShort("\u5bc6\u7801\u4e3a\u7a7a")
            return
        }
        // Each press creates a new LiveData and observer tied to the fragment's lifecycle; the
        // type "login_account" tells LoginVm this is an account login.
        loginVm.login(account, password, type = "login_account").observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    hideProgress()
                    // A success without data only hides the progress and stops.
                    val data = it.data ?: return@observe
                    // handleLoginCode gets the same "login_account" marker, while
                    // SmsCountDownFragment passes "smsLogin".
                    loginVm.handleLoginCode(data, "login_account")
                }
                Status.ERROR -> {
                    hideProgress()
                    // Falls back to a fixed message when the error carries none.
                    QToastUtils.showShort(it.message ?: "\u767b\u5f55\u5931\u8d25")
                }
                else -> Unit
            }
        }
    }
}

/*
 * Runs the password login form: a tap on the login button reads the mobile and password fields,
 * asks LoginViewModel to validate them, and starts the login call only when validation passes. The
 * login LiveData drives the screen through its Status. LOADING shows progress. SUCCESS hands the
 * StoreShopWrapper result to the view model's handleLoginCode. ERROR shows the message, and for
 * code "20" it also clears the saved token and account info and reopens "/main/Login". The
 * fragment also colours part of the short-password link and opens the short-password setup screen
 * from it.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.login.data.model.StoreShopWrapper
import com.quanelin.android.qmshopassistant.tools.saveAccountInfo
import com.quanelin.android.qmshopassistant.tools.saveToken
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * Shorthand for requireActivity(), which throws when the fragment is not attached; it is used here
 * to resolve the highlight colour.
 */
private val BaseFragment.mActivity get() = requireActivity()

class AccountLoginFragment : BaseFragment() {

    // Assigned in initOnCreateView, so loginValidate must run only after that.
    private lateinit var vm: LoginViewModel

    companion object {
        @JvmStatic
        fun newInstance() =
            AccountLoginFragment()
    }

    private fun loginValidate(mobile: String, psw: String) {
        // Validation arrives as LiveData tied to this fragment's lifecycle; an invalid result
        // shows its msg and stops without calling login.
        vm.verifyLoginInfo(mobile, psw).observe(this, Observer {
            val loginState = it
            if (!loginState.isDataValid()) {
                QToastUtils.showShort(loginState.msg)
            } else {
                hideSoftInput()
                // The soft keyboard is hidden before the request so the progress indicator and any
                // toast are not covered.
                vm.login(mobile, psw).observe(this, Observer { loginState ->
                    when (loginState.status) {
                        Status.ERROR -> {
                            hideProgress()
                            QToastUtils.showShort(loginState.message)
                            // Calling equals on a nullable String gives false when errorData or
                            // code is null, so only an exact "20" takes this branch.
                            if (loginState.errorData?.code.equals("20")) {
                                saveToken("")
                                saveAccountInfo(null)
                                // The host activity is finished first and the login route is then
                                // opened fresh, with the stored session already emptied.
                                activity?.finish()
                                ARouter.getInstance()
                                    .build("/main/Login")
                                    .navigation()
                            }
                        }
                        Status.SUCCESS -> {
                            hideProgress()
                            // Null data returns from this observer lambda only; the progress
                            // indicator has already been hidden, and the cast to StoreShopWrapper
                            // is unchecked.
                            val checkAccount = (loginState.data ?: return@Observer) as StoreShopWrapper<Any>
                            vm.handleLoginCode(checkAccount, mobile)
                        }
                        Status.LOADING -> {
                            showProgress()
                        }
                        else -> {
                        }
                    }
                })
            }
        })
    }

    override fun initOnCreateView(view: View) {
        vm = createViewModel(LoginViewModel::class.java)
        // The fields are read at click time, so each tap validates whatever text is currently
        // entered.
        view.findViewById<TextView>(R.id.loginBtn)!!.setOnClickListener {
            val mobile: String = view.findViewById<EditText>(R.id.etMobile)!!.text.toString()//输入的帐号
            val psw: String = view.findViewById<EditText>(R.id.etPsw)!!.text.toString()//输入的密码
            loginValidate(mobile, psw)
        }
        view.findViewById<TextView>(R.id.setShortPsw)!!.setOnClickListener {
            // Passes source=1 so the settings screen receives this entry point as an int extra.
            ARouter.getInstance().build("/main/settingShortPsw")
                    .withInt("source",1)
                    .navigation()
        }
        val forgetSpanStr = SpannableString("立刻设置数字密码")
        val colorStyleZh = ForegroundColorSpan(ContextCompat.getColor(mActivity!!, R.color.color_FFDB2D))
        // The span runs from index 4 to the end, so only the characters after the first four take
        // the colour.
        forgetSpanStr.setSpan(colorStyleZh, 4, forgetSpanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.setShortPsw)!!.text = forgetSpanStr
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_login
    }

}

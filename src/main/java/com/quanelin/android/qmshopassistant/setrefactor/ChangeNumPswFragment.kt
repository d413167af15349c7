/*
 * Lets the user enter a new numeric password through the custom keyboard and submits it. Pressing
 * OK reads the input field and ignores an empty value. Otherwise it sends the text to
 * LoginViewModel.setNumPsw and observes the returned result: loading shows a progress indicator,
 * while success or error hides it and shows a toast.
 */
package com.quanelin.android.qmshopassistant.setrefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.ChangeNumPsdFragmentBinding
import com.quanelin.android.qmshopassistant.login.ui.LoginViewModel
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * description: 修改数字密码界面
 */
class ChangeNumPswFragment : BaseViewBindingFragment<ChangeNumPsdFragmentBinding>() {


    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> ChangeNumPsdFragmentBinding
        get() = ChangeNumPsdFragmentBinding::inflate

    /**
     * Obtained with viewModels, so this LoginViewModel is scoped to this fragment instance.
     */
    private val vm by viewModels<LoginViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        initKey()
    }

    private fun initKey() {
        // etNumPsd is the only field passed to the xkb keyboard, so it is the one the OK callback
        // reads.
        mBinding.xkb.bindTextView(arrayOf(mBinding.etNumPsd))
        mBinding.xkb.setOnOkClickCallback {
            val pass = mBinding.etNumPsd.text.toString()
            if (pass.isEmpty()) return@setOnOkClickCallback
            // Each OK press with non-empty text starts a new request and observes its result with
            // the fragment as lifecycle owner.
            vm.setNumPsw(pass).observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        QToastUtils.showShort("修改成功")
                    }
                    Status.ERROR -> {
                        hideProgress()
                        QToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }

    companion object {
        fun getInstances(): ChangeNumPswFragment {
            return ChangeNumPswFragment()
        }
    }

}

/*
 * Shows a screen for changing the password of the signed-in store work number, which the
 * description says is only for cashier-system login. Text watchers on the three password fields
 * show or hide each field's matching button and re-check whether the confirm button is enabled.
 * Confirm checks the input locally, then calls the shared SettingVm inside a coroutine and calls
 * loginOut on success. The back control sets the view model's showSetPage and removes this
 * fragment.
 */
package com.quanelin.android.qmshopassistant.setting.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentChangeWorkerPwdBinding
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.setting.vm.SettingVm
import com.quanelin.android.qmshopassistant.tools.ext.loginOut
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.obtainAccountInfo
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.launch

class ChangeWorkerPwdFragment : BaseViewBindingFragment<FragmentChangeWorkerPwdBinding>() {

    companion object {
        fun getInstance(): ChangeWorkerPwdFragment {
            return ChangeWorkerPwdFragment()
        }
    }

    private val info by lazy {
        obtainAccountInfo()
    }
    /**
     * The view model is scoped to the parent fragment, so the parent shares this instance;
     * requireParentFragment throws if the fragment is not hosted inside another fragment.
     */
    private val settingVm by viewModels<SettingVm>({ requireParentFragment() })

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangeWorkerPwdBinding
        get() = FragmentChangeWorkerPwdBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        mBinding.incLeftBack.tvTitle.text = "修改工号密码"
        mBinding.incLeftBack.root.click {
            // The signal is set before the fragment removes itself, while it is still attached.
            settingVm.showSetPage.value = Pair(true, null)
            FragmentUtils.remove(this)
        }
        SpanUtils.with(mBinding.tvDesc)
            .append("您正在对门店")
            .setForegroundColor(setColor(R.color.color_333333))
            .append("工号" + info.workNum)
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append("进行密码修改，该密码仅作为")
            .setForegroundColor(setColor(R.color.color_333333))
            .append("收银系统工号")
            .setForegroundColor(setColor(R.color.colorPrimary))
            .append("登录使用")
            .setForegroundColor(setColor(R.color.color_333333))
            .create()
        mBinding.btnOk.click {
            changePwd()
        }
        mBinding.etOriginalPwd.textWatch {
            mBinding.btnOriginalPwd.visibility = if (it.toString().isEmpty()) View.GONE else View.VISIBLE
            btnOkEnable()
        }
        mBinding.etPwd.textWatch {
            mBinding.btnPwd.visibility = if (it.toString().isEmpty()) View.GONE else View.VISIBLE
            btnOkEnable()
        }
        mBinding.etPwdAgain.textWatch {
            mBinding.btnPwdAgain.visibility = if (it.toString().isEmpty()) View.GONE else View.VISIBLE
            btnOkEnable()
        }
        // btnOk 可用状态
        btnOkEnable()
    }

    private fun btnOkEnable() {
        val originalPwd = mBinding.etOriginalPwd.text.toString()
        val pwd = mBinding.etPwd.text.toString()
        val pwd2 = mBinding.etPwdAgain.text.toString()
        // Enabled only when all three fields are non-blank; whitespace-only text counts as blank,
        // so "123", "  ", "123" leaves it disabled.
        mBinding.btnOk.isEnabled = !(pwd.isBlank() || pwd2.isBlank() || originalPwd.isBlank())
    }

    /**
     * 验证数字格式函数
     * 规则：
     * 1. 必须是纯数字（不允许字母、特殊符号或空格）；
     * 2. 长度必须在 3 到 20 位之间（包含 3 和 20）。
     *
     * @param pwd 待验证的字符串
     * @return Boolean 验证结果（true: 符合规则，false: 不符合规则）
     */
    private fun isValidNumber(pwd: String) : Boolean {
        // 正则解释：
        // ^        : 开头锚点
        // \d       : 代表数字 [0-9]
        // {3,20}   : 数字出现的次数在 3 到 20 之间
        // $        : 结尾锚点
        val regex = "^\\d{3,20}$".toRegex()

        // matches needs the whole string to fit, so "12" and a 21-digit string fail, while "0123"
        // passes.
        return regex.matches(pwd)
    }

    /**
     * Checks run in order: original format, then new format, then that the two new entries are
     * equal; the first failure shows a toast and returns before any request.
     */
    private fun changePwd() {
        val originalPwd = mBinding.etOriginalPwd.text.toString()
        if (!isValidNumber(originalPwd)) {
            QToastUtils.showShort("原密码格式不正确")
            return
        }
        val pwd = mBinding.etPwd.text.toString()
        if (!isValidNumber(pwd)) {
            QToastUtils.showShort("新密码格式不正确")
            return
        }
        val pwd2 = mBinding.etPwdAgain.text.toString()
        if (pwd2 != pwd) {
            QToastUtils.showShort("密码不一致")
            return
        }
        // Tied to the fragment's lifecycleScope, so the request is cancelled if that lifecycle is
        // destroyed. The button stays disabled for the whole request, and finally turns it back on
        // after success, failure or an exception.
        lifecycleScope.launch {
            mBinding.btnOk.isEnabled = false
            try {
                // A null work number is sent as an empty string.
                val data = settingVm.changeWorkerPwd(info.workNum ?: "", originalPwd, pwd)
                // Comparing with true treats both a null and a false result as failure, which
                // shows the server message or a default text.
                if (data.data == true) {
                    QToastUtils.showShort("密码修改成功")
                    loginOut()
                } else {
                    QToastUtils.showShort(data.message ?: "修改密码失败")
                }
            } catch (e: Exception) {
                // handleResponseError turns the exception into a response object; the same object
                // is logged as JSON and its message is shown.
                val response = e.handleResponseError()
                QLog.writeE("ChangeWorkerPwdFragment:ChangePwd:catch:" + GsonUtils.toJson(response))
                QToastUtils.showShort(response.message)
            } finally {
                mBinding.btnOk.isEnabled = true
            }

        }
    }
}

/*
 * Runs the store-id, work-number and password login screen on a view model scoped to the host
 * activity. initData builds the agreement text, links LiveData observers and view listeners, and
 * runs btnLoginEnable after every edit so the button follows the three fields. login() checks the
 * agreement and the fields, calls loginVm.login, and follows its LiveData states: the loading icon
 * spins while loading and stops on success or error. A successful result goes to handleLoginCode,
 * and the agreement checkbox stays in step with isCheckLoginProtocol in both directions.
 */
package com.quanelin.android.qmshopassistant.login.ui.frag

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SpanUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentWorkNoLoginBinding
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.ui.pop.LoginProtocolPop
import com.quanelin.android.qmshopassistant.login.ui.pop.LoginTipsPop
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.showOrHidePassword
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 描述： 工号密码登录
 */
class WorkNoLoginFragment : BaseViewBindingFragment<FragmentWorkNoLoginBinding>() {
    companion object {
        fun getInstances(): WorkNoLoginFragment {
            return WorkNoLoginFragment()
        }
    }

    /**
     * 刷新动画
     */
    private val refreshView: Animation? by lazy {
        // Lazy, so requireContext() runs only on first use in startAnim or stopAnim, when the
        // fragment is attached.
        AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotate_refresh)
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWorkNoLoginBinding
        get() = FragmentWorkNoLoginBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        // Each setClickSpan styles the segment appended just before it. The span objects are
        // declared lower down, but property initializers run at construction, so they exist before
        // initView.
        SpanUtils.with(mBinding.tvProtocol)
            .append(this.resources.getString(R.string.me_read_agree))
            .append(this.resources.getString(R.string.server_protocol))
            .setClickSpan(clickServiceProtocol)
            .append(this.resources.getString(R.string.and))
            .append(this.resources.getString(R.string.private_protocol))

            .setClickSpan(clickPrivacyPolicy).create()

        // A non-empty second value fills in the store id and hides its field. A null or empty
        // value leaves the field visible for manual entry.
        loginVm.storeInfo.observe(this) {
            mBinding.etStoreId.setText(it?.second)
            // 已有门店Id时隐藏输入框
            mBinding.etStoreId.isGone =
                !it?.second.isNullOrEmpty()
        }
        mBinding.btnLogin.click {//登录
            login()
        }
        mBinding.tvQuickLogin.click {//快速登录
            loginVm.clickQuickLogin.value = true
        }
        mBinding.btnClearStoreId.click {//清除
            mBinding.etStoreId.setText("")
        }
        mBinding.btnClearWorkNo.click {//清除
            mBinding.etWorkNo.setText("")
        }
        mBinding.btnClearWorkNoPwd.click {//清除
            mBinding.etWorkNoPwd.setText("")
        }
        mBinding.ivArrowWorkNoPwd.click {//显示/隐藏密码
            mBinding.etWorkNoPwd.showOrHidePassword()
        }
        // Each watcher shows the clear button only when its field has text, then re-checks whether
        // login is allowed.
        mBinding.etStoreId.textWatch {
            mBinding.btnClearStoreId.isGone = it.toString().isEmpty()
            btnLoginEnable()
        }
        mBinding.etWorkNo.textWatch {
            mBinding.btnClearWorkNo.isGone = it.toString().isEmpty()
            btnLoginEnable()
        }
        mBinding.etWorkNoPwd.textWatch {
            btnLoginEnable()
            mBinding.btnClearWorkNoPwd.isGone = it.toString().isEmpty()
            mBinding.ivArrowWorkNoPwd.isVisible = it.toString().isNotEmpty()
        }
        // The observer and the listener feed each other, but the loop stops at once. setChecked
        // with the current value does not call the change listener again.
        loginVm.isCheckLoginProtocol.observe(this) {
            mBinding.cbProtocol.isChecked = it
        }
        mBinding.cbProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                loginVm.isCheckLoginProtocol.value = isChecked
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
        // Runs once at startup so the button starts disabled while the fields are empty.
        btnLoginEnable()
    }

    /**
     * 登录按钮是否可以点击
     */
    private fun btnLoginEnable() {
        val id = mBinding.etStoreId.text.toString()
        val mobile = mBinding.etWorkNo.text.toString()
        val pwd = mBinding.etWorkNoPwd.text.toString()
        // isNotBlank means input made only of spaces, such as "   ", keeps the button disabled.
        mBinding.btnLogin.isEnabled = id.isNotBlank() && mobile.isNotBlank() && pwd.isNotBlank()
    }

    // 服务协议
    private val clickServiceProtocol = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Flag 1 opens the popup for the service agreement and 2 for the privacy policy, the
            // same values showLoginTipsPop passes on.
            showLoginProtocolPop(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Link colour with no underline and no shadow, so both links look like styled text.
            ds.color = setColor(R.color.colorPrimary)
            ds.clearShadowLayer()
            ds.isUnderlineText = false
        }
    }

    // 隐私政策
    private val clickPrivacyPolicy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            showLoginProtocolPop(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = setColor(R.color.colorPrimary)
            ds.clearShadowLayer()
            ds.isUnderlineText = false
        }
    }

    /**
     * Scoped to the activity, so store info, the agreement flag and the quick-login click are
     * shared with the host activity and any other fragment there that requests LoginVm.
     */
    private val loginVm by activityViewModels<LoginVm>()

    /**
     * 工号密码登录
     */
    private fun login() {
        // "!= true" also blocks a null value, so the tips popup shows until the agreement is set.
        if (loginVm.isCheckLoginProtocol.value != true) {
            showLoginTipsPop()
            return
        }
        val id = mBinding.etStoreId.text.toString()
        if (id.isEmpty()) {
            QToastUtils.showShort("\u95e8\u5e97Id\u4e3a\u7a7a")
            return
        }
        val workNo = mBinding.etWorkNo.text.toString()
        if (workNo.isEmpty()) {
            QToastUtils.showShort("\u5de5\u53f7\u4e3a\u7a7a")
            return
        }
        val password = mBinding.etWorkNoPwd.text.toString()
        if (password.isEmpty()) {
            QToastUtils.showShort("\u5de5\u53f7\u5bc6\u7801\u4e3a\u7a7a")
            return
        }
        // Each tap observes a new LiveData owned by this fragment. The same "login_work_num" tag
        // goes to both login and handleLoginCode.
        loginVm.login(workNo, password, id, "login_work_num").observe(this) { //android 工号密码登录
            when (it.status) {
                Status.LOADING -> {
                    startAnim()//开始刷新图标
                }
                Status.SUCCESS -> {
                    stopAnim()//停止刷新图标
                    // A success with null data leaves the animation stopped and does nothing more.
                    val data = it.data ?: return@observe
                    // 处理登录结果
                    loginVm.handleLoginCode(data, "login_work_num", workNo)
                }
                Status.ERROR -> {
                    // Uses the server message when present, otherwise a fixed text.
                    QToastUtils.showShort(it.message ?: "\u767b\u5f55\u5931\u8d25")
                    stopAnim()//停止刷新图标
                }
                else -> {

                }
            }
        }
    }

    /**
     * start anim
     */
    private fun startAnim() {
        // Resets first, so a repeated LOADING restarts the rotation from the beginning.
        stopAnim()
        mBinding.ivLoading.visibility = View.VISIBLE
        mBinding.ivLoading.startAnimation(refreshView)
    }

    /**
     * stop anim
     */
    private fun stopAnim() {
        // The safe call skips the reset if the animation failed to load. The view is still hidden
        // and cleared.
        refreshView?.reset()
        mBinding.ivLoading.visibility = View.GONE
        mBinding.ivLoading.clearAnimation()
    }

    private fun showLoginTipsPop() {
        LoginTipsPop(requireActivity()).apply {
            // A true isSelect ticks the agreement and closes the popup. A non-null item opens the
            // matching protocol popup on its own, whatever isSelect is.
            itemCallBack { isSelect, item ->
                if (isSelect == true) {
                    loginVm.isCheckLoginProtocol.value = true
                    dismiss()
                }
                item?.apply { showLoginProtocolPop(this) }
            }
        }.showPop()
    }

    private fun showLoginProtocolPop(flag: Int) {
        // A new popup is built on every call with the given flag.
        LoginProtocolPop(requireActivity(), flag).run {
            showPop()
        }
    }
}

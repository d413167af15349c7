package com.quanelin.android.qmshopassistant.login.ui.act

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.IEventBus
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityLoginBinding
import com.quanelin.android.qmshopassistant.login.api.LoginVm
import com.quanelin.android.qmshopassistant.login.data.event.LoginTabEvent
import com.quanelin.android.qmshopassistant.login.event.LoginFinish
import com.quanelin.android.qmshopassistant.login.ui.frag.LoginFragment
import com.quanelin.android.qmshopassistant.login.ui.ShortPswQuickLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.frag.ScanCodeLoginFragment
import com.quanelin.android.qmshopassistant.login.ui.pop.ChooseLanguagePop
import com.quanelin.android.qmshopassistant.ordermeal.MainActivity
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.saveLogOutFlag
import com.ralravex.android.fetch.sp.getSysLanguageTag
import com.ralravex.android.fetch.sp.saveSysLanguageTag
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The login screen: the login tabs, the quick-login page and the QR page, one shown at a time.
 */
class LoginActivity : BaseViewBindActivity<ActivityLoginBinding>(), IEventBus {

    private val loginVm: LoginVm by viewModels()

    override val mLayoutInflater: (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvAppVersion.text = "V${AppUtils.getAppVersionName()}"
        if (findFragment(LoginFragment::class.java) == null) {
            loadRootFragment(R.id.frame_login_layout, LoginFragment.getInstances())
        }
        showPage(mBinding.frameLoginLayout)
        loginVm.storeInfo.observe(this) {
            mBinding.tvBindingStore.text = it?.first
        }
        // quick login (the tabs' link): the saved accounts and the six-digit pad
        loginVm.clickQuickLogin.observe(this) {
            if (it != true) return@observe
            loginVm.clickQuickLogin.value = false
            if (findFragment(ShortPswQuickLoginFragment::class.java) == null) {
                loadRootFragment(R.id.frame_quick_login_layout, ShortPswQuickLoginFragment.newInstance())
            }
            showPage(mBinding.frameQuickLoginLayout)
        }
        // language: the pop lists R.array.language_array (row 0 saves "zh", 1 "hk", the rest "en"); the screen is built again in the chosen one
        val languages = resources.getStringArray(R.array.language_array)
        mBinding.tvLanguageSwitch.text = languages[when (getSysLanguageTag()) { "hk" -> 1; "en" -> 2; else -> 0 }]
        mBinding.lSwitchLanguage.click { anchor ->
            ChooseLanguagePop(this, languages).setScanCallBack { _, position ->
                saveSysLanguageTag(when (position) { 0 -> "zh"; 1 -> "hk"; else -> "en" })
                recreate()
            }.showPop(anchor)
        }
        // QR entry: toggles between the QR page and the login tabs
        mBinding.ivQrcodeLoginEnter.click {
            if (mBinding.frameScanLoginLayout.isVisible) {
                findFragment(ScanCodeLoginFragment::class.java)?.let {
                    supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
                }
                showPage(mBinding.frameLoginLayout)
            } else {
                val scan = findFragment(ScanCodeLoginFragment::class.java)
                if (scan == null) {
                    loadRootFragment(R.id.frame_scan_login_layout, ScanCodeLoginFragment.getInstances())
                } else {
                    supportFragmentManager.beginTransaction().show(scan).commitAllowingStateLoss()
                }
                showPage(mBinding.frameScanLoginLayout)
                // the QR page fetches a code when its host starts it
                mBinding.frameScanLoginLayout.post {
                    findFragment(ScanCodeLoginFragment::class.java)?.startQrCodeStatus()
                }
            }
        }
    }

    private fun showPage(page: View) {
        listOf(mBinding.frameLoginLayout, mBinding.frameQuickLoginLayout, mBinding.frameScanLoginLayout)
            .forEach { it.isVisible = it === page }
    }

    /** The quick page's add-account tile: back to the login tabs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: LoginTabEvent) {
        showPage(mBinding.frameLoginLayout)
    }

    /**
     * Login is done: with several stores ChooseShopActivity opens the main screen, a single store
     * is entered from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finish(event: LoginFinish) {
        if (!ActivityUtils.isActivityExistsInStack(ChooseShopActivity::class.java)) {
            saveLogOutFlag(false)
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}

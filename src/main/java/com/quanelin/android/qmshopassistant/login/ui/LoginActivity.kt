/*
 * Hosts three login fragments in one container and switches between them with a segment tab bar.
 * Index 0 is the short-password quick login, 1 the account login and 2 the verification code
 * login, and the tab labels follow the same order. On first creation it builds the three fragments
 * and loads them with index 0 shown. When the quick-login fragment is already found, it reuses the
 * existing instances. EventBus subscribers let other code switch tabs with LoginTabEvent or close
 * the screen with LoginFinish.
 */
package com.quanelin.android.qmshopassistant.login.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.activity.BaseViewBindActivity
import com.quanelin.android.qmshopassistant.databinding.ActivityLoginBinding
import com.quanelin.android.qmshopassistant.login.data.event.LoginTabEvent

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.Subscribe

/**
 * The non-null assertion throws if the layout has no commonTablayout.
 */
private val ActivityLoginBinding.commonTablayout get() = root.findViewById<SegmentTabLayout>(R.id.commonTablayout)!!

class LoginActivity : BaseViewBindActivity<ActivityLoginBinding>() {

    private lateinit var loginViewModel: LoginViewModel
    override val mLayoutInflater: (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate
    /**
     * The slots are filled in initView, and each position matches the tab index that shows it.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(3)
    override fun initView(savedInstanceState: Bundle?) {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The first fragment's presence serves as the marker that all three already exist, so they
        // are not loaded into loginNav twice.
        if (findFragment(ShortPswQuickLoginFragment::class.java) == null) {
            mFragments[0] = ShortPswQuickLoginFragment.newInstance()
            mFragments[1] = AccountLoginFragment.newInstance()
            mFragments[2] = VerificationCodeLoginFragment.newInstance()
            // The 0 argument selects mFragments[0] as the fragment shown initially.
            loadMultipleRootFragment(
                R.id.loginNav,
                0,
                mFragments[0] as ISupportFragment,
                mFragments[1] as ISupportFragment,
                mFragments[2] as ISupportFragment
            )
        } else {
            mFragments[0] = findFragment(ShortPswQuickLoginFragment::class.java)
            mFragments[1] = findFragment(AccountLoginFragment::class.java)
            mFragments[2] = findFragment(VerificationCodeLoginFragment::class.java)
        }

        mBinding.commonTablayout.setTabData(arrayOf("快捷登录", "密码登录", "验证码登录"))
        mBinding.commonTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab position indexes mFragments directly, which is why the label order must
                // match the array order.
                showHideFragment(mFragments[position] as ISupportFragment)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    @Subscribe
    fun changeTab(event: LoginTabEvent) {
        // Positions of 3 or more are ignored; for example, pos 3 returns without changing
        // anything.
        if (mFragments.size <= event.pos) {
            return
        }
        showHideFragment(mFragments[event.pos] as ISupportFragment)
        // The tab indicator is updated too, so the selected tab matches the fragment just shown.
        mBinding.commonTablayout.currentTab = event.pos
    }

    @Subscribe
    fun finish(event: LoginFinish) {
        // Closes the login screen when a LoginFinish event is posted.
        finish()
    }
}

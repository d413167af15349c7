/*
 * Shows three login screens as pages of a ViewPager2 under a TabLayout whose tabs use custom
 * inflated views, and slides an SMS countdown screen over the parent when the SMS screen asks for
 * it. initView runs initData first, which builds the page list, hands pager, tabs and pages to
 * vp2BindTab, and then rebuilds the tabs; initListener then wires the SMS callback. Tab selection
 * flips each tab view's selected state and its bottom indicator drawable.
 */
package com.quanelin.android.qmshopassistant.login.ui.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentLoginBinding
import com.quanelin.android.qmshopassistant.extension.vp2BindTab
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 登录模块
 */
class LoginFragment : BaseViewBindingFragment<FragmentLoginBinding>() {
    /**
     * Each child is created once per LoginFragment, so the SMS instance given the callback in
     * initListener is the same one shown as a page.
     */
    private val accountLoginFragment by lazy { AccountLoginFragment.getInstances() }
    private val smsLoginFragment by lazy { SmsLoginFragment.getInstances() }
    private val workNoLoginFragment by lazy { WorkNoLoginFragment.getInstances() }
    /**
     * Page order is account, work number, SMS; tab titles from login_array are matched to pages
     * only by position, so the array must keep this order.
     */
    private val fragmentsList: MutableList<Fragment> by lazy {
        ArrayList()
    }
    private val loginArray: MutableList<String> by lazy {
        resources.getStringArray(
            R.array.login_array
        ).toMutableList()
    }

    companion object {
        fun getInstances(): LoginFragment {
            return LoginFragment()
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean ->
            FragmentLoginBinding.inflate(
                layoutInflater,
                viewGroup,
                b
            )
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initListener()
    }

    private fun initData() {
        fragmentsList.add(accountLoginFragment)
        fragmentsList.add(workNoLoginFragment)
        fragmentsList.add(smsLoginFragment)
        childFragmentManager.vp2BindTab(mBinding.vp2, lifecycle, mBinding.tabs, fragmentsList)
        with(mBinding) {
            // Swiping is turned off, so the page changes only through the tabs or code.
            vp2.isSaveEnabled = false
            vp2.isUserInputEnabled = false
            // Tabs left after vp2BindTab are cleared and rebuilt, one custom tab per title.
            tabs.removeAllTabs()
            addMemberCustomTab(tabs, loginArray.toMutableList())
        }
    }

    private fun initListener() {
        smsLoginFragment.setShowCountDownView { phone, countDownTime ->
            loadSmsCountDownFragment(phone, countDownTime)
        }
    }

    /**
     * 显示验证码倒计时 倒计时完删除该视图
     */
    private fun loadSmsCountDownFragment(phone: String, countDownTime: Int) {
        // The countdown goes into the parent's frame_count_down_layout, so that container must
        // exist in the parent view; the true flag puts it on the back stack.
        FragmentUtils.add(
            parentFragmentManager,
            SmsCountDownFragment.getInstances(phone, countDownTime),
            R.id.frame_count_down_layout,
            "",
            true,
            R.anim.slide_right_in,
            R.anim.slide_left_out
        )
    }

    private fun addMemberCustomTab(tabs: TabLayout, titleList: List<String>) {
        for (i in titleList.indices) {
            val tab = tabs.newTab()
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.tab_item_21sp, tabs, false)
            // The !! throws if tab_item is missing from the inflated layout.
            val tvTab: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tab_item)!!
            //默认第一个Tab是选中
            if (i == 0) {
                // The selection listener is attached only after the loop, so the first tab's
                // selected look is set here by hand.
                setTabStatus(true, tvTab)
            }
            tvTab.text = titleList[i]
            tab.customView = view
            tabs.addTab(tab)
        }

        //选中状态切换时更新文字下方的指示线图片
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast gives null when the custom view is not a TextView, and setTabStatus
                // then does nothing.
                setTabStatus(true, tab.customView as? TextView)
                // Reports the selected tab to the Sensors analytics tracker.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(false, tab?.customView as? TextView)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * 设置tab视图选择状态
     */
    private fun setTabStatus(isSelect: Boolean, textView: TextView?) {
        // A null view is skipped, so a tab without a TextView keeps its look.
        textView?.let {
            with(it) {
                isSelected = isSelect
                if (isSelect) {
                    // The four arguments are start, top, end, bottom, so the indicator sits under
                    // the text at its intrinsic size, loaded with the application context.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null,
                        ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.tab_indictor
                        )
                    )
                } else {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, null,
                        ContextCompat.getDrawable(
                            Utils.getApp(),
                            R.drawable.tab_indictor_normal
                        )
                    )
                }
            }
        }

    }
}

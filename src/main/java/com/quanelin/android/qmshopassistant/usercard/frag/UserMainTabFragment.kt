/*
 * Builds the members tab page. A lazily built list of (title, page factory) pairs, filtered by
 * role permissions, drives both the ViewPager2 adapter and the tab titles. The list is computed on
 * first access and then kept, so a permission change later has no effect on this fragment
 * instance.
 */
package com.quanelin.android.qmshopassistant.usercard.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentUserMainTabBinding
import com.quanelin.android.qmshopassistant.member.fragment.MemberContainerFragment
import com.quanelin.android.qmshopassistant.utils.RolePowerPermissionsUtils

/** The members page of the main screen: one tab for each page of the members area. */
class UserMainTabFragment : BaseViewBindingFragment<FragmentUserMainTabBinding>() {
    /** Title and page of each tab the role may see. */
    private val pages by lazy {
        // listOfNotNull drops the entry when takeIf yields null, so a role with neither permission
        // gets an empty list and no tabs.
        listOfNotNull<Pair<String, () -> Fragment>>(("会员" to { MemberContainerFragment() }).takeIf {
            // Either one of the two permissions is enough to show the member tab.
            RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_GKFX) ||
                RolePowerPermissionsUtils.hasRolePowerPermission(RolePowerPermissionsUtils.KEY_HYXX)
        })
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserMainTabBinding
        get() = FragmentUserMainTabBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is given this fragment, so its pages belong to the child fragment manager
        // and follow this fragment's lifecycle.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // The factory is called each time, so every page ViewPager2 creates is a new instance.
            override fun createFragment(position: Int) = pages[position].second()
        }
        // The mediator builds the tabs only after attach(); tab i takes the title of page i.
        TabLayoutMediator(mBinding.tablayout, mBinding.vp2) { tab, i -> tab.text = pages[i].first }.attach()
    }
}

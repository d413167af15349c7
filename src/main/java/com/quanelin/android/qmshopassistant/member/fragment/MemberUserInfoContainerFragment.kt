/*
 * Hosts the member pages in a nested navigation graph placed inside this fragment's layout, so
 * search, detail and recharge navigate within this container.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberUserInfoContainerBinding

/**
 *  会员信息 详情 容器
 */
class MemberUserInfoContainerFragment :
    BaseViewBindingFragment<FragmentMemberUserInfoContainerBinding>() {

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberUserInfoContainerBinding
        get() = FragmentMemberUserInfoContainerBinding::inflate

    /**
     * The layout hosts the member pages: search, detail and recharge (navigation member_info_nav).
     */
    override fun initView(savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores the existing host, so this check
        // avoids adding a second one. commitNow applies it at once, and the primary-navigation
        // flag lets back presses reach this graph.
        if (childFragmentManager.findFragmentById(R.id.nav_host_fragment) == null) {
            val host = NavHostFragment.create(R.navigation.member_info_nav)
            childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }

}

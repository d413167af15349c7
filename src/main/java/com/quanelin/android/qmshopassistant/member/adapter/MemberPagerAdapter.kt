/*
 * Supplies a fixed list of fragments to a ViewPager2, returning the list entry at each position.
 */
package com.quanelin.android.qmshopassistant.member.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.yokeyword.fragmentation.SupportFragment

/**
 * The Fragment parameter is the host fragment; FragmentStateAdapter takes its child fragment
 * manager and lifecycle from it.
 */
class MemberPagerAdapter(
    private val fragmentList: ArrayList<SupportFragment>,
    fragmentManager: Fragment
) : FragmentStateAdapter(fragmentManager) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}

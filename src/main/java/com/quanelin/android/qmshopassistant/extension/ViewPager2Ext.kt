package com.quanelin.android.qmshopassistant.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Shows the fragments as the pages of vp2 and keeps tab i and page i selected together; the tabs
 * themselves are added by the caller.
 */
fun FragmentManager.vp2BindTab(
    vp2: ViewPager2,
    lifecycle: Lifecycle,
    tabs: TabLayout,
    fragments: List<Fragment>
) {
    vp2.adapter = object : FragmentStateAdapter(this, lifecycle) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            vp2.setCurrentItem(tab.position, false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
    vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (tabs.selectedTabPosition != position) tabs.getTabAt(position)?.select()
        }
    })
}

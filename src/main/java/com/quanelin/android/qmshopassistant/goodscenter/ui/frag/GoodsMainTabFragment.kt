/*
 * The goods page of the main screen shows two pages in a ViewPager2 with a tab for each. The pages
 * list is the single source for the page count, the tab titles and the page factories, so a tab is
 * added or reordered there only.
 */
package com.quanelin.android.qmshopassistant.goodscenter.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentGoodsMainTabBinding
import com.quanelin.android.qmshopassistant.goodscenter.feeding.FeedingMainFragment
import com.quanelin.android.qmshopassistant.goodscenter.goods.GoodsMainFragment

/** The goods page of the main screen: one tab for each page of the goods area. */
class GoodsMainTabFragment : BaseViewBindingFragment<FragmentGoodsMainTabBinding>() {
    /** Title and page of each tab, as the goods centre names them. */
    private val pages = listOf<Pair<String, () -> Fragment>>(
        "商品管理" to { GoodsMainFragment() },
        "加料管理" to { FeedingMainFragment() },
    )

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGoodsMainTabBinding
        get() = FragmentGoodsMainTabBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // Passing this fragment ties the pages to its child fragments and lifecycle.
        mBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Calls the factory, so each request gets a fresh fragment, as FragmentStateAdapter
            // expects when it re-creates a page.
            override fun createFragment(position: Int) = pages[position].second()
        }
        // Must come after the adapter is set, because attach fails on a ViewPager2 with no
        // adapter; tab i gets the title pages[i].first.
        TabLayoutMediator(mBinding.tablayout, mBinding.vp2) { tab, i -> tab.text = pages[i].first }.attach()
    }
}

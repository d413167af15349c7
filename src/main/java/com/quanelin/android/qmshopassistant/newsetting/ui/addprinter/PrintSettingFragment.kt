/*
 * Hosts a two-page tabbed pager for print settings. Each page is a SettingPrintOrderTypeFragment
 * built with type 0 or 1, and the tab at the same index takes its title from mTabFragmentType.
 * initView wires the adapter and the tab strip once. The back view only posts an EventBus event.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentPrintSettingBinding
import org.greenrobot.eventbus.EventBus

class PrintSettingFragment : BaseViewBindingFragment<FragmentPrintSettingBinding>() {

    private val mTabFragmentType = arrayListOf(
        "打印订单类型", "打印订单渠道"
    )

    /**
     * Index must line up with mTabFragmentType, because getItem and getPageTitle read both lists
     * with the same position; both hold two entries, so position 1 gives the type-1 page and the
     * second title.
     */
    private val mFragmentList = arrayListOf(
        SettingPrintOrderTypeFragment.getInstances(0),
        SettingPrintOrderTypeFragment.getInstances(1)
    )

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintSettingBinding
        get() = FragmentPrintSettingBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        showTabData()
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.lyTitleBack.setOnClickListener {
            // Clicking does nothing here but post code 1000 with a null payload; any reaction is
            // up to EventBus subscribers.
            EventBus.getDefault().post(EventBaseData<Any>(1000, null))

        }
    }

    /***
     * 初始化tab数据
     */
    fun showTabData() {
        mBinding.vpSetting.adapter = MyPagerAdapter(childFragmentManager)
        mBinding.tabFragment.setupWithViewPager(mBinding.vpSetting)
        // Limit equals the tab count (2), so the pager keeps both pages attached, while the
        // adapter's behavior still resumes only the current one.
        mBinding.vpSetting.offscreenPageLimit = mTabFragmentType.size
    }

    /**
     * Built on childFragmentManager so the pages are nested under this fragment.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabFragmentType[position]
        }

    }

}

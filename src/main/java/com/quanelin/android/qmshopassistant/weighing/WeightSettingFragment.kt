/*
 * Hosts a two-pane settings screen: a RecyclerView of section titles and selectable rows on the
 * left, and child fragments stacked in the rightPart container. Construction fills the row list
 * and the map of pages keyed by code before the lazy adapter is first read. initView then either
 * reuses restored child fragments or loads both pages, marks the first selectable row, and wires
 * clicks so that a tapped row's code picks which page is shown.
 */
package com.quanelin.android.qmshopassistant.weighing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.WeightSettingFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.bean.SettingLiftItemBean
import com.quanelin.android.qmshopassistant.setrefactor.AboutSystemFragment
import com.quanelin.android.qmshopassistant.weighing.adapter.SettingLeftAdapter

import me.yokeyword.fragmentation.SupportFragment

class WeightSettingFragment : BaseViewBindingFragment<WeightSettingFragmentBinding>() {

    companion object {
        const val ELECTRONIC_BALANCE = "electronic_balance"
        const val SYS_SET = "sys_set"

        /**
         * Returns a new fragment on each call; no instance is cached.
         */
        fun getInstances(): WeightSettingFragment {
            return WeightSettingFragment()
        }
    }

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> WeightSettingFragmentBinding
        get() = WeightSettingFragmentBinding::inflate

    /**
     * Both pages are built when this fragment is constructed; initLeftMenu may swap them for
     * restored instances so that clicks show the fragments actually attached.
     */
    private val mSettingItemFragmentsMap: MutableMap<String, SupportFragment> = mutableMapOf(
        ELECTRONIC_BALANCE to EleBalancePortFragment(),
        SYS_SET to AboutSystemFragment()
    )

    private val mSettingItemBeanList: ArrayList<SettingLiftItemBean> = ArrayList()

    /**
     * Lazy, so it is first built inside initLeftMenu, after the init block has filled the list it
     * wraps.
     */
    private val mNewSettingLeftAdapter: SettingLeftAdapter by lazy {
        SettingLeftAdapter(
            mSettingItemBeanList
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLeftMenu()
    }

    private fun initLeftMenu() {
        // Pages restored with the fragment (or kept while its view was gone) are reused, not added
        // again. Else show index 0 (the scale page) first. This matches choosePos = 1, since list
        // index 0 is the title above it.
        if (findChildFragment(EleBalancePortFragment::class.java) != null) {
            mSettingItemFragmentsMap[ELECTRONIC_BALANCE] = findChildFragment(EleBalancePortFragment::class.java)!!
            // Assumes the system page was restored along with the scale page; if it was not, this
            // !! throws.
            mSettingItemFragmentsMap[SYS_SET] = findChildFragment(AboutSystemFragment::class.java)!!
        } else loadMultipleRootFragment(
            R.id.rightPart,
            0,
            mSettingItemFragmentsMap[ELECTRONIC_BALANCE],
            mSettingItemFragmentsMap[SYS_SET]
        )
        mNewSettingLeftAdapter.choosePos = 1
        mBinding.leftPart.layoutManager = LinearLayoutManager(mBinding.leftPart.context)
        mBinding.leftPart.adapter = mNewSettingLeftAdapter
        mNewSettingLeftAdapter.setOnItemClickListener { _, _, position ->
            // only child entries (type 2) switch the right-hand page; titles are not selectable
            if ((mNewSettingLeftAdapter.data[position] as SettingLiftItemBean).itemType == 2) {
                mNewSettingLeftAdapter.choosePos = position
                // Rebinds every row so the previously highlighted entry loses its colours as the
                // new one gains them.
                mNewSettingLeftAdapter.notifyDataSetChanged()
                // For example, tapping position 3 reads code SYS_SET and brings
                // AboutSystemFragment forward in rightPart.
                showHideFragment(mSettingItemFragmentsMap[mNewSettingLeftAdapter.data[position].code])
            }
        }
    }

    /**
     * Runs at construction, after the list field above is initialised. Rows end up as title, scale
     * entry, title, system entry at indices 0 to 3, and only the type 2 rows carry the map keys
     * that the click handler reads back through code.
     */
    init {
        mSettingItemBeanList.add(
            SettingLiftItemBean(
                "门店设置",
                "-1",
                "1",
                1,
                R.drawable.icon_store_seting
            )
        )
        mSettingItemBeanList.add(
            SettingLiftItemBean(
                "电子秤管理",
                "0",
                ELECTRONIC_BALANCE,
                2
            )
        )
        mSettingItemBeanList.add(
            SettingLiftItemBean(
                "系统设置",
                "-1",
                "1",
                1,
                R.drawable.icon_yj_set
            )
        )
        mSettingItemBeanList.add(
            SettingLiftItemBean(
                "关于系统",
                "0",
                SYS_SET,
                2
            )
        )
    }
}

/*
 * Hosts three child fragments in one container and switches between them from a radio group and
 * from EventBus messages. Radio buttons pick index 0 (duty) or index 1 (history). Event key 1
 * jumps to history and refetches it, key 2 opens the detail page and hides the radio group, and
 * key 3 brings the group back and reshows whichever tab is still checked. The list order is the
 * contract that both the radio handler and the event handler rely on.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentNewShiftDutyMainBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewShiftDutyMainFragment :
    BaseViewBindingFragment<FragmentNewShiftDutyMainBinding>() {



    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewShiftDutyMainBinding
        get() = FragmentNewShiftDutyMainBinding::inflate


    override fun initView(savedInstanceState: Bundle?) {
        initFragmentShow()
    }

    override fun initEvent() {
        super.initEvent()
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        mBinding.rgroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbtn_duty -> {
                    showHideFragment(mFragmentLists[0])

                }
                R.id.rbtn_history -> {
                    showHideFragment(mFragmentLists[1])

                }

            }
        }
    }

    /**
     * Built when the fragment is constructed, before initView loads it. Index 0 is duty, 1 is
     * history and 2 is detail, and every showHideFragment call depends on this order. The cast
     * lets the list hold fragments with different binding types.
     */
    @Suppress("UNCHECKED_CAST")
    private val mFragmentLists = mutableListOf(
        NewShiftDutyFragment() as BaseViewBindingFragment<out ViewBinding>,
        NewShiftDutyHistoryFragment(),
        NewShiftDutyDetailFragment()
    )

    private fun initFragmentShow() {
        // Loads all three children at once and shows index 0 first. Later switches only show or
        // hide them, so each child keeps its state.
        loadMultipleRootFragment(
            mBinding.fragContainer.id, 0,
            mFragmentLists[0], mFragmentLists[1], mFragmentLists[2]
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any) {
        if (data is EventBaseData<*>) {
            if (data.key == 1) {
                showHideFragment(mFragmentLists[1])
                // Keeps the radio group in step with the page. If the checked button changes, the
                // listener shows the same fragment again.
                mBinding.rgroup.check(R.id.rbtn_history)
                (mFragmentLists[1] as NewShiftDutyHistoryFragment).getData()
            } else if (data.key == 2) {
                showHideFragment(mFragmentLists[2])
                // The detail page hides the tabs. Key 3 is what restores them.
                mBinding.rgroup.visibility = View.GONE
            } else if (data.key == 3) {
                mBinding.rgroup.visibility = View.VISIBLE
                // The checked id was not changed while detail was open, so it still names the tab
                // to go back to.
                when (mBinding.rgroup.checkedRadioButtonId) {
                    R.id.rbtn_duty -> {
                        showHideFragment(mFragmentLists[0])
                        mBinding.rgroup.check(R.id.rbtn_duty)
                    }
                    R.id.rbtn_history -> {
                        showHideFragment(mFragmentLists[1])
                        mBinding.rgroup.check(R.id.rbtn_history)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
}

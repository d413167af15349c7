/*
 * Hosts three child fragments in one container and switches between them, either from a radio
 * group or from EventBus messages. On first creation it loads fresh instances of all three. After
 * recreation it adopts the children the fragment manager restored, so the list always points at
 * the live children. Event keys 1, 2 and 3 move to history and refresh it, show the detail child
 * with the radio group hidden, or bring the group back and re-show the child its checked button
 * maps to. Registration happens in initOnCreateView and unregistration in onDestroy.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.ui

import android.view.View
import android.widget.RadioGroup
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShiftDutyMainFragment : BaseFragment() {

    /**
     * Index order is fixed: 0 is duty, 1 is history and 2 is detail. The radio buttons and event
     * keys address children by these indices, and receiveMessage casts index 1 to
     * ShiftDutyHistoryFragment.
     */
    private val fragmetns = mutableListOf<BaseFragment>(
        ShiftDutyFragment.newInstance(),
        ShiftDutyHistoryFragment.newInstance(),
        ShiftDutyDetailFragment.newInstance()
    )

    companion object {
        @JvmStatic
        fun newInstance(): ShiftDutyMainFragment {
            return ShiftDutyMainFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shift_duty_main

    override fun initOnCreateView(view: View) {
        // The guard stops a repeated view creation from registering twice, because unregistering
        // only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A found ShiftDutyFragment means the children survived from an earlier instance, so the
        // restored ones replace the fresh instances instead of being added again. The !! calls
        // assume all three were restored together.
        if (findChildFragment(ShiftDutyFragment::class.java) == null) {
            loadMultipleRootFragment(R.id.fragContainer, 0,                fragmetns[0],
                fragmetns[1],
                fragmetns[2])
        } else {
            fragmetns[0] =
                findChildFragment(ShiftDutyFragment::class.java)!!
            fragmetns[1] =
                findChildFragment(ShiftDutyHistoryFragment::class.java)!!
            fragmetns[2] =
                findChildFragment(ShiftDutyDetailFragment::class.java)!!
        }
        // Only the duty and history buttons are handled, so the detail child is reached only
        // through event key 2.
        view.findViewById<RadioGroup>(R.id.rgroup)!!
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rbtn_duty -> {
                        showHideFragment(fragmetns[0])
                    }
                    R.id.rbtn_history -> {
                        showHideFragment(fragmetns[1])
                    }
                }
            }
    }

    /**
     * Runs on the main thread, so it can touch views and switch fragments. Non-EventBaseData
     * events and any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {
        if (data is EventBaseData<*>) {
            // Key 1 shows history, checks its button and then makes it reload.
            if (data.key == 1) {
                showHideFragment(fragmetns[1])
                this@ShiftDutyMainFragment.view?.findViewById<RadioGroup>(R.id.rgroup)
                    ?.check(R.id.rbtn_history)
                (fragmetns[1] as ShiftDutyHistoryFragment).getData()
            } else if (data.key == 2) {
                // Key 2 shows detail and hides the radio group so the user cannot switch away from
                // it by button.
                showHideFragment(fragmetns[2])
                this@ShiftDutyMainFragment.view?.findViewById<RadioGroup>(R.id.rgroup)?.visibility =
                    View.GONE
            } else if (data.key == 3) {
                // Key 3 makes the group visible again and re-shows whichever child matches the
                // checked button. If no button is checked, only the visibility changes.
                this@ShiftDutyMainFragment.view?.findViewById<RadioGroup>(R.id.rgroup)?.visibility =
                    View.VISIBLE
                this@ShiftDutyMainFragment.view?.findViewById<RadioGroup>(R.id.rgroup)
                    ?.checkedRadioButtonId?.let {
                        when (it) {
                            R.id.rbtn_duty -> {
                                showHideFragment(fragmetns[0])
                                getView()?.findViewById<RadioGroup>(R.id.rgroup)?.check(R.id.rbtn_duty)
                            }
                            R.id.rbtn_history -> {
                                showHideFragment(fragmetns[1])
                                getView()?.findViewById<RadioGroup>(R.id.rgroup)?.check(R.id.rbtn_history)
                            }
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

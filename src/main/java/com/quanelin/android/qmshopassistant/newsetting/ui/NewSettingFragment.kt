/*
 * Hosts four setting screens in one container and switches between them in response to event-bus
 * messages. initView registers this fragment with the default EventBus and loads all four children
 * into settingFragmentContent. receiveMessage maps each event key to one child and passes it to
 * showHideFragment. onDestroy unregisters from the bus.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.NewSettingFragmentBinding
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrintManagerContainerFragment
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.PrintSettingFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewSettingFragment : BaseViewBindingFragment<NewSettingFragmentBinding>() {
    /**
     * The order is fixed: index i is loaded in position i and is selected by key 1000+i in
     * receiveMessage.
     */
    private val fragments: MutableList<BaseViewBindingFragment<out ViewBinding>> = mutableListOf(
        SettingMenuContentFragment(),
        TicketLabelTemplateFragment(),
        PrintManagerContainerFragment(),
        PrintSettingFragment()
    )

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewSettingFragmentBinding
        get() = NewSettingFragmentBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        //初始化EventBus
        EventBus.getDefault().register(this)
        // Index 0 makes fragments[0] the initially visible child, and all four are attached in a
        // single call.
        loadMultipleRootFragment(R.id.settingFragmentContent, 0, fragments[0], fragments[1], fragments[2], fragments[3])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without unregistering, the default bus would keep a reference to this fragment and keep
        // delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {
        // Events that are not EventBaseData are ignored, as are keys outside 1000..1003. For
        // example, key 1002 logs and then shows fragments[2], the PrintManagerContainerFragment.
        if (data is EventBaseData<*>) when (data.key) {
            1000 -> showHideFragment(fragments[0])
            1001 -> showHideFragment(fragments[1])
            1002 -> {
                Log.d("TAG", "receiveMessage: ChangeFragmentCode.TICKET_MANAGER")
                showHideFragment(fragments[2])
            }
            1003 -> showHideFragment(fragments[3])
        }
    }
}

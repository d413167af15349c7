/*
 * Hosts two template pages, a receipt page and a label page, and switches between them from a
 * radio group. The back control only posts an event. Both pages are created along with this
 * fragment and loaded together into templateContent in initView, with the first one shown. Later
 * switches show one page and hide the other. EventBus registration runs from initView to
 * onDestroyView.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentTicketLabelTemplateBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TicketLabelTemplateFragment : BaseViewBindingFragment<FragmentTicketLabelTemplateBinding>() {

    /**
     * Arguments 0 and 1 match the list positions. The radio handler and the load call rely on
     * index 0 being the receipt page and index 1 the label page.
     */
    private val templateFragmentList =
        mutableListOf(TicketTemplateContentFragment.getInstances(0),TicketTemplateContentFragment.getInstances(1)
        )

    override val mLayoutInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> FragmentTicketLabelTemplateBinding
        get() = FragmentTicketLabelTemplateBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBinding.tvTitle.text = "小票/标签模板"
        // Both pages become children once, and index 0, the receipt page, is shown first.
        loadMultipleRootFragment(R.id.templateContent,0, templateFragmentList[0], templateFragmentList[1])
    }

    override fun initEvent() {
        super.initEvent()
        // Only the two listed ids act. Any other checked id leaves the current page in place.
        mBinding.rgTicketType.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_ticket ->{
                    showHideFragment(templateFragmentList[0])
                }
                R.id.rg_label ->{
                    showHideFragment(templateFragmentList[1])
                }
            }
        }

        mBinding.lyTitleBack.setOnClickListener {
            // Posts code 1000 with no payload and changes no view here. Going back depends on
            // whichever subscriber handles that code.
            EventBus.getDefault().post(EventBaseData(1000, null))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(msgCode: Any?) {

    }

    /**
     * Unregisters with the view, pairing with the register call in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


}

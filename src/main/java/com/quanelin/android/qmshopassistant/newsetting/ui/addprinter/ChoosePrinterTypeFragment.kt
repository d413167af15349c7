/*
 * Lets the user pick which kind of printer to add, and each choice is passed on through
 * WindowEventActionUtils.sendEventAction as a numeric code. The fragment registers with the
 * default EventBus when its view is set up and unregisters in onDestroy.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui.addprinter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentChoosePrinterTypeBinding
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.utils.WindowEventActionUtils

import kotlin.jvm.functions.Function3

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoosePrinterTypeFragment : BaseViewBindingFragment<FragmentChoosePrinterTypeBinding>(){
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChoosePrinterTypeBinding
        get() = FragmentChoosePrinterTypeBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus rejects registering an object that has no @Subscribe method, so receiveMessage
        // below is what allows this call to succeed.
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {
        super.initEvent()
        // 1: ticket printer
        mBinding.lyTicketPrinter.setOnClickListener {
            WindowEventActionUtils.sendEventAction(1)
        }
        // 2: label printer
        mBinding.lyLabelPrinter.setOnClickListener {
            WindowEventActionUtils.sendEventAction(2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun receiveMessage(data: Any) {

    }

}

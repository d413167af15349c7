/*
 * Hosts the add-printer flow by loading ChoosePrinterFragment, created with argument 1, into
 * fragmentContent. A tap on the back control posts an EventBaseData with code 1000 and null data
 * over EventBus. The fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.base.EventBaseData
import com.quanelin.android.qmshopassistant.databinding.FragmentPrinterManagerEmptyBinding
import com.quanelin.android.qmshopassistant.newsetting.ui.addprinter.ChoosePrinterFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 添加打印机
 * */
class PrinterAddPrintGuideFragment : BaseViewBindingFragment<FragmentPrinterManagerEmptyBinding>() {

    private val fragments = mutableListOf(ChoosePrinterFragment.getInstances(1))

    override val mLayoutInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentPrinterManagerEmptyBinding = FragmentPrinterManagerEmptyBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Index 0 makes the only child the one shown first.
        loadMultipleRootFragment(R.id.fragmentContent, 0, fragments[0])
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.lyTitleBack.setOnClickListener {
            EventBus.getDefault().post(EventBaseData<Any?>(1000, null))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(data: Any?) {

    }
}

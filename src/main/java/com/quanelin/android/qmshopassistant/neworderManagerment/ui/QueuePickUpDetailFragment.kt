/*
 * Shows one queue order's details from data carried in the fragment arguments. newInstance
 * serializes a QueueData to JSON under "item" and stores the int "queueType". initView decodes the
 * item and fills the text views once. The back button then removes this fragment and shows the
 * list fragment that is registered in the same parent FragmentManager under its class name.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.cashier.data.model.QueueData
import com.quanelin.android.qmshopassistant.databinding.FragmentQueuePickupDetailBinding
import com.quanelin.android.qmshopassistant.tools.ext.click

/** A queue order opened from the pick-up list: its number, state, take type, customer and times; back shows the list again. */
class QueuePickUpDetailFragment : BaseViewBindingFragment<FragmentQueuePickupDetailBinding>() {
    /**
     * The detail layout's generated inflate function, given to the base class as the way to create
     * mBinding.
     */
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQueuePickupDetailBinding
        get() = FragmentQueuePickupDetailBinding::inflate

    companion object {
        /**
         * Create the fragment only through this method: initView calls requireArguments, which
         * throws if the fragment has no arguments.
         */
        fun newInstance(item: QueueData, queueType: Int) = QueuePickUpDetailFragment().apply {
            arguments = Bundle().apply {
                putString("item", GsonUtils.toJson(item))
                putInt("queueType", queueType)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val item = GsonUtils.fromJson(requireArguments().getString("item"), QueueData::class.java)
        with(mBinding) {
            // A null orderNo, userName, orderAt or preTime shows as empty text; queueNo,
            // queueStatusDesc and takeTypeDesc are set as they are.
            tvOrderNo.text = item.orderNo.orEmpty()
            tvOrderMealTableNo.text = item.queueNo
            tvOrderMealStatus.text = item.queueStatusDesc
            tvEatType.text = item.takeTypeDesc
            tvOrderUsernameVal.text = item.userName.orEmpty()
            tvSubmitTimeVal.text = item.orderAt.orEmpty()
            tvBookingTimeVal.text = item.preTime.orEmpty()
            back.click {
                // The removal and the show run in one transaction, and commitNow applies it before
                // the click returns. If no fragment has the list's class-name tag, only the
                // removal happens.
                parentFragmentManager.beginTransaction().remove(this@QueuePickUpDetailFragment)
                    .apply { parentFragmentManager.findFragmentByTag(QueuePickUpListFragment::class.java.name)?.let { show(it) } }
                    .commitNow()
            }
        }
    }
}

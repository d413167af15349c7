/*
 * Lists payment channels in a two-column grid, with one switch per channel. Each time the fragment
 * becomes visible, markPay reloads the channels into payChannelList, and the adapter draws from
 * that same list. Toggling a switch sends an update for that channel with isOpen set to 1 for on
 * and 2 for off. The local item's isOpen is written only after the update succeeds. On failure the
 * adapter is redrawn from the unchanged list, which puts the switch back.
 */
package com.quanelin.android.qmshopassistant.newsetting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.NewPayChannelFragmentBinding
import com.quanelin.android.qmshopassistant.newcashier.bean.MarketItemBean
import com.quanelin.android.qmshopassistant.newsetting.adapter.PayChannelTypeAdapter
import com.quanelin.android.qmshopassistant.newsetting.api.NewSettingModel
import com.quanelin.android.qmshopassistant.newsetting.bean.UpdateSignPayReq
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId

class NewPayChannelFragment : BaseViewBindingFragment<NewPayChannelFragmentBinding>() {
    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewPayChannelFragmentBinding
        get() = NewPayChannelFragmentBinding::inflate

    private val mSettingModel by lazy {
        NewSettingModel()
    }

    private val textStatus = mutableListOf("已开启", "已关闭")
    /**
     * The adapter holds this same list instance, so markPay clears and refills it in place rather
     * than assigning a new list.
     */
    private val payChannelList = ArrayList<MarketItemBean>()
    private val mPayChannelTypeAdapter by lazy {
        PayChannelTypeAdapter(payChannelList)
    }
    /**
     * A span count of 2 puts two channels on each row.
     */
    var mGridLayoutManager = GridLayoutManager(context, 2)


    override fun initView(savedInstanceState: Bundle?) {
        initPayChannel()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        markPay()
    }

    override fun initEvent() {
        super.initEvent()
        // The position indexes payChannelList directly. Off is encoded as 2, not 0, so only 1
        // means open.
        mPayChannelTypeAdapter.switchChecked = { position, isChecked ->
            saveMarkPay(
                payChannelList[position].channelName,
                payChannelList[position].paymentId,
                if (isChecked) 1 else 2,
                position
            )
        }
    }

    fun initPayChannel() {
        mBinding.rvPayChannel.apply {
            layoutManager = mGridLayoutManager
            adapter = mPayChannelTypeAdapter
        }
    }

    private fun markPay() {
        mSettingModel.getMarkPayList().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    val baseData = it.data as BaseData<*>?
                    val list = baseData?.data as ArrayList<MarketItemBean>?
                    payChannelList.clear()
                    list?.let { l -> payChannelList.addAll(l) }
                    // The adapter is handed the list it already holds and then told to redraw it
                    // completely.
                    mPayChannelTypeAdapter.setNewData(payChannelList)
                    mPayChannelTypeAdapter.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    hideProgress()
                }
                else -> {}
            }
        }
    }


    private fun saveMarkPay(channelName: String, paymentId: String, isOpen: Int, position: Int) {
        val req = UpdateSignPayReq()
        req.channelName = channelName
        req.paymentId = paymentId
        req.isOpen = isOpen
        req.storeId = getMultiStoreId()
        mSettingModel.updateSignPay(req).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // Only the stored item changes here, with no adapter refresh, so later redraws
                    // show the confirmed value.
                    payChannelList[position].isOpen = isOpen
                }
                Status.ERROR -> {
                    hideProgress()
                    // The item at this position still holds its old isOpen because only the
                    // success branch writes it. For example, a channel with isOpen 2 that is
                    // toggled on and then fails is redrawn as off.
                    mPayChannelTypeAdapter.setNewData(payChannelList)
                    mPayChannelTypeAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

}

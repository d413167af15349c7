/*
 * Shows the same take-order screen as ScanPayPresentation, but as a fragment bound through
 * DialogSsTakeorderBinding. initView wires the list, reads the initial data from the arguments and
 * may open the face-pay guide. EventBus events then refresh the goods, the amount or the guide.
 * The subscription runs from onCreateView to onDestroyView, so events are handled only while the
 * view exists.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanelin.android.qmshopassistant.base.fragment.BaseViewBindFragment
import com.quanelin.android.qmshopassistant.cashier.data.model.FacePayVo
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportWxFacePay
import com.quanelin.android.qmshopassistant.databinding.DialogSsTakeorderBinding
import com.quanelin.android.qmshopassistant.secondscreen.adapter.ShowGoodsAdapter
import com.quanelin.android.qmshopassistant.secondscreen.bean.ShowGoodsData
import com.quanelin.android.qmshopassistant.secondscreen.event.PayAmountEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ShowTakeOrderFacePayGuideEvent
import com.quanelin.android.qmshopassistant.secondscreen.presentation.ScanPayPresentation
import com.quanelin.android.qmshopassistant.tools.GsonProvider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SsTakeOrderFragment : BaseViewBindFragment<DialogSsTakeorderBinding>(){


    companion object {
        private const val TAG = "SsTakeOrderFragment"
    }

    /**
     * Assigned in initView; refreshData throws if it runs before then.
     */
    lateinit var adapter: ShowGoodsAdapter

    /**
     * The adapter holds this list instance, so refreshData clears and refills it instead of
     * replacing it.
     */
    var lsGoods: ArrayList<ShowGoodsData> = ArrayList()

    /**
     * Last callback added to the guide's behavior, removed before the next one is added.
     */
    private var faceGuideCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSsTakeorderBinding
        get() = DialogSsTakeorderBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers before the base inflates the binding; onDestroyView unregisters.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {


        mViewBinding.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@SsTakeOrderFragment.context, LinearLayoutManager.VERTICAL, false)
        }
        adapter = ShowGoodsAdapter(requireContext(), lsGoods)
        mViewBinding.recyclerview.adapter = adapter
        initListener()

        // Reads the bundle through ScanPayPresentation's keys. A missing amount becomes "0", and
        // an absent or empty goods string becomes an empty ArrayList. The parsed array's
        // toMutableList is also an ArrayList, so the cast succeeds.
        arguments?.let {
            val amount = it.getString(ScanPayPresentation.AMOUNT)
            val goodList = it.getString(ScanPayPresentation.GOODSLIST)
            val list = if (!goodList.isNullOrEmpty()) {
                GsonProvider.getInstance().providerGson()
                    .fromJson(goodList, Array<ShowGoodsData>::class.java).toMutableList()
            } else arrayListOf()
            refreshData(amount ?: "0", list as ArrayList<ShowGoodsData>)
            // An absent flag is false, so the guide starts collapsed.
            actualShowBottomSheet(it.getBoolean(ScanPayPresentation.SHOWFACEGUIDE))
        }
    }

    private fun initListener() {
        // Posts a default FacePayVo for another subscriber to act on.
        mViewBinding.ivGoToFacePay.setOnClickListener {
            EventBus.getDefault().post(FacePayVo())
        }
    }

    /**
     * With two goods and "8.00", the count label shows 2 and both amount labels show ￥8.00. An
     * empty list shows 0.
     */
    fun refreshData(totalAmount: String, lsGoods_: ArrayList<ShowGoodsData>) {
        lsGoods.clear()
        lsGoods.addAll(lsGoods_)
        adapter.notifyDataSetChanged()
        val length = if (lsGoods_.isNullOrEmpty()) 0 else lsGoods_.size
        mViewBinding.tvWaitpayGoodsNum.text = "$length 件商品待支付"
        Log.d(TAG, "refreshData: length = $length")
        mViewBinding.tvPresentGoodsNum.text = "$length"
        mViewBinding.tvTotal.text = "￥$totalAmount"
        mViewBinding.tvWaitPayAmount.text = "￥$totalAmount"
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val amount = info.amount
        val goodList = info.goodsList
        // The event's goods JSON array replaces the whole list along with the amount.
        val goodListStr = GsonUtils.fromJson(goodList, Array<ShowGoodsData>::class.java)
            .toMutableList() as ArrayList<ShowGoodsData>
        refreshData(
            amount,
            goodListStr

        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showBottomSheetDialog(event: ShowTakeOrderFacePayGuideEvent) {
        actualShowBottomSheet(event.status)
    }

    /**
     * Skipped entirely without face-pay support. Otherwise status drives both the dim background
     * and the sheet state.
     */
    private fun actualShowBottomSheet(status: Boolean) {
        if (!isSupportWxFacePay()) {
            return
        }
        mViewBinding.viewBackground.visibility = if (status) View.VISIBLE else View.GONE
        val behavior = BottomSheetBehavior.from(mViewBinding.llFaceGuide as View)
        behavior.state =
            if (status) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        // Without this removal each event would add one more callback.
        faceGuideCallback?.let { behavior.removeBottomSheetCallback(it) }
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A drag is answered by forcing expanded, so the user cannot drag the guide
                    // shut.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }.also { faceGuideCallback = it }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payAmountChange(change: PayAmountEvent) {
        // Leaves the goods list and count unchanged.
        mViewBinding.tvTotal.text = "￥${change.amount}"
        mViewBinding.tvWaitPayAmount.text = "￥${change.amount}"
    }

    override fun onDestroyView() {
        // Unregistering here stops events from touching mViewBinding after the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()

    }
}

/*
 * Shows an order awaiting payment on a secondary display: the goods list, item count, total amount
 * and a face-pay guide sheet. Initial data comes from the bundle in onCreate. Later EventBus
 * events either replace list and amount through refreshData, rewrite only the amount labels, or
 * open and close the guide through actualShowBottomSheet. Events are handled only between onCreate
 * and dismiss.
 */
package com.quanelin.android.qmshopassistant.secondscreen.presentation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.data.model.FacePayVo
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportWxFacePay
import com.quanelin.android.qmshopassistant.secondscreen.BasePresentation
import com.quanelin.android.qmshopassistant.secondscreen.adapter.ShowGoodsAdapter
import com.quanelin.android.qmshopassistant.secondscreen.bean.ShowGoodsData
import com.quanelin.android.qmshopassistant.secondscreen.event.PayAmountEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ReceiveSecondScreenEvent
import com.quanelin.android.qmshopassistant.secondscreen.event.ShowTakeOrderFacePayGuideEvent
import com.quanelin.android.qmshopassistant.tools.GsonProvider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScanPayPresentation(
    context: Context,
    display: Display,
    bundle: Bundle? = null
) : BasePresentation(context, display, bundle) {
    companion object {
        private const val TAG = "SSTakeOrderDialog"
        /**
         * Bundle keys; SsTakeOrderFragment reads its arguments with these same keys.
         */
        const val AMOUNT = "amount"
        const val GOODSLIST = "goodList"
        const val SHOWFACEGUIDE = "show_face_guide"
    }

    lateinit var rootView: View
    lateinit var adapter: ShowGoodsAdapter

    /**
     * This instance is handed to the adapter in onCreate, so refreshData mutates it in place
     * rather than reassigning it.
     */
    var lsGoods: ArrayList<ShowGoodsData> = ArrayList()

    /**
     * Callback attached by the last actualShowBottomSheet call, kept so the next call can detach
     * it.
     */
    private var faceGuideCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriber methods use rootView, which is assigned just below; dismiss holds the
        // matching unregister.
        EventBus.getDefault().register(this)
        val inflater = LayoutInflater.from(context)
        rootView = inflater.inflate(R.layout.dialog_ss_takeorder, null)
        setContentView(rootView)
        rootView.findViewById<RecyclerView>(R.id.recyclerview)!!.apply {
            layoutManager = LinearLayoutManager(this@ScanPayPresentation.context, LinearLayoutManager.VERTICAL, false)
        }
        adapter = ShowGoodsAdapter(context, lsGoods)
        rootView.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = adapter
        initListener()

        // Without a bundle the screen starts empty. A missing amount shows as "0", and a missing
        // or empty goods JSON gives an empty list. Both branches yield an ArrayList, so the cast
        // below holds.
        bundle?.let {
            val amount = it.getString(AMOUNT)
            val goodList = it.getString(GOODSLIST)
            val list = if (!goodList.isNullOrEmpty()) {
                GsonProvider.getInstance().providerGson()
                    .fromJson(goodList, Array<ShowGoodsData>::class.java).toMutableList()
            } else arrayListOf()
            refreshData(amount ?: "0", list as ArrayList<ShowGoodsData>)
            // A missing flag reads as false, so the guide starts collapsed.
            actualShowBottomSheet(it.getBoolean(SHOWFACEGUIDE))
        }
    }

    private fun initListener() {
        // Posts a default FacePayVo; some other subscriber handles the tap.
        rootView.findViewById<ImageView>(R.id.iv_go_to_face_pay)!!.setOnClickListener {
            EventBus.getDefault().post(FacePayVo())
        }
    }

    /**
     * Clears and refills the shared list, redraws the adapter and rewrites the labels. For
     * example, three goods and "12.50" show a count of 3 and ￥12.50 on both amount labels.
     */
    fun refreshData(totalAmount: String, lsGoods_: ArrayList<ShowGoodsData>) {
        lsGoods.clear()
        lsGoods.addAll(lsGoods_)
        adapter.notifyDataSetChanged()
        val length = if (lsGoods_.isNullOrEmpty()) 0 else lsGoods_.size
        rootView.findViewById<TextView>(R.id.tv_waitpay_goods_num)!!.text = "${length} 件商品待支付"
        Log.d(TAG, "refreshData: length = $length")
        rootView.findViewById<TextView>(R.id.tv_present_goods_num)!!.text = "$length"
        rootView.findViewById<TextView>(R.id.tv_total)!!.text = "￥$totalAmount"
        rootView.findViewById<TextView>(R.id.tv_wait_pay_amount)!!.text = "￥$totalAmount"
    }

    /**
     * Unregisters before the base dismiss so no event reaches a closed presentation.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(info: ReceiveSecondScreenEvent) {
        val amount = info.amount
        val goodList = info.goodsList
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
     * Returns early when isSupportWxFacePay is false, leaving the sheet and background untouched.
     * Otherwise true expands the guide and shows the background, and false collapses it and hides
     * the background.
     */
    fun actualShowBottomSheet(status: Boolean) {
        if (!isSupportWxFacePay()) {
            return
        }
        findViewById<View>(R.id.view_background)?.visibility = if (status) View.VISIBLE else View.GONE
        val behavior = BottomSheetBehavior.from(findViewById<View>(R.id.ll_face_guide)!!)
        behavior.state = if (status) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        // Keeps a single callback on the behavior across repeated calls.
        faceGuideCallback?.let { behavior.removeBottomSheetCallback(it) }
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any drag snaps the sheet back to expanded, so only a false status collapses
                    // it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING){
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }.also { faceGuideCallback = it }

        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payAmountChange(change: PayAmountEvent) {
        rootView.findViewById<TextView>(R.id.tv_total)!!.text = "￥${change.amount}"
        rootView.findViewById<TextView>(R.id.tv_wait_pay_amount)!!.text = "￥${change.amount}"
    }
}

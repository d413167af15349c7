/*
 * Lists the coupons from couponListLD; tapping a usable row flips its own selectStatus between "1"
 * and "0" in place. The list observes the LiveData for the popup's lifecycle, so a new list
 * replaces both the rows and their selection state. On OK the selected coupons become request
 * maps, with the scanned coupon map appended when present. The popup then closes and the item
 * callback receives the comma-joined titles together with those maps. Both callbacks are set
 * through chained setters before showPop.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.ItemReceiptCouponTitleBinding
import com.quanelin.android.qmshopassistant.databinding.PopCouponPickBinding
import com.quanelin.android.qmshopassistant.newcashier.bean.ReceiptCoupon
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.getUUIDStr

/**
 * 选择本单使用的会员优惠券（可多选，不可用的券不能选）；确定时回传 (所选券名, 用券参数)。
 * 扫码得到的券 [scanCoupon] 一并带上；「扫无名券」交给调用方处理。
 */
class CouponPickPop(
    private val cxt: Context,
    private val couponNum: Int,
    private val scanCoupon: Map<String, Any?>?,
    private val couponListLD: MutableLiveData<List<ReceiptCoupon>>,
    private val recordUniqueIdList: List<String>,
) : CenterPopupView(cxt) {
    /**
     * Invoked after the popup closes when the unnamed-coupon scan button is pressed.
     */
    private var mUnnamedClick: (() -> Unit)? = null
    /**
     * Receives the joined titles and the request maps; when null, OK only closes the popup.
     */
    private var mItemClick: ((Pair<String, List<Map<String, Any?>>>) -> Unit)? = null

    private val adapter = object : BaseQuickAdapter<ReceiptCoupon, BaseViewHolder>(R.layout.item_receipt_coupon_title) {
        override fun convert(holder: BaseViewHolder, item: ReceiptCoupon) {
            ItemReceiptCouponTitleBinding.bind(holder.itemView).tvTitle.run {
                // Nulls are dropped, so a coupon that has only a title shows just that title.
                text = listOfNotNull(item.title, item.threshold, item.promotionMethod).joinToString(" ")
                // The row's selected and enabled looks are read from the item's string flags,
                // which the item click changes.
                isSelected = item.selectStatus == "1"
                isEnabled = item.unUseStatus == "1"
            }
        }
    }

    /**
     * Built once, on the first showPop; the casts require cxt to be an Activity, and both back
     * press and outside taps are ignored.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.pop_coupon_pick

    fun setUnnamedClick(callback: () -> Unit): CouponPickPop {
        mUnnamedClick = callback
        return this
    }

    fun setOnItemClick(callback: (Pair<String, List<Map<String, Any?>>>) -> Unit): CouponPickPop {
        mItemClick = callback
        return this
    }

    fun showPop() {
        popup.show()
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopCouponPickBinding.bind(popupImplView)
        b.tvRemind.text = couponNum.toString()
        b.rvCoupon.layoutManager = LinearLayoutManager(cxt)
        b.rvCoupon.adapter = adapter
        // With the popup as lifecycle owner, list updates stop once its lifecycle ends.
        couponListLD.observe(this) { adapter.setList(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Rows whose unUseStatus is not "1" ignore taps, so they can never end up selected.
            if (item.unUseStatus != "1") return@setOnItemClickListener
            item.selectStatus = if (item.selectStatus == "1") "0" else "1"
            adapter.notifyItemChanged(position)
        }
        b.btnScanUnnamed.click { dismiss(); mUnnamedClick?.invoke() }
        b.btnCancel.click { dismiss() }
        b.btnOk.click {
            // Selection is read from the adapter's current data, so a later LiveData update that
            // replaces the rows also replaces what counts as picked.
            val picked = adapter.data.filter { it.selectStatus == "1" }
            val params = picked.map {
                mutableMapOf<String, Any?>(
                    "disType" to (it.disType ?: ""),
                    "userCouponId" to (it.cardId ?: ""),
                    "uniqDisId" to getUUIDStr(recordUniqueIdList as? MutableList<String>),
                    "registerCoupon" to (it.registerCoupon ?: 1)
                ).apply { if (it.registerCoupon ?: 1 == 1) put("userId", it.userId ?: "") }
            } + listOfNotNull(scanCoupon)
            // The popup is dismissed before the callback runs, the same order the unnamed button
            // uses.
            dismiss()
            mItemClick?.invoke(Pair(picked.joinToString(",") { it.title ?: "" }, params))
        }
    }
}

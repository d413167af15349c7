/*
 * Refreshes the elapsed-time label on the confirm-out-meal bottom button of the order detail. It
 * formats the span from the order's receive time to now, then redraws only that item on the main
 * thread.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.blankj.utilcode.util.TimeUtils
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.utils.getFitSpanTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderDetailFragment.refreshConfirmOutMealExtra() {
    val detail = this.orderDetailsBean ?: return
    val orderDetail = detail.orderDetail ?: return
    val receiveTime: String = orderDetail.receiveTime ?: return
    // Returns silently when any link in the chain is null or receiveTime does not parse as a Long,
    // e.g. "abc".
    val receiveTimeLong = receiveTime.toLongOrNull()?: return
    val formatTime = getFitSpanTime(receiveTimeLong, TimeUtils.getNowMills())

    mNewOpeButtonAdapterBottom?.data?.apply {
        firstOrNull { it.operatorBtnValue == OrderOperationActionEm.CONFIRMOUTMEAL.action }?.apply {
            extra = formatTime
            // apply is inline, so these returns exit refreshConfirmOutMealExtra itself. extra is
            // already set before the index check.
            val indexOf = mNewOpeButtonAdapterBottom?.data?.indexOf(this)?: return
            if (indexOf < 0) {
                return
            }
            // Only the adapter notification switches to Main. The data change above runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                mNewOpeButtonAdapterBottom?.notifyItemChanged(indexOf)
            }
        }
    }
}

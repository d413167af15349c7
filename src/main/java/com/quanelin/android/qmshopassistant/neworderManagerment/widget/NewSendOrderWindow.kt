/*
 * Opens the send-order flow for one order through sendOrder2. The caller sets an optional callback
 * and then calls show(). show() passes the fragment, the activity-scoped NewOrderManagerModel, the
 * send-order action, the order's user id and order number, and the current callback.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.neworderManagerment.extenstion.sendOrder2

/** Sends [orderDetail] for delivery: the order pages' delivery box (sendOrder2) over [activity]; the callback set by [setSendSuccessCallBack] runs once the box closes. */
class NewSendOrderWindow(private val activity: FragmentActivity, private val orderDetail: OrderDetail, private val fragment: Fragment) {
    /**
     * Defaults to a no-op, so show() also works when no callback is set.
     */
    private var sendSuccessCallBack: () -> Unit = {}

    /**
     * Set the callback before show(): show passes the function value it holds at call time.
     */
    fun setSendSuccessCallBack(callBack: () -> Unit) {
        sendSuccessCallBack = callBack
    }

    /**
     * ViewModelProvider(activity) returns the NewOrderManagerModel shared by the activity, and a
     * null userId or orderNo is sent as an empty string.
     */
    fun show() = sendOrder2(fragment, ViewModelProvider(activity)[NewOrderManagerModel::class.java], OrderOperationActionEm.SENDORDER.action,
        orderDetail.userId.orEmpty(), orderDetail.orderNo.orEmpty(), sendSuccessCallBack)
}

/*
 * Reacts to each status update of a merchant refund request on the order detail fragment. Loading
 * shows progress, and an error toasts the message and hides progress. Success may open the cash
 * drawer, then hides progress, toasts the success text, dismisses the refund pop and sends event
 * 291. Any other status is ignored.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.Response.Status
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.sendEvent
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.pop.MerchantRefundPop
import com.quanelin.android.qmshopassistant.tools.MoneyBoxUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class MerchantRefundResultHandler(
    private val fragment: OrderDetailFragment,
    private val orderDetail: OrderDetail,
    private val merchantRefundPop: MerchantRefundPop
) : (Resource<BaseData<Any?>>) -> Unit {
    override fun invoke(resource: Resource<BaseData<Any?>>) {
        when (resource.status) {
            Status.LOADING -> {
                fragment.showProgress(500L)
            }
            Status.ERROR -> {
                QToastUtils.showShort(resource.message)
                fragment.hideProgress()
            }
            Status.SUCCESS -> {

                // The null check is covered by the equality test, so only a payType of exactly 12
                // sets this.
                val wechatBack = orderDetail.payType != null && orderDetail.payType == 12
                // Matching is case-sensitive: "EFTPOS" or "eft-card" match, while "Eftpos" matches
                // neither substring. A null payInfoText gives false.
                val condition2 =
                    fragment.payInfoText?.contains("EFTPOS") == true || fragment.payInfoText?.contains("eft") == true
                QLog.writeD("---退款成功--->" + GsonUtils.toJson(resource) + "\t payInfoText=" + fragment.payInfoText + "  condition2=" + condition2)

                //支付方式为12 或者是eftPos的退款时打开钱箱
                if (wechatBack || condition2) {
                    MoneyBoxUtils.getInstance().openDrawer()
                }
                fragment.hideProgress()
                QToastUtils.showShort(fragment.getString(R.string.refund_success))
                merchantRefundPop.dismiss()
                sendEvent(291, null)
            }
            else -> {}
        }


    }
}

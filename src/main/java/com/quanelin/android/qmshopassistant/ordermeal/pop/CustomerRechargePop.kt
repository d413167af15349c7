/*
 * Lists recharge rules for one customer in a four-column grid. Tapping a rule opens PopRechargePay
 * with that rule's deposit value, and the pay callback creates the recharge order through
 * MemberInfoViewModel. On success it records the paid amount, shows PopRechargeSuccess, closes,
 * writes the new balance into OrderMealVM's shared customer LiveData, and posts
 * EventJsBridgeStoreDeposit. onDismiss always reports (recharged, rechargeAmount) to the listener.
 * That is (false, null) when the user cancels or no payment succeeded.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.member.adapter.MemberRechargeAdapter
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargePay
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargeSuccess
import com.quanelin.android.qmshopassistant.member.model.MemberDetailInfoBean
import com.quanelin.android.qmshopassistant.member.vm.MemberInfoViewModel
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.web.jscall.EventJsBridgeStoreDeposit
import org.greenrobot.eventbus.EventBus

/**
 * 结算页为当前会员充值：列出充值活动，点选一条后收款（PopRechargePay）并下充值单（同会员充值页）；
 * 充值成功后更新会员余额并发出 EventJsBridgeStoreDeposit（结算页接着余额支付）；关闭时回调 (是否充值成功, 充值金额)。订单金额 actualAmount/totalAmount 仅随调用方传入。
 */
class CustomerRechargePop(
    private val cxt: Context,
    private val customerId: String,
    private val actualAmount: String?,
    private val totalAmount: String?
) : CenterPopupView(cxt) {
    /**
     * A ViewModel built directly rather than through a provider, so it belongs to this popup
     * alone. Its detailInfo is seeded in onCreate before any request.
     */
    private val mVm = MemberInfoViewModel()
    /**
     * Called from onDismiss with the success flag and the paid amount.
     */
    private var mDismissListener: ((Boolean, String?) -> Unit)? = null
    /**
     * Becomes true only after a SUCCESS response that carries data. It is set before dismiss so
     * the dismiss listener sees it.
     */
    private var recharged = false
    /**
     * Taken from the order result's payAmount; stays null when no recharge succeeded.
     */
    private var rechargeAmount: String? = null

    /**
     * Outside taps do not close it, because showPop disables dismissOnTouchOutside; it closes only
     * through cancel or a successful recharge.
     */
    override fun getImplLayoutId() = R.layout.pop_recharge_rules

    fun setOnDismissListener(listener: (Boolean, String?) -> Unit) = apply { mDismissListener = listener }

    fun showPop() {
        XPopup.Builder(cxt).isViewMode(true).dismissOnTouchOutside(false).asCustom(this).show()
    }

    /**
     * Looked up again on every access. cxt must be a ViewModelStoreOwner, so this returns the same
     * OrderMealVM the screen uses and balance changes reach it.
     */
    private val customerLD get() = ViewModelProvider(cxt as ViewModelStoreOwner)[OrderMealVM::class.java].customerInfoLD

    override fun onCreate() {
        super.onCreate()
        // Seeds member details from the current customer, defaulting balance and points to "0" and
        // level and mobile to "". The id always comes from the constructor argument.
        val customer = customerLD.value
        mVm.detailInfo = MemberDetailInfoBean(customer?.avatar, customer?.balance ?: "0", customer?.point ?: "0",
            customer?.name, customer?.nickName, customer?.userLevel ?: "", customerId, customer?.mobile ?: "")
        val adapter = MemberRechargeAdapter()
        findViewById<RecyclerView>(R.id.rv)!!.apply { layoutManager = GridLayoutManager(cxt, 4); this.adapter = adapter }
        findViewById<TextView>(R.id.btn_cancel)!!.click { dismiss() }
        // A SUCCESS result replaces the grid contents and an ERROR shows a toast. Any other
        // status, such as loading, is ignored.
        mVm.getDepositList(customerId).observe(this) {
            if (it.status == Status.SUCCESS) adapter.setNewInstance(it.data?.data?.toMutableList())
            else if (it.status == Status.ERROR) QToastUtils.showShort(it.message)
        }
        adapter.itemChildClick { _, _, position ->
            val rule = adapter.data[position]
            // The amount to collect is the rule's depositValue, or "0" if the rule has no detail.
            PopRechargePay(cxt).setData(rule.detailInfo?.depositValue ?: "0").setCallback { type, pay, amount, change, authCode ->
                mVm.createOrderPay(rule.id, type, pay, amount, change, authCode).observe(this) { res ->
                    if (res.status == Status.SUCCESS) {
                        // A success without data changes nothing and leaves the popup open.
                        val data = res.data?.data ?: return@observe
                        recharged = true
                        rechargeAmount = data.payAmount
                        PopRechargeSuccess(cxt).setData(data).showPop()
                        // Dismissing here runs onDismiss, so the listener fires before the balance
                        // update and event below.
                        dismiss()
                        // Only balance is replaced in the copied customer. If no customer is set,
                        // the value stays null.
                        customerLD.value = customerLD.value?.copy(balance = data.balance)
                        // The event carries the new order number and a success flag.
                        EventBus.getDefault().post(EventJsBridgeStoreDeposit(data.orderNo, true))
                    } else if (res.status == Status.ERROR) QToastUtils.showShort(res.message)
                }
            }.showPop()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        mDismissListener?.invoke(recharged, rechargeAmount)
    }
}

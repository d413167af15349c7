/*
 * Runs the member recharge screen. It reads the member passed in the arguments, fills the header,
 * and loads that customer's deposit rules into a four-column grid where at most one rule can be
 * checked. Tapping a rule's explain icon shows a popup that sums up its extra rewards. Tapping
 * recharge opens a payment popup, and its callback creates the order. Both requests go through the
 * view model and are observed, so loading shows the progress indicator and success or error hides
 * it.
 */
package com.quanelin.android.qmshopassistant.member.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.BaseViewBindingFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentMemberRechargeBinding
import com.quanelin.android.qmshopassistant.member.adapter.MemberRechargeAdapter
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargeExplain
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargePay
import com.quanelin.android.qmshopassistant.member.dialog.PopRechargeSuccess
import com.quanelin.android.qmshopassistant.member.model.MemberRechargeRuleBean
import com.quanelin.android.qmshopassistant.member.vm.MemberInfoViewModel
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * Description : 会员充值页
 */
class MemberRechargeFragment : BaseViewBindingFragment<FragmentMemberRechargeBinding>() {
    /**
     * Nullable so it can be released in onDestroyView; every use goes through a safe call, so a
     * use after release does nothing.
     */
    private var mAdapter: MemberRechargeAdapter? = null

    override val mLayoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberRechargeBinding =
        FragmentMemberRechargeBinding::inflate

    private val mVm by lazy {
        createFragmentViewModel(MemberInfoViewModel::class.java)
    }

    /**
     * Both back controls take the same navigation action to the user detail screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.click {
            findNavController().navigate(R.id.action_memberRechargeFragment_to_memberUserDetailFragment)
        }
        mBinding.tvBack.click {
            findNavController().navigate(R.id.action_memberRechargeFragment_to_memberUserDetailFragment)
        }
        initData()
    }

    fun initData() {
        // If no "detail_info" was passed, the header shows just "VIP" with an empty phone, and the
        // deposit list is requested with a null customerId.
        mVm.detailInfo = arguments?.getParcelable("detail_info")
        Glide.with(mBinding.ivAvatar).load(mVm.detailInfo?.avatar).circleCrop().into(mBinding.ivAvatar)
        mBinding.tvLevel.text = "VIP" + (mVm.detailInfo?.memberLevel ?: "")
        mBinding.tvPhone.text = mVm.detailInfo?.phone ?: ""
        mBinding.rv.layoutManager = GridLayoutManager(requireContext(), 4)
        mAdapter = MemberRechargeAdapter()
        mBinding.rv.adapter = mAdapter

        getDepositList(mVm.detailInfo?.customerId)
        // Each child click goes either to the explain popup or to the selection toggle, depending
        // on the clicked view id.
        mAdapter?.itemChildClick { _, view, position ->
            val data = mAdapter?.data?.get(position) ?: return@itemChildClick
            if (view.id == R.id.iv_explain) {
                showPop(data, view)
            } else if (view.id == R.id.cl_content) {
                // Single choice: the previously checked rule is cleared first, and the tapped one
                // is checked only if it differs. For example, with item 2 checked, tapping 5
                // clears 2 and checks 5; tapping 5 again clears it and leaves nothing checked.
                val oldPos = mAdapter?.data?.indexOfFirst {
                    it.checked
                } ?: -1
                if (oldPos != -1) {
                    mAdapter?.data?.get(oldPos)?.checked = false
                }
                if (position != oldPos) {
                    data.checked = !data.checked
                }
                // Rebinds the old and the tapped rows so both redraw their checked state.
                mAdapter?.notifyItemChanged(oldPos)
                mAdapter?.notifyItemChanged(position)
            }
        }
        // Pays for the first checked rule; with none checked, a toast asks for a choice and the
        // click ends.
        mBinding.btnRecharge.click {
            val checked =
                mAdapter?.data?.firstOrNull { rechargeRule -> rechargeRule.checked } ?: run {
                    // 代表没有选中任何活动
                    QToastUtils.showShort("请选择要充值的活动")
                    return@click
                }
            // The rule's deposit value is the amount offered for payment, "0" when it is missing.
            // The popup's pay type, amounts and auth code are passed on with the rule id.
            val payMoney = checked.detailInfo?.depositValue ?: "0"
            PopRechargePay(requireContext()).setData(payMoney).setCallback { payType, payAmount, actualAmount, changeAmount, authCode ->
                createOrderPay(checked.id, payType, payAmount, actualAmount, changeAmount, authCode)
            }.showPop()
        }
    }

    /**
     * Present money counts when the value is not blank. Points must be non-empty and not "0". Each
     * coupon adds its own line.
     */
    private fun showPop(data: MemberRechargeRuleBean, anchor: View) {
        // 是否有金额
        val money = !data.detailInfo?.presentDepositValue.isNullOrBlank()
        val moneyStr = if (!money) "" else "${data.detailInfo?.presentDepositValue}元储值金额\n"
        // 是否有积分
        val integral = !data.detailInfo?.giftIntegral.isNullOrEmpty() && data.detailInfo?.giftIntegral != "0"
        val integralStr = if (!integral) "" else "${data.detailInfo?.giftIntegral}积分\n"
        // 是否有优惠券
        val couponList = data.detailInfo?.couponList
        val coupon = !couponList.isNullOrEmpty()
        var couponStr = ""
        if (coupon) {
            couponList?.forEach {
                couponStr += "${it.couponName}优惠券 ${it.couponNum}张\n"
            }
        }
        // 使用说明
        val useExplain = data.activityContent ?: ""
        val explain = useExplain.isNotBlank()
        // The first matching combination wins. Listed rewards follow the heading, and the usage
        // text comes after a blank line. For example, money "50" with points "0", no coupons and a
        // blank explanation falls to the money branch and gives the heading plus "50元储值金额".
        val text: String = when {
            (money && integral && coupon && explain) -> {
                "您将额外获得：\n$moneyStr$integralStr$couponStr\n使用说明：\n${useExplain}"
            }
            (money && integral && coupon) -> {
                "您将额外获得：\n$moneyStr$integralStr$couponStr"
            }
            (money && integral && explain) -> {
                "您将额外获得：\n$moneyStr$integralStr\n使用说明：\n${useExplain}"
            }
            (money && coupon && explain) -> {
                "您将额外获得：\n$moneyStr$couponStr\n使用说明：\n${useExplain}"
            }
            (integral && coupon && explain) -> {
                "您将额外获得：\n$integralStr$couponStr\n使用说明：\n${useExplain}"
            }
            (money && integral) -> {
                "您将额外获得：\n$moneyStr$integralStr"
            }
            (money && coupon) -> {
                "您将额外获得：\n$moneyStr$couponStr"
            }
            (money && explain) -> {
                "您将额外获得：\n$moneyStr\n使用说明：\n${useExplain}"
            }
            (integral && coupon) -> {
                "您将额外获得：\n$integralStr$couponStr"
            }
            (integral && explain) -> {
                "您将额外获得：\n$integralStr\n使用说明：\n${useExplain}"
            }
            (coupon && explain) -> {
                "您将额外获得：\n$couponStr\n使用说明：\n${useExplain}"
            }
            money -> {
                "您将额外获得：\n$moneyStr"
            }
            integral -> {
                "您将额外获得：\n$integralStr"
            }
            coupon -> {
                "您将额外获得：\n$couponStr"
            }
            explain -> {
                "使用说明：\n${useExplain}"
            }
            else -> ""
        }
        // When nothing applies the text is empty and no popup is shown.
        if (text.isNotBlank()) {
            PopRechargeExplain(requireContext()).setData(text).showPop(anchor)
        }
    }

    private fun getDepositList(customerId: String?) {
        // On success the adapter's list is replaced by a mutable copy of the inner data list; on
        // error the message is toasted.
        mVm.getDepositList(customerId).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    mAdapter?.setNewInstance(it.data?.data?.toMutableList())
                }
                Status.ERROR -> {
                    hideProgress()
                    QToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * activityId is the chosen rule's id, and the remaining values come straight from the payment
     * popup.
     */
    fun createOrderPay(activityId: String?, payType: Int, payAmount: String?, actualAmount: String?, changeAmount: String?, authCode: String?) {
        mVm.createOrderPay(activityId, payType, payAmount, actualAmount, changeAmount, authCode).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    LogUtils.d("---success--->$it")
                    // 支付成功
                    val data = it.data?.data
                    // A success with no inner data is still reported to the user as a failed
                    // recharge.
                    if (data != null) {
                        PopRechargeSuccess(requireContext()).setData(data).showPop()
                    } else {
                        QToastUtils.showShort("充值失败，返回数据为空")
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                    LogUtils.d("---error--->${it.message}")
                    // 支付失败
                    val msg = if (it.message == "ok") {
                        "支付失败"
                    } else {
                        it.message
                    }
                    QToastUtils.showShort(msg)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so it does not outlive the destroyed view.
        mAdapter = null
    }
}

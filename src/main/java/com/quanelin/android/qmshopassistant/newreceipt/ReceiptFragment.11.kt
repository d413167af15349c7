package com.quanelin.android.qmshopassistant.newreceipt

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.ErrorData
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPMember
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTrade
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptBillBean
import com.quanelin.android.qmshopassistant.ordermeal.SecondScreenHelper
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.secondscreen.bean.CalAmountData
import com.quanelin.android.qmshopassistant.secondscreen.event.PayAmountEvent
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.phoneWithAreaCode
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader
import org.greenrobot.eventbus.EventBus

class ReceiptFragment : LazyFragment() {
    private lateinit var mBinding: FragmentReceiptBinding

    private fun showOrderSecondScreen(list: List<ReceiptBillBean>?) {
        // Once the fragment is detached, requireActivity() would throw, so nothing is shown.
        if (!isAdded) {
            return
        }
        // Beans with a null item have a null distinguishPayws and fail this filter, so the `!!`
        // below never sees null. Only pay ways 0 and 1 reach the second screen.
        val secondList = list?.filter { it.item?.distinguishPayws == 0 || it.item?.distinguishPayws == 1 }
            ?.map { bean ->
                bean.item!!
            }?.toMutableList()
        LogUtils.d("---secondList--->" + GsonUtils.toJson(secondList))
        val amount = ShopCart.sumTotalAmount().subZeroAndDot()
        val actualAmount = mVm.actualPayAmount.value.subZeroAndDot()
        val balanceAmount = mVm.balanceAmount.subZeroAndDot()
        // Both LiveData values must be set before showGoods, because its arguments read them back.
        mOrderMealVM.payWaysLiveData.value = secondList
        mOrderMealVM.calAmountLiveData.value = CalAmountData(actualAmount, balanceAmount)
        SecondScreenHelper.showGoods(
            requireActivity() as AppCompatActivity,
            amount,
            mOrderMealVM.calAmountLiveData.value?.actualAmount,
            mOrderMealVM.calAmountLiveData.value?.needAmount,
            mMainScopeVM.secondScreenType.value?.adTimeIndex ?: 0,
            mMainScopeVM.secondScreenType.value?.indexSelect ?: 1,
            GsonUtils.toJson(mOrderMealVM.payWaysLiveData.value),
            mOrderMealVM.customerInfoLD.value,
            mOrderMealVM.orderRemark
        )
    }

    fun memberUIChange() {
        val isLogin = mVm.customerInfo!=null
        if (!isLogin) {
            // Scanned codes belong to the logged-in member and are dropped once no member is set.
            mVm.scanCode.clear()
        }

        mBinding.inCustomerInfo.clMember.isVisible = isLogin
        mBinding.btnLogin.text =
            getRS(if (isLogin) R.string.login_out_member else R.string.member_login_face)
        
        //添加会员信息
        val bean = mVm.customerInfo
        if (bean != null) {
            ImageLoader.avatar(mBinding.inCustomerInfo.ivCustomAvatar, bean.avatar)
            mBinding.inCustomerInfo.tvCustomName.text = bean.nickName ?: bean.name ?: ""
            mBinding.inCustomerInfo.tvCustomLevel.text = bean.userLevel ?: ""
            mBinding.inCustomerInfo.tvMemberPhone.text =
                phoneWithAreaCode(bean.mobile, bean.countryCode)
            ABCPProvider.notifyABCBSku(
                member = ABCPMember(
                    mobile = bean.mobile,
                    balance = bean.balance,
                    point = bean.point,
                    name = bean.nickName ?: bean.name ?: ""
                )
            )
            // A null card list gives a null tag, which hides the view. An empty list still yields
            // the prefix, so the tag shows.
            val tag = bean.paidBenefitsCardDetailList?.joinToString(
                prefix = getRS(
                    R.string.paid_member
                ) + " - ", separator = " ", transform = { it.tag.orEmpty() })
            mBinding.inCustomerInfo.tvFeeTag.isVisible = tag.isNullOrBlank().not()
            mBinding.inCustomerInfo.tvFeeTag.text = tag.orEmpty()
            mBinding.inCustomerInfo.tvBalance.text = (bean.balance ?: "0").subZeroAndDot()
            mBinding.inCustomerInfo.tvPoint.text = (bean.point ?: "0").subZeroAndDot()
            mBinding.inCustomerInfo.tvCoupon.text =
                (bean.couponNum ?: "0").subZeroAndDot() + getRS(R.string.zhang)
            mBinding.inCustomerInfo.tvGiftCard.text =
                (bean.gifCardList?.size ?: 0).toString() + getRS(R.string.zhang)
            mBinding.inCustomerInfo.tvEntityCard.text =
                (bean.physicalCardNum ?: 0).toString() + getRS(R.string.zhang)
        } else {
            ABCPProvider.clearMember()
        }
    }

    private fun rechargeBalancePay() {
        LogUtils.d("ReceiptFragment:rechargeBalancePay")
        if (!mVm.isDynamic()) {
            return
        }
        // Old pay params are cleared so a new balance payment does not reuse them. A zero amount
        // skips the balance and pays at once.
        mVm.payParamsList.clear()
        if (isZeroAmount()) {
            startPay()
            return
        }
        balancePay(isPresetAmount = true)
    }

    /**
     * 快速开单后结算的默认方式
     */
    private fun quickCheck() {
        mBinding.rvPayType.postDelayed({
            if (!isAdded && context == null) return@postDelayed
            // 1 is scan pay, 2 is cash, and 3 is balance with settlement code "4". Any other value
            // does nothing.
            when (mVm.quickCheckType) {
                1 -> {
                    scanPay(false)
                }
                2 -> {
                    quickCashPay()
                }
                3 -> {
                    val res = SettlementType().also {
                        it.code = "4"
                        it.settlementName = getRS(R.string.balance)
                    }
                    dispatchPayType(res)
                }
            }
        }, 300)
    }
    private fun orderConfirm(
        isFirst: Boolean = false,
        isAutoCompute: Boolean = false,
        onSuccess: (() -> Unit)? = null,
        onError: ((ErrorData?) -> Unit)? = null
    ) {
        val orderConfirmResult = mVm.orderConfirm(isFirst, isAutoCompute)
        // Each call observes a new LiveData tied to this fragment's lifecycle.
        orderConfirmResult.observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress(500)
                Status.SUCCESS -> {
                    hideProgress()
                    EventBus.getDefault().post(PayAmountEvent(mVm.balanceAmount.subZeroAndDot()))
                    // Only the first confirm hands off to ABCP pay, and not when the quick-check
                    // type is scan. Every other confirm only pushes the updated trade amounts.
                    if (isFirst && mVm.quickCheckType != 1) {
                        ABCPProvider.goABCPPay(false)
                    } else {
                        ABCPProvider.notifyABCBSku(
                            trade = ABCPTrade(
                                totalPrice = mVm.orderConfirmBean?.orderFee?.totalAmount.orEmpty(),
                                actuallyPrice = mVm.balanceAmount.subZeroAndDot(),
                                discountPrice = mVm.orderConfirmBean?.orderFee?.discountAmount.orEmpty()
                            )
                        )
                    }
                    //刷新商品列表金额
                    refreshGoodsListUI()
                    refreshBillListUI()
                    refreshMarketingActivityUI()
                    refreshFullGiftUI(mBinding,
                        mVm.orderConfirmBean?.fullGiftActivity)
                    onSuccess?.invoke()
                    // Runs after onSuccess, so the caller's callback comes before any automatic
                    // balance payment.
                    rechargeBalancePay()
                }
                Status.ERROR -> {
                    hideProgress()
                    QLog.writeD(
                        "checkStock-> 库存检查返异常 ${GsonUtils.toJson(it.data)}-${GsonUtils.toJson(it.errorData)}"
                    )
                    LogUtils.e("---orderConfirm--->" + GsonUtils.toJson(it))
                    val code = it.errorData?.code?.toIntOrSome(-3)
                    val msg =
                        it.errorData?.originThrowable?.message ?: getRS(R.string.inventory_verify_error)
                    // The toast is shown for every error, including the stock codes below.
                    QToastUtils.showShort(msg)
                    // Stock errors 110001 and 110002 open the stock popup and do not call onError.
                    // The flag is true only for 110002.
                    when (code) {
                        110001, 110002 -> {
                            ShopCart.showStockCheckPop(requireContext(), code == 110002, msg)
                        }
                        else -> {
                            onError?.invoke(it.errorData)
                        }
                    }
                }
            }
        }
    }
}

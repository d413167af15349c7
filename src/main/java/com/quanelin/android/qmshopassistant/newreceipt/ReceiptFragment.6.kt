package com.quanelin.android.qmshopassistant.newreceipt

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptBillBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.GuaZhangPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard.showSubCardPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.DrawLargeBankNotesPop
import com.quanelin.android.qmshopassistant.tools.currency
import com.quanelin.android.qmshopassistant.tools.roundingType
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.currencySettlement
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import kotlin.math.abs

class ReceiptFragment : LazyFragment() {

    private lateinit var mBinding: FragmentReceiptBinding

    fun showSubstanceCardPop(item: SettlementType) {
        showSubCardPop(requireContext(),
            mVm,
            item,
            customerLoginRegister,
            onSuccess = { payParamsList ->
                mVm.addPayTypeList(payParamsList)
                refreshBillListUI()
            },
            onCardRead = { isHard, tempCardNo ->
                mVm.setTempCardNo(tempCardNo)
                if (isHard) bindPhysicalCard() else memberLogin()
            })
    }

    fun showGuaZhangPayPop(settlementType: SettlementType) {
        GuaZhangPayPop(
            requireContext(),
            settlementType,
            mVm.balanceAmount,
            mVm.disUniqIdSort
        ).setOkCallback {
            val customDiscountBean = it.first
            val guaZhangBean = it.third
            mVm.addPayType(PayParamsBean().apply {
                payAmount = it.second //实际支付金额
                // Each payment gets a fresh id, so two payments with the same method stay separate
                // entries.
                uniqueId = getUUIDStr() //随机生成uuid
                code = settlementType.code //结算方式code
                paymentName = settlementType.settlementName //结算方式名称
                phone = guaZhangBean.mobilePhone //手机号(挂账人信息界面的手机号)
                hangAccountDiscount = guaZhangBean.hangAccountDiscount //挂账优惠券名称(挂账人信息界面的挂账优惠券名称)
                enterpriseAccountNo = guaZhangBean.enterpriseAccountNo //挂账人信息界面的企业员工卡号
                enterpriseId = guaZhangBean.enterpriseId //(挂账人信息界面的企业ID)
                enterpriseName = guaZhangBean.enterpriseName //(挂账人信息界面的企业名称)
                userId = guaZhangBean.customerId //(挂账人信息界面的主账号ID)
                name = guaZhangBean.realName //(挂账人信息界面的真实姓名)
            })
            // The discount is added before orderConfirm, and the same bean is handed to the
            // failure callback.
            mVm.customDiscountList.add(customDiscountBean)
            orderConfirm(
                onFailure = guaZhangOrderConfirmCallback(
                    this@ReceiptFragment,
                    customDiscountBean
                )
            )
        }.showPop()
    }

    private fun initBillRv() {
        mBinding.inReceiptBill.tvCurrencySymbol.text =
            currencySettlement(requireContext(), currency)

        //打开大面额弹窗
        val booleanValue = mMainScopeVM.drawLargeBankNotes.value ?: false
        // The flag is read once here. A null value counts as false, and later changes do not
        // update the view.
        mBinding.inReceiptBill.tvDrawLargeBank.isVisible = booleanValue
        mBinding.inReceiptBill.tvDrawLargeBank.click {
            DrawLargeBankNotesPop(requireContext(), null, true).showPop()
        }

        mBinding.inReceiptBill.rvBill.adapter = mAdapterBill
        mBinding.inReceiptBill.rvBill.layoutManager = LinearLayoutManager(requireContext())

        mAdapterBill.itemChildClick { _, view, position: Int ->
            LogUtils.d("---mAdapterBill.itemChildClick--->${GsonUtils.toJson(mAdapterBill.getItem(position))}")
            when (view.id) {
                R.id.btn_operate -> {
                    if (position in 0..mAdapterBill.data.size) {
                        // Rows without an item are ignored.
                        val item = (mAdapterBill.getItem(position) as ReceiptBillBean).item ?: return@itemChildClick
                        //删除支付方式 true-已删除
                        if (removePayType(item)) return@itemChildClick

                        // The branches are tried in order, and removeAll returns true only when
                        // something was removed. So only the first list holding a match is
                        // changed. A null list yields null, which fails the == true test, and the
                        // next branch is tried.
                        if (mVm.marketingActivityList?.removeAll(marketingActivityRemoved(item)) == true) {
                            //解绑营销活动
                            if (item.discountType == "8") {
                                mVm.giftGoods = null
                            }
                            orderConfirm()
                        } else if (mVm.couponList?.removeAll(couponListRemoved(item)) == true) {
                            //删除优惠券ID
                            orderConfirm()
                        } else if (mVm.giftCardNos?.removeAll(giftCardNosRemoved(item)) == true) {
                            //删除购物券ID
                            orderConfirm()
                        } else if (!item.verifyId.isNullOrBlank()) {
                            //单笔优惠券撤销
                            couponReverse(
                                mVm, item.verifyId!!, item.id!!,
                                couponReverseSuccess(this), couponReverseFailure(this)
                            )
                        } else if (mVm.customDiscountList.removeAll(
                                customDiscountRemoved(item)
                            )
                        ) {
                            //删除自定义折扣/优免ID
                            orderConfirm()
                        } else if (item.id == "10012") {
                            //删除抹零
                            mVm.roundingBean = null
                            // Both the rounding bean and the rounding switch are cleared before
                            // the order is re-confirmed.
                            mVm.roundingConfig.value = Pair(false, roundingType) //抹零-关闭
                            orderConfirm()
                        } else if (item.id == "10004") {
                            //删除积分抵扣
                            mVm.usePoint = null
                            orderConfirm()
                        }
                    }
                }
            }
        }
    }

    private fun computerChangeAmount() {
        // Change is the overpaid part of the balance. A balance of -5.5 gives 5.5, and any
        // positive balance gives 0.0. Only the first payment with code "12" receives it, stored as
        // a string.
        val changeAmount = if (mVm.balanceAmount <= 0) abs(mVm.balanceAmount) else 0.0
        mVm.payParamsList.firstOrNull { it.code == "12" }
            ?.apply { this.changeAmount = changeAmount.toString() }
        refreshBillListUI()
    }

    /**
     * 删除支付方式 true-已删除
     */
    private fun removePayType(item: BillBean): Boolean {
        if (item.id == "10031") {
            //EFT卡
            eftCardVoid()
            // Returns true without touching payParamsList; the removal is left to eftCardVoid.
            return true
        } else if (item.id == "4" && mVm.balanceActivity != null) {
            //余额活动
            mVm.removeBalanceActivity()
            // The balance activity is dropped before the order is re-confirmed. The payment
            // entries are removed afterwards with a different predicate on success than on
            // failure, and change is recomputed only if something was removed.
            orderConfirm(
                onSuccess = {
                    if (mVm.payParamsList.removeAll(payParamsRemoved(item))) {
                        computerChangeAmount()
                    }
                },
                onFailure = {
                    if (mVm.payParamsList.removeAll(payParamsRemovedAfterError(item))) {
                        computerChangeAmount()
                    }
                }
            )
            return true
        } else if (mVm.payParamsList.removeAll(
                payParamsRemovedForItem(
                    item
                )
            )
        ) {
            // The employee meal flag is cleared only when an entry was actually removed for item
            // id "10030".
            if (item.id == "10030") {
                mVm.employeeMeal = false
            }
            computerChangeAmount()
            return true
        }
        return false
    }
}

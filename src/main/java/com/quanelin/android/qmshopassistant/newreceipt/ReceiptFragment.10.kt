package com.quanelin.android.qmshopassistant.newreceipt

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptBillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptGoodsBean
import com.quanelin.android.qmshopassistant.newreceipt.event.PresentationEvent
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayResultPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.SingleToastPop
import com.quanelin.android.qmshopassistant.ordermeal.event.EventReceiptBack
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import com.quanelin.android.qmshopassistant.secondscreen.manager.ShowType
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import org.greenrobot.eventbus.EventBus

class ReceiptFragment : LazyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ReceiptFragment {
            return ReceiptFragment()
        }
    }

    private lateinit var mBinding: FragmentReceiptBinding

    /**
     * One id per fragment instance prefixes every log line, so the lines of one checkout can be
     * grouped.
     */
    private val traceId = getUUIDStr(null)

    /**
     * Each step logs before acting, so a missing sendToBack line shows where the success flow
     * stopped.
     */
    private fun paySuccess() {
        QLog.writeD("$traceId-ReceiptFragment:paySuccess")

        // Only writes when a value is present, so observers are not notified when there is nothing
        // to clear.
        if (mOrderMealVM.customerInfoLD.value != null) {
            mOrderMealVM.customerInfoLD.value = null
        }
        //投屏支付成功标志
        EventBus.getDefault().post(PresentationEvent(1))
        //副屏支付成功标志
        ABCPProvider.showABCPPayRes(0)
        //播报支付成功
        VoiceUtils.with(Utils.getApp() as Context).playPayResult(true)

        // If the popup cannot be built or shown (for example requireContext throws once the
        // fragment is detached), the catch still calls sendToBack, so the return to the previous
        // screen is never lost.
        try {
            SingleToastPop(
                requireContext(),
                getRS(R.string.pay_success)
            ).setOnDismiss {
                QLog.writeD("$traceId-ReceiptFragment:paySuccess:setOnDismiss")
                sendToBack()
            }.showPop()
        } catch (e: Exception) {
            QLog.writeE("$traceId-ReceiptFragment:paySuccess:catch:${e.message}")
            sendToBack()
        }

    }

    private fun sendToBack() {
        QLog.writeD("$traceId-ReceiptFragment:sendToBack")
        // The finally block posts EventReceiptBack even when showPresent throws, so leaving this
        // screen does not depend on the second screen succeeding.
        try {
            PresentationManager.getInstance().showPresent(requireActivity() as AppCompatActivity, ShowType.AD)
        } catch (e: Exception) {
            QLog.writeE("$traceId-ReceiptFragment:sendToBack:catch:${e.message}")
        } finally {
            QLog.writeD("$traceId-ReceiptFragment:sendToBack:finally")
            EventBus.getDefault().post(EventReceiptBack(true))
        }
    }

    private fun payFail(errorMsg: String) {
        // The scanned codes and failed payment methods are cleared only after the user confirms
        // the popup, not when the failure arrives.
        PayResultPop(requireContext(), errorMsg).setOkCallback {
            mVm.scanCode.clear()
            //删除支付失败的支付方式
            mVm.payParamsList.removeAll { it.code in payFailFilter }

        }.showPop()

        VoiceUtils.with(requireContext()).playPayResult(false)
    }

    private fun refreshGoodsListUI() {
        val goodsList = mutableListOf<ReceiptGoodsBean>()
        mVm.orderConfirmBean?.items?.forEach {
            val item = ReceiptGoodsBean()
            item.layerType = 1
            item.goodsItem = it
            goodsList.add(item)
        }


        // The layerType 2 header row is added only when discount items exist, so there is no empty
        // section.
        if (!mVm.orderConfirmBean?.discountItems.isNullOrEmpty()) {

            ReceiptGoodsBean().apply {
                layerType = 2
                goodsList.add(this)
            }

            mVm.orderConfirmBean?.discountItems?.forEach {
                val item = ReceiptGoodsBean()
                item.layerType = 1
                item.goodsItem = it
                goodsList.add(item)
            }
        }

        mAdapterGoods.setNewInstance(goodsList)

        // 统计数量
        var goodsNum = 0.0
        (mVm.orderConfirmBean?.items ?: mutableListOf()).plus(mVm.orderConfirmBean?.discountItems ?: mutableListOf())
            .forEach {
                // A weighed item counts as one piece whatever its weight: num "2" plus a weighed
                // "0.35" gives a total of 3.
                val num = if (it.isPosWeight == "1") {
                    1.0
                } else {
                    it.num.toDoubleOrZero()
                }
                goodsNum = BigDecimalUtils.add(goodsNum, num)
            }
        mBinding.inReceiptGoods.tvBackGoodsNum.text =
            getRS(R.string.total) + goodsNum.subZeroAndDot() + getRS(R.string.jian_goods)

        //统计金额
        val totalGoodsAmount = mVm.orderConfirmBean?.orderFee?.goodsAmount.toDoubleOrZero()
        var washReductionAmount = 0.0

        // Entries with discountClassify "98" are subtracted from the goods amount: 100 minus 0.4
        // and 0.2 shows 99.4.
        mVm.orderConfirmBean?.discountList?.filter {
            it.discountClassify == "98"
        }?.forEach {
            washReductionAmount = BigDecimalUtils.add(washReductionAmount, it.discountAmount.toDoubleOrZero())
        }

        val odReceivableAmount = BigDecimalUtils.sub(totalGoodsAmount, washReductionAmount)
        mBinding.inReceiptGoods.tvBackAmount.text = getCurrencySymbol() + odReceivableAmount.subZeroAndDot()
    }

    /**
     * Row order is goods, packing, discount total, whole-order discounts, other discounts,
     * receivable, then payments; the adapter and the second screen get the same list.
     */
    internal fun refreshBillListUI() {
        val billList = mutableListOf<ReceiptBillBean>()

        //商品金额
        ReceiptBillBean().apply {
            layerType = 0
            BillBean().apply {
                groupId = "0"
                description = getRS(R.string.goods_original)
                valueStr = getCurrencySymbol() + (mVm.orderConfirmBean?.orderFee?.goodsAmount).subZeroAndDot()
            }.also {
                item = it
            }
            billList.add(this)
        }

        //打包费用
        ReceiptBillBean().apply {
            layerType = 0
            BillBean().apply {
                groupId = "0"
                description = getRS(R.string.packing_charge)
                valueStr = getCurrencySymbol() + (mVm.orderConfirmBean?.orderFee?.packingAmount).subZeroAndDot()
            }.also {
                item = it
            }
            billList.add(this)
        }

        //优惠总计
        ReceiptBillBean().apply {
            layerType = 0
            BillBean().apply {
                groupId = "0"
                valueColor = "#FE840A"
                description = "${getRS(R.string.discount_total)}："
                valueStr = "-" + getCurrencySymbol() + (mVm.orderConfirmBean?.orderFee?.discountAmount).subZeroAndDot()
            }.also {
                item = it
            }
            billList.add(this)
        }


        //整单优惠列表
        val orderOdBeanList = mVm.orderConfirmBean?.discountList?.filter { it.disType == "1" }

        if (orderOdBeanList.isNullOrEmpty().not()) {
            //整单优惠标题
            ReceiptBillBean().apply {
                layerType = 1
                title = getRS(R.string.main_goods)
                billList.add(this)
            }
            //整单优惠明细
            orderOdBeanList?.forEach { confirmOrderDiscountBean ->
                ReceiptBillBean().apply {
                    layerType = 2
                    BillBean().apply {
                        groupId = "1"
                        id = confirmOrderDiscountBean.discountId
                        operateStr = getRS(R.string.revoke)
                        distinguishPayws = 0
                        valueColor = "#FE840A"
                        verifyId = confirmOrderDiscountBean.verifyId
                        uniqueId = confirmOrderDiscountBean.uniqDisId
                        discountType = confirmOrderDiscountBean.discountType
                        valueStr = "-" +  getCurrencySymbol() + confirmOrderDiscountBean.discountAmount.subZeroAndDot()
                        description = "${confirmOrderDiscountBean.discountSummary}"
                    }.also {
                        item = it
                    }
                    billList.add(this)
                }
            }
        }

        //单品优惠列表
        val goodsOdBeanList = mVm.orderConfirmBean?.discountList?.filter { it.disType != "1" }
        if (goodsOdBeanList.isNullOrEmpty().not()) {
            //单品优惠标题
            ReceiptBillBean().apply {
                layerType = 1
                title = getRS(R.string.other)
                billList.add(this)
            }
            //单品优惠明细
            goodsOdBeanList?.forEach { confirmOrderDiscountBean ->
                ReceiptBillBean().apply {
                    layerType = 2
                    BillBean().apply {
                        groupId = "1"
                        id = confirmOrderDiscountBean.discountId
                        distinguishPayws = 0
                        valueColor = "#FE840A"
                        verifyId = confirmOrderDiscountBean.verifyId
                        uniqueId = confirmOrderDiscountBean.uniqDisId
                        discountType = confirmOrderDiscountBean.discountType
                        valueStr = "-" + getCurrencySymbol() + confirmOrderDiscountBean.discountAmount.subZeroAndDot()
                        description = "${confirmOrderDiscountBean.discountSummary}"
                        greyValueStr =
                            "-" + getCurrencySymbol() + confirmOrderDiscountBean.trueDiscountAmount.subZeroAndDot()
                        // Discounts with discountClassify "98" get no revoke action.
                        operateStr =
                            if (confirmOrderDiscountBean.discountClassify == "98") null else getRS(R.string.revoke)
                        // The discount with id "10037" is shown but cannot be cancelled.
                        canCancel = confirmOrderDiscountBean.discountId != "10037"
                    }.also {
                        item = it
                    }
                    billList.add(this)
                }
            }
        }

        //订单应收
        ReceiptBillBean().apply {
            layerType = 0
            BillBean().apply {
                groupId = "2"
                description = getRS(R.string.order_receivable) + "："
                valueStr =
                    getCurrencySymbol() + (mVm.orderConfirmBean?.orderFee?.actualAmount).subZeroAndDot()
            }.also {
                item = it
            }
            billList.add(this)
        }



        //当前支付方式
        if (mVm.payParamsList.isNotEmpty()) {

            // This payment header row has no title, unlike the two discount headers.
            ReceiptBillBean().apply {
                layerType = 1
                billList.add(this)
            }

            mVm.payParamsList.forEach { payParamsBean ->

                ReceiptBillBean().apply {
                    layerType = 3
                    BillBean().apply {
                        id = payParamsBean.code
                        groupId = "3"
                        operateStr = getRS(R.string.revoke)
                        distinguishPayws = 1
                        uniqueId = payParamsBean.uniqueId
                        valueColor = "#FE840A"

                        description = payParamsBean.paymentName + "："
                        // A count below 1 is treated as 1, so num 0 with payAmount "5" shows 5,
                        // and num 3 shows 15.
                        val payAmountNum = payParamsBean.num.coerceAtLeast(1)
                        val amount = BigDecimalUtils.mul(payAmountNum, payParamsBean.payAmount.toDoubleOrZero())
                        valueStr = getCurrencySymbol() + amount.subZeroAndDot()

                    }.also {
                        item = it
                    }
                    billList.add(this)
                }

            }
        }
        //重新设置实收
        mVm.actualPayAmount.value = mVm.actualPayAmount.value

        // Assigning actualPayAmount its own value again above re-runs its setter with the current
        // amount after the bill rows are rebuilt.
        mAdapterBill.setNewInstance(billList)

        showOrderSecondScreen(billList)
    }

}

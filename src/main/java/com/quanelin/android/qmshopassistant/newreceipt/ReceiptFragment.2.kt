package com.quanelin.android.qmshopassistant.newreceipt

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.cashier.utils.scan.WxScanUtils
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.newreceipt.pop.DiscountExplanationPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.CustomerRechargePop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS

/**
 * Part of the ReceiptFragment class: the setup that runs when the lazy view is first shown.
 * It copies order data into the view model, binds the print and customer click handlers,
 * and starts the receipt lists and the final logging and order confirmation.
 *
 * Members used here, declared in other parts of the class:
 * val mVm: ReceiptVM
 * private val mOrderMealVM: OrderMealVM
 * val mMainScopeVM: MainScopeVM
 * private val buyGiftCardObservable: BuyGiftCardObservable
 * private fun backOrderMeal()
 * private fun buyerRemarks()
 * fun getMarketingActivity(showPop: Boolean)
 * private fun customerInfoGetter()
 * private fun cleanDiscountAndPayWay()
 * fun dispatchDiscountType(type: SettlementType?, discount: String)
 * fun dispatchPayType(type: SettlementType?, pay: String)
 * private fun calculatePrintOperationShow()
 * fun handleWxDeviceConfig()
 * fun initBillRv()
 * fun initCustomerTitle()
 * fun initDiscountRv()
 * fun initObserve()
 * fun initPayTypeRv()
 * fun initReceiptGoodsRv()
 * fun memberLogin()
 * fun orderConfirm(isShowDialog: Boolean, flag: Boolean, success: () -> Unit, error: (ErrorData?) -> Unit)
 * fun quickCheck()
 * fun startPay()
 */
class ReceiptFragment : LazyFragment() {

    private lateinit var mBinding: FragmentReceiptBinding

    override fun onLazyInitView() {
        initObserve()
        mVm.apply {
            roundingBean = mOrderMealVM.roundingBean
            // Clearing before addAll keeps a repeated setup from appending the order-meal sort ids
            // twice.
            disUniqIdSort.clear()
            disUniqIdSort.addAll(mOrderMealVM.disUniqIdSort)
            orderConfirmBean = mOrderMealVM.orderConfirmBean
            // ArrayList(it) gives the receipt page its own list, so adding or removing entries
            // here leaves the order-meal list unchanged. The elements themselves are shared. A
            // null source stays null.
            marketingActivityList = mOrderMealVM.marketingActivityList?.let { ArrayList(it) }
            // The third-party coupon list is always replaced with a new list, empty when the
            // source is empty.
            val tempCouponList = ArrayList<ThirdCouponData>()
            tempCouponList.addAll(mOrderMealVM.thirdPartyCouponList)
            thirdPartyCouponList = tempCouponList
            couponList = mOrderMealVM.couponList?.let { ArrayList(it) }
            roundingConfig.value = mOrderMealVM.roundingConfig
            quickCheckType = mOrderMealVM.quickCheckType
            // Falls back to false while the merge flag has no value yet.
            goodsMerge = mMainScopeVM.isConfirmGoodsMerge.value ?: false

            takeOrTableNo = mOrderMealVM.takeOrTableNo
            customerInfo = mOrderMealVM.customerInfoLD.value
            orderType = mOrderMealVM.orderType.toString()
            buyerRemarks = mOrderMealVM.orderRemark
            guaDanGoods = mOrderMealVM.isGuaDanGoods
            zeroAutoPay = mOrderMealVM.isConfirmJump

            // Defaults to a pair of nulls so this LiveData never holds null.
            customerTitleLD.value = mOrderMealVM.customerTitleLD.value ?: Pair(null, null)
        }

        //发票开关
        val showOpenReceipt =
            RolePowerPermissionsUtils.hasRolePowerPermission(
                "ddkfp"
            )
        mBinding.run {
            inReceiptBill.run {
                lOpenReceipt.run {
                    visibility = if (showOpenReceipt) View.VISIBLE else View.GONE
                }
                ivReceipt.setImageResource(if (mVm.printInvoice) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)

                lOpenReceipt.click {
                    mVm.savePrintInvoice(!mVm.printInvoice)
                    ivReceipt.setImageResource(if (mVm.printInvoice) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }
                // Without this permission the toggle is hidden, so printing is forced on. The
                // field is set directly rather than through savePrintInvoice, so the stored choice
                // stays as it was.
                if (!showOpenReceipt) mVm.printInvoice = true

            }
        }
        //打印小票
        val showPrintTicket =
            RolePowerPermissionsUtils.hasRolePowerPermission(
                "posdyxp"
            )
        mBinding.run {
            inReceiptBill.run {
                llPrintTicket.run {
                    visibility = if (showPrintTicket) View.VISIBLE else View.GONE
                }

                ivTicket.setImageResource(if (mVm.printTicket) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)

                llPrintTicket.click {
                    mVm.savePrintTicket(!mVm.printTicket)
                    ivTicket.setImageResource(if (mVm.printTicket) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }
                // As with the invoice toggle, a hidden ticket toggle forces printing on without
                // saving the choice.
                if (!showPrintTicket) mVm.printTicket = true
            }
        }


        //标签打印
        val showPrintLabel =
            RolePowerPermissionsUtils.hasRolePowerPermission(
                "posdybt"
            )
        mBinding.run {
            inReceiptBill.run {
                lPrintLabel.run {
                    visibility = if (showPrintLabel) View.VISIBLE else View.GONE
                }

                ivLabel.setImageResource(if (mVm.printLabel) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)

                lPrintLabel.click {
                    mVm.savePrintLabel(!mVm.printLabel)
                    ivLabel.setImageResource(if (mVm.printLabel) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }
                // A hidden label toggle forces label printing on without saving the choice.
                if (!showPrintLabel) mVm.printLabel = true
            }
        }

        //后厨消费金单
        val showKitchenTicketAfterSale =
            RolePowerPermissionsUtils.hasRolePowerPermission(
                "posdyhcd"
            )
        mBinding.run {
            inReceiptBill.run {
                lPrintBehindKitchenBill.run {
                    visibility = if (showKitchenTicketAfterSale) View.VISIBLE else View.GONE
                }

                ivBehindKitchenBill.setImageResource(if (mVm.printAfterSale) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)

                lPrintBehindKitchenBill.click {
                    mVm.savePrintKitchenTicket(!mVm.printAfterSale)
                    ivBehindKitchenBill.setImageResource(if (mVm.printAfterSale) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }
                // A hidden kitchen toggle forces printAfterSale on without saving the choice.
                if (!showKitchenTicketAfterSale) mVm.printAfterSale = true
            }
        }

        // This runs after all four print toggles have had their visibility and flags settled
        // above.
        calculatePrintOperationShow()

        mBinding.run {

            btnLogin.click {
                // With no member this logs in. With a member, discounts and pay ways tied to that
                // member are cleared before the member is removed.
                if (mOrderMealVM.customerInfoLD.value == null) {
                    memberLogin()
                } else {//脱离会员
                    cleanDiscountAndPayWay()
                    mOrderMealVM.customerInfoLD.value = null

                }
            }
            inReceiptBill.run {
                btnPay.click {
                    startPay()
                }
            }
            inReceiptActivity.run {
                btnChoseActivity.click {
                    // The activity can't be changed while any checkout method is already chosen.
                    if (mVm.payParamsList.isNotEmpty()) {
                        QToastUtils.showShort(getRS(R.string.please_cancel_checkout_method_first_select_discount_method))
                        return@click
                    }
                    getMarketingActivity(true)
                }
            }
            inReceiptGoods.run {
                btnBackContinue.click {
                    backOrderMeal()
                }
            }
            tvExplain.click {
                DiscountExplanationPop(requireContext()).showPop()
            }
            inCustomerInfo.run {
                llBalance.click {
                    dispatchPayType(pay = "4")
                }
                llPoint.click {
                    dispatchDiscountType(discount = "10004")
                }
                llCoupon.click {
                    dispatchDiscountType(discount = "10001")
                }
                llGiftCard.click {
                    dispatchDiscountType(discount = "10003")
                }
                tvBuyGiftCard.click {
                    buyGiftCardObservable.getMainSelf(
                        mVm.customerInfo?.customerId ?: return@click,
                        mVm.customerInfo?.mobile ?: return@click
                    )
                }
                llEntityCard.click {
                    dispatchPayType(pay = "7")
                }
                btnRecharge.click {
                    // Recharge needs a customer id. Both order amounts may be passed as null when
                    // no confirm bean exists.
                    val customerId = mVm.customerInfo?.customerId ?: return@click
                    CustomerRechargePop(
                        requireContext(),
                        customerId,
                        mVm.orderConfirmBean?.orderFee?.actualAmount,
                        mVm.orderConfirmBean?.orderFee?.totalAmount
                    ).setOnDismissListener { _, _ -> }.showPop()
                }
            }
           inReceiptBill.tvEftSettleOctopus.click {

           }
            initReceiptGoodsRv()
            initDiscountRv()
            initPayTypeRv()
            initBillRv()
            initCustomerTitle()
        }

        // The dialog is shown only on the first confirm, while no confirm bean exists, and only
        // when autoCalcDiscount is "1".
        val isShowDialog = mVm.orderConfirmBean == null &&
                mMainScopeVM.autoCalcDiscount == "1"

        // An empty or null couponList is logged as an empty string instead of JSON.
        QLog.writeD(
            """
                    ReceiptFragment:onLazyInitView:
                    thirdPartyCouponList:${GsonUtils.toJson(mVm.thirdPartyCouponList)}
                    couponList:${if(mVm.couponList.isNullOrEmpty()) "" else GsonUtils.toJson(mVm.couponList)}
                """.trimIndent()
        )

        // On failure the parent is switched back to child page 0 and this fragment is removed at
        // once with commitNow, so the receipt page is not left open without a confirmed order.
        orderConfirm(isShowDialog = isShowDialog, success = {
            handleWxDeviceConfig() //W1设备使用配置
            quickCheck()
            buyerRemarks()
        }, error = {
            mOrderMealVM.childPage.value = 0
            parentFragmentManager.beginTransaction().remove(this).commitNow()
        })
        // Scanning is started right after the orderConfirm call, without passing through its
        // success or error handlers.
        WxScanUtils.startScan()
        customerInfoGetter()
    }

   

}

/*
 * Runs the checkout screen for an order taken on the ordering page. It copies order state from the
 * activity-scoped OrderMealVM into its own ReceiptVM, asks ReceiptVM.orderConfirm for prices, and
 * redraws the goods, bill, activity and full-gift lists from the returned orderConfirmBean.
 * Discounts, coupons and payments picked in popups are added to ReceiptVM's lists. A discount is
 * followed by another orderConfirm whose onError lambda usually takes it back out, while a payment
 * only redraws the bill. The pay button leads through startPay and createOrderAndPay to
 * ReceiptVM.paymentComplex, guarded by isPaying and isCanPay. The member shown follows
 * OrderMealVM.customerInfoLD, and each bill redraw is also pushed to the second screen while the
 * fragment is added.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentReceiptBinding
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptBillAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptDiscountAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptGoodsAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptPayTypeAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptPayTypeCateAdapter
import com.quanelin.android.qmshopassistant.newreceipt.observer.BuyGiftCardObservable
import com.quanelin.android.qmshopassistant.newreceipt.observer.GiftCardProvider
import com.quanelin.android.qmshopassistant.newreceipt.observer.MarketingActivityProvider
import com.quanelin.android.qmshopassistant.newreceipt.observer.ReceiptCouponProvider
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayingPop
import com.quanelin.android.qmshopassistant.ordermeal.MainScopeVM
import com.quanelin.android.qmshopassistant.ordermeal.OrderMealVM
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.cashier.utils.scan.WxScanUtils
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.newreceipt.pop.DiscountExplanationPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.CustomerRechargePop
import com.quanelin.android.qmshopassistant.pospermission.utils.RolePowerPermissionsUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.tools.ext.currencyUnit
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptGoodsBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.ObtainCustomerTipPop
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerInfoWrapper
import com.quanelin.android.qmshopassistant.secondscreen.event.MemberInfoChangeEvent
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.utils.showThirdCouponBackWarnPop
import kotlin.text.isNullOrBlank
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.quanelin.android.qmshopassistant.web.jscall.EventJsBridgeStoreDeposit
import org.greenrobot.eventbus.ThreadMode
import com.quanelin.android.qmshopassistant.cashier.utils.facepay.FacePayUtils
import com.quanelin.android.qmshopassistant.tools.isSuccessInfo
import com.quanelin.android.qmshopassistant.wxface.viewmodel.WxFaceViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.DisCustomPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.DisFixPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.PointCashPop
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import androidx.core.view.isVisible
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ReceiptBillBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.GuaZhangPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard.showSubCardPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.DrawLargeBankNotesPop
import com.quanelin.android.qmshopassistant.tools.currency
import com.quanelin.android.qmshopassistant.tools.roundingType
import com.quanelin.android.qmshopassistant.tools.ext.currencySettlement
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.PayEft
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.data.EftSaleBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.BaWangChaGeeCouponPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon.KuaiShouCouponPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon.ThirdPartyCouponPop
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.getEftPosIp
import com.quanelin.android.qmshopassistant.utils.showThirdCouponNumWarnPop
import kotlinx.coroutines.CancellationException
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.EftPosA2A
import com.quanelin.android.qmshopassistant.newreceipt.pop.BalancePayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.CashPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.CustomAmountPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.EftPosPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayAmountFixPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanBalancePayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.VerifyCouponPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.WisePosPayPop
import com.quanelin.android.qmshopassistant.tools.EFTOctopusType
import com.quanelin.android.qmshopassistant.tools.MoneyBoxUtils
import com.quanelin.android.qmshopassistant.tools.saveOctopusCounter
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTradeRecord
import com.quanelin.android.qmshopassistant.cashier.data.model.FacePayVo
import com.quanelin.android.qmshopassistant.newreceipt.pop.EmployeeMealPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.ScanPayPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.WipeDecimalPop
import com.quanelin.android.qmshopassistant.newsocket.iotsdk.event.OrderNotifyEvent
import com.quanelin.android.qmshopassistant.ordermeal.SecondScreenHelper
import com.quanelin.android.qmshopassistant.secondscreen.event.PayAmountEvent
import com.quanelin.android.qmshopassistant.tools.voice.VoiceUtils
import java.util.UUID
import kotlin.jvm.JvmStatic
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.setting.data.vo.PresentationEvent
import com.quanelin.android.qmshopassistant.newreceipt.pop.PayResultPop
import com.quanelin.android.qmshopassistant.newreceipt.pop.SingleToastPop
import com.quanelin.android.qmshopassistant.ordermeal.event.EventReceiptBack
import com.quanelin.android.qmshopassistant.secondscreen.manager.PresentationManager
import com.quanelin.android.qmshopassistant.secondscreen.manager.ShowType
import com.ralravex.android.fetch.Response.ErrorData
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPMember
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTrade
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.secondscreen.bean.CalAmountData
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.utils.phoneWithAreaCode
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptFullGiftAdapter
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmFullGift
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.DescItem
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.FullGiftItemBean
import com.quanelin.android.qmshopassistant.newreceipt.pop.FullGiftPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle.CustomerTitlePop

/**
 * @desc:首页收银
 * 使用 [ReceiptVM] 来管理收银相关的操作和收银时的订单缓存（主要是收银的明细数据）
 */
class ReceiptFragment : LazyFragment() {

    /**
     * Creates the fragment with no arguments. Everything it needs is read from the shared activity
     * view models in onLazyInitView, so no Bundle is used.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ReceiptFragment {
            return ReceiptFragment()
        }
    }

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, so
     * every view access below assumes the view already exists.
     */
    private lateinit var mBinding: FragmentReceiptBinding
    /**
     * Generated once per fragment instance and used only in log lines of the scan and payment
     * flow, so one checkout's entries can be found together.
     */
    private val traceId = getUUIDStr(null)
    /**
     * Scoped to this fragment, so the payment and discount lists it holds are dropped with the
     * fragment. It is internal so the top-level callbacks at the end of the file can reach it
     * through the fragment.
     */
    internal val mVm: ReceiptVM by viewModels()
    /**
     * Activity-scoped and shared with the ordering page. onLazyInitView copies the confirm state
     * from it, and this page is left by setting its childPage to 0.
     */
    private val mOrderMealVM by activityViewModels<OrderMealVM>()
    /**
     * Also activity-scoped. It holds the settlement type lists, the category lists and flags such
     * as autoCalcDiscount that many handlers below read.
     */
    internal val mMainScopeVM by activityViewModels<MainScopeVM>()
    /**
     * Lazy, so requireContext runs at first use, which comes from a pay or member callback while
     * the fragment is attached. showPayingPop and hidePayingPop check isShow before acting, so it
     * is shown at most once at a time.
     */
    private val payingPop by lazy { PayingPop(requireContext()) }

    private val mAdapterBill by lazy {
        ReceiptBillAdapter()
    }

    private val mAdapterGoods by lazy {
        ReceiptGoodsAdapter()
    }

    private val mAdapterPayType by lazy {
        ReceiptPayTypeAdapter()
    }

    private val mAdapterDiscountType by lazy {
        ReceiptDiscountAdapter()
    }

    /**
     * The pay and discount category grids use two separate instances of the same adapter class, so
     * selecting a category in one grid never changes the selection flags of the other.
     */
    private val mAdapterPayTypeCate by lazy {
        ReceiptPayTypeCateAdapter()
    }

    private val mAdapterDiscountTypeCate by lazy {
        ReceiptPayTypeCateAdapter()
    }

    private val mWxFaceVm by viewModels<WxFaceViewModel>()

    /**
     * Internal so helpers outside the class can use it. initObserve adds it as a lifecycle
     * observer and listens to its customerInfoChange, which receives the results of showMemberPop
     * and getUserInfo.
     */
    internal val customerLoginRegister by lazy {
        CustomerLoginRegister(requireContext())
    }


    /**
     * This provider, the two below and the gift card observable are added as lifecycle observers
     * in initObserve. Their LiveData results feed back into orderConfirm through the observers set
     * up there.
     */
    private val activityProvider by lazy {
        MarketingActivityProvider(requireContext())
    }

    private val couponProvider by lazy {
        ReceiptCouponProvider(requireContext())
    }

    private val giftCardProvider by lazy {
        GiftCardProvider(requireContext())
    }

    private val buyGiftCardObservable by lazy {
        BuyGiftCardObservable(requireContext())
    }

    /**
     * Cached on first use for the change text on the pay button. The bill and goods rows call
     * getCurrencySymbol() again on each redraw.
     */
    private val currencySymbol by lazy {
        getCurrencySymbol()
    }

    /**
     * Attached to its RecyclerView only when refreshFullGiftUI first receives a non-null full-gift
     * activity.
     */
    private val mAdapterFullGift by lazy {
        ReceiptFullGiftAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentReceiptBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    /**
     * Order matters here. Observers are registered before the order state is copied, and the print
     * rows get their visibility before calculatePrintOperationShow reads it. The first
     * orderConfirm starts only after every click handler and list has been set up.
     */
    override fun onLazyInitView() {
        registerBus()
        initObserve()
        mVm.apply {
            // The copied fields are snapshots. Later changes on this screen go to mVm, and
            // OrderMealVM keeps what the ordering page had.
            roundingBean = mOrderMealVM.roundingBean
            // Cleared before filling, so initialising again cannot leave the discount sort order
            // doubled.
            disUniqIdSort.clear()
            disUniqIdSort.addAll(mOrderMealVM.disUniqIdSort)
            orderConfirmBean = mOrderMealVM.orderConfirmBean
            // ArrayList(it) builds a separate list, so adding or removing activities here leaves
            // the ordering page's list untouched. A null source stays null.
            marketingActivityList = mOrderMealVM.marketingActivityList?.let { ArrayList(it) }
            // The same separation applies to third-party coupons: the back handler and coupon
            // reversal only touch mVm's copy.
            val tempCouponList = ArrayList<ThirdCouponData>()
            tempCouponList.addAll(mOrderMealVM.thirdPartyCouponList)
            thirdPartyCouponList = tempCouponList
            couponList = mOrderMealVM.couponList?.let { ArrayList(it) }
            roundingConfig.value = mOrderMealVM.roundingConfig
            quickCheckType = mOrderMealVM.quickCheckType
            // Defaults to false when the merge flag LiveData holds no value.
            goodsMerge = mMainScopeVM.isConfirmGoodsMerge.value ?: false

            takeOrTableNo = mOrderMealVM.takeOrTableNo
            customerInfo = mOrderMealVM.customerInfoLD.value
            orderType = mOrderMealVM.orderType.toString()
            buyerRemarks = mOrderMealVM.orderRemark
            isGuaDanGoods = mOrderMealVM.isGuaDanGoods
            zeroAutoPay = mOrderMealVM.confirmJump

            // Falls back to Pair(null, null) rather than null. initCustomerTitle therefore sees a
            // non-null value, shows the title row and fills it with placeholder text until a title
            // is picked.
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
                // Draws the stored value before any tap, so the checkbox matches mVm.printInvoice
                // on entry.
                ivReceipt.setImageResource(if (mVm.printInvoice) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)

                lOpenReceipt.click {
                    // The toggle saves the negated value and then redraws the icon from the field,
                    // so the icon follows whatever the save left in mVm.printInvoice.
                    mVm.savePrintInvoice(!mVm.printInvoice)
                    ivReceipt.setImageResource(if (mVm.printInvoice) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_uncheck)
                }
                // Without the role permission the row is hidden and the option is forced on. This
                // is a direct assignment, not the save method the toggle uses. The ticket, label
                // and kitchen rows below follow the same rule with their own permission codes.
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
                if (!showKitchenTicketAfterSale) mVm.printAfterSale = true
            }
        }

        // Must run after the four rows above set their visibility, because it hides the whole
        // print options container when none of its children is visible.
        calculatePrintOperationShow()

        mBinding.run {

            // Acts as a toggle. With no member it starts the permission-gated login. With a member
            // it first clears discounts and payments through cleanDiscountAndPayWay, then nulls
            // customerInfoLD.
            btnLogin.click {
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
                    // Activity selection is refused while any payment is on the bill, so payments
                    // must be revoked first.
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
                // The member panel rows dispatch by settlement code. The code is looked up in the
                // configured lists, so a row does nothing if the store has no settlement type with
                // that code.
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
                    // Both customerId and mobile must be present. If either is null the tap is
                    // ignored without a message.
                    buyGiftCardObservable.getMainSelf(
                        mVm.customerInfo?.customerId ?: return@click,
                        mVm.customerInfo?.mobile ?: return@click
                    )
                }
                llEntityCard.click {
                    dispatchPayType(pay = "7")
                }
                btnRecharge.click {
                    val customerId = mVm.customerInfo?.customerId ?: return@click
                    // Passes the amounts of the last confirmed order fee, both null before the
                    // first confirmation succeeds. The dismiss listener does nothing.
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
            // List setup runs after the click bindings and before the first orderConfirm, so the
            // adapters are attached when the first result is drawn.
            initReceiptGoodsRv()
            initDiscountRv()
            initPayTypeRv()
            initBillRv()
            initCustomerTitle()
        }

        // True only on an entry with no confirmed order yet and automatic discount calculation set
        // to "1". The value is passed on as isFirst.
        val isShowDialog = mVm.orderConfirmBean == null &&
                mMainScopeVM.autoCalcDiscount == "1"

        QLog.writeD(
            """
                    ReceiptFragment:onLazyInitView:
                    thirdPartyCouponList:${GsonUtils.toJson(mVm.thirdPartyCouponList)}
                    couponList:${if(mVm.couponList.isNullOrEmpty()) "" else GsonUtils.toJson(mVm.couponList)}
                """.trimIndent()
        )

        // On success the device sound setting, the quick-check default payment and the buyer
        // remark are applied. On failure the page returns to the ordering page and removes itself
        // with commitNow, so the removal completes before the callback ends. Stock errors 110001
        // and 110002 do not reach onError, so they show the stock pop and keep the page open.
        orderConfirm(isFirst = isShowDialog, onSuccess = {
            handleWxDeviceConfig() //W1设备使用配置
            quickCheck()
            buyerRemarks()
        }, onError = {
            mOrderMealVM.childPage.value = 0
            parentFragmentManager.beginTransaction().remove(this).commitNow()
        })
        // Scanning started here is stopped in onDestroyView.
        WxScanUtils.startScan()
        // Runs right after the confirm request is started, without waiting for its result.
        customerInfoGetter()
    }

    internal fun startPay() {
        // with no payment picked, the remaining amount goes in as a free payment
        if (mVm.payParamsList.isEmpty()) {
            // The free payment uses code "16". Its payAmount is the balance as text, so a balance
            // of 12.5 becomes "12.5".
            val payParams = PayParamsBean().apply {
                code = "16"
                paymentName = getRS(R.string.free_payment)
                uniqueId = getUUIDStr()
                payAmount = mVm.balanceAmount.toString()
            }
            mVm.addPayType(payParams)
        }
        // createOrderAndPay ignores the call while isPaying is true or isCanPay is false.
        createOrderAndPay(false)
    }

    private fun initObserve() {
        QLog.writeD("payMethod-> begin")
        // The settlement types are fetched here and handed to MainScopeVM, whose derived lists are
        // observed in initSettlementType.
        val data = mVm.fetchSettlementType()
        data.observe(this) {
            mMainScopeVM.setSettlementTypes(it)
        }
        initSettlementType()
        lifecycle.addObserver(couponProvider)
        lifecycle.addObserver(giftCardProvider)
        lifecycle.addObserver(activityProvider)
        lifecycle.addObserver(customerLoginRegister)
        lifecycle.addObserver(buyGiftCardObservable)

        // Redraws the pay button whenever the actual amount is set, including the same-value
        // assignment at the end of refreshBillListUI. With a balance of 12.5 the text says 12.5 is
        // still owed. With 0 it asks to confirm checkout, and with -3 it shows 3 in cash change.
        mVm.actualPayAmount.observe(this) {
            QLog.writeD("ReceiptFragment:actualPayAmount:$it")
            // An empty value hides the button; a blank but non-empty one leaves it visible and
            // stops here without new text.
            mBinding.inReceiptBill.btnPay.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (it.isNullOrBlank()) {
                return@observe
            }
            val needPay = mVm.balanceAmount
            val tipsStr = if (needPay > 0) {
                String.format(
                    getRS(R.string.there_is_still),
                    needPay.subZeroAndDot(),
                    currencyUnit(requireContext())
                )
            } else if (needPay == 0.0) {
                getResStr(R.string.payment_completed_please_confirm_checkout)
            } else if (needPay < 0) {
                getRS(R.string.cash_change) + currencySymbol + abs(needPay).subZeroAndDot()
            } else {
                // Reached only when needPay is NaN, because every other double satisfies one of
                // the three comparisons above.
                getString(R.string.cash_change) + currencySymbol + abs(needPay).subZeroAndDot()
            }
            mBinding.inReceiptBill.btnPay.text = tipsStr
            // Enabled only when nothing is left to pay. A positive balance keeps the button
            // visible but disabled.
            mBinding.inReceiptBill.btnPay.isEnabled = needPay <= 0

            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.inReceiptBill.btnPay.isEnabled = needPay <= 0
            }
        }
        // A new activity selection replaces the list and the order is repriced. The activity title
        // is refreshed both when loading starts and when it ends.
        activityProvider.pickedParams.observe(this) {
            QLog.writeD("ReceiptFragment:pickedParams:${GsonUtils.toJson(it)}")
            mVm.marketingActivityList = it
            orderConfirm(showLoading = {
                refreshMarketingActivityUI()
            }, hideLoading = {
                refreshMarketingActivityUI()
            })
        }
        // Only a true value triggers automatic repricing; false is ignored.
        activityProvider.isAutoCompute.observe(this) {
            if (it) {
                orderConfirm(isAutoCompute = it, showLoading = {
                    refreshMarketingActivityUI()
                }, hideLoading = {
                    refreshMarketingActivityUI()
                })
            }
        }
        activityProvider.marketingActivityList.observe(this) {
            refreshMarketingActivityUI()
        }
        // A goods pick from the activity provider opens the full-gift chooser. That chooser
        // returns at once if the confirmed order has no full-gift goods.
        activityProvider.pickedGoods.observe(this) {
            showFullGiftPop()
        }
        // pair.second becomes the new coupon list as a mutable copy; pair.first is only logged. No
        // onError is given, so a failed reprice keeps the new coupons in mVm.
        couponProvider.selectedValueLD.observe(this) { pair ->
            QLog.writeD("ReceiptFragment:couponProvider:selectedValueLD:${GsonUtils.toJson(pair)}")
            mVm.couponList = pair.second.toMutableList()
            orderConfirm(showLoading = {
                refreshMarketingActivityUI()
            }, hideLoading = {
                QLog.writeD("ReceiptFragment:couponProvider:orderConfirm:${pair.first}")
            })
        }
        // Gift card numbers are replaced the same way and repriced. A failure leaves them in
        // place.
        giftCardProvider.selectedCardLD.observe(this) { pair ->
            QLog.writeD("ReceiptFragment:giftCardProvider:selectedCardLD:${GsonUtils.toJson(pair)}")
            mVm.giftCardNos = pair.second
            orderConfirm(showLoading = {
                refreshMarketingActivityUI()
            }, hideLoading = {
                QLog.writeD("ReceiptFragment:giftCardProvider:orderConfirm:${pair.first}")
            })
        }
        customerLoginRegister.customerInfoChange.observe(this) {
            QLog.writeD("ReceiptFragment:customerLoginRegister:customerInfoChange:${GsonUtils.toJson(it)}")
            // The scene number is stored before branching, so it is kept whatever the outcome.
            mVm.scanCode.scenceNo = it.scenceNo
            // There are three outcomes. A lookup from a scanned code that found a member asks how
            // to apply it. One that found none continues the scan payment without a member. Any
            // other lookup sets the member directly.
            if (it.data != null && it.isFromWxOpenId) {
                hidePayingPop()
                showObtainCustomerTip(it)
            } else if (it.isFromWxOpenId) {
                scanPay(false)
            } else {
                // This assignment reaches the page's member through the flow collected below.
                mOrderMealVM.customerInfoLD.value = it.data
            }
        }
        lifecycleScope.launch {
            // the first emission is the current value, only later changes count
            mOrderMealVM.customerInfoLD.asFlow().drop(1).collectLatest {
                // Because of drop(1), the member present on entry is drawn by customerInfoGetter.
                // This block handles only later logins and logouts and the activity title that
                // depends on them.
                mVm.customerInfo = it
                memberUIChange()
                refreshMarketingActivityUI()
            }
        }
    }

    private fun initSettlementType() {
        mMainScopeVM.settlementDiscountCateListObs.observe(this) { list ->
            list.forEach { it.selected = false }
            // For example, with five discount types isSelectAllCategory is true and the first
            // category is marked. With eight types and several named categories the second one is
            // marked instead.
            if (isSelectAllCategory()) {
                list.firstOrNull()?.selected = true
            } else {
                list.getOrNull(1)?.selected = true
            }
            mAdapterDiscountTypeCate.setList(list)
        }
        mMainScopeVM.settlementDiscountListObs.observe(this) { originList ->
            // 过滤优惠券为“全部”的时候默认选中“全部”,否则选中指定的分类
            // 获取cateId
            var filtered = if (isSelectAllCategory()) {
                // When all categories are shown, the list is used unfiltered.
                originList
            } else {
                val cateId = mMainScopeVM.settlementDiscountCateListObs.value?.getOrNull(1)?.cateId
                // Filters by the second category's cateId, which matches the selection made in the
                // category observer. A null or empty cateId keeps every type.
                originList?.filter { cateId.isNullOrEmpty() || it.cateId == cateId }?.toMutableList()
            }
            mAdapterDiscountType.setList(filtered)
        }
        mMainScopeVM.settlementPayCateListObs.observe(this) { list ->
            list.forEach { it.selected = false }
            // The pay categories always start on their first entry, and the pay list below is set
            // unfiltered.
            list.firstOrNull()?.selected = true
            mAdapterPayTypeCate.setList(list)
        }
        mMainScopeVM.settlementPayListObs.observe(this) {
            mAdapterPayType.setList(it)
            // tvEftSettleOctopus is shown only when some configured payment has code "10032".
            mBinding.inReceiptBill.tvEftSettleOctopus.visibility =
                if (it.any { s -> s.code == "10032" }) View.VISIBLE else View.GONE

        }
    }

    /**
     * 返回点餐流程
     */
    private fun backOrderMeal() {
        QLog.writeD("ReceiptFragment:backOrderMeal")
        hideProgress()
        //判断是否使用了赠送经典款返回弹窗
        val hasFashion = mVm.customDiscountList.any { it.discountCode == "10037" }
        // hasCmb only picks the warning pop's second argument. Leaving directly needs an empty
        // third-party coupon list and no "10037" custom discount.
        val hasCmb = mVm.thirdPartyCouponList.any { it.thirdPartyType == "cmb" }
        val hasThirdCoupon = mVm.thirdPartyCouponList.isNotEmpty()

        QLog.writeD("ReceiptFragment:backOrderMeal:hasFashion:$hasFashion:hasCmb:$hasCmb:hasThirdCoupon:$hasThirdCoupon")

        // Leaving also clears the customer title on the shared view model, so the ordering page
        // starts without one.
        if (!hasThirdCoupon && !hasFashion) {
            mOrderMealVM.childPage.value = 0
            this.parentFragmentManager.beginTransaction().remove(this).commitNow()
            mOrderMealVM.customerTitleLD.value = null
            return
        }
        // Passes true only when there is neither a "10037" discount nor a "cmb" coupon. The
        // fragment stays open while the warning is shown.
        showThirdCouponBackWarnPop(
            requireContext(),
            !(hasFashion || hasCmb)
        )
    }
    /**
     * 会员登录提示
     */
    private fun showObtainCustomerTip(infoWrapper: CustomerInfoWrapper) {
        val type = mMainScopeVM.memberShowType.value
        QLog.writeD("ReceiptFragment:showObtainCustomerTip:type:$type")
        QLog.writeD("ReceiptFragment:showObtainCustomerTip:infoWrapper:${GsonUtils.toJson(infoWrapper)}")
        // memberShowType decides how a member found from a scanned pay code is applied: 0 attaches
        // and asks for another scan, 1 asks the cashier, 2 attaches and pays at once. Any other
        // value, null included, does nothing, and the caller has already hidden the paying pop.
        when (type) {
            0 -> {
                mOrderMealVM.customerInfoLD.value = infoWrapper.data
                QToastUtils.showShort(getResStr(R.string.member_identity_through_payment_click_scan_continue_complete_payment))
            }
            // Both buttons attach the member. Only OK goes on to scanPay, which submits again with
            // the stored scan code.
            1 -> {
                ObtainCustomerTipPop(requireContext())
                    .setCancelCallback {
                        //取消时只展示抬头
                        mOrderMealVM.customerInfoLD.value = infoWrapper.data
                    }
                    .setOkCallback {
                        //确定支付时添加到订单
                        mOrderMealVM.customerInfoLD.value = infoWrapper.data
                        scanPay(false)
                    }
                    .showPop()
            }
            2 -> {
                mOrderMealVM.customerInfoLD.value = infoWrapper.data
                scanPay(false)
            }
        }
    }
    /**
     * 会员登录
     */
    private fun memberLogin(){
        //当前已有会员注册券,且会员注册券已使用
        if (mVm.couponList?.filter { it["registerCoupon"]==1 }?.isNotEmpty() == true){
            // Login is refused while couponList holds any coupon whose registerCoupon entry equals
            // 1. A null couponList passes this check.
            QToastUtils.showShort(getRS(R.string.coupon_used_please_cancel_before_operating))
            return
        }
        //会员登录需要权限
        havePosPermission(requireActivity(), "hydl"){
            // The member pop opens only from the callback passed to havePosPermission with code
            // "hydl".
            customerLoginRegister.showMemberPop()
        }
    }

    /**
     * 更新营销活动展示
     */
    private fun refreshMarketingActivityUI() {
        // For example, 3 available activities and 1 confirmed discount of classify "1" give a
        // title of 3 ongoing and 1 joined. With 0 joined the suffix is left out, and with no
        // activities the whole section is hidden.
        val total = activityProvider.marketingActivityList.value?.size ?: 0
        val joined = mVm.orderConfirmBean?.discountList?.count { it.discountClassify == "1" } ?: 0
        mBinding.inReceiptActivity.tvActivityTitle.text = StringBuilder()
            .append(getRS(R.string.ongoing_activities))
            .append(total)
            .append(getRS(R.string.xiang))
            .append(if (joined > 0) "，${getRS(R.string.participated)}$joined${getRS(R.string.xiang)}" else "")
            .toString()

        mBinding.inReceiptActivity.clActivity.visibility = if(total>0) View.VISIBLE else View.GONE
    }

    /**
     * 展示买家备注
     */
    private fun buyerRemarks(){
        mBinding.inReceiptGoods.tvOrderRemark.apply {
            // Reads the remark from the confirmed order, not from the mVm.buyerRemarks copied on
            // entry. A blank remark hides the row.
            val remark = mVm.orderConfirmBean?.buyerRemarks
            text = remark
            visibility = if(remark.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 获取营销活动列表
     */
    fun getMarketingActivity(showPop: Boolean){
        // Sends the current confirm parameters and discount sort order with the request, so
        // activities are evaluated against this order as it stands now.
        activityProvider.getMarketingActivity(showPop, mVm.confirmCreateParams(), mVm.disUniqIdSort)
    }
    /**
     * 获取选中会员信息并重绘相关UI
     */
    private fun customerInfoGetter(){
        // Draws the member panel from the copied customerInfo first. It then asks for fresh data
        // by mobile, falling back to customerId and then an empty string; the answer comes back
        // through customerInfoChange. Without a member it loads activities without a pop and posts
        // MemberInfoChangeEvent(null).
        memberUIChange()
        // 查询用户信息
        if (mVm.customerInfo != null) {
            customerLoginRegister.getUserInfo(
                mVm.customerInfo?.mobile ?: mVm.customerInfo?.customerId ?: ""
            )
        } else {
            getMarketingActivity(false)
            EventBus.getDefault().post(MemberInfoChangeEvent(null))
        }
    }

    /**
     * 清空优惠券，优惠，支付方式列表，携带支付数据
     */
    private fun cleanDiscountAndPayWay(){
        // Clears all payments and discounts except coupons whose registerCoupon is 1, turns
        // rounding off with the configured rounding type, and clears scan state and chosen gifts.
        // It does not call orderConfirm itself.
        mVm.payParamsList.clear()
        mVm.roundingBean = null
        mVm.roundingConfig.value = Pair(false, getRoundingType())
        mVm.couponList?.removeAll { it["registerCoupon"] != 1 }
        mVm.scanCoupon = null
        mVm.thirdPartyCouponList.clear()
        mVm.customDiscountList.clear()
        mVm.giftCardNos = null
        mVm.scanCode.clear()
        mVm.giftGoods = null
        mVm.marketingActivityList = null
    }

    private fun initReceiptGoodsRv() {
        mBinding.inReceiptGoods.rvGoods.adapter = mAdapterGoods
        // Keeps up to 100 item views cached, so rows of a long order are reused rather than
        // rebound while scrolling.
        mBinding.inReceiptGoods.rvGoods.setItemViewCacheSize(100)
        mBinding.inReceiptGoods.rvGoods.layoutManager = LinearLayoutManager(context)

        mAdapterGoods.itemChildClick { _, _, position ->
            if (position < 0 || position > mAdapterGoods.data.size) {
                return@itemChildClick
            }
            // Only real goods rows can be selected. The header row added for discount items has no
            // goodsItem and is ignored.
            val item = mAdapterGoods.getItem(position).goodsItem ?: return@itemChildClick
            // Goods that already carry a promotion cannot be chosen for a single-item discount.
            val items = item.discountList
            if (!items.isNullOrEmpty()) {
                QToastUtils.showShort(getRS(R.string.product_participated_promotional_activities))
                return@itemChildClick
            }
            if (item.checked)
                return@itemChildClick

            // Single selection: every row is unchecked before the tapped one is checked, so
            // showDiscountPop finds at most one checked item.
            mAdapterGoods.data.forEach { (it as ReceiptGoodsBean).goodsItem?.checked = false }
            item.checked = true
            mAdapterGoods.notifyDataSetChanged()
        }
    }

    private fun initPayTypeRv() {
        mBinding.rvPayTypeCate.adapter = mAdapterPayTypeCate
        mBinding.rvPayTypeCate.setHasFixedSize(true)
        mBinding.rvPayTypeCate.layoutManager = GridLayoutManager(context, 4)
        // Tapping a category marks it and filters the payment grid to types with that cateId; a
        // blank cateId shows them all. Tapping the selected category, or one whose cateId is
        // "-1024", does nothing.
        mAdapterPayTypeCate.itemClick {_, _, position ->
            //点击切换品类
            if (position >= 0 && position <= mAdapterPayTypeCate.data.size) {
                val item = mAdapterPayTypeCate.data[position]
                if (item.selected) {
                    return@itemClick
                }

                if(item.cateId == "-1024") {
                    return@itemClick
                }

                mAdapterPayTypeCate.data.forEach { it.selected = false }
                item.selected = true
                mAdapterPayTypeCate.notifyDataSetChanged()

                //过滤支付方式
                val cacheList = mMainScopeVM.settlementPayListObs.value
                val cateId = item.cateId
                val newList = cacheList?.filter {
                    if (cateId.isNullOrBlank()) true else (it.cateId == item.cateId)
                }?.toMutableList()
                mAdapterPayType.setList(newList)
            }

        }

        mBinding.rvPayType.adapter = mAdapterPayType;
        mBinding.rvPayType.setHasFixedSize(true)
        mBinding.rvPayType.setItemViewCacheSize(100)
        mBinding.rvPayType.layoutManager = GridLayoutManager(context, 4)


        // Types with settlementStatus "1" are inert unless the device runs in cloud mode.
        mAdapterPayType.itemClick { _, _, position ->
            if(mAdapterPayType.data.isNullOrEmpty() || mAdapterPayType.data.size <= position) {
                return@itemClick
            }
            val item = mAdapterPayType.getItem(position)
            if(!isCloudMode() && item.settlementStatus == "1"){
                return@itemClick
            }
            dispatchPayType(item)
        }
    }


    /**
     * 分发支付方式
     */
    private fun dispatchPayType(temp: SettlementType? = null, pay: String? = null) {
        LogUtils.e("dispatchPayType", GsonUtils.toJson(temp))
        // lifecycleScope runs on the main dispatcher, so the popups opened by pay are built on the
        // UI thread, and the job is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            // A given item takes precedence over the code. If nothing matches, no payment starts.
            val item = temp ?: mMainScopeVM.settlementPayListObs.value?.firstOrNull { it.code == pay }
            item?.let { mVm.pay(it) }
        }
    }

    /** 按结账方式的 code 打开对应的支付；其余为记账类支付（固定/自定义金额） */
    private fun ReceiptVM.pay(item: SettlementType) {
        // An extension on ReceiptVM, so it is called as mVm.pay(item) while its branches use
        // fragment members. Code "12" opens the cash pop and "1" starts scanning. An unlisted code
        // such as "16" falls to markPay.
        when (item.code) {
            "12" -> showCashPayPop(item)
            "1" -> scanPay(false)
            "4" -> balancePay(item)
            "7" -> showSubstanceCardPop(item)
            "10023" -> showGuaZhangPayPop(item)
            "10030" -> showEmployeeMealPop(item)
            "10031" -> eftCardPay(item)
            "10032" -> eftOctopusPay(item)
            else -> markPay(item)
        }
    }


    private fun initDiscountRv() {
        //优惠方式品类
        mBinding.rvDiscountCate.adapter = mAdapterDiscountTypeCate
        mBinding.rvDiscountCate.setHasFixedSize(true)
        mBinding.rvDiscountCate.layoutManager = GridLayoutManager(context, 4)
        // Same selection and filter rules as the payment categories, applied to the discount grid,
        // which uses three columns instead of four.
        mAdapterDiscountTypeCate.itemClick {_, _, position ->
            if (position >= 0 && position <= mAdapterDiscountTypeCate.data.size) {
                val item = mAdapterDiscountTypeCate.data[position]
                if (item.cateId == "-1024"){
                    return@itemClick
                }
                if (item.selected) {
                    return@itemClick
                }
                mAdapterDiscountTypeCate.data.forEach { it.selected = false }
                item.selected = true
                mAdapterDiscountTypeCate.notifyDataSetChanged()

                //过滤优惠方式
                val cacheList =
                    mMainScopeVM.settlementDiscountListObs.value
                val cateId = item.cateId
                val newList = cacheList?.filter {
                    if (cateId.isNullOrBlank()) true else (it.cateId == item.cateId)
                }?.toMutableList()
                mAdapterDiscountType.setList(newList)
            }
        }

        //优惠方式
        mBinding.rvDiscount.adapter = mAdapterDiscountType;
        mBinding.rvDiscount.setHasFixedSize(true)
        mBinding.rvDiscount.setItemViewCacheSize(100)
        mBinding.rvDiscount.layoutManager = GridLayoutManager(context, 3)


        // Inert discount types are skipped outside cloud mode, as in the payment grid.
        mAdapterDiscountType.itemClick {_, _, position ->
            if(position >= 0 && position <= mAdapterDiscountType.data.size){
                val item = mAdapterDiscountType.getItem(position)
                if(!isCloudMode() && item.settlementStatus == "1"){
                    return@itemClick
                }
                dispatchDiscountType(item)
            }
        }
    }

    /**
     * 分发优惠方式
     */
    private fun dispatchDiscountType(temp: SettlementType? = null, discount: String? = null) {
        lifecycleScope.launch {
            // Looks the code up in the discount list when no item is given. An unknown code opens
            // nothing.
            val item = temp ?: mMainScopeVM.settlementDiscountListObs.value?.firstOrNull { it.code == discount }
            // Only "10001" and "10004" are special-cased. Every other code, including those sent
            // from the member panel, reaches showDiscountPop.
            item?.let { when (it.code) { "10001" -> getCoupon(true); "10004" -> showPointPop(); else -> showDiscountPop(it) } }
        }
    }


    /**
     * 打开积分面板
     */
    fun showPointPop() {
        // Points need a member, so without one the login flow starts instead.
        if (mVm.customerInfo == null) {
            memberLogin()
            return
        }
        //已存在积分抵扣时不能再次使用
        val existPointDiscount = mVm.orderConfirmBean?.discountList?.any {
            it.discountId == "10004"
        } ?: false
        if (existPointDiscount) {
            QToastUtils.showShort(getRS(R.string.please_cancel_existing_point_deduction))
            return
        }

        PointCashPop(requireContext(), mVm.confirmCreateParams())
            .setCallback {
                // The chosen points are stored first and the order repriced. On error usePoint is
                // reset to an empty string.
                mVm.usePoint = it
                // 重新算价
                orderConfirm { mVm.usePoint = "" }
            }
            .showPop()
    }


    /**
     * 显示优惠工具面板
     */
    fun showDiscountPop(item: SettlementType) {
        // 单品优惠的商品，需要先选中商品
        val singleGoods: ConfirmGoodsItem? = if (item.discountType == "2") {
            // discountType "2" applies to one product, so it needs a checked row in the goods
            // list. Without one a toast is shown and no pop opens.
            val goodsBean = mAdapterGoods.data.firstOrNull { it.goodsItem?.checked == true }
            if (goodsBean == null) {
                QToastUtils.showShort(getRS(R.string.single_product_discount_need_select_product_first))
                return
            }
            goodsBean.goodsItem ?: run {
                QToastUtils.showShort(getRS(R.string.single_product_discount_need_select_product_first))
                return
            }
        } else null

        //自定义和固定优惠
        if(item.settlementType == "1" && item.code != "10017" && item.code != "10018") {
            // settlementType "1" opens the custom pop, except for codes "10017" and "10018", which
            // go to the fixed pop below. The result is added, the order repriced, and the result
            // removed again if repricing fails.
            DisCustomPop(requireContext(), mVm.mApi, item, singleGoods, mVm.confirmCreateParams(), mVm.disUniqIdSort)
                .setOkCallback { cdb ->
                    mVm.customDiscountList.add(cdb)
                    // 重新算价
                    orderConfirm { mVm.customDiscountList.remove(cdb) }
                }
                .showPop()
        } else if (item.settlementType == "2" || item.settlementType == "3" || item.code == "10017" || item.code == "10018") {
            // The fixed pop may return several discounts; all are added together and all removed
            // together on error. A settlementType other than "1", "2" or "3" opens no pop at all.
            val fixCanDouble = mMainScopeVM.isFixedDiscountPop().value ?: false
            DisFixPop(requireContext(), mVm.mApi, item, singleGoods, fixCanDouble, mVm.confirmCreateParams(), mVm.disUniqIdSort)
                .setOkCallback { cdb ->
                    mVm.customDiscountList.addAll(cdb)
                    // 重新算价
                    orderConfirm { mVm.customDiscountList.removeAll(cdb) }
                }
                .showPop()
        }

    }

    fun showSubstanceCardPop(item: SettlementType) {
        // Card payments are added and the bill redrawn without repricing. When a card is read, its
        // number goes to tempCardNo. A hard card is then bound; otherwise member login starts.
        showSubCardPop(requireContext(),
            mVm,
            item,
            customerLoginRegister,
            onSuccess = { payParamsList ->
                mVm.addPayTypeList(payParamsList)
                refreshBillListUI()
            },
            onCardRead = { isHard, tempCardNo ->
                mVm.tempCardNo = tempCardNo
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
            // The pop returns a triple: the custom discount, the pay amount and the account
            // holder's details.
            val customDiscountBean = it.first
            val guaZhangBean = it.third
            // The payment is added before repricing. If repricing fails,
            // guaZhangOrderConfirmCallback removes the discount and the last entry of
            // payParamsList, which is this payment as long as addPayType appends it.
            mVm.addPayType(PayParamsBean().apply {
                payAmount = it.second //实际支付金额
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
            mVm.customDiscountList.add(customDiscountBean)
            orderConfirm(
                onError = guaZhangOrderConfirmCallback(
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
                    // A revoke tap tries removals in a fixed order and stops at the first that
                    // applies: payments, marketing activities, coupons, gift cards, a verified
                    // single coupon, custom discounts, rounding ("10012") and then points
                    // ("10004"). removeAll returns true only if something was removed, and a null
                    // list fails the ?. check, so the chain moves on.
                    if (position in 0..mAdapterBill.data.size) {
                        val item = (mAdapterBill.getItem(position) as ReceiptBillBean).item ?: return@itemChildClick
                        //删除支付方式 true-已删除
                        if (removePayType(item)) return@itemChildClick

                        // A match among marketing activities also clears the chosen gift goods
                        // when the row's discountType is "8", then reprices.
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
                            // Rounding is switched off by clearing roundingBean and setting the
                            // config to Pair(false, roundingType) before repricing.
                            mVm.roundingConfig.value = Pair(false, roundingType) //抹零-关闭
                            orderConfirm()
                        } else if (item.id == "10004") {
                            //删除积分抵扣
                            mVm.usePoint = null
                            // Clearing usePoint to null drops the points deduction from the next
                            // price.
                            orderConfirm()
                        }
                    }
                }
            }
        }
    }

    private fun computerChangeAmount() {
        // Change is the overpaid part of the balance. A cash payment of 100 against 87.5 due
        // leaves a balance of -12.5, so change becomes "12.5"; a positive balance gives 0.0. Only
        // the first cash ("12") payment receives it.
        val changeAmount = if (mVm.balanceAmount <= 0) abs(mVm.balanceAmount) else 0.0
        mVm.payParamsList.firstOrNull { it.code == "12" }
            ?.apply { this.changeAmount = changeAmount.toString() }
        refreshBillListUI()
    }

    /**
     * 删除支付方式 true-已删除
     */
    private fun removePayType(item: BillBean): Boolean {
        // Returns true when the row was a payment and is being handled, so the bill click handler
        // stops before the discount lists.
        if (item.id == "10031") {
            //EFT卡
            eftCardVoid()
            // The EFT void runs asynchronously and true is returned before it finishes. The
            // payment leaves the bill only if the void succeeds.
            return true
        } else if (item.id == "4" && mVm.getBalanceActivity() != null) {
            //余额活动
            mVm.removeBalanceActivity()
            // With a balance activity attached, the activity is removed and the order repriced
            // first. The payment is then removed however repricing ends, using a different
            // predicate for each outcome.
            orderConfirm(
                onSuccess = {
                    if (mVm.payParamsList.removeAll(payParamsRemoved(item))) {
                        computerChangeAmount()
                    }
                },
                onError = {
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
            // Removing an employee meal payment also clears the flag set by showEmployeeMealPop.
            if (item.id == "10030") {
                mVm.isEmployeeMeal = false
            }
            computerChangeAmount()
            return true
        }
        // False lets the bill handler go on to the discount removals.
        return false
    }

    /**电子卡抵消*/
    private fun eftCardVoid() {
        // Steps run in order on the main thread: find the first EFT card payment, read its invoice
        // from the JSON kept in extra, void it at the terminal, then drop that payment and
        // recompute change.
        lifecycleScope.launch {
            try {
                showProgress()
                // An unset terminal address becomes an empty string and is still passed to
                // posVoid.
                val eftPosIp = getEftPosIp() ?: ""
                mVm.payParamsList.firstOrNull { it.code == "10031" }?.run {
                    // A missing INVOICE ends the run block quietly, and the payment stays on the
                    // bill.
                    val bean = GsonUtils.fromJson(this.extra, EftSaleBean::class.java).INVOICE ?: return@run
                    val posVoid = PayEft().posVoid(eftPosIp, 0, bean)
                    QLog.writeD("eftCardVoid::" + GsonUtils.toJson(posVoid))
                    //删除被抵消的支付方式
                    val payRemoved = mVm.payParamsList.removeAll { it == this }
                    if (!payRemoved) throw BizException("撤销失败")
                    val d = when {
                        mVm.balanceAmount <= 0.0 -> abs(mVm.balanceAmount)
                        else -> 0.0
                    }
                    val payParams = mVm.payParamsList.firstOrNull { it.code == "12" }
                    payParams?.changeAmount = d.toString()
                    computerChangeAmount()
                }
            } catch (e: Exception) {
                // Cancellation is not toasted, and finally still runs, so the progress is hidden
                // on every path.
                if (e is CancellationException) return@launch
                val responseError = e.handleResponseError()
                QToastUtils.showShort(responseError.message)
                QLog.writeE("---eftCardVoid--->" + GsonUtils.toJson(responseError))
            } finally {
                hideProgress()
            }
        }
    }

    fun bindPhysicalCard() {
        QLog.writeD("ReceiptFragment:bindPhysicalCard:tempCardNo:${mVm.tempCardNo}")
        // Needs a card number that was read, a configured code "7" settlement type and a member
        // with mobile or id. If any is missing it returns without a message; phoneOrId is only
        // logged.
        if (mVm.tempCardNo.isNullOrEmpty()) {
            return
        }
        val settlementType =
            mMainScopeVM.settlementPayListObs.value?.firstOrNull { it.code == "7" } ?: return
        val phoneOrId =
            mVm.customerInfo?.mobile ?: mVm.customerInfo?.customerId
            ?: return
        QLog.writeD("ReceiptFragment:bindPhysicalCard:code:${phoneOrId}")
        lifecycleScope.launch {
            try {
                showProgress()
                // After binding, the card pop reopens with the same settlement type. tempCardNo is
                // cleared in finally on every outcome.
                mVm.bindPhysicalCard()
                showSubstanceCardPop(settlementType)
            } catch (e: Exception) {
                if (e is CancellationException) return@launch
                val responseError = e.handleResponseError()
                QToastUtils.showShort(responseError.message)
                QLog.writeE("ReceiptFragment:bindPhysicalCard:catch:" + GsonUtils.toJson(responseError))
            } finally {
                hideProgress()
                mVm.tempCardNo = null
            }
        }
    }

    /**
     * 快手券弹框
     */
    fun showKSCouponPop(discountCode: String) {
        val size = mVm.thirdPartyCouponList.size
        // An order holds at most 10 third-party coupons. With 9 already added the pop opens and
        // receives 9 as the current count; with 10 only the warning appears.
        if (size >= 10) {
            requireContext().showThirdCouponNumWarnPop()
            return
        }
        KuaiShouCouponPop(
            requireContext(),
            size,
            discountCode,
            mVm.confirmCreateParams(),
            mVm.disUniqIdSort
        ).setResultCallback { thirdData ->
            QLog.writeD("ReceiptFragment:showKSCouponPop:callback:${GsonUtils.toJson(thirdData)}")
            // All returned coupons are added before repricing and removed together if repricing
            // fails.
            mVm.thirdPartyCouponList.addAll(thirdData)
            //添加到待下单金额数据中
            orderConfirm(onError = {
                mVm.thirdPartyCouponList.removeAll(thirdData)
            })
        }.showPop()
    }

    /**
     * 第三方券弹框
     */
    fun showThirdCouponPop(discountCode: String) {
        val size = mVm.thirdPartyCouponList.size
        // Same limit of 10 and the same undo on failure as showKSCouponPop.
        if (size >= 10) {
            requireContext().showThirdCouponNumWarnPop()
            return
        }
        ThirdPartyCouponPop(
            requireContext(), size, discountCode, mVm.confirmCreateParams(), mVm.disUniqIdSort
        ).setResultCallback { thirdData ->
            LogUtils.d("---setResultCallback--->" + GsonUtils.toJson(thirdData))
            mVm.thirdPartyCouponList.addAll(thirdData)
            //添加到待下单金额数据中
            orderConfirm(onError = {
                mVm.thirdPartyCouponList.removeAll(thirdData)
            })
        }.showPop()
    }

    fun showBaWangChaGee(discountCode: String) {
        // The remaining balance is passed as text, so 12.5 becomes "12.5". The returned discount
        // is added and removed again if repricing fails.
        BaWangChaGeeCouponPop(
            mVm.mApi,
            requireContext(),
            mVm.balanceAmount.toString(),
            mVm.disUniqIdSort,
            discountCode
        ).setOkCallback { cdb ->
            mVm.customDiscountList.add(cdb)
            //添加到待下单金额数据中，更新实收
            orderConfirm(onError = {
                mVm.customDiscountList.remove(cdb)
            })
        }.showPop()
    }

    private fun balancePay(
        settlementType: SettlementType? = null, fromRecharge: Boolean = false
    ) {
        LogUtils.d("ReceiptFragment:balancePay:fromRecharge:${fromRecharge}")
        // Without a given type, the configured "4" type is used; if none is configured nothing
        // happens.
        val settlementType_ = settlementType
            ?: mMainScopeVM.settlementPayListObs.value?.find { it.code == "4" }
            ?: return
        // Only one balance payment is allowed; another can be added once the first is revoked.
        if (mVm.payParamsList.any { it.code == "4" }) {
            QToastUtils.showShort("已有余额支付，如需更改请先撤销")
            return
        }
        // A logged-in member with an id pays from their balance. Otherwise the scan balance pop
        // identifies the member.
        if (mVm.customerInfo != null && !mVm.customerInfo?.customerId.isNullOrBlank()) {
            if (!fromRecharge) {//直接使用余额支付（不含充值）
                // A null or unparsable balance counts as 0 and is refused. After a recharge this
                // check is skipped.
                if (mVm.customerInfo?.balance.toDoubleOrZero() <= 0.0) {
                    QToastUtils.showShort(getRS(R.string.balance_is_zero))
                    return
                }
            }
            showBalancePop(settlementType_, fromRecharge)
            return
        }
        showScanBalancePayPop(settlementType_)
    }

    private fun showScanBalancePayPop(settlementType: SettlementType) {
        // The OK callback starts member login. The result callback gets a triple of member, pay
        // amount and an optional activity map.
        ScanBalancePayPop(
            requireContext(),
            mVm.balanceAmount, mVm.mApi, mVm.confirmCreateParams(), mVm.disUniqIdSort
        ).setOkCallback {
            memberLogin()
        }.setResultCallback {
            // A returned activity is appended, and the list is created first when it is null or
            // empty.
            if (it.third != null) {
                if (mVm.marketingActivityList.isNullOrEmpty()) {
                    mVm.marketingActivityList = arrayListOf()
                }
                mVm.marketingActivityList?.add(it.third!!)
            }
            mOrderMealVM.customerInfoLD.value = it.first
            if (mVm.customerInfo?.balance.toDoubleOrZero() <= 0) {
                QToastUtils.showShort(getRS(R.string.balance_is_zero))
                return@setResultCallback
            }
            balanceActivityPay(it.second, settlementType, it.third)
        }.showPop()
    }

    /**
     *会员登录完成后的余额支付
     * @param isRecharge 是否充值跳转过来
     */
    private fun showBalancePop(settlementType: SettlementType, isRecharge: Boolean = false) {
        // After a recharge the use type is forced to 1. Otherwise the shared balanceUseType is
        // used, and a null value opens no pop.
        val balanceUseType = if (isRecharge) 1
        else mMainScopeVM.balanceUseType.value ?: return
        QLog.writeD("ReceiptFragment:showBalancePop:useMode:${balanceUseType}")
        // customerInfo!! relies on balancePay having checked for a member. The last argument is
        // true when no payment is on the bill yet.
        BalancePayPop(
            requireContext(),
            mVm.balanceAmount,
            mVm.customerInfo!!,
            balanceUseType,
            mVm.mApi,
            mVm.confirmCreateParams(),
            mVm.disUniqIdSort,
            mVm.payParamsList.isEmpty()
        ).setOkCallback { payAmount, data ->
            QLog.writeD("ReceiptFragment:showBalancePop:callback:payAmount:$payAmount:data:${data != null}")
            balanceActivityPay(payAmount, settlementType, data)
        }.showPop()
    }

    private fun balanceActivityPay(
        payAmount: String,
        settlementType: SettlementType,
        data: Map<String, Any>?
    ) {
        // An activity returned with the balance payment is appended first, so the reprice below
        // includes it.
        if (data != null) {
            if (mVm.marketingActivityList.isNullOrEmpty()) {
                mVm.marketingActivityList = arrayListOf()
            }
            mVm.marketingActivityList?.add(data)
        }

        // When ReceiptVM reports a balance activity, the payment is added only after repricing
        // succeeds; a failed reprice records no payment. Without one the payment is added straight
        // away.
        if (mVm.getBalanceActivity() != null) {
            orderConfirm(onSuccess = {
                mVm.addBalancePay(
                    payAmount, settlementType.code, settlementType.settlementName,
                    mVm.customerInfo?.customerId
                )
                refreshBillListUI()
            })
        } else {
            mVm.addBalancePay(
                payAmount, settlementType.code, settlementType.settlementName,
                mVm.customerInfo?.customerId
            )
            refreshBillListUI()
        }
    }

    /**
     *查询会员券并选择
     */
    fun getCoupon(showPop: Boolean) {
        // Without a member the coupon scan pop opens instead of the member coupon list.
        if (mVm.customerInfo == null) {
            showScanVerifyPop()
            return
        }
        // The trailing lambda opens the same scan pop when the provider calls it.
        couponProvider.getCoupon(
            showPop, mVm.scanCoupon,
            mVm.confirmCreateParams(), mVm.disUniqIdSort
        ) {
            showScanVerifyPop()
        }
    }

    private fun showScanVerifyPop() {
        VerifyCouponPop(requireContext(), mVm.mApi, mVm.confirmCreateParams(), mVm.disUniqIdSort)
            .setLoginCallback { memberLogin() }
            .setCustomerCallback {
                mOrderMealVM.customerInfoLD.value = it
            }
            .setUseCallback {
                // A scanned coupon is stored and the order repriced. A failure clears it again.
                mVm.scanCoupon = it
                orderConfirm(onError = {
                    mVm.scanCoupon = null
                })
            }.showPop()
    }

    /**
     *查询礼品卡并选择
     */
    fun getGiftCard(showPop: Boolean) {
        // Gift cards need a member. The provider's result comes back through selectedCardLD in
        // initObserve.
        if (mVm.customerInfo == null) {
            memberLogin()
            return
        }
        giftCardProvider.getGiftCard(showPop, mVm.confirmCreateParams(), mVm.disUniqIdSort)
    }

    /**
     * 现金支付
     */
    fun showCashPayPop(settlementType: SettlementType) {
        val balanceAmount = mVm.balanceAmount
        // The amount offered is the balance plus any cash already recorded. With 50 due and 30
        // cash entered the balance is 20, and the pop shows 50.
        val otherPayAmount = mVm.payParamsList.find {
            it.code == "12"
        }?.payAmount.toDoubleOrZero()
        val awaitPayAmount =
            BigDecimalUtils.add(balanceAmount, otherPayAmount).subZeroAndDot()
        // Confirming opens the cash drawer and records the pop's payAmount and changeAmount. A
        // missing key is stored as an empty string.
        CashPayPop(requireContext()).setData(awaitPayAmount).setOkCallback {
            //点了确定就拉开钱箱
            MoneyBoxUtils.getInstance().openDrawer()
            // 保存支付记录
            mVm.addPayType(
                PayParamsBean().apply {
                    uniqueId = getUUIDStr(null)
                    code = settlementType.code
                    payAmount = it["payAmount"]?.toString() ?: ""
                    changeAmount = it["changeAmount"]?.toString() ?: ""
                    paymentName = settlementType.settlementName
                }
            )
            refreshBillListUI()
        }.showPop()
    }

    /**
     * wisePos支付
     */
    fun wisePosPay() {
        // The pop itself returns the code, amount and name, so the payment is recorded under
        // whatever type the pop reports.
        WisePosPayPop(requireContext()).setData(mVm.balanceAmount.toString())
            .setOkCallback { payAmount, code, settlementName ->
                mVm.addPayType(PayParamsBean().apply {
                    this.code = code
                    this.payAmount = payAmount
                    paymentName = settlementName
                    uniqueId = getUUIDStr(null)
                })
                refreshBillListUI()
            }.showPop()
    }
    
    /**
     * Eft Octopus支付
     */
    fun eftOctopusPay(settlementType: SettlementType) {
        // EFTOctopusType 1 uses the same terminal pop as card payments; any other value uses the
        // EftPosA2A flow.
        if (EFTOctopusType == 1) {
            eftCardPay(settlementType)
        } else {
            eftOctopusNRRPay(settlementType)
        }
    }

    private fun eftOctopusNRRPay(settlementType: SettlementType) {
        // If EftPosA2A is not initialised, initialisation is started and this tap ends; the
        // cashier must tap again once it is ready.
        if (!EftPosA2A.isInit()) {
            EftPosA2A.iOnTerminalInit { }
            return
        }
        // The amount is fixed before the sale starts, so the recorded payment equals what was sent
        // to the terminal.
        val saleAmount = mVm.balanceAmount.toString()

        EftPosA2A.sale(saleAmount) { extraStr: String, result: EftSaleBean ->
            saveOctopusCounter(1)
            // Recording is launched on Dispatchers.Main, so the view model and bill are updated on
            // the UI thread whatever thread the sale calls back on.
            lifecycleScope.launch(Dispatchers.Main) {
                mVm.addPayType(
                    PayParamsBean().apply {
                        code = settlementType.code
                        payAmount = saleAmount
                        uniqueId = getUUIDStr(null)
                        paymentName = settlementType.settlementName
                        extra = extraStr
                    }
                )
                refreshBillListUI()
            }
        }
    }

    fun eftCardPay(settlementType: SettlementType) {
        val saleAmount = mVm.balanceAmount.toString()

        // Mode 0 is passed for code "10031" and 1 for any other type, such as "10032" routed here
        // by eftOctopusPay. The returned string goes into extra, where eftCardVoid later reads it
        // as an EftSaleBean.
        EftPosPayPop(requireContext(), if (settlementType.code == "10031") 0 else 1).setData(
            saleAmount
        ).setOkCallback {
            mVm.addPayType(
                PayParamsBean().apply {
                    code = settlementType.code
                    payAmount = saleAmount
                    uniqueId = getUUIDStr(null)
                    paymentName = settlementType.settlementName
                    extra = it
                }
            )

            refreshBillListUI()

        }.showPop()
    }

    fun markPay(settlementType: SettlementType) {
        // settlementType "2" uses a fixed-amount pop that returns a complete payment. Every other
        // type asks for a custom amount prefilled with the balance.
        if (settlementType.settlementType == "2") {
            PayAmountFixPop(
                requireContext(),
                mVm.balanceAmount,
                settlementType
            ).setOkCallback {
                mVm.addPayType(it)
                refreshBillListUI()
            }
                .showPop()
        } else {
            CustomAmountPop(requireContext(), settlementType)
                .setTitle(settlementType.settlementName)
                .setData(mVm.balanceAmount.toString())
                .setOkCallback {
                    mVm.addPayType(
                        PayParamsBean().apply {
                            payAmount = it
                            uniqueId = getUUIDStr(null)
                            code = settlementType.code
                            paymentName = settlementType.settlementName
                        }
                    )
                    refreshBillListUI()
                }.showPop()
        }
    }

    private fun isZeroAmount(): Boolean {
        // Exact comparison: only a balance of exactly 0.0 counts as zero.
        return mVm.balanceAmount == 0.0
    }

    fun showWipeDecimalPop(settlementType: SettlementType) {
        // The pop is offered only through havePosPermission with code "ml".
        requireActivity().havePosPermission("ml") {
            // discount "10012" holds the rounding amount already applied to the order
            val roundingAmount = mVm.orderConfirmBean?.discountList?.firstOrNull { it.discountId == "10012" }?.discountAmount.toDoubleOrZero()
            LogUtils.d("---roundingAmount--->${roundingAmount}")
            // Offers the balance with the existing rounding added back: a balance of 9.6 with 0.4
            // already rounded gives 10.
            val amount = BigDecimalUtils.add(mVm.balanceAmount, roundingAmount)
            WipeDecimalPop(requireContext())
                .setData(amount.subZeroAndDot())
                .setOkCallback {
                    mVm.addPayType(PayParamsBean().apply {
                        payAmount = it
                        uniqueId = getUUIDStr(null)
                        code = settlementType.code
                        paymentName = settlementType.settlementName
                    })
                    refreshBillListUI()
                }
                .showPop()
        }
    }

    private fun showPayingPop() {
        QLog.writeD("-${traceId}->showPayingPop-mVm.scanCode.isNullOrEmpty()->${mVm.scanCode.scanCode.isNullOrEmpty()}")
        // With a scanned code waiting, the blocking paying pop is shown once; otherwise only the
        // progress indicator appears.
        if (!mVm.scanCode.scanCode.isNullOrEmpty()) {
            if (!payingPop.isShow()) {
                payingPop.showPop()
            }
        } else {
            showProgress(700)
        }
    }

    private fun hidePayingPop() {
        QLog.writeD("-${traceId}->hidePayingPop->payingPop.isShow->${payingPop.isShow()}")
        // Hides both indicators, since showPayingPop may have chosen either one.
        if (payingPop.isShow()) {
            payingPop.dismiss()
        }
        hideProgress()
    }

    private fun createOrderAndPay(isPayNuclear: Boolean) {
        QLog.writeD("ReceiptFragment:createOrderAndPay:${traceId}:isPayNuclear:${isPayNuclear}:isPaying:${mVm.isPaying}:isCanPay:${mVm.isCanPay}")
        // Guards against double submission. isPaying is set when the request reports LOADING, and
        // isCanPay turns false after a successful response that carries data.
        if (mVm.isPaying) return
        if (!mVm.isCanPay) return
        // Each call observes a fresh result from paymentComplex, with this fragment as lifecycle
        // owner.
        mVm.paymentComplex(isPayNuclear).observe(this) {
            QLog.writeD("ReceiptFragment:createOrderAndPay:${traceId}:Resource:${GsonUtils.toJson(it)}")
            when (it.status) {
                Status.LOADING -> {
                    mVm.isPaying = true
                    showPayingPop()
                }

                Status.SUCCESS -> {
                    mVm.isPaying = false
                    // A SUCCESS without data counts as a failure and leaves payment possible. With
                    // data, isCanPay becomes false, so later calls return early.
                    mVm.isCanPay = it.data == null
                    hidePayingPop()
                    val resData = it.data
                    if (resData == null) {
                        payFail(it.errorData?.errorMsg ?: "")
                        return@observe
                    }
                    // The order number is broadcast before the success pop appears.
                    it.data?.orderNo?.apply {
                        EventBus.getDefault().post(OrderNotifyEvent(this))
                    }
                    paySuccess()
                }

                // An error ends the in-flight state but leaves isCanPay unchanged.
                Status.ERROR -> {
                    mVm.isPaying = false
                    hidePayingPop()
                    payFail(it.message ?: "")
                }
            }
        }
    }

    fun facePay() {
        // Nothing is posted when the balance is exactly zero. Otherwise onFacePay of any
        // registered subscriber, this fragment included, handles the event.
        if (isZeroAmount()) return
        EventBus.getDefault().post(FacePayVo())
    }

    /** 结算页为会员充值后：带充值单号重新确认订单，确认后余额支付（rechargeBalancePay） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoreDeposit(event: EventJsBridgeStoreDeposit) {
        mVm.depositOrderNo = event.depositOrderNo
        // A null isDynamic counts as false, which makes rechargeBalancePay return without paying.
        mVm.isDynamic = event.isDynamic == true
        orderConfirm()
    }

    /** 刷脸支付（扫码弹窗的刷脸或副屏的去刷脸）：取刷脸凭证，设备刷脸得到的 face_code 当付款码支付 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFacePay(vo: FacePayVo) {
        // Only a SUCCESS status continues. An ERROR shows its message, and any other status ends
        // silently.
        mWxFaceVm.getWxFacePay { status, auth, msg ->
            if (status == Status.ERROR) msg?.let { QToastUtils.showShort(it) }
            if (status != Status.SUCCESS) return@getWxFacePay
            // The response handler is installed before startFace, so the device's answer is routed
            // here. Only a successful answer is used, and its face_code becomes the scan code for
            // scanPay.
            FacePayUtils.instance.mResponse = { res ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!isSuccessInfo(res)) return@launch
                    mVm.scanCode.scanCode = res["face_code"].toString()
                    scanPay(false)
                }
            }
            // The amount is sent in hundredths: a balance of 12.34 becomes 1234, then "1234".
            // Digits past the second decimal are dropped by toInt. auth!! assumes a successful
            // status carries credentials.
            @Suppress("UNCHECKED_CAST")
            FacePayUtils.instance.startFace(mWxFaceVm.createFacePayParams(auth!!, mVm.balanceAmount.toBigDecimal().movePointRight(2).toInt().toString()) as HashMap<Any, Any>)
        }
    }

    private fun quickCashPay() {
        // With the quick cash pop enabled, the cash pop for code "12" opens. Otherwise the drawer
        // opens, and either the full balance is recorded as cash with no change or, when nothing
        // is due, the order is paid directly.
        if (mOrderMealVM.quickCashPop.value ?: false) {
            val settlementPayList = mMainScopeVM.settlementPayListObs.value ?: return
            settlementPayList.firstOrNull { it.code == "12" }?.apply {
                showCashPayPop(this)
            }
        } else {
            MoneyBoxUtils.getInstance().openDrawer()
            if (isZeroAmount()) {
                startPay()
            } else {
                mVm.addPayType(PayParamsBean().apply {
                    code = "12"
                    changeAmount = "0"
                    uniqueId = getUUIDStr(null)
                    paymentName = getRS(R.string.cash)
                    payAmount = mVm.balanceAmount.toString()
                })
                refreshBillListUI()
            }
        }
    }

    /**
     * 扫码
     * @param isPayNuclear 是否扫码后核销
     */
    fun scanPay(isPayNuclear: Boolean) {
        QLog.writeD("-${traceId}->scanPay-isPayNuclear->${isPayNuclear}")
        // Without a stored code, the scan pop collects one. With a code, the scan payment is added
        // and submitted.
        if (mVm.scanCode.scanCode.isNullOrEmpty()) {
            showScanPayPop()
        } else {
            // secondCheck holds only when there is no member, no payment and no confirmed
            // discount; the nuclear flag is forwarded only then.
            val secondCheck = mVm.customerInfo == null && mVm.payParamsList.isEmpty() && mVm.orderConfirmBean?.discountList.isNullOrEmpty()
            mVm.addScanPay()
            QLog.writeD("-${traceId}->scanPay-secondCheck->${secondCheck}")
            createOrderAndPay(isPayNuclear && secondCheck)
        }
    }

    /**
     * 建行扫码支付
     */
    fun cbcScanPay() {
        // Unlike showScanPayPop, the pop is flagged with setIsCcbScan(true), and the scanned code
        // is paid directly through addScanPay(true) without checkNuclearOne.
        val balanceStr = mVm.balanceAmount
        if (balanceStr <= 0) return
        val amount = balanceStr.subZeroAndDot()
        EventBus.getDefault().post(PayAmountEvent(amount))
        ABCPTradeRecord.trade?.apply { facePayAmount = amount }
        // Each scan pop gets a new transaction id: a random UUID without hyphens, 32 characters
        // long.
        ABCPTradeRecord.transactionId = UUID.randomUUID().toString().replace("-", "")
        ScanPayPop(requireContext())
            .setPayAmount(amount)
            .setIsCcbScan(true)
            .setOkCallback {
                LogUtils.d("---showScanPayPop--->${it}")
                mVm.scanCode.scanCode = it
                ABCPTradeRecord.bar_code = it
                QLog.writeD("-${traceId}->showScanPayPop scanResult= $it")
                mVm.addScanPay(true)
                createOrderAndPay(false)
            }
            .setDismissCallback {
                // Dismissing the pop restores the order view on the second screen from the current
                // bill rows.
                showOrderSecondScreen(mAdapterBill.data)
            }
            .showPop()
        VoiceUtils.with(requireContext()).playAmount(amount)
        SecondScreenHelper.showScanPresentation(requireActivity(), amount)
    }

    private fun showScanPayPop() {
        val balanceStr = mVm.balanceAmount
        // Nothing opens when nothing is due.
        if (balanceStr <= 0) return

        val amount = balanceStr.subZeroAndDot()
        EventBus.getDefault().post(PayAmountEvent(amount))
        ABCPTradeRecord.trade?.apply { facePayAmount = amount }
        ABCPTradeRecord.transactionId = UUID.randomUUID().toString().replace("-", "")
        ScanPayPop(requireContext())
            .setPayAmount(amount)
            .setOkCallback {
                LogUtils.d("---showScanPayPop--->${it}")
                mVm.scanCode.scanCode = it
                ABCPTradeRecord.bar_code = it
                QLog.writeD("-${traceId}->showScanPayPop scanResult= $it")
                // The scanned code is classified by checkNuclearOne before any payment is added.
                checkNuclearOne()
            }
            .setDismissCallback {
                showOrderSecondScreen(mAdapterBill.data)
            }
            .showPop()
        VoiceUtils.with(requireContext()).playAmount(amount)
        SecondScreenHelper.showScanPresentation(requireActivity(), amount)
    }

    fun showEmployeeMealPop(settlementType: SettlementType) {
        EmployeeMealPop(requireContext())
            .setTitle(settlementType.settlementName)
            .setData(mVm.balanceAmount.toString())
            .setOkCallback {
                // The flag is set before the payment is recorded and cleared again when the
                // "10030" payment is revoked in removePayType.
                mVm.isEmployeeMeal = true
                mVm.addPayType(PayParamsBean().apply {
                    payAmount = it
                    uniqueId = getUUIDStr(null)
                    code = settlementType.code
                    paymentName = settlementType.settlementName
                })
                refreshBillListUI()
            }
            .showPop()
    }

    private fun checkNuclearOne() {
        val scanResult = mVm.checkNuclearOne()
        scanResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showPayingPop()
                }
                Status.SUCCESS -> {
                    // A null result becomes -1, which takes the same path as any value other than
                    // 1 or 0.
                    val data = it.data ?: -1
                    QLog.writeD("-${traceId}->checkNuclearOne->${data}")
                    // Result 1 looks the scanned code up as a member pay code, and the outcome
                    // arrives through customerInfoChange. Since scanCode is already set, the
                    // scanPay calls below submit instead of reopening the pop.
                    if (data == 1) {
                        customerLoginRegister.getUserInfo(mVm.scanCode.scanCode ?: "", isPayCode = true)
                    } else {
                        // Result 0 pays with the nuclear flag; any other value pays without it,
                        // and so does an error.
                        scanPay(isPayNuclear = data == 0)
                    }
                }
                Status.ERROR -> {
                    QLog.writeD("-${traceId}->checkNuclearOne->error")
                    scanPay(isPayNuclear = false)
                }
            }
        }
    }

    private fun paySuccess() {
        QLog.writeD("$traceId-ReceiptFragment:paySuccess")

        // The member is cleared on success, and the member panel follows through the collector in
        // initObserve.
        if (mOrderMealVM.customerInfoLD.value != null) {
            mOrderMealVM.customerInfoLD.value = null
        }
        //投屏支付成功标志
        EventBus.getDefault().post(PresentationEvent(1))
        //副屏支付成功标志
        ABCPProvider.showABCPPayRes(0)
        //播报支付成功
        VoiceUtils.with(Utils.getApp() as Context).playPayResult(true)

        // The back step runs when the toast pop closes. If building or showing the pop throws, it
        // runs at once, so the page still leaves.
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
        // Showing the AD presentation may fail; the back event is posted in finally either way.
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
        // Pressing OK clears the scan code, removes payments whose code is in payFailFilter and
        // redraws. The failure voice plays at once, before OK.
        PayResultPop(requireContext(), errorMsg).setOkCallback {
            mVm.scanCode.clear()
            //删除支付失败的支付方式
            mVm.payParamsList.removeAll { it.code in payFailFilter }
            refreshBillListUI()

        }.showPop()

        VoiceUtils.with(requireContext()).playPayResult(false)
    }

    private fun refreshGoodsListUI() {
        // Rows are built in order: each order item as layer 1, then, when discount items exist,
        // one layer 2 header followed by those items as layer 1.
        val goodsList = mutableListOf<ReceiptGoodsBean>()
        mVm.orderConfirmBean?.items?.forEach {
            val item = ReceiptGoodsBean()
            item.layerType = 1
            item.goodsItem = it
            goodsList.add(item)
        }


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
                // Weighed goods count as one piece each: two cups with num "2" plus a weighed item
                // of 0.35 give 3.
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

        // Discounts of classify "98" are summed and subtracted from the goods amount: goods of 100
        // with such discounts of 5 and 3 show 92.
        mVm.orderConfirmBean?.discountList?.filter {
            it.discountClassify == "98"
        }?.forEach {
            washReductionAmount = BigDecimalUtils.add(washReductionAmount, it.discountAmount.toDoubleOrZero())
        }

        val odReceivableAmount = BigDecimalUtils.sub(totalGoodsAmount, washReductionAmount)
        mBinding.inReceiptGoods.tvBackAmount.text = getCurrencySymbol() + odReceivableAmount.subZeroAndDot()
    }

    internal fun refreshBillListUI() {
        // Rebuilds the bill from orderConfirmBean and payParamsList in this order: three summary
        // rows (layer 0), whole-order discounts (disType "1") under a layer 1 header, other
        // discounts under another header, the receivable row, then a header and one layer 3 row
        // per payment. Discount rows get distinguishPayws 0 and payment rows 1.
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
                        // Item discounts also show, in grey, the amount actually deducted.
                        greyValueStr =
                            "-" + getCurrencySymbol() + confirmOrderDiscountBean.trueDiscountAmount.subZeroAndDot()
                        // Classify "98" discounts get no revoke button, and the "10037" discount
                        // is marked as not cancellable.
                        operateStr =
                            if (confirmOrderDiscountBean.discountClassify == "98") null else getRS(R.string.revoke)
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

            // The payment header row carries no title.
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
                        // A payment's shown amount is num times payAmount, with num raised to at
                        // least 1: num 3 at "20" shows 60, and num 0 shows 20.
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

        mAdapterBill.setNewInstance(billList)

        showOrderSecondScreen(billList)
    }

    private fun showOrderSecondScreen(list: List<ReceiptBillBean>?) {
        // Also called from pop dismiss callbacks, which can fire after the fragment is removed;
        // requireActivity below would throw then.
        if (!isAdded) {
            return
        }
        // Keeps only rows whose distinguishPayws is 0 or 1, the values given to discount and
        // payment rows. Those rows are built with an item, which the !! relies on.
        val secondList = list?.filter { it.item?.distinguishPayws == 0 || it.item?.distinguishPayws == 1 }
            ?.map { bean ->
                bean.item!!
            }?.toMutableList()
        LogUtils.d("---secondList--->" + GsonUtils.toJson(secondList))
        // The first amount comes from the shop cart total; the actual and remaining amounts come
        // from this screen's view model.
        val amount = ShopCart.sumTotalAmount().subZeroAndDot()
        val actualAmount = mVm.actualPayAmount.value.subZeroAndDot()
        val balanceAmount = mVm.balanceAmount.subZeroAndDot()
        mOrderMealVM.payWaysLiveData.value = secondList
        mOrderMealVM.calAmountLiveData.value = CalAmountData(actualAmount, balanceAmount)
        // The ad interval falls back to 0 and the index selection to 1 when no second screen type
        // is set.
        SecondScreenHelper.showGoods(
            requireActivity() as AppCompatActivity,
            amount,
            mOrderMealVM.calAmountLiveData.value?.actualAmount,
            mOrderMealVM.calAmountLiveData.value?.needAmount,
            mMainScopeVM.secondScreenType.value?.adTimeIndex?.toLong() ?: 0,
            mMainScopeVM.secondScreenType.value?.indexSelect ?: 1,
            GsonUtils.toJson(mOrderMealVM.payWaysLiveData.value),
            mOrderMealVM.customerInfoLD.value,
            mOrderMealVM.orderRemark
        )
    }

    fun memberUIChange() {
        val isLogin = mVm.customerInfo!=null
        // Logging out clears any stored scan code, so the next scan payment starts with a fresh
        // scan.
        if (!isLogin) {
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
            // Tags are joined after a fixed prefix: tags "A" and "B" give the paid member text, "
            // - ", then "A B". A null list yields null and hides the tag; an empty list still
            // yields the prefix.
            val tag = bean.paidBenefitsCardDetailList?.joinToString(
                prefix = getRS(
                    R.string.paid_member
                ) + " - ", separator = " ", transform = { it.tag.orEmpty() })
            mBinding.inCustomerInfo.tvFeeTag.isVisible = tag.isNullOrBlank().not()
            mBinding.inCustomerInfo.tvFeeTag.text = tag.orEmpty()
            // A missing balance, point or coupon count shows as 0.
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
        // Runs after every successful reprice but acts only while isDynamic is true, which
        // onStoreDeposit sets after a recharge.
        if (!mVm.isDynamic) {
            return
        }
        // All payments are cleared first. A zero balance then submits directly. Otherwise balance
        // payment starts with the recharge flag, which skips the zero balance check and forces use
        // type 1.
        mVm.payParamsList.clear()
        if (isZeroAmount()) {
            startPay()
            return
        }
        balancePay(fromRecharge = true)
    }

    /**
     * 快速开单后结算的默认方式
     */
    private fun quickCheck() {
        // Delayed 300 ms on the payment grid's handler. The guard returns only when the fragment
        // is both detached and without a context.
        mBinding.rvPayType.postDelayed({
            if (!isAdded && context == null) return@postDelayed
            when (mVm.quickCheckType) {
                1 -> {
                    scanPay(false)
                }
                2 -> {
                    quickCashPay()
                }
                3 -> {
                    // Quick check type 1 scans and 2 takes cash. Type 3 pays by balance through a
                    // hand-made type with code "4"; dispatchPayType prefers a given item, so it is
                    // not looked up in the configured list. Other values do nothing.
                    val res = SettlementType().also {
                        it.code = "4"
                        it.settlementName = getRS(R.string.balance)
                    }
                    dispatchPayType(res)
                }
            }
        }, 300)
    }
    internal fun orderConfirm(
        isFirst: Boolean = false,
        isAutoCompute: Boolean = false,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onError: ((ErrorData?) -> Unit)? = null
    ) {
        // Each call observes a new result, so several requests can be in flight, each with its own
        // callbacks.
        val orderConfirmResult = mVm.orderConfirm(isFirst, isAutoCompute)
        orderConfirmResult.observe(this) {
            when (it.status) {
                Status.LOADING -> showProgress(500).also { showLoading?.invoke() }
                Status.SUCCESS -> {
                    hideProgress()
                    hideLoading?.invoke()
                    // The remaining balance is broadcast on every success.
                    EventBus.getDefault().post(PayAmountEvent(mVm.balanceAmount.subZeroAndDot()))
                    // The first confirmation starts the ABCP payment view unless quick check type
                    // 1 is set; later ones only update its trade amounts.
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
                    // All lists are redrawn before onSuccess runs, so callbacks see the new
                    // prices. rechargeBalancePay runs last.
                    refreshBillListUI()
                    refreshMarketingActivityUI()
                    refreshFullGiftUI(mBinding,
                        mVm.orderConfirmBean?.fullGiftActivity)
                    onSuccess?.invoke()
                    rechargeBalancePay()
                }
                Status.ERROR -> {
                    hideProgress()
                    hideLoading?.invoke()
                    QLog.writeD(
                        "checkStock-> 库存检查返异常 ${GsonUtils.toJson(it.data)}-${GsonUtils.toJson(it.errorData)}"
                    )
                    LogUtils.e("---orderConfirm--->" + GsonUtils.toJson(it))
                    // A missing or non-numeric error code becomes -3 through toIntOrSome.
                    val code = it.errorData?.code?.toIntOrSome(-3)
                    val msg =
                        it.errorData?.originThrowable?.message ?: getRS(R.string.inventory_verify_error)
                    QToastUtils.showShort(msg)
                    // Stock errors 110001 and 110002 open the stock check pop and skip onError, so
                    // callers' undo lambdas do not run for them. Every other error calls onError.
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

    private fun initCustomerTitle() {
        // Visibility is decided once from the value on entry; later title changes update only the
        // text.
        mBinding.inReceiptGoods.inCustomerTitle.clCustomerTitle.isVisible =
            mVm.customerTitleLD.value != null
        mVm.customerTitleLD.observe(this@ReceiptFragment) {
            val first = it.first
            val second = it.second
            // With both parts empty the first field shows placeholder text and the second is
            // cleared.
            if (first.isNullOrEmpty() && second.isNullOrEmpty()) {
                mBinding.inReceiptGoods.inCustomerTitle.tvFirstName.text =
                    "设置称谓"
                mBinding.inReceiptGoods.inCustomerTitle.tvLastName.text =
                    ""
            } else {
                mBinding.inReceiptGoods.inCustomerTitle.tvFirstName.text =
                    first ?: ""
                mBinding.inReceiptGoods.inCustomerTitle.tvLastName.text =
                    second ?: ""
            }
        }
        mBinding.inReceiptGoods.inCustomerTitle.clCustomerTitle.click {
            showCustomerTitlePop()
        }
    }

    private fun showCustomerTitlePop() {
        // Returns until the title list has been loaded.
        mMainScopeVM.customerTitleListLD.value ?: return

        val first = mMainScopeVM.customerTitleListLD.value?.first
        val second = mMainScopeVM.customerTitleListLD.value?.second

        val selectFirstTitle = mVm.customerTitleLD.value?.first
        val selectLastTitle = mVm.customerTitleLD.value?.second

        CustomerTitlePop(requireContext(), first, second, selectFirstTitle, selectLastTitle)
            .setCallback {
                // A null choice keeps the current title.
                if (it == null) return@setCallback
                mVm.customerTitleLD.value = it
            }
            .showPop()
    }

    private fun handleWxDeviceConfig() {
        WxScanUtils.openWxScanSoundTTS()
    }

    override fun onDestroyView() {
        // Stops the scanning started in onLazyInitView and resets the shared isGuaDanGoods flag
        // before the view is torn down.
        WxScanUtils.stopScan()
        mOrderMealVM.isGuaDanGoods = false

        super.onDestroyView()
    }

    /**
     * 刷新满赠信息
     */
    private fun refreshFullGiftUI(
        binding: FragmentReceiptBinding,
        bean: ConfirmFullGift?,
    ) {
        // No full-gift activity clears the chosen gift goods and hides the list.
        if (bean == null) {
            mVm.giftGoods = null
            binding.inReceiptGoods.rvFullGift.isVisible = false
            return
        }
        binding.inReceiptGoods.rvFullGift.isVisible = true
        // The adapter and click handler are attached only the first time; later calls just replace
        // the rows.
        if (binding.inReceiptGoods.rvFullGift.adapter == null) {
            binding.inReceiptGoods.rvFullGift.adapter = mAdapterFullGift
            binding.inReceiptGoods.rvFullGift.layoutManager = LinearLayoutManager(requireContext())
            mAdapterFullGift.itemChildClick { _, view, position ->
                if (position !in 0..mAdapterFullGift.data.size) {
                    return@itemChildClick
                }
                when (view.id) {
                    R.id.btn_choice -> {
                        showFullGiftPop()
                    }

                    R.id.v_cover -> {
                        val data = mAdapterFullGift.getItem(position)
                        /**点击礼品项*/
                        // 所有商品 checked 类型修改为没选
                        val goodsItem = data.goodsItem ?: return@itemChildClick
                        // Opens the pick pop for that gift and marks it as the only checked row.
                        showGoodsPickPop(goodsItem)
                        mAdapterFullGift.data.forEach {
                            it.goodsItem?.checked = false
                        }
                        goodsItem.checked = true
                        mAdapterFullGift.notifyDataSetChanged()
                    }
                }
            }
        }
        // The list holds one description row (layer 0), then one row (layer 1) per gift item of
        // the confirmed order. hasGift is false when the activity lists no goods.
        val list = mutableListOf<FullGiftItemBean>()
        FullGiftItemBean().apply {
            // 0: 满赠描述项
            layerType = 0
            descItem = DescItem().apply {
                title = bean.activityName
                desc = bean.discountSummary
                hasGift = !bean.fullGoodsList.isNullOrEmpty()
            }
        }.let {
            list.add(it)
        }
        mVm.orderConfirmBean?.giftItems?.onEach {
            FullGiftItemBean().apply {
                // 1: 赠品项
                layerType = 1
                goodsItem = it
            }.let {
                list.add(it)
            }
        }
        mAdapterFullGift.setNewInstance(list)
    }

    /**礼品项选择*/
    private fun showGoodsPickPop(
        item: ConfirmGoodsItem,
    ) {
        // Finds the gift in giftGoods by uniqueId; if it is not there, nothing opens.
        val goods = mVm.giftGoods?.firstOrNull {
            it.uniqueId == item.uniqueId
        } ?: return
        GoodsPickPop(requireContext(), false, false, false).setData(goods, true)
            .setOnOkCallback {
                val goodsList = mVm.giftGoods ?: return@setOnOkCallback
                if (goodsList.isEmpty()) return@setOnOkCallback
                val selectIndex =
                    mVm.giftGoods?.indexOfFirst { goodsItem -> goodsItem.uniqueId == it.uniqueId } ?: -1
                if (selectIndex < 0) return@setOnOkCallback

                // The picked goods replace the entry with the same uniqueId, and the order is then
                // repriced.
                mVm.giftGoods!![selectIndex] = it

                /** 更换完礼品品项 需要重新冲改算一次价格 更新赠品*/
                orderConfirm()
            }.showPop(mBinding.inReceiptGoods.rvFullGift)
    }

    /**满赠选择*/
    private fun showFullGiftPop() {
        if (mVm.orderConfirmBean?.fullGiftActivity?.fullGoodsList.isNullOrEmpty()) {
            return
        }
        // fullGiftActivity!! is non-null here because the check above returns on a null activity.
        // On a failed reprice the gift list is redrawn from the last confirmed activity.
        FullGiftPop(
            requireContext(),
            mVm.giftGoods,
            mVm.orderConfirmBean?.fullGiftActivity!!,
        ).setOnOkCallback {
            mVm.giftGoods = it

            /** 更换完满赠项 需要重新冲改算一次价格 更新赠品*/
            orderConfirm(onError = {
                refreshFullGiftUI(mBinding, mVm.orderConfirmBean?.fullGiftActivity)
            })
        }.showPop()
    }

    /**是否选中全部品类*/
    private fun isSelectAllCategory(): Boolean {
        // True when there are at most 6 discount types or exactly one category with a name. For
        // example, 7 types with two named categories give false, so the second category is
        // selected.
        val size = mMainScopeVM.settlementDiscountCateListObs.value?.count {
            !it.cateName.isNullOrEmpty()
        } ?: 0
        return (mMainScopeVM.settlementDiscountListObs.value?.size
            ?: 0) <= 6 || size == 1
    }

    /**
     * Shows a single-button tips pop with the member price notice.
     */
    internal fun showIKnowPop() {
        BaseSimpleTipsPop(
            requireContext(),
            getRS(R.string.tips),
            getRS(R.string.member_price_just_balance),
            getRS(R.string.i_know),
            null,
            true
        ).showPop()
    }

    /**
     * 根据结算配置，控制打印配置选项显示隐藏
     */
    private fun calculatePrintOperationShow() {
        // Checks each print option row and hides their container when every row is hidden.
        var isAllClosePrintOperation = true
        for (i in 0 until mBinding.inReceiptBill.llOrderPrintConfig.childCount) {
            if (mBinding.inReceiptBill.llOrderPrintConfig.getChildAt(i).isVisible) {
                isAllClosePrintOperation = false
                break
            }
        }
        mBinding.inReceiptBill.svPrintConfig.isVisible = !isAllClosePrintOperation
    }

}

/** 券已撤销：从本单的第三方券中去掉并重新算价 */
internal fun couponReverseSuccess(f: ReceiptFragment): (String) -> Unit = { verifyId ->
    f.mVm.thirdPartyCouponList.removeAll { it.verifyIds?.contains(verifyId) == true }
    f.orderConfirm()
}

/**
 * Failure only shows the message. The coupon stays in thirdPartyCouponList and no repricing
 * happens.
 */
internal fun couponReverseFailure(f: ReceiptFragment): (String?) -> Unit = { QToastUtils.showShort(it) }

/** 挂账算价失败：撤掉刚加入的挂账优惠与随之加入的（最后一笔）挂账支付 */
internal fun guaZhangOrderConfirmCallback(f: ReceiptFragment, discount: CustomDiscountBean): (ErrorData?) -> Unit = {
    f.mVm.customDiscountList.remove(discount)
    f.mVm.payParamsList.removeLastOrNull()
    f.refreshBillListUI()
}

/*
 * Runs the order-taking screen: hosts the top bar, bottom bar and goods page in child containers,
 * mirrors the shared ShopCart in a cart list with totals, and opens a receipt page for settlement.
 * Taps, scans and bus events change ShopCart, and an EventShopCartGoodsChanged then refreshes the
 * list. When judgeConfirm allows, it also awaits a server order confirmation whose discounts fill
 * the bill list. Popups are wrapped in suspendCancellableCoroutine so flows such as
 * preSelectGoodsAction and loadReceiptPage await them in turn. Pages switch through
 * mOrderMealVM.childPage, whose observer loads goods for 0 and the gated receipt page for 2.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseBinderAdapter
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentOrderMealBinding
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptVM
import com.quanelin.android.qmshopassistant.newreceipt.adapter.GoodsCartBinder
import com.quanelin.android.qmshopassistant.newreceipt.adapter.GoodsGapBinder
import com.quanelin.android.qmshopassistant.newreceipt.observer.BuyGiftCardObservable
import com.quanelin.android.qmshopassistant.ordermeal.bottombar.BottomBarFragment
import com.quanelin.android.qmshopassistant.ordermeal.goods.GoodsFragment
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.ordermeal.topbar.TopBarFragment
import com.quanelin.android.qmshopassistant.ordermeal.topbar.viewmodel.GlobalSyncViewModel
import androidx.lifecycle.lifecycleScope
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.ordermeal.pop.CustomerPropertyPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsRevisePricePop
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPMember
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.TipBannerObserver
import com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify.CouponVerifyPop
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.phoneWithAreaCode
import com.quanelin.android.qmshopassistant.utils.showThirdCouponNumWarnPop
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.utils.imageloader.ImageLoader
import androidx.lifecycle.asFlow
import com.blankj.utilcode.util.LogUtils
import com.quanelin.android.qmshopassistant.extension.comboBaseCheckDefault
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.isOnlyComboBase
import com.quanelin.android.qmshopassistant.extension.isPosTempDish
import com.quanelin.android.qmshopassistant.extension.isPosTempReprice
import com.quanelin.android.qmshopassistant.extension.isPosWeight
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CombinedGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.pop.ComboPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsNumPop
import com.quanelin.android.qmshopassistant.tools.ext.showOrderCrowd
import com.quanelin.android.qmshopassistant.utils.ExpandHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.eslayout.EasySwipeLayout
import com.quanelin.android.eslayout.State
import com.quanelin.android.qmshopassistant.extension.setDrawable
import com.quanelin.android.qmshopassistant.ordermeal.pop.GuaDanOrderPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.RemarkPop
import com.quanelin.android.qmshopassistant.tools.getIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.getScaleInfo
import com.quanelin.android.qmshopassistant.tools.saveOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.saveScaleInfo
import com.quanelin.android.qmshopassistant.utils.ScaleHubUtils
import com.quanelin.android.qmshopassistant.utils.getTakeNoOrTableNo
import com.quanelin.android.qmshopassistant.utils.str2Triple
import com.quanelin.zqtoolkit.ConnectState
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.zqtoolkit.ScaleInfo
import com.quanelin.zqtoolkit.config.QmScaleBrandValue
import androidx.lifecycle.Observer
import com.quanelin.android.qmshopassistant.extension.discountTypeHasThird
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsTempPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.NetErrorPop
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.android.qmshopassistant.tools.ext.loadFragment
import com.quanelin.android.qmshopassistant.tools.ext.itemChildLongClick
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrSome
import com.quanelin.android.qmshopassistant.extension.hasPosPermission
import com.quanelin.android.qmshopassistant.newreceipt.ReceiptFragment
import com.quanelin.android.qmshopassistant.ordermeal.pop.customertitle.CustomerTitlePop
import com.quanelin.android.qmshopassistant.tools.isShiftHandOver
import kotlinx.coroutines.delay
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.setIvEnable
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.newreceipt.adapter.OrderMealBillAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.event.EventClearThirdCoupon
import com.quanelin.android.qmshopassistant.ordermeal.event.EventShopCartGoodsChanged
import com.quanelin.android.qmshopassistant.ordermeal.pop.TableNoPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.TakeOrderNoPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quanelin.android.qmshopassistant.newreceipt.couponReverse
import com.quanelin.android.qmshopassistant.newreceipt.marketingActivityRemoved
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmOrderDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderConfirmBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderMealBillBean
import com.quanelin.android.qmshopassistant.ordermeal.event.EventCombineCheckChanged
import com.quanelin.android.qmshopassistant.ordermeal.event.EventGoodsSync
import com.quanelin.android.qmshopassistant.ordermeal.event.EventReceiptBack
import com.quanelin.android.qmshopassistant.tools.getIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.getIsBeforeReceiptGoodsSync
import com.quanelin.android.qmshopassistant.tools.getIsDrawLargeBank
import com.quanelin.android.qmshopassistant.tools.getOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.quanelin.android.qmshopassistant.ordermeal.pop.DrawLargeBankNoteTipsPop

/**
 * Implements ScanGunObserver so ScanGunManager can push scanned barcodes into notify. initObserve
 * registers it, and onDestroyView removes it again.
 */
class OrderMealFragment : LazyFragment(), ScanGunObserver {

    companion object {
        /**
         * Page values written to mOrderMealVM.childPage; the childPage observer in initObserve and
         * the checks in notify and guadanFloatShow compare against the literals 0 and 2 rather
         * than these names.
         */
        const val PAGE_GOODS = 0
        const val PAGE_RECEIPT = 2
        const val TAG = "OrderMealFragment"
    }

    /**
     * Child fragments are created on first need and kept, so loadTopBar, loadBottomBar and
     * loadGoodsPage reuse the same instance every time they run.
     */
    private var fragmentBottomBar: BottomBarFragment? = null
    private var fragmentGoods: GoodsFragment? = null
    private var fragmentTopBar: TopBarFragment? = null

    /**
     * Assigned in onCreateView before registerBus, so bus handlers that touch views find the
     * binding in place.
     */
    lateinit var mBind: FragmentOrderMealBinding

    /**
     * Cart list adapter holding GoodsItem rows and String gap rows. shopCartGoodsChangedRefresh
     * and orderConfirm refill it whole, and the popup callbacks refresh single rows in it by
     * uniqueId.
     */
    var bindAdapter: BaseBinderAdapter = BaseBinderAdapter()

    private var goodsCartBinder: GoodsCartBinder = GoodsCartBinder()
    private var goodsGapProvider: GoodsGapBinder = GoodsGapBinder()

    /**
     * Activity-scoped, so any other fragment of this activity that asks for these view models the
     * same way shares these instances and their state.
     */
    internal val mOrderMealVM: OrderMealVM by activityViewModels()
    internal val mMainScopeVM: MainScopeVM by activityViewModels()
    internal val mReceiptVM: ReceiptVM by activityViewModels()
    /**
     * Built on first use because requireContext needs the fragment to be attached. initObserve
     * puts it and buyGiftCardObservable on this fragment's lifecycle.
     */
    internal val customerLoginRegister: CustomerLoginRegister by lazy {
        CustomerLoginRegister(requireContext())
    }

    private val buyGiftCardObservable: BuyGiftCardObservable by lazy {
        BuyGiftCardObservable(requireContext())
    }

    /**
     * Source of the socket refresh states handled in initSocketNotifyClearObserver, and of the
     * goods refresh text that onReceiptBack resets.
     */
    internal val mGoodsSyncViewModel: GlobalSyncViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBind = FragmentOrderMealBinding.inflate(inflater, container, false)

        // Registered at view creation, so the @Subscribe handlers below can run as soon as
        // matching events arrive, including handlers that read mBind.
        registerBus()

        // Start every order with an empty cart
        ShopCart.clear()

        // Observes with viewLifecycleOwner, so the socket refresh prompts stop when the view is
        // destroyed.
        initSocketNotifyClearObserver()


        return mBind.root
    }

    /**
     * Wires every cart-panel button first. At the end it restores the meal type, connects the
     * scale, configures the cart list, loads both bars and starts the observers. initObserve runs
     * last, so its childPage and other observers act on views that are already configured.
     */
    override fun onLazyInitView() {
        //结算
        mBind.inAddCart.inCartCounter.btnSubmit.click {
            preToReceipt()
        }

        //挂单弹窗
        mBind.inGuadanFloat.clGuadan.click {
            showGuaDanPop()
        }

        //修改商品数量
        mBind.inAddCart.inCartOperate.tvNum.click {
            // Runs in lifecycleScope because the quantity pop is awaited. After it closes, a cart
            // change is posted only if the pop was actually shown and then dismissed.
            lifecycleScope.launch {
                onTapNumCoroutine(this@OrderMealFragment)
            }
        }

        //清除购物车
        mBind.inAddCart.inCartOperate.btnClearShopCart.click {
            // With any coupon applied, showTipPop(0) shows the notice and blocks the clearing.
            if (!showTipPop(0)) return@click

            // Clearing the cart also drops the order remark; the take or table number is left as
            // it is.
            ShopCart.clear()
            orderRemarkController(null)
        }

        // 删除商品
        mBind.inAddCart.inCartOperate.btnDelGoods.click(action = delGoodsAction())

        //商品备注
        mBind.inAddCart.inCartOperate.btnGoodsRemark.click {
            showGoodsRemarkPop(true)
        }

        //订单备注
        mBind.inAddCart.inCartOperate.btnOrderRemark.click {
            showOrderRemarkPop()
        }

        //加一件
        mBind.inAddCart.inCartOperate.btnNumAdd.click(20L, action = numAddAction())

        //减一件
        mBind.inAddCart.inCartOperate.btnNumMin.click(20L, action = numMinAction())

        //使用优惠券
        mBind.inAddCart.inCartOperate.btnCouponVerify.click {
            showCouponPop()
        }

        //挂单/排单
        mBind.inAddCart.inCartCounter.btnGuadan.click {
            // The button text selects the mode. When it reads the guadan string, the gd permission
            // leads to guadan(). Otherwise the qd permission leads to queuePermissionAction, which
            // marks the cart as parked goods and goes to the receipt page.
            if (mBind.inAddCart.inCartCounter.btnGuadan.text == getRS(R.string.guadan)) {
                havePosPermission(requireActivity(), "gd", guadanPermissionAction())
            } else {
                havePosPermission(requireActivity(), "qd", queuePermissionAction())
            }

        }

        //餐别切换
        mBind.inAddCart.inCartRemark.tvMealType.click {
            // Toggles between 1 and 2. From 1 it switches to 2 with the orange background and the
            // waidai label. From any other value, including 2, it returns to 1 with the primary
            // color and the tangshi label. updateMealUI uses the same value-to-look mapping.
            mOrderMealVM.orderType = when (mOrderMealVM.orderType) {
                1 -> {
                    mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.color_ff980e))
                    mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.waidai)
                    2
                }

                else -> {
                    mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.colorPrimary))
                    mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.tangshi)
                    1
                }
            }
        }

        //会员登录
        mBind.inAddCart.inCartMember.btnLogin.click {
            // After the permission check, hydlPermissionAction opens the member pop. Setting
            // customerInfoLD there also refetches goods through the drop(1) collector in
            // initObserve.
            havePosPermission(requireActivity(), "hydl", hydlPermissionAction())
        }

        //退出会员
        mBind.inAddCart.inCartMember.btnLoginOut.click {
            // Setting the member to null is itself a change, so the collector in initObserve
            // refetches goods without a customer id.
            mOrderMealVM.customerInfoLD.value = null
            memberUIChange()
            // Only coupons whose userId entry is non-null are dropped. The order is re-confirmed
            // only if removeAll removed at least one, because a null list or no match gives a
            // result other than true.
            if (mReceiptVM.couponList?.removeAll(removedCouponFilter()) == true) {
                lifecycleScope.launch {
                    onClearCouponsCoroutine(this@OrderMealFragment)
                }
            }
        }

        //显示会员信息界面
        mBind.inAddCart.inCartMember.clMember.click {
            (mOrderMealVM.customerInfoLD.value as? CustomerInfoBean)?.let {
                showMemberInfoPop(it)
            }
        }

        //修改价格
        mBind.inAddCart.inCartOperate.ivRevisePrice.click {
            // The pop is anchored on btnDelGoods like the other popups here. Its OK callback only
            // refreshes the panel.
            GoodsRevisePricePop(requireContext()).setOkCallback(okCallbackAction()).showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

        mealTakingDeviceNoController()
        updateMealUI()
        initWeight()
        initShopCartUI()
        operationUIController()
        loadTopBar()
        loadBottomBar()
        initObserve()
    }

    /**
     * Passes the same customerLoginRegister and buyGiftCardObservable that initObserve put on this
     * lifecycle, so actions taken in the property pop flow through those observers.
     */
    fun showMemberInfoPop(info: CustomerInfoBean) {
        CustomerPropertyPop(requireContext(), customerLoginRegister, buyGiftCardObservable).setData(info).showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
    }

    /**
     * Restores the meal type from MMKV. When the stored pair says it came from remote, nothing is
     * applied and orderType and the label keep their current state. Otherwise 1 shows tangshi on
     * the primary color, and any other value shows waidai on orange.
     */
    private fun updateMealUI() {
        val (isSaveFromRemote, orderType) = MMKVUtils.getOrderType()
        if (isSaveFromRemote) return

        mOrderMealVM.orderType = orderType
        when (orderType) {
            1 -> {
                mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.colorPrimary))
                mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.tangshi)
            }

            else -> {
                mBind.inAddCart.inCartRemark.clOrderTypeTakeNo.setBackgroundColor(setColor(R.color.color_ff980e))
                mBind.inAddCart.inCartRemark.tvMealType.text = getRS(R.string.waidai)
            }
        }
    }

    /**
     * 根据不同的条件显示提示弹框
     * [checkType] 类型
     *             0、1 = 清空/挂单
     *             2 = 修改
     * @return 返回 false 则不允许继续下一步操作
     */
    private fun showTipPop(checkType: Int): Boolean {
        QLog.writeD("OrderMealFragment:showTipPop")
        // checkType 0 or 1 passes (true) only when neither third-party coupons nor regular coupons
        // are applied; otherwise the notice is shown. checkType 2 always shows its notice and
        // returns false. Any other value shows the pop with an empty message and also returns
        // false.
        if (checkType == 0 || checkType == 1) {
            if (!(mReceiptVM.thirdPartyCouponList.isNotEmpty() || mReceiptVM.couponList?.isNotEmpty() == true)) {
                return true
            }
        }
        val tip = when (checkType) {
            0, 1 -> "商品已使用单品优惠，若需清空/挂单，请先撤销对应优惠\n注：团购券撤销后券码将重新生成"
            2 -> "商品已使用单品优惠，若需修改，请先撤销对应优惠\n注：团购券撤销后券码将重新生成"
            else -> ""
        }
        BaseSimpleTipsPop(
            requireContext(),
            getRS(R.string.tips),
            tip,
            getRS(R.string.i_know),
            null,
            true
        ).showPop()
        return false
    }

    /**
     * 显示关联优惠券
     */
    private fun showCouponPop() {
        //判断结算方式是否包含美团、抖音、快手券类或优惠券,包含才可以点击生效
        val enableMt =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10001" } ?: false
        val enableDy =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10011" } ?: false
        val enableKs =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10016" } ?: false
        val enableYHQ =
            mMainScopeVM.settlementDiscountListObs.value?.any { it.code == "10062" } ?: false
        // Each flag is true only when the settlement discount list has an entry with that code,
        // and a null list counts as none. With none of the four present, a toast explains and no
        // pop opens.
        if (!enableMt && !enableDy && !enableKs && !enableYHQ) {
            QToastUtils.showShort("门店无对应美团团购券、抖音团购券、快手团购券、优惠券结账方式，请联系品牌管理员")
            return
        }
        QLog.writeD("OrderMealFragment:showCouponPop:" + GsonUtils.toJson(mReceiptVM.thirdPartyCouponList))
        // The number of third-party coupons already applied is passed as orderId. At ten or more
        // this stops with a warning; for example, with 9 applied the pop opens with orderId 9.
        val orderId = mReceiptVM.thirdPartyCouponList.size
        if (orderId >= 10) {
            requireContext().showThirdCouponNumWarnPop()
            return
        }

        // customerId is null when no member is logged in. The current coupon list is passed as
        // maps so the pop can see which coupons are already applied.
        val customerId = (mOrderMealVM.customerInfoLD.value as CustomerInfoBean?)?.customerId
        CouponVerifyPop(
            requireContext(),
            enableMt,
            enableDy,
            enableKs,
            enableYHQ,
            orderId,
            customerId,
            mReceiptVM.disUniqIdSort,
            @Suppress("UNCHECKED_CAST") (mReceiptVM.couponList as List<Map<String, Any>>?)
        )
            .setResultCallback { goodsList, thirdCoupon, qmCoupon,isConfirmJump ->
                try {
                    // The logging is wrapped so that a serialization failure cannot stop the
                    // coupon result from being applied below.
                    QLog.writeD(
                        """
                    OrderMealFragment:CouponResult:
                    goodsList:${GsonUtils.toJson(goodsList)}
                    thirdCoupon:${if (thirdCoupon.isNullOrEmpty()) "" else GsonUtils.toJson(thirdCoupon)}
                    qmCoupon:${if (qmCoupon.isNullOrEmpty()) "" else GsonUtils.toJson(qmCoupon)}
                    isConfirmJump:${isConfirmJump}
                """.trimIndent()
                    )
                } catch (e: Exception) {
                    QLog.writeD("OrderMealFragment:CouponResult:catch:" + e.message)
                }
                // New coupons are appended to the receipt view model's lists, and couponList is
                // created on first use. The confirm-jump flag is then stored, and the returned
                // goods are added to the cart last, after both coupon lists are updated.
                thirdCoupon?.let {
                    mReceiptVM.thirdPartyCouponList.addAll(it)
                }
                qmCoupon?.let {
                    if (mReceiptVM.couponList == null) {
                        mReceiptVM.couponList = mutableListOf()
                    }
                    mReceiptVM.couponList?.add(qmCoupon)
                }
                mOrderMealVM.setConfirmJump(isConfirmJump)
                ShopCart.addGoodsList(goodsList.toMutableList())
            }
            .setMemberInfoCallback {
                QLog.writeD("OrderMealFragment:CouponResult:setMemberInfoCallback:" + GsonUtils.toJson(it))
                // A member found by the pop becomes the logged-in member, and the customerInfoLD
                // collector then refetches goods for that member.
                mOrderMealVM.customerInfoLD.value = it
            }
            .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
    }

    override fun onVisibleChanged(isVisible: Boolean) {
        super.onVisibleChanged(isVisible)
        if(isVisible){
            if (isLoaded()){
                // Each time the page becomes visible after it has been loaded, 1 is pushed to the
                // banner's wait-in-line LiveData.
                TipBannerObserver.onRefreshWaitInLineLD.value  = 1
            }
        }
    }

    fun memberUIChange() {
        // Reads the member from customerInfoLD. With null, the login button shows and every member
        // field is blanked.
        val data = mOrderMealVM.customerInfoLD.value as CustomerInfoBean?
        with(mBind.inAddCart.inCartMember) {
            btnLogin.visibility = if (data == null) View.VISIBLE else View.GONE
            clMember.visibility = if (data == null) View.GONE else View.VISIBLE
            ImageLoader.avatar(ivMemberAvatar, data?.avatar ?: "")
            tvMemberName.text = data?.nickName ?: ""
            tvMemberPhone.text = phoneWithAreaCode(data?.mobile, data?.countryCode)
            tvMemberLevel.text = data?.userLevel ?: ""
            // Paid benefit card names are joined after the paid-member prefix, separated by
            // spaces. Only a null list hides the tag; an empty list still yields the prefix alone,
            // which is not blank, so the tag shows.
            val memberTag = data?.paidBenefitsCardDetailList?.joinToString(
                prefix = getRS(R.string.paid_member) + " - ",
                separator = " ",
                transform = { it.cardName.orEmpty() }
            )
            tvMemberTag.text = memberTag
            tvMemberTag.visibility = if (!memberTag.isNullOrBlank()) View.VISIBLE else View.GONE
            // Balance and physical cards always appear. Coupons, gift cards and points appear only
            // when above zero, and points go on a second line. Example: balance 12.5, no coupons,
            // 2 gift cards, 0 physical cards and 30 points gives 余额 12.5 礼品卡 2 实体卡 0, with 积分 and
            // the formatted 30 on the next line.
            val balance = data?.balance ?: "0"
            val point = data?.point.toDoubleOrZero()
            val couponNum = data?.couponNum.toDoubleOrZero()
            val physicalCardNum = data?.physicalCardNum ?: 0
            val giftCardNum = data?.gifCardList?.size ?: 0
            SpanUtils.with(tvBalance).append("余额 ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .append(balance)
                .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                .apply {
                    if (couponNum > 0) {
                        append(" 优惠券 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                            .append(couponNum.subZeroAndDot())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                    }
                }.apply {
                    if (giftCardNum > 0) {
                        append(" 礼品卡 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                            .append("$giftCardNum")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                    }
                }.append(" 实体卡 ")
                .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                .append("$physicalCardNum")
                .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                .apply {
                    if (point > 0) {
                        append("\n积分 ")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
                            .append(point.subZeroAndDot())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_fe8921))
                    }
                }.create()
            //同步会员数据到abc屏，无会员时清除
            data?.run {
                // The same member goes to ABCPProvider: points are sent as the Double's toString,
                // and the name falls back from nickName to name to an empty string. With no
                // member, ABCPProvider's member is cleared instead.
                ABCPProvider.notifyABCBSku(
                    member = ABCPMember(mobile, balance = balance, score = point.toString(), name = nickName ?: name ?: "")
                )
            } ?: ABCPProvider.clearMember()
        }
    }

    /**
     * Registers the observers tied to this fragment's lifecycle: page switching, parked-order
     * count, member results, crowd display, scanner and pre-selected goods. Both lifecycle helpers
     * are removed before ExpandHelper adds them again.
     */
    private fun initObserve() {
        //初始化会员注册
        lifecycle.removeObserver(customerLoginRegister)
        lifecycle.removeObserver(buyGiftCardObservable)
        ExpandHelper.addObservers(lifecycle, customerLoginRegister, buyGiftCardObservable)
        // childPage drives page loading: 0 loads the goods page, 2 runs the gated loadReceiptPage,
        // and other values are ignored. Setting the same value again reruns the load, because
        // LiveData delivers every set.
        mOrderMealVM.childPage.observe(this) {
            when (it) {
                0 -> loadGoodsPage()
                2 -> loadReceiptPage()
                else -> {}
            }
        }
        mOrderMealVM.countGuadan.observe(this) {
            guadanFloatShow(it)
        }

        // Member login results arrive here and are copied into customerInfoLD; a null result
        // clears the member.
        customerLoginRegister.customerInfoChange.observe(this) {
            LogUtils.d("---customerLoginRegister.customerInfoChange--->${GsonUtils.toJson(it)}")
            mOrderMealVM.customerInfoLD.value = it?.data
        }

        lifecycleScope.launch {
            // drop(1) skips the value asFlow emits when collection starts, so goods are fetched
            // only on later member changes. fetchGoods starts its own coroutine, so collectLatest
            // does not cancel a fetch that is already running.
            mOrderMealVM.customerInfoLD.asFlow().drop(1).collectLatest {
                fetchGoods()
            }
        }

        mMainScopeVM.orderCrowd.observe(this) {
            // first says whether crowd tagging is on. When it is on, the label and the display
            // text for the tag in second are shown; otherwise both views are hidden.
            if (it.first) {
                showArray(
                    mBind.inAddCart.inCartRemark.tvOrderAudience,
                    mBind.inAddCart.inCartRemark.tvCrowType
                )
                mBind.inAddCart.inCartRemark.tvCrowType.text =
                    showOrderCrowd(requireContext(), it.second)
            } else {
                goneArray(
                    mBind.inAddCart.inCartRemark.tvOrderAudience,
                    mBind.inAddCart.inCartRemark.tvCrowType
                )
            }
        }

        //扫码加购
        ScanGunManager.addObserver(this)

        //预选商品
        mOrderMealVM.preSelectGoods.observe(this) {
            // Each new value starts its own coroutine, so the popups of one pre-selection can
            // still be open when the next value arrives.
            lifecycleScope.launch {
                preSelectGoodsAction(it)
            }
        }
    }

    /** 扫码加购：点餐页（商品页）显示时，条码是某商品 sku 的条码则带该规格加入购物车 */
    override fun notify(value: ScanValueBean) {
        // Scans are ignored unless childPage is 0 and the view is on screen. One snapshot of all
        // goods is taken with first(), and only the first goods having a sku with an exactly equal
        // barcode is added; no match does nothing.
        if (mOrderMealVM.childPage.value != 0 || !mBind.root.isShown) return
        lifecycleScope.launch {
            GoodsRepository().allGoods.first().firstOrNull { g -> g.goodsSkuList?.any { it.barcode == value.value } == true }
                ?.let { ShopCart.addGoodsWithBarcode(it, value.value) }
        }
    }

    /**
     * Returns the cart line the goods ended up in, or, for combos, what ComboPop resumes with on
     * dismiss. Type 1 goods that are not temp-reprice, temp dish or weighed, and already in the
     * cart by goodsId, only get one more unit, and the passed goods is returned. Type 3 combos go
     * through the combo pop unless expansion is explicitly false and the combo holds only base
     * items. Everything else becomes a new cart line.
     */
    suspend fun addGoodsOrAddNum(goods: GoodsItem): GoodsItem {
        when (ShopCart.getGoodsType(goods)) {
            1 ->
                if (!isPosTempReprice(goods) && !isPosTempDish(goods) && !isPosWeight(goods)
                    && ShopCart.goodsList.any { it.goodsId == goods.goodsId }
                ) {
                    ShopCart.setCheckedGoods(goods)
                    ShopCart.goodsNumAdd(false)
                    return goods
                }

            3 ->
                if (mMainScopeVM.isComboExpand.value != false || !isOnlyComboBase(goods)) {
                    return showComboPopSuspend(goods)
                }
        }
        val item = ShopCart.addGoods(goods, false, false, 0, false)
        // Combo that only holds base items and is not expanded: check its default items
        if (mMainScopeVM.isComboExpand.value == false && isOnlyComboBase(goods)) {
            comboBaseCheckDefault(item, ComboPop.isSplitLD.value == true)
        }
        return item
    }

    /**
     * null counts as 0. The counter badge shows whenever orders are parked, while the floating
     * entry also needs childPage 0. Example: 3 parked on page 0 shows both with text 3; on page 2
     * only the badge shows. A null count leaves the badge text empty.
     */
    private fun guadanFloatShow(it: Long?) {
        mBind.inAddCart.inCartCounter.tvGuadanNum.visibility =
            if ((it ?: 0) > 0) View.VISIBLE else View.GONE
        mBind.inGuadanFloat.clGuadan.visibility =
            if ((mOrderMealVM.childPage.value == 0) && (it
                    ?: 0) > 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mBind.inAddCart.inCartCounter.tvGuadanNum.text = (it ?: "").toString()
    }

    /**
     * Without a member the customer id passed is an empty string, and any exception from the fetch
     * is only logged.
     */
    fun fetchGoods() {
        lifecycleScope.launch {
            try {
                LogUtils.e("---syncGoods--->这里获取的")
                GoodsRepository().fetchGoodsWithCategory(mOrderMealVM.customerInfoLD.value?.customerId.orEmpty())
            } catch (e: Exception) {
                LogUtils.e("---syncGoods--->${e.message}")
            }
        }
    }

    /**
     * Resumes true when the pop is skipped and false once it is dismissed, and onTapNumCoroutine
     * posts a cart change only on false. The pop is skipped when the fragment is not resumed or
     * when there is no goods, meaning neither gs nor a checked goods.
     */
    suspend fun showGoodsNumPopSuspend(onlyWeightShow: Boolean, gs: GoodsItem? = null): Boolean =
        suspendCancellableCoroutine { con ->
            if (!isResumed) {
                if (con.isActive)
                    con.resume(true)
                return@suspendCancellableCoroutine
            }


            val showGoods = gs ?: ShopCart.checkedGoods ?: run {
                if (con.isActive)
                    con.resume(true)
                return@suspendCancellableCoroutine
            }

            // 非电子秤模式: skip unless it is a weighed goods without a connected scale
            if (onlyWeightShow && mOrderMealVM.weightMode.value != true
                && (!isPosWeight(showGoods) || mOrderMealVM.weightIsConnected)
            ) {
                // Skip path for onlyWeightShow outside weight mode: the pop then appears only for
                // weighed goods while no scale is connected. In weight mode the pop always
                // appears. Example: a weighed item with the scale connected is skipped here, while
                // the same item with no scale connected opens the pop.
                if (con.isActive)
                    con.resume(true)
                return@suspendCancellableCoroutine
            }
            GoodsNumPop(
                requireContext(), showGoods,
                mOrderMealVM.weightState, mOrderMealVM.weightMode.value ?: false,
            ).setOnItemChangedCallback {
                // Refreshes only the row whose uniqueId the pop reports, and leaves the list alone
                // when no row matches. The counter and buttons are then recomputed.
                bindAdapter.data.indexOfFirst { d ->
                    (d as? GoodsItem)?.uniqueId == it
                }.takeIf { it >= 0 }?.also { index ->
                    bindAdapter.notifyItemChanged(index)
                }
                operationUIController()
            }.setOnDismissCallback {
                if (con.isActive)
                    con.resume(false)
            }
                .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

    //挂单
    fun guadan() {
        // Parking is blocked by showTipPop(1) while coupons are applied. On SUCCESS the remark and
        // the take or table number are reset; the cart itself is not touched here.
        if (!showTipPop(1)) return
        mOrderMealVM.insertGuadan().observe(this) {
            if (it.status == Status.SUCCESS) {
                // 挂单成功 复位下单备注及台号
                orderRemarkController(null)
                mOrderMealVM.setTakeOrTableNo(null)
                mBind.inAddCart.inCartRemark.tvTakeNo.text = ""
            }
        }
    }

    //显示 挂单弹窗
    fun showGuaDanPop() {
        // On dismiss, the pop's remark and number text replace the current ones. str2Triple turns
        // the text into the stored triple, and getTakeNoOrTableNo turns it back for display with
        // nulls as empty strings. When isGuadan is true, the cart is marked as parked goods and
        // sent to the receipt page.
        GuaDanOrderPop(requireContext())
            .setOnDismissCallback { orderRemark, takeNo, isGuadan ->
                // 弹窗返回下单备注及台号
                orderRemarkController(orderRemark)
                mOrderMealVM.setTakeOrTableNo(str2Triple(takeNo))
                mBind.inAddCart.inCartRemark.tvTakeNo.text =
                    getTakeNoOrTableNo(mOrderMealVM.getTakeOrTableNo()?.let { (a, b, c) -> Triple(a.orEmpty(), b.orEmpty(), c.orEmpty()) })
                if (isGuadan == true) {
                    mOrderMealVM.setGuaDanGoods(true)
                    preToReceipt()
                }
            }.showPop()
    }

    //商品备注
    private fun showGoodsRemarkPop(checkCombo: Boolean, goods: GoodsItem? = null) {
        // With checkCombo, the checked sub-goods of a combo owns the remark when there is one;
        // otherwise the goods itself does. Remarks are joined with joinToString's default ", "
        // separator, which showGoodsRemarkOkCallback splits on again. Example: [no ice, less
        // sugar] shows as "no ice, less sugar" and returns as the same two entries.
        val goodsItem = goods ?: ShopCart.checkedGoods ?: return
        val goodsComboChecked = if (checkCombo) {
            ShopCart.getGoodsComboChecked(goodsItem)
        } else null
        RemarkPop(requireContext()).setType(1)
            .setData(
                when (goodsComboChecked != null) {
                    true -> goodsComboChecked.subGoodsBuyRemarks?.joinToString { it }
                    else -> goodsItem.buyRemarks?.joinToString { it }
                }
            )
            .setOkCallback(showGoodsRemarkOkCallback(
                goodsComboChecked = goodsComboChecked,
                goodsItem = goodsItem,
                requireFragment = this
            )).showPop()
    }

    //点餐备注
    private fun showOrderRemarkPop() {
        // Prefills with the current order remark. OK goes through orderRemarkController, so the
        // label updates along with the stored value.
        RemarkPop(requireContext()).setType(0)
            .setData(mOrderMealVM.getOrderRemark())
            .setOkCallback { orderRemarkController(it) }.showPop()
    }

    //下单备注
    fun orderRemarkController(orderRemark: String?) {
        // A null or blank remark hides the label. Clearing the cart, parking an order and a
        // completed trade all call this with null to reset.
        mOrderMealVM.setOrderRemark(orderRemark)
        mBind.inAddCart.inCartRemark.tvOrderRemark.isVisible =
            !mOrderMealVM.getOrderRemark().isNullOrBlank()
        mBind.inAddCart.inCartRemark.tvOrderRemark.text =
            getRS(R.string.all_order_remark) + "：${mOrderMealVM.getOrderRemark()}"
    }

    //添加电子秤监听
    private fun initWeight() {
        // Falls back to a default ScaleInfo when none is saved. On each connected state, the
        // current scale is saved as JSON for next time, reading starts, the latest weight is
        // pushed at once and later readings are observed.
        val localScaleInfo = getScaleInfo()
        Log.d(TAG, "initWeight: localScaleInfo = ${localScaleInfo?.brand?.brand} localScaleInfo=null ${localScaleInfo == null}")
        ScaleHubUtils.connect2(
            requireActivity(),
            localScaleInfo ?: ScaleInfo(brand = QmScaleBrandValue(""))
        )
        //电子秤连接监听
        ScaleHubUtils.connectState.observe(this) { scaleConnectState: ConnectState ->
            LogUtils.d("---connectState--->" + scaleConnectState)
            QLog.writeD("---connectState--->$scaleConnectState")
            // Both the view model flag and scaleStatusLiveData follow every state change,
            // connected or not.
            mOrderMealVM.setWeightIsConnected(scaleConnectState.isConnect)
            mOrderMealVM.scaleStatusLiveData.value = scaleConnectState.isConnect
            if (scaleConnectState.isConnect) {
                val gson = GsonUtils.toJson(ScaleHubUtils.lastScale)
                saveScaleInfo(gson)
                ScaleHubUtils.readData()
                val scaleWeightState = ScaleHubUtils.livingWeight
                scaleWeightState.value?.let {
                    updateScaleShowInfo(it)
                }
                scaleWeightState.observe(this) { updateScaleShowInfo(it) }
            }
        }
    }

    //更新电子秤显示
    fun updateScaleShowInfo(it: LivingWeight) {
        // Ignored while the fragment is below STARTED or hidden, so background readings leave the
        // state unchanged. A stable reading sets weight state 1 and any other reading sets 2.
        // judgeConfirm treats state 2 as blocking confirmation while weighed goods are in the
        // cart.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !isHidden) {
            if (it.isReadErr) {
                QLog.writeD("-LivingWeight->" + GsonUtils.toJson(it))
            }
            mOrderMealVM.setWeightState(
                when (it.isStable) {
                    true -> 1
                    else -> 2
                }
            )
            mOrderMealVM.livingWeightLiveData.value = it
        }
    }

    //购物车UI
    private fun initShopCartUI() {
        mBind.inAddCart.inCartRemark.tvOrderAudience.setDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.order_crowd_icon), 20F, 20F
        )

        // The list is replaced whole through setList on each cart change. With no item animator,
        // those replacements are not animated, and up to 100 row views are kept in the view cache.
        mBind.inAddCart.rvGoods.apply {
            layoutManager = LinearLayoutManager(this@OrderMealFragment.requireContext())
            itemAnimator = null
            setHasFixedSize(true)
            setItemViewCacheSize(100)
            isNestedScrollingEnabled = false
            adapter = bindAdapter
        }
        // Rows are bound by class: GoodsItem rows by goodsCartBinder and String gap rows by
        // goodsGapProvider, matching the mixed list that splitGoodsByConfirm produces.
        bindAdapter.addItemBinder(GoodsItem::class.java, goodsCartBinder)
        bindAdapter.addItemBinder(String::class.java, goodsGapProvider)
        // Child clicks look the row up in the binder's data, so rows that are not GoodsItem and
        // out-of-range positions are ignored.
        goodsCartBinder.setItemChildClick { _, v, position ->
            val goodsItem = goodsCartBinder.data.getOrNull(position) as? GoodsItem ?: return@setItemChildClick
            clickDispatch(v, goodsItem, null)
        }
        goodsCartBinder.setItemChildLongClick { _, v, position ->
            val goodsItem = goodsCartBinder.data.getOrNull(position) as? GoodsItem
            // 无活动的商品才可侧滑
            if (goodsItem != null && goodsItem.activity.isNullOrEmpty()) {
                (v.parent as? EasySwipeLayout)?.handlerSwipeMenu(State.RIGHTOPEN)
            }
        }
        //人群切换
        mBind.inAddCart.inCartRemark.lOrderCrowd.click {
            // Toggles the tag: O becomes P, and any other value, including none, becomes O. The
            // tag is saved, then orderCrowd is republished with the saved enabled flag, and its
            // observer redraws the same label.
            val it = mMainScopeVM.orderCrowd.value
            val pair= if (it?.second == "O") "P" else "O"
            mBind.inAddCart.inCartRemark.tvCrowType.text= showOrderCrowd(requireContext(),pair)
                saveOrderCrowdTag(pair)
                mMainScopeVM.orderCrowd.value=Pair(getIsOrderCrowd(),pair)
        }
    }

    /**
     * Checked in order. Goods with a third-party discount only get the notice from showTipPop(2).
     * The combine-check tag re-selects the checked goods as pre-select 1. Otherwise the tapped
     * view id decides, and each case either sets a preSelectGoods value for preSelectGoodsAction
     * or calls ShopCart directly.
     */
    private fun clickDispatch(v: View?, goods: GoodsItem, s: String?) {
        when {
            goods.discountTypeHasThird() -> {
                showTipPop(2)
                return
            }
            s == "event_combine_check_changed" -> {
                mOrderMealVM.preSelectGoods.value = 1 to ShopCart.checkedGoods
                return
            }
            else -> {
                when (v?.id) {
                    // Spec and practice taps: weighed or temp-dish goods of type 2 go to
                    // pre-select 2, which opens weight or temp entry. Other goods of type 2 go to
                    // 1, the spec pick. Goods of any other type do nothing here.
                    R.id.tv_spec, R.id.tv_revise_practice -> {
                        when {
                            goods.isPosWeight() || goods.isPosTempDish() -> if (ShopCart.getGoodsType(
                                    goods
                                ) == 2
                            ) {
                                mOrderMealVM.preSelectGoods.value = 2 to goods
                            }
                            else -> {
                                if (ShopCart.getGoodsType(goods) == 2) {
                                    mOrderMealVM.preSelectGoods.value = 1 to goods
                                }
                            }
                        }
                    }
                    R.id.tv_reset_weight -> {
                        mOrderMealVM.preSelectGoods.value = 3 to goods
                    }
                    R.id.cl_container -> {
                        // checkGoods hands back the checked item through the callback, and that
                        // item becomes pre-select 1.
                        ShopCart.checkGoods(goods) { checkedItem ->
                            mOrderMealVM.preSelectGoods.value = 1 to checkedItem
                        }
                    }
                    R.id.tv_del -> {
                        ShopCart.deleteGoods(goods)
                    }
                    R.id.tv_note -> {
                        showGoodsRemarkPop(false, goods)
                    }
                }
            }
        }
        // Reached only on the fallthrough path, since the early returns above skip it. It sets the
        // adapter's long-click handler to cancel the long press on the view passed in.
        bindAdapter.itemChildLongClick { _, _, _ ->
            v?.cancelLongPress()
        }
    }

    //显示商品选择弹窗并挂起，直到弹窗关闭
    suspend fun showGoodsPickPopSuspend(goods: GoodsItem) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            GoodsPickPop(requireContext(), true, false, true)
                .setData(goods, false)
                .setOnItemChangedCallback { uniqueId ->
                    val goodsIndex =
                        bindAdapter.data.indexOfFirst { (it as? GoodsItem)?.uniqueId == uniqueId }
                    // Refreshes only the row whose uniqueId the pop reports, and leaves the list
                    // alone when no row matches. The panel is then recomputed.
                    if (goodsIndex >= 0) {
                        bindAdapter.notifyItemChanged(goodsIndex)
                    }
                    operationUIController()
                }
                .setOnDismissCallback {
                    // The result is always true; callers use this suspend call only to wait until
                    // the pop has closed.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }
                .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

    //等待临时品输入~
    suspend fun showTempGoodsPopSuspend(goods: GoodsItem) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            GoodsTempPop(requireContext())
                .setData(goods)
                .setOnItemChangedCallback { uniqueId ->
                    val goodsIndex =
                        bindAdapter.data.indexOfFirst { (it as? GoodsItem)?.uniqueId == uniqueId }
                    // Uses the same single-row refresh as the pick pop, and this pop's dismiss
                    // likewise always resumes true.
                    if (goodsIndex >= 0) {
                        bindAdapter.notifyItemChanged(goodsIndex)
                    }
                    operationUIController()
                }
                .setOnDismissCallback {
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }
                .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
        }

    //加载商品页
    private fun loadGoodsPage() {
        // Shows the top and bottom containers again and puts the single GoodsFragment into the
        // middle container. It then recomputes the parked-order float, which shows only on page 0.
        showArray(mBind.fcvOrderMealTop, mBind.fcvOrderMealBottom)
        with(mBind) {
            if (fragmentGoods == null) {
                fragmentGoods = GoodsFragment.getInstances(0)
            }
            loadFragment(R.id.fcv_order_meal_middle, fragmentGoods!!, true)
        }
        guadanFloatShow(mOrderMealVM.countGuadan.value)
    }

    /**
     * Awaits the stock check LiveData, and SUCCESS resumes true. On ERROR, 110001 and 110002 open
     * the stock pop with false or true as its flag, resuming true only if the user confirms. -3 or
     * 0 (-3 being the fallback passed to toIntOrSome) shows the network error pop, and any other
     * code toasts the message. Every refusal cancels the continuation, so the caller gets a
     * CancellationException rather than false.
     */
    private suspend fun checkStock() = suspendCancellableCoroutine<Boolean> {
        mOrderMealVM.checkStockSafe().observe(this@OrderMealFragment, Observer { res ->
            when (res.status) {
                Status.LOADING -> {
                    showProgress(500L)
                }
                Status.SUCCESS -> {
                    hideProgress()
                    it.resume(true)
                }
                Status.ERROR -> {
                    hideProgress()
                    QLog.writeD("OrderMealFragment:checkStock:error:${GsonUtils.toJson(res)}")
                    val statusCode = res.errorData?.code?.toIntOrSome(-3)
                    val errorMsg =
                        res.errorData?.errorMsg ?: R.string.inventory_verify_error.getRS()
                    when (statusCode) {
                        110001 -> ShopCart.showStockCheckPop(requireContext(), false, errorMsg){ state ->
                            if (state) {
                                it.resume(true)
                            } else {
                                it.cancel()
                            }
                        }
                        110002 ->ShopCart.showStockCheckPop(requireContext(), true, errorMsg){ state ->
                            if (state) {
                                it.resume(true)
                            } else {
                                it.cancel()
                            }
                        }
                        -3, 0 -> {
                            //若为未知错误，则无法查询具体错误信息，将弹出网络错误提示
                            NetErrorPop(requireContext()).showPop()
                            it.cancel()
                        }
                        else -> {
                            //消息提示
                            QToastUtils.showShort(errorMsg)
                            it.cancel()
                        }
                    }
                }
                else -> {
                }
            }
        })
    }


    //当需要进行收银员交班时
    private fun showShiftHandOverPop() {
        // Picks the cloud-mode tip and button text or the other pair. Either way the button only
        // dismisses the pop.
        val isCloudMode = isCloudMode()
        val tips =
            if (isCloudMode) R.string.un_shift_changeover_tips.getRS() else R.string.settlement_before_tips.getRS()
        val btnTitle =
            if (isCloudMode) R.string.start_classes_immediately.getRS() else R.string.sure.getRS()
        val pop =
            BaseSimpleTipsPop(requireActivity(), title = R.string.tips.getRS(), content = tips, submitContent = btnTitle)
        pop.sureItemCallBack {
            pop.dismiss()
        }.showPop()
    }

    fun preToReceipt() {
        // Entry to settlement: quick-check type 0 is stored, and childPage 2 makes the observer
        // run loadReceiptPage. That method sets childPage back to 0 when a gate fails.
        mOrderMealVM.setQuickCheckType(0)
        mOrderMealVM.childPage.value = 2
    }


    /**加载小票界面*/
    private fun loadReceiptPage() {

        // Gates in order: a non-empty cart while resumed and added, the jz permission, and an open
        // shift from isShiftHandOver. Then a take or table number is required unless noPass
        // exempts the order, followed by the customer title pop and the stock check. Each failing
        // gate sets childPage to 0, which reloads the goods page.
        lifecycleScope.launch {

            try {

                if (!((ShopCart.sumTotalCount()) > 0 && isResumed && this@OrderMealFragment.isAdded)) {

                    mOrderMealVM.childPage.value = 0

                    QLog.writeD("OrderMealFragment:loadReceiptPage:没有商品")

                    return@launch
                }


                if (!hasPosPermission(requireActivity(), "jz")) {

                    mOrderMealVM.childPage.value = 0

                    QLog.writeD("OrderMealFragment:loadReceiptPage:没有权限")

                    return@launch
                }


                if (isShiftHandOver()) {

                    if (!noPass()) {

                        // The number is required and missing, so the number pop is awaited.
                        // Dismissing it without OK returns to the goods page.
                        val isTakeMeal = showTakeMealPop()

                        if (!isTakeMeal) {

                            mOrderMealVM.childPage.value = 0

                            return@launch

                        }

                    }
                } else {

                    showShiftHandOverPop()

                    mOrderMealVM.childPage.value = 0

                    QLog.writeD("OrderMealFragment:loadReceiptPage:没有开班")

                    return@launch

                }

                //顾客抬头
                showCustomerTitlePop()


                // Refusals from checkStock surface as a CancellationException handled by the catch
                // block below, not as a false value.
                val checkStock = checkStock()

                if (!checkStock) {

                    mOrderMealVM.childPage.value = 0

                    return@launch
                }


                //赋值 mReceiptVM的数据
                mOrderMealVM.roundingBean = mReceiptVM.roundingBean
                // disUniqIdSort is cleared and refilled rather than reassigned, so mOrderMealVM
                // keeps its own list holding the receipt model's current order of ids.
                mOrderMealVM.disUniqIdSort.clear()
                mOrderMealVM.disUniqIdSort.addAll(mReceiptVM.disUniqIdSort)

                // The remaining fields are plain assignments of the receipt model's current
                // values, made before the receipt page is created.
                mOrderMealVM.orderConfirmBean = mReceiptVM.orderConfirmBean
                mOrderMealVM.marketingActivityList = mReceiptVM.marketingActivityList
                mOrderMealVM.roundingConfig = mReceiptVM.roundingConfig.value
                mOrderMealVM.couponList = mReceiptVM.couponList
                mOrderMealVM.thirdPartyCouponList = mReceiptVM.thirdPartyCouponList

                QLog.writeD(
                    """
                    OrderMealFragment:loadReceiptPage:
                    thirdPartyCouponList:${GsonUtils.toJson(mOrderMealVM.thirdPartyCouponList)}
                    couponList:${GsonUtils.toJson(mOrderMealVM.couponList)}
                """.trimIndent()
                )

                // Fragments are found by the receipt class name used as the tag. commitNow applies
                // the transaction before the coroutine moves on.
                val tag = ReceiptFragment::class.java.name

                // An existing receipt page is removed; otherwise a new one is added
                parentFragmentManager.findFragmentByTag(tag)?.let { fragment ->

                    parentFragmentManager.beginTransaction().remove(fragment).commitNow()

                } ?: parentFragmentManager.beginTransaction()
                    .add(R.id.fcv_order_meal_main, ReceiptFragment(), tag).commitNow()


            } catch (e: Exception) {

                // Any exception, including a continuation cancelled by a popup or the stock check,
                // is only logged here.
                QLog.writeE("OrderMealFragment:loadReceiptPage:catch:${e.message}")

            } finally {

                //延迟一段时间 再开放按钮点击
                delay(100)
                // Runs on success, on failed gates and on exceptions alike, because every return
                // from launch passes through finally.
                mOrderMealVM.confirmJump = false

            }
        }

    }

    /**
     * Resumes false at once when no customer title config exists. Otherwise the pop opens
     * prefilled with the current title pair, and a non-null result replaces customerTitleLD. The
     * call resumes true when the callback fires.
     */
    private suspend fun showCustomerTitlePop(): Boolean = suspendCancellableCoroutine { continuation ->

        if (mMainScopeVM.customerTitleListLD.value == null) {

            if (continuation.isActive) continuation.resume(false)

            return@suspendCancellableCoroutine

        }

        val stationVatReq = mMainScopeVM.customerTitleListLD.value?.first
        val vatReq = mMainScopeVM.customerTitleListLD.value?.second

        val customerTitleDefaultValue = mOrderMealVM.customerTitleLD.value ?: Pair(null, null)


        CustomerTitlePop(
            requireContext(),
            stationVatReq,
            vatReq,
            customerTitleDefaultValue.first,
            customerTitleDefaultValue.second
        )
            .setCallback {

                if (it != null) mOrderMealVM.customerTitleLD.value = it

                if (continuation.isActive) continuation.resume(true)

            }
            .showPop()


    }


    /**判断是否免检*/
    private fun noPass(): Boolean {

        // A true result means no number is needed. With the switch off, the order is exempt; with
        // the switch on and no stored number, it is not. Mode 0 needs a non-blank take number in
        // first, mode 1 a non-blank table number in second, and other modes never pass. Example:
        // mode 1 with Triple(null, A, 12) passes, while mode 0 with the same triple does not.
        if (mMainScopeVM.takeMealNoSwitch.value != true) return true

        val pair = mOrderMealVM.takeOrTableNo ?: return false

        val typeStr = mMainScopeVM.foodDeliveryModel.value ?: ""

        val takeNo = pair.first ?: ""
        val tableNo = pair.second ?: ""

        return when (typeStr) {
            "0" -> takeNo.isNotBlank()
            "1" -> tableNo.isNotBlank()
            else -> false
        }

    }



    //显示套餐弹窗
    suspend fun showComboPopSuspend(goodsBean: GoodsItem) = suspendCancellableCoroutine { con ->
        ComboPop(requireContext(), 0, goodsBean).apply {
            // While the combo pop is open, the parked-order float is hidden. On dismiss, the float
            // is recomputed and childPage is set to 0, which reruns loadGoodsPage. The call then
            // resumes with the pop's result, which addGoodsOrAddNum returns as the cart item.
            setShowCallback {
                mBind.inGuadanFloat.clGuadan.visibility = View.GONE
            }
            setDismissCallback {
                guadanFloatShow(mOrderMealVM.countGuadan.value)
                mOrderMealVM.childPage.value = 0
                con.apply {
                    if (isActive) {
                        resume(it)
                    }
                }
            }
        }.showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
    }

    /**
     * Creates the top bar only once and loads the same instance into its container on every call.
     */
    private fun loadTopBar() {
        //判断是否已经有顶部标题栏，
        if (null == fragmentTopBar) {
            fragmentTopBar = TopBarFragment()
        }
        //添加顶部标题栏
        loadFragment(R.id.fcv_order_meal_top, fragmentTopBar!!)
    }

    /**
     * Creates the bottom bar only once and loads the same instance into its container on every
     * call.
     */
    private fun loadBottomBar() {
        //判断是否已经有底部标题栏，
        if (null == fragmentBottomBar) {
            fragmentBottomBar = BottomBarFragment()
        }
        //添加底部标题栏
        loadFragment(R.id.fcv_order_meal_bottom, fragmentBottomBar!!)
    }

    /**
     * 所有的用户操作 UI 控制 合并
     */
    @SuppressLint("SetTextI18n")
    fun operationUIController() {
        // Recomputes the counter, the checked quantity and the add, minus and reprice buttons,
        // then mirrors the cart on the second screen. Goods and total amounts come from the last
        // orderConfirmBean when one exists; otherwise both show the local cart total. Example: a
        // local total of 30 with a confirm of goods 30 and actual 25 shows 30 and 25, while the
        // second screen still gets 30.
        val totalAmount = ShopCart.sumTotalAmount().subZeroAndDot()

        mBind.inAddCart.run {
            inCartCounter.run {
                tvTotalGoodsCount.text = getRS(R.string.total_items, ShopCart.sumTotalCount().toString())
                tvGoodsAmount.text = getCurrencySymbol() + if (null != mReceiptVM.orderConfirmBean) mReceiptVM.orderConfirmBean?.orderFee?.goodsAmount.subZeroAndDot() else totalAmount
                tvTotalAmount.text = getCurrencySymbol() + if (null != mReceiptVM.orderConfirmBean) mReceiptVM.orderConfirmBean?.orderFee?.actualAmount.subZeroAndDot() else totalAmount
            }
            inCartOperate.run {
                tvNum.text = ShopCart.getCheckedGoodsNum().subZeroAndDot()
                addBtnShowHide()
            }
        }

        // 同步二屏
        SecondScreenHelper.showGoods(
            requireActivity() as AppCompatActivity, totalAmount, "", "",
            (mMainScopeVM.secondScreenType.value?.adTimeIndex ?: 0).toLong(),
            mMainScopeVM.secondScreenType.value?.indexSelect ?: 1,
            "",
            memberInfo = mOrderMealVM.customerInfoLD.value,
            orderRemark = mOrderMealVM.orderRemark
        )
    }

    /**
     * 添加按钮显隐
     */
    private fun addBtnShowHide() {
        // Add stays enabled unless the checked goods is weighed (isPosWeigh 1) and has no
        // activity, and with nothing checked it is enabled. Minus also needs a checked quantity
        // above 1, so a normal item at 1 enables add but not minus. Reprice is enabled only for
        // goods whose extInfo marks isPosTempReprice 1.
        val checkedGoods = ShopCart.getCheckedGoods()
        val isPosWeigh: Boolean = if (checkedGoods?.isPosWeigh == "1") {
            !checkedGoods.activity.isNullOrEmpty()
        } else true

        mBind.inAddCart.inCartOperate.btnNumAdd.run {
            setIvEnable(isPosWeigh)
        }
        mBind.inAddCart.inCartOperate.btnNumMin.run {
            setIvEnable(isPosWeigh && (checkedGoods?.checkedNum ?: 0) > 1)
        }


        mBind.inAddCart.inCartOperate.ivRevisePrice.run {
            setIvEnable(checkedGoods?.extInfo?.isPosTempReprice == "1")
        }
    }

    private fun mealTakingDeviceNoController() {
        // The click only opens the number pop when the take-number switch is on, as
        // handleTakeNoClick checks.
        mBind.inAddCart.inCartRemark.tvTakeNo.click {
            lifecycleScope.launch {
                handleTakeNoClick(this@OrderMealFragment)
            }
        }
        // Every switch change clears the stored number. On shows an empty, enabled field with its
        // label; off disables the field and hides both the label and the field.
        mMainScopeVM.takeMealNoSwitch.observe(this@OrderMealFragment) { isOpen ->
            mBind.inAddCart.inCartRemark.tvTakeNo.text = if (isOpen) "" else getRS(R.string.close_1)
            mBind.inAddCart.inCartRemark.tvTakeNo.isEnabled = isOpen
            mOrderMealVM.setTakeOrTableNo(null)
            if (isOpen) {
                mBind.inAddCart.inCartRemark.tvTakeNoLabel.show()
                mBind.inAddCart.inCartRemark.tvTakeNo.show()
                mBind.inAddCart.inCartRemark.tvTakeNoLabel.setTextColor(setColor(R.color.white))
            } else {
                mBind.inAddCart.inCartRemark.tvTakeNoLabel.gone()
                mBind.inAddCart.inCartRemark.tvTakeNo.gone()

            }
        }
        // Mode 0 labels the field with haopai and any other mode with zhuotai. Changing modes
        // clears the stored number and its text.
        mMainScopeVM.foodDeliveryModel.observe(this@OrderMealFragment) {
            mBind.inAddCart.inCartRemark.tvTakeNoLabel.text = if (it == "0") "${
                getRS(
                    R.string.haopai
                )
            }\t" else "${
                getRS(
                    R.string.zhuotai
                )
            }\t"
            mOrderMealVM.setTakeOrTableNo(null)
            mBind.inAddCart.inCartRemark.tvTakeNo.text = ""
        }
    }


    /**
     * Created on first use by initBillRv, which attaches it to rvBill only once.
     */
    private val mAdapterBill by lazy { OrderMealBillAdapter() }

    private suspend fun showTakeMealPop(): Boolean {

        // Mode 0 asks for a take number, stores Triple(number, null, null) and shows the first
        // element. Other modes ask for table data, store Triple(null, first, second) and show the
        // third element. OK resumes true and a dismiss without OK resumes false; the isActive
        // checks let only the first of the two decide.
        return suspendCancellableCoroutine { continuation ->
            if (mMainScopeVM.foodDeliveryModel.value == "0") {//取餐号
                TakeOrderNoPop(requireContext())
                    .setData(takeOrTableNo = mOrderMealVM.takeOrTableNo?.first)
                    .setOnDismissCallback {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                    .setOkCallback {
                        mOrderMealVM.takeOrTableNo = Triple(
                            it,
                            null, null
                        )
                        mBind.inAddCart.inCartRemark.tvTakeNo.text =
                            mOrderMealVM.takeOrTableNo?.first ?: ""
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                    .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
            } else {//桌号
                TableNoPop(requireContext())
                    .setData(takeOrTableNo = mOrderMealVM.takeOrTableNo)
                    .setOnDismissCallback {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                    .setOkCallback { orderTypeAndTableNo ->
                        mOrderMealVM.takeOrTableNo = Triple(
                            null, orderTypeAndTableNo?.first, orderTypeAndTableNo?.second
                        )
                        mBind.inAddCart.inCartRemark.tvTakeNo.text =
                            mOrderMealVM.takeOrTableNo?.third ?: ""
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }
                    .showPop(mBind.inAddCart.inCartOperate.btnDelGoods)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearCoupon(event: EventClearThirdCoupon) {//接收操作类通知，清除历史第三方优惠券
        QLog.writeD("OrderMealFragment:clearCoupon")
        // Drops the third-party and regular coupons kept in mOrderMealVM. It then posts a cart
        // change with (0, 0, -1), so shopCartGoodsChanged refreshes the list and re-runs
        // confirmation.
        mOrderMealVM.thirdPartyCouponList.clear()
        mOrderMealVM.couponList = null
        EventBus.getDefault()
            .post(EventShopCartGoodsChanged(0, 0, -1))//重新计算价格
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shopCartGoodsChanged(event: EventShopCartGoodsChanged) {//接收购物车商品变动
        // Launched in the view's lifecycle scope, so a refresh still running is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            shopCartGoodsChangedRefresh(event)
        }
    }

    private fun confirmSelect(list: List<Any>) {
        val checkedUniqueId = ShopCart.goodsList.firstOrNull { it.checked }?.uniqueId
        list.filterIsInstance<ConfirmGoodsItem>().forEach {
            it.checked = it.originalUniqId == checkedUniqueId && it.discountList.isNullOrEmpty()
        }
    }

    /**
     * 订单确认：
     * @param isAutoCompute 如 下单/挂起时 触发的 不需要UI控制，仅在 购物车变动时(优惠券，优惠方案，商品属性变动等) 需要UI控制
     */
    private suspend fun orderConfirm(isAutoCompute: Boolean = true): Boolean {

        // Copies the order context into the receipt model, then awaits its confirm LiveData: quick
        // check, merge flag, number, member, meal type as text, remark and parked flag. The same
        // flag goes to isFirstConfirm and isAutoCompute. Every caller here passes false, which
        // also refreshes the panel on success.
        mReceiptVM.quickCheckType = mOrderMealVM.quickCheckType
        mReceiptVM.goodsMerge = mMainScopeVM.isConfirmGoodsMerge.value ?: false
        mReceiptVM.takeOrTableNo = mOrderMealVM.takeOrTableNo
        mReceiptVM.customerInfo = mOrderMealVM.customerInfoLD.value
        mReceiptVM.orderType = mOrderMealVM.orderType.toString()
        mReceiptVM.buyerRemarks = mOrderMealVM.orderRemark
        mReceiptVM.isGuaDanGoods = mOrderMealVM.isGuaDanGoods

        return suspendCancellableCoroutine { continuation ->

            mReceiptVM.orderConfirm(isFirstConfirm = isAutoCompute, isAutoCompute = isAutoCompute)
                .observe(this) {
                    QLog.writeD("OrderMealFragment:orderConfirm:Resource:${GsonUtils.toJson(it)}")
                    when (it.status) {
                        Status.LOADING -> showProgress(500)
                        Status.SUCCESS -> {

                            // On success, splitGoodsByConfirm rebuilds the cart list from the
                            // confirm data, the bill list is set up and filled from its discounts,
                            // and the call resumes true. On error, the list falls back to the raw
                            // cart goods, the message is toasted and the call resumes false.
                            val list = ShopCart.splitGoodsByConfirm(it.data?.data!!)
                            bindAdapter.setList(list)

                            initBillRv()
                            val confirmBean = it.data?.data
                            initDiscountList(confirmBean)

                            if (!isAutoCompute) {
                                operationUIController()
                            }

                            hideProgress()
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        }

                        Status.ERROR -> {
                            bindAdapter.setList(
                                mutableListOf<Any>().apply {
                                    addAll(ShopCart.goodsList)
                                }
                            )
                            hideProgress()
                            QToastUtils.showShort(it.message)
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                        }
                        else -> {

                        }
                    }
                }

        }

    }


    private fun initBillRv() {
        // The setup runs only while rvBill has no adapter, so the click handler and the
        // btnStatusDiscountLD observer are registered once.
        if (mBind.inAddCart.inCartCounter.rvBill.adapter == null) {
            mBind.inAddCart.inCartCounter.rvBill.adapter = mAdapterBill
            mBind.inAddCart.inCartCounter.rvBill.layoutManager =
                LinearLayoutManager(requireContext())
            mAdapterBill.itemChildClick { _, view, position ->
                if (view.id == R.id.btn_operate && position >= 0 && position <= mAdapterBill.data.size) {
                    val item = mAdapterBill.getItem(position) as OrderMealBillBean
                    // layerType 0 is the discount total row. Its button flips btnStatusDiscountLD
                    // to 1 when it was 0 and to 0 for any other value, including null. The
                    // observer below then rebuilds the rows.
                    if (item.layerType == 0) {
                        //优惠合计收起/展开状态
                        mReceiptVM.btnStatusDiscountLD.run {
                            postValue(
                                when (value) {
                                    0 -> {
                                        1
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            )
                        }
                        return@itemChildClick
                    }
                    //优惠明细
                    if (item.layerType == 2) {
                        // For a detail row the first matching action wins. The options, in order,
                        // are: remove a marketing activity, reset rounding for id 10012, remove
                        // the coupon whose uniqueId matches, or reverse a verified coupon by
                        // verifyId. The first three each re-confirm the order at once.
                        item.item?.let { bill ->
                            //移除营销活动
                            if (mReceiptVM.marketingActivityList?.removeAll(marketingActivityRemoved(bill)) == true) {
                                lifecycleScope.launch {//去算账
                                    refreshMarketingRemoved()
                                }
                                return@itemChildClick
                            }
                            //订单舍零撤销
                            if (bill.id == "10012") {
                                // Rounding is switched off in the config, and the configured
                                // rounding type is kept.
                                mReceiptVM.roundingBean = null
                                mReceiptVM.roundingConfig.value = Pair(false, getRoundingType())
                                lifecycleScope.launch {//去算账
                                    refreshRoundingReset()
                                }
                                return@itemChildClick
                            }
                            //移除优惠券
                            if (mReceiptVM.couponList?.removeAll { coupon -> coupon["uniqueId"] == bill.uniqueId } == true) {
                                lifecycleScope.launch {//去算账
                                    refreshCouponRemoved()
                                }
                                return@itemChildClick
                            }
                            //优惠撤销
                            if (!item.item?.verifyId.isNullOrBlank()) {
                                // couponReverse gets two callbacks: the first re-confirms the
                                // order, and the second redraws the discount rows from the current
                                // confirm result.
                                couponReverse(mReceiptVM,
                                    item.item?.verifyId.orEmpty(),
                                    item.item?.id.orEmpty(),
                                    {
                                        lifecycleScope.launch {//去算账
                                            refreshCouponRemoved()
                                        }
                                    },
                                    {
                                        initDiscountList(mReceiptVM.orderConfirmBean)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // A null value is skipped; any other value rebuilds the discount rows from the last
            // confirm result.
            mReceiptVM.btnStatusDiscountLD.observe(this@OrderMealFragment) {
                it ?: return@observe
                initDiscountList(mReceiptVM.orderConfirmBean)
            }
        }
    }

    /**
     * 订单优惠列表
     */
    fun initDiscountList(bean: OrderConfirmBean?) {
        // The total row needs discounts and a discountAmount above 0. Detail rows need discounts
        // and a btnStatusDiscountLD other than 0, so a null status shows details. Example: status
        // 0 shows only the total with 展开, while status 1 shows it with 收起 followed by the type 1
        // and type 2 groups. Passing null empties the list.
        val list = mutableListOf<OrderMealBillBean>()
        if (bean != null && bean.discountList?.isNotEmpty() == true && bean.orderFee?.discountAmount.toDoubleOrZero() > 0) {
            val discountAmount = bean.orderFee?.discountAmount.toDoubleOrZero()
            val discountList = bean.discountList
            list.add(OrderMealBillBean().apply {
                layerType = 0
                item = BillBean().apply {
                    operateStr = getRS(R.string.revoke)
                    valueStr = "-${getCurrencySymbol()}${discountAmount}"
                    valueColor = "#FE840A"
                    description = "优惠合计："
                    // This second assignment replaces the first operateStr. The button text
                    // therefore depends only on btnStatusDiscountLD: 1 gives 收起, 0 gives 展开, and
                    // anything else gives no button.
                    operateStr = when {
                        !discountList.isNullOrEmpty() && mReceiptVM.btnStatusDiscountLD.value == 1 -> {
                            "收起"
                        }
                        !discountList.isNullOrEmpty() && mReceiptVM.btnStatusDiscountLD.value == 0 -> {
                            "展开"
                        }
                        else -> {
                            "" //不用显示按钮
                        }
                    }
                }
            })
        }
        if (!bean?.discountList.isNullOrEmpty() && mReceiptVM.btnStatusDiscountLD.value != 0) {
            //商品
            list.addAll(pickDiscountList("1", bean?.discountList))
            //订单
            list.addAll(pickDiscountList("2", bean?.discountList))
        }
        mAdapterBill.setList(list)
    }

    private fun pickDiscountList(
        discountType: String,
        dataList: List<ConfirmOrderDiscountBean>?
    ): List<OrderMealBillBean> {
        val list = mutableListOf<OrderMealBillBean>()

        // A group header (layer 1) is added only when at least one entry has the given disType.
        // Each entry becomes a layer 2 row whose id, verifyId and uniqueId are the values
        // initBillRv's click handler matches against.
        dataList?.filter {
            it.disType == discountType
        }?.run {
            if (this.isNotEmpty()) {
                list.add(OrderMealBillBean().apply {
                    layerType = 1
                    title = if (discountType == "1") "商品优惠：" else "订单优惠："
                })
            }
            forEach { item ->
                list.add(OrderMealBillBean().apply {
                    layerType = 2
                    this.item = BillBean().apply {
                        groupId = "1"
                        this.id = item.discountId
                        operateStr = getRS(R.string.revoke)
                        distinguishPayws = 0
                        valueColor = "#FE840A"
                        verifyId = item.verifyId
                        uniqueId = item.uniqDisId
                        this.discountType = item.discountType
                        valueStr = "-￥${item.discountAmount}"
                        description = "${item.discountSummary}"
                    }
                })
            }

        }
        return list
    }

    /**
     * 是否自动且前端计算优惠
     */
    private fun isFrontCalc(): Boolean {
        // Both store settings must be the string 1 for the front end to compute discounts
        // automatically.
        return "1" == mMainScopeVM.autoCalcDiscount && "1" == mMainScopeVM.frontCalcDiscount
    }

    /**
     * 是否可以去算账
     */
    private fun judgeConfirm(): Boolean {
        // Checked in order: an empty cart never confirms, and any third-party or regular coupon
        // always does. Without front calculation it does not confirm, and a weighed item at weight
        // 0 or less blocks. With weight state 2 it confirms only if no goods are weighed;
        // otherwise it confirms. Example: front calc on, no coupons, one weighed item at 0.35 and
        // state 2 gives false.
        val goodsList = ShopCart.getGoodsList()
        return if (goodsList.isEmpty()) {
            false
        } else if (mReceiptVM.thirdPartyCouponList.isNotEmpty()) {
            true
        } else if (!mReceiptVM.couponList.isNullOrEmpty()) {
            true
        } else if (!isFrontCalc()) {
            false
        } else if (goodsList.any { it.isPosWeight() && it.weight <= 0.0 }) {
            //称重商品重量为0不让算账
            false
        } else if (mOrderMealVM.weightState == 2) {
            //称重状态为2时，有称重商品不让算账
            goodsList.all { !it.isPosWeight() }
        } else true
    }

    /**
     * 组合套餐选中状态修正
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun combineCheckChanged(checked: EventCombineCheckChanged) {
        // Only events tagged event_combine_check_changed that carry goods reach clickDispatch,
        // whose tag branch re-selects the checked goods.
        if (checked.tag != "event_combine_check_changed") {
            return
        }
        clickDispatch(null, checked.goods ?: return, checked.tag)
    }

    /**
     * Non-weighed goods resume false at once. Otherwise it waits on livingWeightLiveData until
     * goods.weight differs from its value at the start; the observer only compares, so the new
     * weight has to be written elsewhere. It then removes itself and resumes.
     */
    private suspend fun setGoodsWeight(goods: GoodsItem): Boolean = suspendCancellableCoroutine { continuation ->
        if (!goods.isPosWeight() && continuation.isActive) {
            continuation.resume(false)
        } else {
            val oldWeight = goods.weight
            var weightObserver: Observer<Any?>? = null
            weightObserver = Observer {
                if (oldWeight != goods.weight) {
                    mOrderMealVM.livingWeightLiveData.removeObserver(weightObserver ?: return@Observer)
                    continuation.resume(continuation.isActive)
                }
            }
            mOrderMealVM.livingWeightLiveData.observe(this@OrderMealFragment, weightObserver)
        }
    }

    /** 默认购物车变更（交易完成的返回也发）：购物车重新开始 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDefaultCartChanged(tag: String) {
        // Subscribes to every String posted on the bus; only a string equal to
        // ShopCart.EVENT_DEFAULT_CART_CHANGED clears the cart.
        if (tag == ShopCart.EVENT_DEFAULT_CART_CHANGED) ShopCart.clear()
    }

    /** 交易完成的返回 */
    @Subscribe
    fun onReceiptBack(back: EventReceiptBack) {
        // No threadMode is given, so EventBus calls this on the posting thread; because it sets
        // LiveData values and commits fragments, posts must come from the main thread. With
        // clearCart it resets remark, number, discount rows and rounding, and may request a goods
        // sync. The rest always runs: title, pay ways and amounts are cleared, the crowd resets to
        // O and the meal type reloads.
        QLog.writeD("OrderMealFragment:onReceiptBack:${back.clearCart}")
        //清除算账页面
        val oldFragment =
            parentFragmentManager.findFragmentByTag(ReceiptFragment::class.java.name)
        oldFragment?.let {
            parentFragmentManager.beginTransaction().remove(it).commitNow()
        }
        mOrderMealVM.childPage.value = 0
        if (back.clearCart) {
            //通知购物车已变更
            EventBus.getDefault().post("default_cart_changed")
            //清除下单备注
            orderRemarkController(null)
            //如果开启小票取餐号 需要清除掉
            if (mMainScopeVM.takeMealNoSwitch.value == true) {
                mOrderMealVM.setTakeOrTableNo(null)
                mBind.inAddCart.inCartRemark.tvTakeNo.text = ""
            }
            // When goods sync before receipt is enabled, a sync event is posted and the goods
            // refresh text is cleared.
            if (getIsBeforeReceiptGoodsSync()) {
                EventBus.getDefault().post(EventGoodsSync())
                mGoodsSyncViewModel.updateShowGoodsRefreshText(false)
            }
            TipBannerObserver.onRefreshWaitInLineLD.value = 1
            //优惠列表
            initDiscountList(null)
            //订单舍零更新
            mReceiptVM.roundingConfig.value = Pair(getIsAutoRounding(), getRoundingType())
        }
        //清除堂食外卖选择
        mOrderMealVM.customerTitleLD.value = null
        mOrderMealVM.payWaysLiveData.value = null
        mOrderMealVM.calAmountLiveData.value = null
        //清空按钮抹零金额
        if (getIsDrawLargeBank()) {
            billingCashTotal()
        }
        //延迟更新支付方式
        delayUpdatePayMethod()
        //清除堂食自提:打包->自提
        saveOrderCrowdTag("O")
        mMainScopeVM.orderCrowd.postValue(Pair(getIsOrderCrowd(), getOrderCrowdTag()))
        updateMealUI()
    }

    private fun delayUpdatePayMethod() {
        // Runs on the IO dispatcher; the task switches back to Main before it touches any
        // LiveData.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delayUpdatePayMethodTask()
        }
    }


    /**
     * Asks whether the cash on hand has reached the withdrawal threshold. When reachThreshold is
     * true, a tip carrying the threshold is shown; errors only hide the progress indicator.
     */
    private fun billingCashTotal() {
        mMainScopeVM.checkWithDraw().observe(this) {
            when (it.status) {
                Status.LOADING -> { showProgress(500L) }
                Status.SUCCESS -> {
                    hideProgress()
                    it.data?.data?.let { data ->
                        LogUtils.d("---checkWithDraw--->" + GsonUtils.toJson(data))
                        if (true == data.reachThreshold) {
                            DrawLargeBankNoteTipsPop(
                                requireContext(),
                                data.threshold
                            ).sureItemCallBack {
                            }.showPop()
                        }

                    }
                }
                Status.ERROR -> {
                    hideProgress()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Stops scanner callbacks and scale reading and empties the shared cart before the view
        // goes away.
        ScanGunManager.removeObserver(this)
        ScaleHubUtils.stopReadData()
        ShopCart.clear()
        super.onDestroyView()
    }

    /**
     * 处理socket通知的初始化
     */
    private fun initSocketNotifyClearObserver() {
        // State 1 offers a goods refresh unless third-party coupons are applied, and confirming
        // requests the refresh. In state 2, third-party coupons only get a notice. A cart with
        // goods asks first and is cleared before the refresh, while an empty cart refreshes at
        // once. Other values do nothing.
        mGoodsSyncViewModel.mRefreshStateFlow.observe(viewLifecycleOwner) {
            LogUtils.d(TAG, "initSocketNotifyClearObserver: it = $it")
            when (it) {
                1 -> {
                    // 存在三方平台优惠券时 不弹出提示
                    if (mReceiptVM.thirdPartyCouponList.isNotEmpty()) {
                        return@observe
                    }
                    BaseSimpleTipsPop(
                        requireContext(),
                        getRS(R.string.tips),
                        getRS(R.string.clear_goods_tips),
                        getRS(R.string.deal_with_later),
                        getRS(R.string.confirm_update),
                        false
                    ).apply {
                        sureItemCallBack {
                            dismissBaseDialog()
                            mGoodsSyncViewModel.updateShowGoodsRefresh(true)
                        }
                    }.showPop()
                }
                2 -> {
                    // 有三方优惠券时 弹出提示
                    if (mReceiptVM.thirdPartyCouponList.isNotEmpty()) {
                        BaseSimpleTipsPop(
                            requireContext(),
                            getRS(R.string.tips),
                            getRS(R.string.cart_use_coupon_tips),
                            getRS(R.string.i_know),
                            null,
                            true
                        ).showPop()
                        return@observe
                    }
                    if (ShopCart.goodsList.isNotEmpty()) {
                        BaseSimpleTipsPop(
                            requireContext(),
                            getRS(R.string.tips),
                            getRS(R.string.sync_goods_clear_cart_tips),
                           null,
                            getRS(R.string.confirm)
                        ).apply {
                            sureItemCallBack {
                                dismissBaseDialog()
                                ShopCart.clear()
                                mGoodsSyncViewModel.updateShowGoodsRefresh(true)
                            }
                        }.showPop()
                    } else {
                        mGoodsSyncViewModel.updateShowGoodsRefresh(true)
                    }
                }
            }
        }
    }

    //点数量：弹出数量键盘，关闭后刷新购物车
    private suspend fun onTapNumCoroutine(fragment: OrderMealFragment) {
        // With nothing checked there is nothing to edit. A false result means the pop was shown
        // and dismissed, so a cart change is posted; a skipped pop returns true and posts nothing.
        if (ShopCart.checkedGoods == null) return
        if (!fragment.showGoodsNumPopSuspend(false)) EventBus.getDefault().post(EventShopCartGoodsChanged())
    }

    /**
     * Each of these button actions works on the goods currently checked in ShopCart.
     */
    private fun delGoodsAction(): (View) -> Unit = { ShopCart.deleteCheckedGoods() }

    private fun numAddAction(): (View) -> Unit = { ShopCart.goodsNumAdd(true) }

    private fun numMinAction(): (View) -> Unit = { ShopCart.goodsNumMin() }

    private fun guadanPermissionAction(): () -> Unit = { guadan() }

    //排单：购物车带挂单标记去结账
    private fun queuePermissionAction(): () -> Unit = {
        mOrderMealVM.setGuaDanGoods(true)
        preToReceipt()
    }

    //退出会员时撤掉会员名下的券（带 userId 的）
    private fun removedCouponFilter(): (Map<String, Any?>) -> Boolean = { it["userId"] != null }

    /**
     * Re-confirmation after a member logs out reuses the coupon-removed path.
     */
    private suspend fun onClearCouponsCoroutine(fragment: OrderMealFragment) = fragment.refreshCouponRemoved()

    //交易完成后稍后重新取门店结账方式
    private suspend fun delayUpdatePayMethodTask() {
        // Waits one second, then reloads the store's settlement types. A failed call or null data
        // returns early and leaves the current types in place.
        delay(1000L)
        val list = runCatching { mReceiptVM.mApi.settlementTypeList().data }.getOrNull() ?: return
        withContext(Dispatchers.Main) { mMainScopeVM.setSettlementTypes(list) }
    }

    /**
     * The member chosen in the pop is stored and the member panel is redrawn; the customerInfoLD
     * collector then refetches goods.
     */
    private fun hydlPermissionAction(): () -> Unit = {
        customerLoginRegister.showMemberPop { mOrderMealVM.customerInfoLD.value = it; memberUIChange() }
    }

    //改价：弹窗已把价格与原因记在选中商品的 sku 上，这里刷新按钮
    private fun okCallbackAction(): (String) -> Unit = { operationUIController() }

    //商品备注：有选中的套餐子商品时记在子商品上，否则记在商品上
    private fun showGoodsRemarkOkCallback(
        goodsComboChecked: CombinedGoods?,
        goodsItem: GoodsItem,
        requireFragment: OrderMealFragment
    ): (String?) -> Unit = { remark ->
        val remarks = remark?.split(", ")?.filter { it.isNotBlank() }
        if (goodsComboChecked != null) goodsComboChecked.subGoodsBuyRemarks = remarks else goodsItem.buyRemarks = remarks
        requireFragment.bindAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(EventShopCartGoodsChanged(goodsId = goodsItem.goodsId))
    }

    //预选商品：0 商品页点选（放入购物车，规格、称重、临时品再弹出各自的选择），1 选规格/套餐，2 称重或临时品输入，3 重新称重
    private suspend fun preSelectGoodsAction(pre: Pair<Int, GoodsItem?>) {
        // A null goods ends here without posting a change. Every other path ends with a cart
        // change event, except case 0 when the goods did not land in the cart.
        val goods = pre.second ?: return
        when (pre.first) {
            0 -> {
                val item = addGoodsOrAddNum(goods)
                // a combo pop closed without completing puts nothing into the cart
                if (ShopCart.getGoodsList().none { it.goodsId == item.goodsId }) return
                // The new line is checked first, then the entry pop it needs is awaited. Temp dish
                // is tried first, then weighed goods (shown only when showGoodsNumPopSuspend
                // decides weighing needs input), then spec pick for type 2.
                ShopCart.setCheckedGoods(item)
                when {
                    item.isPosTempDish() -> showTempGoodsPopSuspend(item)
                    item.isPosWeight() -> showGoodsNumPopSuspend(true, item)
                    ShopCart.getGoodsType(item) == 2 -> showGoodsPickPopSuspend(item)
                }
            }
            // Type 3 goods reopen the combo pop, and all other goods open the spec pick pop.
            1 -> if (ShopCart.getGoodsType(goods) == 3) showComboPopSuspend(goods) else showGoodsPickPopSuspend(goods)
            2 -> if (goods.isPosTempDish()) showTempGoodsPopSuspend(goods) else showGoodsNumPopSuspend(false, goods)
            // Case 3 waits for the goods weight to change before the change event is posted.
            3 -> setGoodsWeight(goods)
        }
        EventBus.getDefault().post(EventShopCartGoodsChanged())
    }

    //取餐号/桌号：开关打开时弹出
    private suspend fun handleTakeNoClick(fragment: OrderMealFragment) {
        if (mMainScopeVM.takeMealNoSwitch.value == true) fragment.showTakeMealPop()
    }

    //购物车变动：列表与合计跟着变，可算账时向后台确认
    private suspend fun shopCartGoodsChangedRefresh(event: EventShopCartGoodsChanged) {
        // The list is first reset to the raw cart goods and the panel redrawn. If judgeConfirm
        // allows, orderConfirm then replaces the list with the split confirm rows; otherwise the
        // last confirm result is dropped. The event's fields are not read here.
        bindAdapter.setList(ShopCart.goodsList.toMutableList<Any>())
        operationUIController()
        if (judgeConfirm()) orderConfirm(false) else mReceiptVM.orderConfirmBean = null
    }

    //撤销营销活动、舍零、优惠券后重新算账
    private suspend fun refreshMarketingRemoved() = orderConfirm(false)

    /**
     * All three refresh methods run the same re-confirmation with UI refresh, each used by a
     * different discount-removal path in initBillRv.
     */
    private suspend fun refreshRoundingReset() = orderConfirm(false)

    private suspend fun refreshCouponRemoved() = orderConfirm(false)
}

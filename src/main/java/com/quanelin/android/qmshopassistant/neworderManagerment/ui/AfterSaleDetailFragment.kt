/*
 * Shows the detail page for one after-sale refund and lets staff copy its numbers, view its
 * pictures, print it, agree to it or refuse it. Each time the activity-scoped view model emits a
 * chosen refund, the fragment requests that refund's details and fills labelled spans, one row per
 * refunded item, a progress timeline and three action buttons from the response. The last
 * successful response is kept in refundOrderDetail, and every action reads that field. Agreeing
 * and refusing open popups that call the view model and then broadcast events through sendEvent.
 * Printing first reads the saved printer configs from printerVm.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentAftersaleDetailBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.sendEvent
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.login.ui.pop.BaseSimpleTipsPop
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.RefundProcessAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.api.NewOrderManagerModel
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundData
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.RefundOrderDetailsResp
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.print.PrintCenterUtils2
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.isCloudMode
import com.quanelin.print_temple.entry.PrintDeviceBean
import com.quanelin.print_temple.viewmodel.PrintSettingsViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.databinding.PopRefundRefuseBinding
import com.quanelin.android.qmshopassistant.neworderManagerment.utils.PrintCenterUtils
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view binding lives only between onCreateView and onDestroyView, while data observers are
 * tied to the fragment's own lifecycle. View setup waits for LazyFragment to call onLazyInitView.
 */
class AfterSaleDetailFragment : LazyFragment() {

    /**
     * Backing field for the binding. It is null before onCreateView and again after onDestroyView.
     */
    private var _bind: FragmentAftersaleDetailBinding? = null
    /**
     * Throws a NullPointerException when the binding is null, so it may only be read while the
     * view exists.
     */
    private val mBind get() = _bind!!
    var fromType: String? = null
    /**
     * Comes from activityViewModels, so every fragment of the same host activity gets this
     * instance. The chosen refund therefore arrives here from outside this fragment.
     */
    private val orderManagerVm: NewOrderManagerModel by activityViewModels()
    private var refundProcessAdapter: RefundProcessAdapter? = null
    /**
     * Also activity-scoped. The application-level AndroidViewModelFactory builds it with the app
     * from Utils.getApp().
     */
    private val printerVm: PrintSettingsViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
    }
    /**
     * Set on each successful detail load. The agree, refuse and print paths check isInitialized
     * first, so a tap before the first load does nothing.
     */
    private lateinit var refundOrderDetail: RefundOrderDetailsResp
    /**
     * Computed once on first access and then reused for every amount on the page, including the
     * goods rows.
     */
    private val showCurrencySymbol by lazy {
        currencySymbol()
    }

    companion object {
        /**
         * Takes no arguments. The refund to show comes from orderManagerVm.chooseAfterSalePage,
         * not from fragment arguments.
         */
        fun getInstances(): AfterSaleDetailFragment {
            return AfterSaleDetailFragment()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 291 is the request code that refundCertificateAction passes to startActivityForResult,
        // so this marks a return from the image browser. resultCode and data are not checked.
        if(requestCode == 291)
            fromType = "img_browse"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root view
        // to the container itself.
        _bind = FragmentAftersaleDetailBinding.inflate(inflater, container, false)
        // A fresh adapter is created for each view because onDestroyView sets this field to null.
        refundProcessAdapter = RefundProcessAdapter()
        return mBind.root
    }

    override fun onLazyInitView() {
        // The adapter is attached before loading starts, so the progress list the load later
        // passes to setList appears in this RecyclerView.
        mBind.recyProcess.adapter = refundProcessAdapter
        reLoadData()

        mBind.mbPrintReceipt.click {
            // Each button first goes through havePosPermission with its own code string. The
            // action runs only inside that callback.
            havePosPermission(requireActivity(), "bdxp") { getPrinterFromDb() }
        }


        mBind.mbRefuseRefund.click {
            havePosPermission(requireActivity(), "jjtk") { refuseRefundAction() }
        }


        mBind.mbAgreeRefund.click {
            havePosPermission(requireActivity(), "tytk") {
                // Without a loaded detail, tapping this button does nothing, even when the
                // permission check passes.
                if (::refundOrderDetail.isInitialized) showAgreeDialog(refundOrderDetail)
            }
        }
    }

    private fun reLoadData() {
        // Observed with the fragment as owner. Every emission whose second element is non-null
        // starts a new detail request, and the pair's first element is ignored here.
        orderManagerVm.chooseAfterSalePage.observe(this) {
            it?.second?.let { refundData ->
                refundOrderDetails(refundData)
            }
        }
    }

    private fun refundOrderDetails(refundData: RefundData) {
        // The view model returns a LiveData for this call. Its LOADING, ERROR and SUCCESS states
        // drive the progress indicator and the page content below.
        orderManagerVm.refundOrderDetails(refundData.reviewStatus, refundData.refundNo)
            .observe(this@AfterSaleDetailFragment) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.ERROR -> {
                        // On error the progress indicator is hidden and no message is shown. Views
                        // keep whatever the previous load put in them.
                        hideProgress()
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        // If the response or its data is null, handling stops here, and
                        // refundOrderDetail and the page stay as they were.
                        val refundOrderDetailData = it.data?.data ?: return@observe
                        // The detail is stored before the views are filled, so the buttons and
                        // copy actions use this response from now on.
                        refundOrderDetail = refundOrderDetailData
                        val refundNo = refundOrderDetailData.refundNo
                        // Same pattern as the fields below: a grey label, then the value in a
                        // darker colour, with "-" when the value is null or empty. A copy icon
                        // follows after a 15px space to show the text can be copied.
                        SpanUtils.with(mBind.tvRefundOrderNo)
                            .append(setString(R.string.refund_number) + "：   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (refundNo.isNullOrEmpty()) "-" else refundNo)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .appendSpace(15, -1)
                            .appendImage(R.drawable.copy_icon, SpanUtils.ALIGN_BOTTOM)
                            .create()

                        // Each successful load replaces this listener, so the copy always uses the
                        // newest detail.
                        mBind.tvRefundOrderNo.click {
                            refundNumberAction(refundOrderDetailData)
                        }

                        // When refundCount is null this span is not rebuilt, so the view keeps its
                        // earlier text.
                        refundOrderDetailData.refundCount?.let {
                            SpanUtils.with(mBind.tvRefundGoodsTotalNum)
                                .append(setString(R.string.total_refunded_items) + "：")
                                .setForegroundColor(setColor(R.color.color_666666))
                                .append(it.toString())
                                .setForegroundColor(setColor(R.color.color_333333))
                                .create()
                        }


                        val applyAt = refundOrderDetailData.applyAt
                        SpanUtils.with(mBind.tvApplyTime)
                            .append(setString(R.string.application_time) + "：   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (applyAt.isNullOrEmpty()) "-" else applyAt)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val sumRefundAmount = refundOrderDetailData.sumRefundAmount
                        // Example: sumRefundAmount "12.50" shows as the currency symbol followed
                        // by "12.50". Null or "" shows "-".
                        val refundMoney = if (sumRefundAmount.isNullOrEmpty()) {
                            "-"
                        } else {
                            showCurrencySymbol + sumRefundAmount
                        }
                        SpanUtils.with(mBind.tvRefundTotalMoney)
                            .append(setString(R.string.total_refund) + "：       ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(refundMoney)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val buyer = refundOrderDetailData.buyer
                        val userMobile = refundOrderDetailData.userMobile

                        // Examples: buyer "abc" with no mobile gives "abc（-）". No buyer with
                        // mobile "123" gives "-（123）". Both missing gives only "-".
                        val buyerText: String =
                            if (buyer.isNullOrEmpty() && userMobile.isNullOrEmpty()) "-" else {
                                (if (buyer.isNullOrEmpty()) "-" else buyer) + (if (userMobile.isNullOrEmpty()) "（-）" else "（$userMobile）")
                            }
                        SpanUtils.with(mBind.tvCreatePeople)
                            .append(setString(R.string.order_person) + "：       ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(buyerText)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val refundWayText = refundOrderDetailData.refundWayText
                        SpanUtils.with(mBind.tvRefundPaymethod)
                            .append(setString(R.string.refund_method) + "：       ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (refundWayText.isNullOrEmpty()) "-" else refundWayText)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val accountName = refundOrderDetailData.accountName
                        SpanUtils.with(mBind.tvRefundOpreator)
                            .append(setString(R.string.refund_operator) + "：")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (accountName.isNullOrEmpty()) "-" else accountName)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val refundLevel = refundOrderDetailData.refundLevel
                        // Only levels 1 and 2 have labels. Null or any other number shows "-".
                        val refundTypeText = when (refundLevel) {
                            1 -> {
                                setString(R.string.order_level_)
                            }
                            2 -> {
                                setString(R.string.goods_level_)
                            }
                            else -> {
                                "-"
                            }
                        }

                        SpanUtils.with(mBind.tvRefundType)
                            .append(setString(R.string.refund_type) + "：       ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(refundTypeText)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val applyReason = refundOrderDetailData.applyReason
                        SpanUtils.with(mBind.tvRefundReason)
                            .append(setString(R.string.refund_reason) + "：       ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (applyReason.isNullOrEmpty()) "-" else applyReason)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val pics = refundOrderDetailData.picture
                        // Whether any pictures exist decides both the text and its colour below.
                        // It also decides, in refundCertificateAction, whether tapping opens the
                        // image browser.
                        val haveCertificate = !pics.isNullOrEmpty()

                        SpanUtils.with(mBind.tvRefundCertificate)
                            .append(setString(R.string.refund_certificate) + "：   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (!haveCertificate) setString(R.string.no_pictures_yet) else setString(R.string.click_view))
                            .setForegroundColor(
                                setColor(
                                    if (haveCertificate) R.color.colorPrimary else R.color.color_333333
                                )
                            )
                            .create()


                        SpanUtils.with(mBind.tvGoodsBaosun)
                            .append(setString(R.string.goods_destroy) + "：   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(
                                if (!refundOrderDetailData.goodsBreakage.isNullOrEmpty() && refundOrderDetailData.goodsBreakage == "1") setString(
                                    R.string.reporting_losses
                                ) else setString(R.string.no_reporting_losses)
                            )
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()

                        // The listener is always set. refundCertificateAction itself returns early
                        // when there are no pictures.
                        mBind.tvRefundCertificate.click { refundCertificateAction(refundOrderDetailData) }


                        val orderNo = refundOrderDetailData.orderNo
                        SpanUtils.with(mBind.tvOrderNo)
                            .append(setString(R.string.order_number) + "：   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (orderNo.isNullOrEmpty()) "-" else orderNo)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .appendSpace(15, -1)
                            .appendImage(R.drawable.copy_icon, SpanUtils.ALIGN_BOTTOM)
                            .create()
                        // Copies the order number. An empty value is skipped inside copy.
                        mBind.tvOrderNo.click {
                            orderNoAction(refundOrderDetailData)
                        }


                        val source = refundOrderDetailData.source
                        SpanUtils.with(mBind.tvOrderSource)
                            .append(setString(R.string.order_source) + "：")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (source.isNullOrEmpty()) "-" else source)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val sourceNo = refundOrderDetailData.sourceNo
                        SpanUtils.with(mBind.tvOrderOtherPlatform)
                            .append(setString(R.string.third_party_order_number) + "：")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (sourceNo.isNullOrEmpty()) "-" else sourceNo)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val orderTypeText = refundOrderDetailData.orderTypeText
                        SpanUtils.with(mBind.tvOrderType)
                            .append(setString(R.string.order_type) + "：")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (orderTypeText.isNullOrEmpty()) "-" else orderTypeText)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        val orderAt = refundOrderDetailData.orderAt
                        SpanUtils.with(mBind.tvCreateOrderTime)
                            .append(setString(R.string.order_time) + "   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (orderAt.isNullOrEmpty()) "-" else orderAt)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()

                        val storeOrderNo = refundOrderDetailData.storeOrderNo
                        SpanUtils.with(mBind.tvGetNum)
                            .append(setString(R.string.qucanhao) + "：   ")
                            .setForegroundColor(setColor(R.color.color_666666))
                            .append(if (storeOrderNo.isNullOrEmpty()) "-" else storeOrderNo)
                            .setForegroundColor(setColor(R.color.color_333333))
                            .create()


                        // Old rows are cleared first so that repeated loads do not stack duplicate
                        // goods rows.
                        mBind.lGoodsViewgroup.removeAllViews()
                        refundOrderDetailData.refundItemList?.let { goods ->
                            if (goods.isNotEmpty()) {
                                goods.forEach { g ->
                                    val itemView = LayoutInflater.from(requireActivity())
                                        .inflate(R.layout.item_refund_goods, mBind.lGoodsViewgroup, false)
                                    // Each of these lookups uses !!, so the row layout must
                                    // contain all four ids or inflation here throws.
                                    val tvName = itemView.findViewById<TextView>(R.id.tv_goods_name)!!
                                    val tvSpec = itemView.findViewById<TextView>(R.id.tv_spec)!!
                                    val tvPrice = itemView.findViewById<TextView>(R.id.tv_single_price)!!
                                    val tvCount = itemView.findViewById<TextView>(R.id.tv_refund_nums)!!

                                    tvName.text = if (g.name.isNullOrEmpty()) "-" else g.name

                                    // Example: itemSpec "Large" with practiceListString "Hot"
                                    // gives "Large Hot". itemSpec alone gives "Large " with a
                                    // trailing space. The practice text alone is shown as is.
                                    // Because the test uses isNullOrEmpty but the joining uses
                                    // null checks, an empty itemSpec still adds " ".
                                    if (!g.practiceListString.isNullOrEmpty() || !g.itemSpec.isNullOrEmpty() ) {
                                        tvSpec.visibility = View.VISIBLE
                                        var specString = if(g.itemSpec != null) g.itemSpec + " " else ""
                                        if(g.practiceListString != null) specString +=  g.practiceListString
                                        tvSpec.text = specString
                                    } else {
                                        tvSpec.visibility = View.GONE
                                    }

                                    // The per-item refund amount gets the currency symbol. A null
                                    // or empty amount shows "-".
                                    tvPrice.text = if (g.refundAmount.isNullOrEmpty()) "-" else showCurrencySymbol + g.refundAmount
                                    tvCount.text = g.refundNum.toString()

                                    mBind.lGoodsViewgroup.addView(itemView)
                                }

                                // These four summary texts are set only when the item list is
                                // non-empty, so otherwise they keep earlier values. An empty
                                // packing cost shows the symbol plus "0", while an empty freight
                                // or total shows "-".
                                mBind.tvPackageRefund.text = if (refundOrderDetailData.packCost.isNullOrEmpty()) showCurrencySymbol + "0" else (showCurrencySymbol + refundOrderDetailData.packCost)
                                mBind.tvFreightRefund.text = if (refundOrderDetailData.freightAmount.isNullOrEmpty()) "-" else (showCurrencySymbol + refundOrderDetailData.freightAmount)
                                mBind.tvRefundTotal.text = if (refundOrderDetailData.sumRefundAmount.isNullOrEmpty()) "-" else (showCurrencySymbol + refundOrderDetailData.sumRefundAmount)
                                mBind.tvRefundStatus.text = if (refundOrderDetailData.statusText.isNullOrEmpty()) "-" else (refundOrderDetailData.statusText)
                            }
                        }

                        refundOrderDetailData.progresses?.let {
                            if (it.isNotEmpty()) {

                                // Flags the two ends of the timeline so the adapter can draw the
                                // start and end differently. A single-step list gets both flags on
                                // the same element.
                                it.first().first = true
                                it.last().last = true

                                // when the last step isn't the current one, mark the one before it
                                if (it.last().current == false) {
                                    // takeLast(2)[0] is the second-to-last element. With steps A,
                                    // B, C it marks B. With only one step, takeLast returns just
                                    // that step, so the same element is marked. The check fires
                                    // only on an explicit false.
                                    val lastSecond = it.takeLast(2)
                                    lastSecond[0].lastSecond  = true

                                }

                                // Replaces the whole adapter list with this response's steps.
                                refundProcessAdapter?.setList(it)
                            }
                        }

                        refundOrderDetailData.operatorBtns?.let {
                            // The button is enabled and coloured with the primary colour only when
                            // cloud mode is on and the server's operatorBtns contains the agree
                            // action. Otherwise it is disabled and grey. If operatorBtns is null,
                            // the button keeps its previous state.
                            val needShowAgreeRefundBtn =
                                it.any { it.operatorBtnValue == OrderOperationActionEm.AGREE_REFUND.action }
                            mBind.mbAgreeRefund.clipRadiusView(6f)
                            mBind.mbAgreeRefund.isEnabled = isCloudMode() && needShowAgreeRefundBtn
                            val bgColor =
                                if (!isCloudMode() || !needShowAgreeRefundBtn) R.color.color_4d333333 else R.color.colorPrimary
                            mBind.mbAgreeRefund.setBackgroundColor(setColor(bgColor))
                        }

                        refundOrderDetailData.operatorBtns?.let {
                            // Same rule as the agree button, but keyed on the store-refuse action.
                            val needShowRefuseRefundBtn =
                                it.any { it.operatorBtnValue == OrderOperationActionEm.STOREREFUSEREFUND.action }
                            mBind.mbRefuseRefund.clipRadiusView(6f)
                            mBind.mbRefuseRefund.isEnabled = isCloudMode() && needShowRefuseRefundBtn
                            val bgColor =
                                if (!isCloudMode() || !needShowRefuseRefundBtn) R.color.color_4d333333 else R.color.colorPrimary
                            mBind.mbRefuseRefund.setBackgroundColor(setColor(bgColor))
                        }

                        refundOrderDetailData.operatorBtns?.let {
                            // Same rule again for the print button, keyed on the PRINT action.
                            val isShowPrint = it.any { it.operatorBtnValue == OrderOperationActionEm.PRINT.action }
                            mBind.mbPrintReceipt.clipRadiusView(6f)
                            mBind.mbPrintReceipt.isEnabled = isCloudMode() && isShowPrint
                            val bgColor =
                                if (!isCloudMode() || !isShowPrint) R.color.color_4d333333 else R.color.colorPrimary
                            mBind.mbPrintReceipt.setBackgroundColor(setColor(bgColor))
                        }

                    }
                }
            }

    }


    private fun getPrinterFromDb() {
        // Runs in the fragment's lifecycleScope, so the suspend config read is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch {
                printerVm.getAllDeviceConfigTemple().run {

                    // A printer counts here only when both its pagerType and its status equal 0.
                    // The cloud check below adds the outDeviceType test on top of that.
                    val thisConnectedAnyPrinter = any { it.printItem.pagerType == 0 && it.printItem.status == 0 }
                    val thisConnectedCloudPrinter = any {
                        it.printItem.pagerType == 0 &&
                                it.printItem.status == 0 && PrintDeviceBean.isCloudPrinter(it.printItem.outDeviceType)
                    }

                    // With no matching printer, the no-printer dialog is shown and nothing is
                    // printed.
                    if (!thisConnectedAnyPrinter) {
                        showDialog()
                        return@run
                    }
                    // Printing needs a loaded detail. The cloud flag only decides whether the
                    // cloud print call is added.
                    if (::refundOrderDetail.isInitialized) printTicket(refundOrderDetail, thisConnectedCloudPrinter)
                }

        }
    }

    private fun printTicket(refundDetail: RefundOrderDetailsResp, hasCloudPrinter: Boolean) {
        // With a null order number, neither the cloud print nor the string print runs.
        refundDetail.orderNo?.let {
           if(hasCloudPrinter)
               // The cloud print is sent in addition to the local string print below, not instead
               // of it.
               PrintCenterUtils2.cloudPrintData(2, 1, 0,  refundOrderDetail.refundNo)
            refundDetail.orderPrinterString?.let {
                // Runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled when
                // the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    printOrderString(it, refundDetail)
                }
            }
        }

    }


   private fun showAgreeDialog(refundOrder: RefundOrderDetailsResp) {
        // A confirm popup. Nothing is sent to the server until the confirm callback fires.
        val thisAgreeHandle = BaseSimpleTipsPop(
            requireActivity(),
            setString(R.string.tips),
            setString(R.string.ask_agree_refund),
        )
        thisAgreeHandle.sureItemCallBack {
            agreeHandle(thisAgreeHandle, refundOrder)
        }
        thisAgreeHandle.showPop()
    }


    private fun agreeHandle(
        thisAgreeHandle: BaseSimpleTipsPop,
        refundOrder: RefundOrderDetailsResp
    ) {
        // Observed with the popup as lifecycle owner, so the updates stop once the popup's
        // lifecycle ends.
        orderManagerVm.agreeHandle(
            refundOrder.status, refundOrder.sellerId, refundOrder.refundNo
        ).observe(thisAgreeHandle) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    // On failure a generic toast is shown and the popup stays open so the user can
                    // retry.
                    ToastUtils.showShort(setString(R.string.operation_failed))
                    hideProgress()
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // On success the popup is closed, then event 292 is sent with "agree" and the
                    // order number, and then event 295 is sent with no payload.
                    thisAgreeHandle.dismiss()
                    sendEvent(292, mapOf("refundStatus" to "agree", "orderNo" to refundOrder.orderNo))
                    sendEvent(295, null)
                }
            }
        }
    }

    private fun showDialog() {
        // The four strings fill the title, message and the two button texts, in that order.
        val retrunDialog = BaseSimpleTipsPop(
            requireActivity(),
            setString(R.string.no_printer_connected),
            setString(R.string.current_not_connected_receipt_printer_not_print_receipts),
            setString(R.string.not_connected),
            setString(R.string.connect_now)
        )
        // The confirm button only closes this dialog.
        retrunDialog.sureItemCallBack {
            retrunDialog.dismiss()
        }
        retrunDialog.showPop()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held. onCreateView makes new
        // ones.
        _bind = null
        refundProcessAdapter = null

    }

    /** 拒绝退款：填写拒绝原因后提交，成功后通知列表刷新 */
    private fun refuseRefundAction() {
        // Without a loaded detail, no popup is shown.
        if (!::refundOrderDetail.isInitialized) return
        // Takes a snapshot of the current detail, so a reload while the popup is open does not
        // change which refund is refused.
        val detail = refundOrderDetail
        object : CenterPopupView(requireActivity()) {
            override fun getImplLayoutId() = R.layout.pop_refund_refuse
            override fun onCreate() {
                super.onCreate()
                // Binds the popup's inflated layout from getImplLayoutId to reach its cancel
                // button, confirm button and reason field.
                val bind = PopRefundRefuseBinding.bind(popupImplView)
                bind.tvCancel.click { dismiss() }
                bind.tvSure.click {
                    // Surrounding spaces are trimmed, and a null text becomes "", so a reason of
                    // only spaces counts as empty.
                    val reason = bind.etRefuseReason.text?.toString()?.trim().orEmpty()
                    // With an empty reason, a hint toast is shown and no request is made.
                    if (reason.isEmpty()) return@click QToastUtils.showShort(setString(R.string.refund_reason_hint2))
                    // Observed with the fragment as owner rather than the popup, so updates keep
                    // arriving after the popup is dismissed.
                    orderManagerVm.refundOrderHandle(OrderOperationActionEm.STOREREFUSEREFUND.action, detail.refundNo, reason)
                        .observe(this@AfterSaleDetailFragment) {
                            when (it.status) {
                                Status.LOADING -> showProgress()
                                Status.ERROR -> {
                                    hideProgress()
                                    // Shows the server's message when there is one, and the
                                    // generic failure text otherwise.
                                    QToastUtils.showShort(it.message ?: setString(R.string.operation_failed))
                                }
                                Status.SUCCESS -> {
                                    hideProgress()
                                    dismiss()
                                    // Mirrors the agree path: it sends event 292 with "refuse" and
                                    // the order number, then event 295 with no payload.
                                    sendEvent(292, mapOf("refundStatus" to "refuse", "orderNo" to detail.orderNo))
                                    sendEvent(295, null)
                                }
                            }
                        }
                }
            }
        }.let { XPopup.Builder(requireActivity()).isViewMode(true).isDestroyOnDismiss(true).asCustom(it).show() }
    }

    private fun refundNumberAction(detail: RefundOrderDetailsResp) = copy(detail.refundNo)

    private fun orderNoAction(detail: RefundOrderDetailsResp) = copy(detail.orderNo)

    private fun copy(text: String?) {
        // Null or empty text is skipped, so nothing is copied and no toast appears.
        if (text.isNullOrEmpty()) return
        ClipboardUtils.copyText(text)
        QToastUtils.showShort(setString(R.string.copy_success))
    }

    /** 退款凭证：有图片时打开图片浏览，回来时 onActivityResult 记下来源 */
    @Suppress("DEPRECATION")
    private fun refundCertificateAction(detail: RefundOrderDetailsResp) {
        val pics = detail.picture
        // With no pictures, the image browser is not opened.
        if (pics.isNullOrEmpty()) return
        // The picture list goes to ImageBrowseActivity under its IMG_LIST key. Request code 291 is
        // the one onActivityResult checks.
        startActivityForResult(
            Intent(requireContext(), ImageBrowseActivity::class.java).putStringArrayListExtra(ImageBrowseActivity.IMG_LIST, pics), 291
        )
    }

    /** 按打印中心的小票规则打印退款单的格式化信息 */
    private fun printOrderString(printString: String, detail: RefundOrderDetailsResp) {
        // Uses the refund number as the route key, or an empty string when it is null. The number
        // 1 is passed on unchanged.
        PrintCenterUtils.printEscOrder(printString, 1, routeKey = detail.refundNo.orEmpty())
    }

    /**
     * Read once through the lazy showCurrencySymbol field above.
     */
    private fun currencySymbol() = getCurrencySymbol()

}

/*
 * Shows the detail panel for a gift card order picked elsewhere, using a MemberVm shared with the
 * parent fragment. When the view is first shown, the fragment sets up the bottom button list, then
 * observes the chosen order page: it fills the item count and total, stores orderNo and requests
 * the detail through memberVm.giftCardOrderDetail. A successful detail response is kept in
 * orderDetailsBean and itemSkuMutableList, feeds the item adapter and fills the right panel's pay
 * rows and action buttons. Button clicks go through call, which checks a POS permission before
 * printing from the stored detail. Pull-to-refresh and tapping the order number reuse the stored
 * orderNo, and the binding is only valid between onCreateView and onDestroyView.
 */
package com.quanelin.android.qmshopassistant.usercard.frag

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.fetch.Response.Status
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.LazyFragment
import com.quanelin.android.qmshopassistant.databinding.FragmentGiftCardDetailBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.splitDate
import com.quanelin.android.qmshopassistant.extension.havePosPermission
import com.quanelin.android.qmshopassistant.extension.printTicket
import com.quanelin.android.qmshopassistant.member.vm.MemberVm
import com.quanelin.android.qmshopassistant.neworderManagerment.adapter.NewOpeButtonAdapter
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.GoodsItem
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OperatorBtns
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetail
import com.quanelin.android.qmshopassistant.neworderManagerment.bean.OrderDetailsBean
import com.quanelin.android.qmshopassistant.neworderManagerment.em.OrderOperationActionEm
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.usercard.adapter.GiftCardOrderDetailAdapter
import com.quanelin.android.qmshopassistant.utils.QToastUtils

class GiftCardDetailFragment : LazyFragment() {

    /**
     * Throws if read while binding is null, that is before onCreateView or after onDestroyView, so
     * view callbacks must only run while the view exists.
     */
    private val mBinding: FragmentGiftCardDetailBinding get() = binding!!
    /**
     * The owner is the parent fragment, so this instance is shared with the parent and with other
     * fragments scoped to it, which is how chooseOrderDataPage values set there reach this
     * fragment.
     */
    private val memberVm by viewModels<MemberVm>({ requireParentFragment() })

    /**
     * Set from the chosen order's seller info; refresh, copy and fillRightContent all read it.
     */
    private var orderNo: String? = null
    /**
     * Item list of the last successful detail load; invoice printing refuses to run while it is
     * null or empty.
     */
    private var itemSkuMutableList: MutableList<GoodsItem>? = null
    private var bottomAdapter: NewOpeButtonAdapter? = null
    private var binding: FragmentGiftCardDetailBinding? = null
    private val giftCardOrderDetailAdapter by lazy { GiftCardOrderDetailAdapter() }

    /**
     * Stays null until the first successful load and becomes null again if a response carries no
     * data; printing reads orderDetail from it.
     */
    private var orderDetailsBean: OrderDetailsBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftCardDetailBinding.inflate(inflater, container, false)
        // Starts empty; fillRightContent supplies the buttons once a detail has loaded.
        bottomAdapter = NewOpeButtonAdapter(mutableListOf())
        return mBinding.root
    }

    override fun onLazyInitView() {
        super.onLazyInitView()
        // The button list is set up before data observation starts, so its adapter and click
        // handler exist by the time fillRightContent fills it.
        initRecyBottom()
        mBinding.recyOrderGoodsType.adapter = giftCardOrderDetailAdapter
        reLoadData()
        initListener()
    }

    private fun initRecyBottom() {
        mBinding.incOrderRight.recyBottom.apply {
            itemAnimator = null
            addItemDecoration()
            // Posted so the RecyclerView has been laid out and width is its measured size, which
            // the adapter uses to size its buttons.
            post {
                var recyItemWidth = width
                bottomAdapter?.setRecyWidth(recyItemWidth)
                // Each click passes the tapped button's operatorBtnValue and view to call, which
                // picks the action.
                bottomAdapter?.itemClick { adapter, itemView, position ->
                    call((adapter.data[position] as OperatorBtns).operatorBtnValue, itemView)
                }
                adapter = bottomAdapter
            }
        }
    }

    private fun reLoadData() {
        // Each emission is a pair whose second part is the order; if it has no items or no seller
        // info the observer returns early and the previously shown values stay.
        memberVm.chooseOrderDataPage.observe(this) {
            val orderData = it?.second
            val itemList = orderData?.itemSkuList
            if (itemList.isNullOrEmpty()) return@observe

            val orderSellerList = orderData?.orderSellerList ?: return@observe
            // Formats the item count into the jianshu string, for example 3 items in the list
            // gives that string with 3 filled in.
            mBinding.tvTotal.text = String.format(getString(R.string.jianshu), itemList.size)
            // Amount text is the amount_to label, a full-width colon, the currency symbol for the
            // seller's currency, then totalAmount.
            mBinding.tvAmount.text =
                getString(R.string.amount_to) + "：" + orderSellerList.currency.getCurrencySymbol() + orderSellerList.totalAmount
            orderNo = orderSellerList.orderNo
            if (orderNo.isNullOrEmpty()) return@observe
            // The non-null assertion relies on the empty check just above it.
            loadDetailData(orderNo!!)
        }
    }

    /**
     * Maps an action value to its handler; values other than PRINT and PRINT_FP are ignored.
     */
    private fun call(operatorBtnValue: String?, clickView: View? = null) {
        when (operatorBtnValue) {
            OrderOperationActionEm.PRINT.action -> {
                // Printing the receipt needs the "bdxp" permission and passes the tapped view on
                // to printTicket.
                requireActivity().havePosPermission("bdxp") {
                    dispatchPrintInfo(0, false, clickView)
                }
            }

            OrderOperationActionEm.PRINT_FP.action -> {
                // Invoice printing needs the "kfp" permission and a loaded, non-empty item list,
                // otherwise a toast is shown and nothing prints.
                requireActivity().havePosPermission("kfp") {
                    if (itemSkuMutableList.isNullOrEmpty()) {
                        QToastUtils.showShort(getString(R.string.get_order_detail_info_empty))
                        return@havePosPermission
                    }
                    dispatchPrintInfo(0, true, null)
                }
            }
        }
    }

    /**
     * Only printType 0 is handled; if no detail has loaded yet, or it has no orderDetail, nothing
     * happens.
     */
    private fun dispatchPrintInfo(
        printType: Int,
        isInvoice: Boolean,
        clickView: View? = null
    ) {
        orderDetailsBean?.let { orderDetailsBean ->
            orderDetailsBean.orderDetail?.let { orderDetail ->
                when (printType) {
                    0 -> {
                        /*打印结账单*/
                        requireActivity().printTicket(orderDetail, isInvoice, clickView)
                    }
                }
            }
        }
    }

    private fun initListener() {
        // Attaches the same adapter right away; the posted block in initRecyBottom sets it again
        // after layout.
        mBinding.incOrderRight.recyBottom.adapter = bottomAdapter
        mBinding.incOrderRight.tvMemberInfo.clipRadiusView(6f)
        mBinding.incOrderRight.tvPayInfo.clipRadiusView(6f)
        // Copies the current order number to the clipboard, or shows an error toast when none has
        // been loaded.
        mBinding.incOrderRight.tvOrderNo.click {
            if (orderNo.isNullOrEmpty()) {
                QToastUtils.showShort(getString(R.string.order_no_empty_copy_error))
                return@click
            }
            ClipboardUtils.copyText(orderNo)
            QToastUtils.showShort(getString(R.string.copy_success))
        }

        // Pull-to-refresh reloads the detail for the stored order number.
        mBinding.incOrderRight.srl.setOnRefreshListener {
            if (orderNo.isNullOrEmpty()) {
                return@setOnRefreshListener
            }
            loadDetailData(orderNo!!)
        }
    }

    /**
     * Hides any earlier error text, then follows the request's states: LOADING shows progress with
     * a 500 ms argument, SUCCESS fills the panel, ERROR shows the message.
     */
    private fun loadDetailData(orderNo: String) {
        mBinding.incOrderRight.tvOrderDetailError.gone()
        val loadData = memberVm.giftCardOrderDetail(orderNo)
        loadData.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress(500L)
                }
                Status.SUCCESS -> {
                    hideProgress()
                    // Empties the previous item list before the new response replaces it.
                    itemSkuMutableList?.clear()
                    orderDetailsBean = it.data?.data

                    LogUtils.d("---礼品卡订单详情--->${GsonUtils.toJson(orderDetailsBean)}")
                    mBinding.incOrderRight.srl.isRefreshing = false
                    // A response without data shows a toast and returns, leaving the panel's
                    // visibility as it was.
                    if (orderDetailsBean == null) {
                        QToastUtils.showShort("获取礼品卡订单接口异常")
                        return@observe
                    }

                    // apply runs on a possibly null orderDetail, so this is checked first and
                    // return@observe leaves the whole observer when it is null.
                    orderDetailsBean?.orderDetail.apply {
                        if (this == null) {
                            QToastUtils.showShort("获取礼品卡订单详情异常")
                            return@observe
                        }

                        // itemList here is the orderDetail's own list.
                        itemSkuMutableList = itemList
                        giftCardOrderDetailAdapter.setList(itemSkuMutableList)

                        fillRightContent(this)
                        mBinding.incOrderRight.srl.show()
                        mBinding.incOrderRight.recyBottom.show()
                    }
                }
                // On failure the message falls back to the gift_card_order_details_abnormal
                // string, and the content and buttons are hidden until a later success shows them
                // again.
                Status.ERROR -> {
                    hideProgress()
                    mBinding.incOrderRight.srl.isRefreshing = false
                    mBinding.incOrderRight.tvOrderDetailError.show()
                    val message = it.message ?: getString(R.string.gift_card_order_details_abnormal)
                    mBinding.incOrderRight.tvOrderDetailError.text = message
                    goneArray(mBinding.incOrderRight.srl, mBinding.incOrderRight.recyBottom)
                    QToastUtils.showShort(message)
                }
            }
        }
    }

    /**
     * Fills header fields, rebuilds the pay info rows and sets the action buttons from one order
     * detail.
     */
    private fun fillRightContent(orderDetail: OrderDetail) {
        mBinding.incOrderRight.tvOrderNo.text = orderNo

        // Reformats orderAt from the full date-time pattern to the date-only pattern.
        mBinding.incOrderRight.tvBusinessDateVal.text =
            splitDate("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", orderDetail.orderAt)
        mBinding.incOrderRight.tvOrderSourceVal.text = orderDetail.sourceText

        mBinding.incOrderRight.tvMemberRight.text = orderDetail.mobile
        mBinding.incOrderRight.tvMemberAccountRight.text = orderDetail.userId
        mBinding.incOrderRight.tvMemberLevelRight.text = orderDetail.checkoutLevel

        // Clearing first keeps repeated loads from stacking duplicate pay rows.
        mBinding.incOrderRight.llcContainer.removeAllViews()
        val payMsgShowInfo = orderDetail.payMsgShowInfo

        if (payMsgShowInfo.isNullOrEmpty())
            mBinding.incOrderRight.llcContainer.gone()
        else
            mBinding.incOrderRight.llcContainer.show()

        // Each pay entry inflates one row, and its details become child rows inside it; an entry
        // with no details hides its child container.
        payMsgShowInfo?.forEachIndexed { index, payMsgShowInfoList ->
            val childLayoutView = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_llc_order_pay_info,
                    mBinding.incOrderRight.llcContainer,
                    false
                )
            val childContainer = childLayoutView.findViewById<LinearLayout>(R.id.l_child)
            childContainer.removeAllViews()

            val details = payMsgShowInfoList.details

            if (details.isNullOrEmpty())
                childContainer.gone()
            else
                childContainer.show()

            details?.forEach {
                val childView = LayoutInflater.from(context)
                    .inflate(
                        R.layout.child_order_pay_info,
                        childContainer,
                        false
                    )
                val tvTitle = childView.findViewById<TextView>(R.id.tv_title)
                val tvPrice = childView.findViewById<TextView>(R.id.tv_price)
                tvTitle.text = it.name
                tvPrice.text = it.value
                childContainer.addView(childView)
            }

            val tvTitle = childLayoutView.findViewById<TextView>(R.id.tv_title_3)
            val tvPrice = childLayoutView.findViewById<TextView>(R.id.tv_price_3)
            tvTitle.text = payMsgShowInfoList.name
            tvPrice.text = payMsgShowInfoList.value

            // Only the last row hides its divider, for example with 3 entries only index 2 does.
            if (payMsgShowInfo.lastIndex == index) {
                val viewDivider = childLayoutView.findViewById<View>(R.id.view_divider)
                viewDivider.gone()
            }

            mBinding.incOrderRight.llcContainer.addView(childLayoutView)

        }

        // A null button list becomes empty, which clears the bottom buttons; any REFUND button is
        // removed from the list so it is never shown here.
        val operatorBtn = orderDetail.operatorBtns ?: mutableListOf()
        if (operatorBtn.isHaveAction(OrderOperationActionEm.REFUND.action)) {
            operatorBtn.removeAll { it.operatorBtnValue == OrderOperationActionEm.REFUND.action }
        }
        bottomAdapter?.setList(operatorBtn)
    }

    /**
     * Adds a decoration that keeps the default offsets, so items get no extra spacing.
     */
    private fun RecyclerView.addItemDecoration() {
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
            }
        })
    }

    /**
     * True if any button is PRINT or PRINTORDER; a null list gives false.
     */
    private fun List<OperatorBtns>?.isHasPrint(): Boolean {
        this?.forEach {
            if (it.operatorBtnValue == OrderOperationActionEm.PRINT.action ||
                it.operatorBtnValue == OrderOperationActionEm.PRINTORDER.action
            ) {
                return true
            }
        }
        return false
    }

    /**
     * True on the first button whose value equals action; a null list gives false.
     */
    private fun List<OperatorBtns>?.isHaveAction(action: String): Boolean {
        this?.forEach {
            if (it.operatorBtnValue == action) {
                return true
            }
        }
        return false
    }

    /**
     * Appends a button with the given action, name and isNoClick flag, with 0 for the two other
     * fields.
     */
    private fun MutableList<OperatorBtns>.addBtnArrays(action: String, actionName: String, isNoClick: Boolean) {
        this.add(OperatorBtns(action, actionName, 0, isNoClick, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here makes mBinding throw if anything touches the view after it is
        // destroyed.
        binding = null
    }
}

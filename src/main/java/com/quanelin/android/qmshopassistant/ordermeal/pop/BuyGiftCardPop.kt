/*
 * Centered popup where a cashier picks a brand theme, sets gift card quantities, follows payments
 * against the total and then hands checkout to the host through callbacks. Themes come from the
 * constructor's category list; choosing one loads its gift card templates, which are cached by
 * activityId. Plus and minus buttons change each template's checkedNum and keep
 * settlementDetailList in step. refreshBillUI then totals the checked cards, subtracts the entries
 * in payParamsList and updates the bill rows and the pay button. This class only clears or removes
 * entries in payParamsList, so the host fills it and then calls refreshBillUI; the callbacks must
 * be set before the user picks a payment method or pays.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.MemberViewGoodsBinding
import com.quanelin.android.qmshopassistant.databinding.PopBuyGiftCardBinding
import com.quanelin.android.qmshopassistant.extension.clipRadiusView
import com.quanelin.android.qmshopassistant.extension.combinationAnimation
import com.quanelin.android.qmshopassistant.extension.gone
import com.quanelin.android.qmshopassistant.extension.goneArray
import com.quanelin.android.qmshopassistant.extension.show
import com.quanelin.android.qmshopassistant.extension.showArray
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.extension.space
import com.quanelin.android.qmshopassistant.member.adapter.ApplicableGoodsAdapter
import com.quanelin.android.qmshopassistant.member.adapter.ApplicableStoreAdapter
import com.quanelin.android.qmshopassistant.member.adapter.GiftCardBillAdapter
import com.quanelin.android.qmshopassistant.member.adapter.GiftCardListAdapter
import com.quanelin.android.qmshopassistant.member.adapter.GiftCardSettlementAdapter
import com.quanelin.android.qmshopassistant.member.adapter.MainSelfAdapter
import com.quanelin.android.qmshopassistant.member.adapter.MemberCouponAdapter
import com.quanelin.android.qmshopassistant.newreceipt.adapter.ReceiptPayTypeAdapter as SettlementMethodAdapter
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.BillBean
import com.quanelin.android.qmshopassistant.member.model.Category
import com.quanelin.android.qmshopassistant.member.model.GiftCardBillBean
import com.quanelin.android.qmshopassistant.member.model.GiftCardConfig
import com.quanelin.android.qmshopassistant.member.model.GiftCardListBean
import com.quanelin.android.qmshopassistant.member.model.Template
import com.quanelin.android.qmshopassistant.member.model.Themes
import com.quanelin.android.qmshopassistant.member.model.ViewGoods
import com.quanelin.android.qmshopassistant.member.util.getCouponIntegral
import com.quanelin.android.qmshopassistant.member.util.getValidityPeriod
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.currencyUnit
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.quanelin.android.qmshopassistant.widget.LinearItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.math.abs

/**
 * categoryList supplies the selectable themes. activityId is the list loaded first, together with
 * the payment methods and the config. userId goes into every gift card list request. ctx must be
 * an Activity for showPop to work.
 */
class BuyGiftCardPop(
    private val ctx: Context,
    private val categoryList: MutableList<Category>,
    private val activityId: String,
    private val userId: String
) : CenterPopupView(ctx) {

    /**
     * The API service is built through FetchUtils on first use, so a popup that never makes a
     * request never creates it.
     */
    private val mApi: MemberApiService by lazy { createMApi() }
    /**
     * Null until onCreate runs. Every access goes through ?., so UI calls made before onCreate do
     * nothing.
     */
    private var bind: PopBuyGiftCardBinding? = null

    // 记住所有加载过的礼品卡，key:activityId
    private val indexMap by lazy { ArrayMap<String, GiftCardListBean>() }
    /**
     * Resolved once from the application context and put in front of every amount shown in the
     * bill, the footer and the detail panel.
     */
    private val showCurrencySymbol: String by lazy { currencyUnit(Utils.getApp()) }
    private val mainSelfAdapter by lazy { MainSelfAdapter() }
    private val giftCardListAdapter by lazy { GiftCardListAdapter() }
    private val giftCardSettlementAdapter by lazy { GiftCardSettlementAdapter() }
    private val settlementMethodAdapter by lazy { SettlementMethodAdapter() }
    private val giftCardBillAdapter by lazy { GiftCardBillAdapter() }
    private val memberCouponAdapter by lazy { MemberCouponAdapter() }
    private val applicableStoreAdapter by lazy { ApplicableStoreAdapter() }
    private val applicableGoodsAdapter by lazy { ApplicableGoodsAdapter() }
    /**
     * Holds the same Template objects that the card list adapter holds, so a checkedNum change on
     * a card also shows here.
     */
    private val settlementDetailList: MutableList<Template> by lazy { mutableListOf<Template>() }
    /**
     * Payments recorded against the current total. Only the revoke button and the reset when no
     * card is checked remove entries here.
     */
    val payParamsList = mutableListOf<PayParamsBean>()
    /**
     * One loading popup shared by every query. It is in view mode and cannot be dismissed with
     * back or an outside touch, so each query has to dismiss it itself.
     */
    private val loadingPop: LoadingPopupView by lazy {
        XPopup.Builder(this@BuyGiftCardPop.ctx).isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading()
    }

    /**
     * Set by the first queryList call and passed to the start-pay callback. It stays null if the
     * config request fails.
     */
    private var giftCardConfig: GiftCardConfig? = null

    /**
     * The binding has to exist before initView, because every init step reads its views through
     * bind.
     */
    override fun onCreate() {
        super.onCreate()
        bind = PopBuyGiftCardBinding.bind(popupImplView)
        initView()
    }

    /**
     * initGiftCardList starts the first network load, so the adapters for the theme list, the bill
     * list and the payment methods are attached within the same call.
     */
    private fun initView() {
        bind?.clRoot?.clipRadiusView(11f)
        initMainSelfList()
        initGiftCardList()
        initBillingDetailList()
        initSettlementMethod()
        initBillMethodList()
        initListener()
    }

    /**
     * 品牌 - 当前门店
     */
    private fun initMainSelfList() {
        // Vertical scrolling is turned off, so only the previous and next buttons move the list,
        // through scrollToPositionWithOffset.
        val layoutManager = object : LinearLayoutManager(ctx) {
            override fun canScrollVertically(): Boolean = false
        }
        bind?.rvMainSelf?.layoutManager = layoutManager
        bind?.rvMainSelf?.adapter = mainSelfAdapter
        // Themes from all categories are flattened and de-duplicated on activityCode and
        // activityId joined together. Two categories that both carry code "A" with id "7" give one
        // entry.
        val themeList =
            categoryList.asSequence().flatMap { it.themesList.orEmpty() }
                .distinctBy { "${it.activityCode}${it.activityId}" }
                .toMutableList().also {
                    // Eleven filler Themes with activityCode "-0x123" are added after the real
                    // ones. The click handler ignores them.
                    val fillerThemes = List(11) {
                        Themes("-0x123", isChecked = false)
                    }
                    it.addAll(fillerThemes)
                }
        // The first entry in the list starts checked.
        themeList.firstOrNull()?.apply {
            // 默认选中
            isChecked = true
        }
        // Every theme starts clickable. The card quantity handler later locks all themes except
        // the checked one.
        themeList.onEach { it.canClick = true }
        mainSelfAdapter.setList(themeList)
        // A click on the theme that is already checked, or on a filler entry, does nothing.
        // Otherwise the selection moves, open-detail flags on the current cards are cleared, and
        // the cards come from the cache or from the network.
        mainSelfAdapter.itemClick { _, _, position ->
            if (position >= mainSelfAdapter.data.size) return@itemClick
            val checkedThemes = mainSelfAdapter.data[position]
            if (checkedThemes.isChecked == true || checkedThemes.activityCode == "-0x123") return@itemClick
            mainSelfAdapter.data.onEach { it.isChecked = false }
            checkedThemes.isChecked = true
            giftCardListAdapter.data.onEach { it.clickMySelf = false }
            mainSelfAdapter.notifyDataSetChanged()
            // A cached list reuses the same Template objects, so quantities chosen earlier for
            // that theme come back with it.
            val indexGiftCardBean = indexMap[checkedThemes.activityId]
            if (indexGiftCardBean == null) {
                // Only a theme with no cached list starts a query. A null activityId stops the
                // launch before any request is made.
                lifecycleScope.launch {
                    queryList(checkedThemes.activityId ?: return@launch, userId)
                }
            } else {
                // 重复点击请求详情的时候不重置
                giftCardListAdapter.setList(indexGiftCardBean.templateList)
            }
        }
        // Page index shared by both button lambdas, kept within 0 to themeList.size - 1, filler
        // entries included. With 3 real themes the list has 14 entries, so next stops at index 13.
        var curPosition = 0
        bind?.btnPrePage?.click {
            if (curPosition <= 0) return@click
            curPosition -= 1
            layoutManager.scrollToPositionWithOffset(curPosition, 0)
        }
        bind?.btnNextPage?.click {
            if (curPosition >= themeList.size - 1) return@click
            curPosition += 1
            layoutManager.scrollToPositionWithOffset(curPosition, 0)
        }
    }

    /**
     * 卡列表
     */
    private fun initGiftCardList() {
        bind?.rvCardList?.adapter = giftCardListAdapter
        // The empty view shows the gift card icon and the empty-list text whenever the adapter
        // list is null or empty.
        giftCardListAdapter.setEmptyView(R.layout.view_empty_shop_cart)
        giftCardListAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            ctx.getString(R.string.gift_card_empty)
        giftCardListAdapter.emptyLayout?.apply {
            findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.gift_card_icon)
        }
        // Plus raises checkedNum by one. Minus lowers it and never goes below 0, because a card
        // already at 0 returns before any update.
        giftCardListAdapter.itemChildClick { _, view, position ->
            if (position >= giftCardListAdapter.data.size) return@itemChildClick
            val template = giftCardListAdapter.data[position]
            when (view.id) {
                R.id.btn_add -> template.checkedNum += 1

                R.id.btn_min -> {
                    if (template.checkedNum == 0) return@itemChildClick
                    if (template.checkedNum > 0)
                        template.checkedNum -= 1
                }
            }
            giftCardListAdapter.notifyItemChanged(position)
            // The first change to a card adds it to the settlement list; later changes update it
            // or, at 0, remove it. For example, pressing plus twice on card X gives checkedNum 1
            // and then 2, and pressing minus twice brings it to 0, which removes X.
            val find = settlementDetailList.find { it.id == template.id }
            if (find == null) {
                settlementDetailList.add(template)
            } else {
                when (template.checkedNum) {
                    0 -> {
                        // 移除列表
                        settlementDetailList.removeAll { it.id == template.id }
                    }

                    else -> {
                        // 更新列表
                        find.checkedNum = template.checkedNum
                    }
                }
            }
            giftCardSettlementAdapter.setList(settlementDetailList)
            // While any card has a quantity, the page buttons and every theme except the checked
            // one are locked. This keeps all selected cards under one theme.
            if (getCheckedGiftCard().isNotEmpty()) {
                // 不能切换左边
                setIvEnable(isCanPre = false, isCanNext = false)
                mainSelfAdapter.data.onEach {
                    it.canClick = false
                }
                // 只能点击选中的品牌
                val curBrandTheme = getCheckedMainSelf()
                curBrandTheme?.canClick = true
                // Writes the quantity back onto the adapter item with the same id.
                giftCardListAdapter.data.find { it.id == template.id }?.checkedNum =
                    template.checkedNum
                // Passing false stops a single recorded payment from starting checkout on its own
                // while quantities are still changing.
                refreshBillUI(false)
            } else {
                // 把下面的都重置
                setIvEnable(isCanPre = true, isCanNext = true)
                mainSelfAdapter.data.onEach { it.canClick = true }
                // When no card is left, the bill rows and recorded payments are cleared and the
                // bottom bar is hidden, so the next selection starts from an empty bill.
                giftCardBillAdapter.setList(null)
                payParamsList.clear()
                bind?.viewBottomBg?.gone()
            }
            mainSelfAdapter.notifyDataSetChanged()
        }
        // Clicking a card's root opens its detail. A second click on the card whose detail is
        // already open does nothing. isFirstOpen is true only while the panel is hidden, so the
        // slide-in animation plays once per opening.
        giftCardListAdapter.itemClick { _, view, position ->
            if (position >= giftCardListAdapter.data.size) return@itemClick
            val template = giftCardListAdapter.data[position]
            when (view.id) {
                R.id.root -> {
                    if (template.clickMySelf) return@itemClick
                    giftCardListAdapter.data.onEach { it.clickMySelf = false }
                    template.clickMySelf = true
                    val isFirstOpen = bind?.incClDetail?.clDetail?.visibility == View.GONE
                    showGiftCardDetail(template, isFirstOpen)
                }

                else -> {}
            }
        }
        // Loads the constructor's activity together with the payment methods and the config.
        lifecycleScope.launch {
            queryList(activityId, userId, true)
        }
    }

    /**
     * Rebuilds the bill from scratch each time: one receivable row (layoutType 0), then one
     * revokable row per payment (layoutType 1), then the footer text and pay button state from the
     * balance. With cards at salePrice 50 and 50 and checkedNum 1 and 2, the receivable is 150.
     * After a payment of 100 the balance is 50, the footer shows the amount still owed and pay
     * stays disabled.
     */
    fun refreshBillUI(isAutoPay: Boolean = true) {
        val giftCardBillData = mutableListOf<GiftCardBillBean>()
        // 应收金额
        val receivableRow = GiftCardBillBean()
        receivableRow.layoutType = 0
        receivableRow.item = BillBean().apply {
            val mShowTotalAmount = subZeroAndDot(sumTotalAmount())
            valueStr = showCurrencySymbol + mShowTotalAmount
            description = ctx.getString(R.string.order_receivable) + ":"
        }
        giftCardBillData.add(receivableRow)
        if (payParamsList.isNotEmpty()) {
            val paymentRows = payParamsList.map {
                val temp = GiftCardBillBean()
                temp.layoutType = 1
                temp.item = BillBean().apply {
                    id = it.code
                    operateStr = ctx.getString(R.string.revoke)
                    distinguishPayws = 1
                    // The revoke button's handler removes payments by this uniqueId, so each row
                    // can take back only its own payment.
                    uniqueId = it.uniqueId
                    valueColor = "#FE840A"
                    description = it.paymentName + "："
                    // The shown value is payAmount times num, with num floored at 1. So num 0 or 1
                    // shows payAmount, and num 3 with payAmount 10 shows 30. sumTotalBill adds
                    // the same product.
                    valueStr = showCurrencySymbol + subZeroAndDot(
                        BigDecimalUtils.mul(
                            it.num.coerceAtLeast(1), it.payAmount.toDoubleOrZero()
                        )
                    )
                }
                temp
            }
            giftCardBillData.addAll(paymentRows)
        }
        // Replaces the adapter's whole list with the rows just built.
        giftCardBillAdapter.setNewInstance(giftCardBillData)
        // 展示未结算金额
        val balanceAmount = getBalanceAmount()
        val endText = when {
            balanceAmount > 0.0 -> {
                ctx.getString(R.string.there_is_still).format(
                    subZeroAndDot(balanceAmount), currencyUnit(ctx)
                )
            }

            balanceAmount <= 0.0 -> {
                // 已结账
                if (payParamsList.size == 1 && isAutoPay) bind?.tvPay?.performClick()
                when {
                    // 已找零
                    balanceAmount == 0.0 -> ctx.getString(R.string.payment_completed_please_confirm_checkout)

                    else -> {
                        // 找零
                        ctx.getString(R.string.cash_change) + "$showCurrencySymbol${subZeroAndDot(abs(balanceAmount))}"
                    }
                }
            }

            else -> {
                ctx.getString(R.string.cash_change) + "$showCurrencySymbol${subZeroAndDot(abs(balanceAmount))}"
            }
        }
        bind?.tvPay?.text = endText
        // Pay is enabled only once the balance is at or below 0.
        bind?.tvPay?.isEnabled = balanceAmount <= 0.0
        bind?.viewBottomBg?.show()
    }

    /**
     * 账单明细
     */
    private fun initBillingDetailList() {
        // This runs once, from onCreate, so the divider decoration is added a single time.
        bind?.rvSmt?.addItemDecoration(
            LinearItemDecoration(
                ctx, R.drawable.linear_split_16px
            )
        )
        bind?.rvSmt?.adapter = giftCardSettlementAdapter
        giftCardSettlementAdapter.setEmptyView(R.layout.view_empty_shop_cart)
        giftCardSettlementAdapter.emptyLayout?.apply {
            findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.gift_card_icon)
        }
        giftCardSettlementAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            ctx.getString(R.string.please_select_gift_card_on_the_left)
    }

    /**
     * 付款方式
     */
    private fun initSettlementMethod() {
        bind?.rvMethod?.space(4, 8, 4)
        bind?.rvMethod?.adapter = settlementMethodAdapter
        settlementMethodAdapter.setEmptyView(R.layout.view_empty_shop_cart)
        settlementMethodAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            ctx.getString(R.string.member_no_checkout_method_yet)
        // A method click is ignored unless at least one card has a quantity and the settlement
        // list is not empty. Methods whose settlementStatus is "1" are ignored as well.
        settlementMethodAdapter.itemClick { _, _, position ->
            if (position < 0 || position > settlementMethodAdapter.data.size) return@itemClick
            if (getCheckedGiftCard().isEmpty() || getGiftCardSettlement().isEmpty()) return@itemClick
            val item = settlementMethodAdapter.getItem(position) as SettlementType
            if (item.settlementStatus == "1") return@itemClick
            dispatchSettlementType(item)
        }
    }

    /**
     * 调用方调用哪个付款界面
     */
    private fun dispatchSettlementType(item: SettlementType) {
        // Once nothing is owed, only a toast is shown. Otherwise the host's callback decides what
        // to do with the chosen method, and does nothing if no callback is set.
        if (getBalanceAmount() <= 0.0) {
            QToastUtils.showShort(ctx.getString(R.string.payment_completed_please_confirm_checkout))
            return
        }
        mClickSettleTypeCallback?.invoke(item)
    }

    private fun initBillMethodList() {
        bind?.rvBill?.adapter = giftCardBillAdapter
        // Only the btn_operate child reacts. A refresh happens only if removeAll found a payment
        // with that uniqueId, and it allows auto-pay, so revoking down to a settled single payment
        // can start checkout.
        giftCardBillAdapter.itemChildClick { _, view, position ->
            if (view.id != R.id.btn_operate) return@itemChildClick
            if (position < 0 || position > giftCardBillAdapter.data.size) return@itemChildClick
            val item = (giftCardBillAdapter.getItem(position) as GiftCardBillBean).item
                ?: return@itemChildClick
            if (payParamsList.removeAll { it.uniqueId == item.uniqueId }) {
                refreshBillUI()
            }
        }
    }

    private fun initListener() {
        // The detail panel's close button hides the panel and the mask and clears every
        // clickMySelf flag, so the same card can be opened again. The panel's width, or 0 when the
        // panel is null, is passed to combinationAnimation.
        bind?.ivClose?.click {
            dismiss()
        }
        bind?.tvPay?.click {
            startPay()
        }
        bind?.incClDetail?.ivDetailClose?.click {
            val clDetail = bind?.incClDetail?.clDetail
            goneArray(clDetail, bind?.viewMask)
            giftCardListAdapter.data.onEach { it.clickMySelf = false }
            combinationAnimation(clDetail, 1f, 0f, clDetail?.width?.toFloat() ?: 0f)
        }
    }

    /**
     * Does nothing when no theme is checked. Otherwise it passes the checked theme, the cards with
     * a quantity above 0 and the config, which may be null, to the start-pay callback.
     */
    fun startPay() {
        val checkedMainSelf = getCheckedMainSelf() ?: return
        val checkedGiftCard = getCheckedGiftCard()
        mStartPayCallback?.invoke(checkedMainSelf, checkedGiftCard, giftCardConfig)
    }


    /**
     * Starts a child coroutine in lifecycleScope and returns at once. The card list request and,
     * if asked, the payment method and config requests run at the same time through async. If the
     * config comes back null, the loading popup closes and neither the payment methods nor the
     * card list are applied.
     */
    private suspend fun queryList(mActivityId: String, userId: String, isQuerySettleType: Boolean = false) {
        lifecycleScope.launch {
            loadingPop.show()
            val deferredGiftCardBean = async {
                queryGiftCardList(mActivityId, userId)
            }
            if (isQuerySettleType) {
                val deferredSettlementTypeList = async {
                    querySettlementTypeList()
                }
                val deferredGiftCardConfig = async {
                    queryGiftCardConfig()
                }
                giftCardConfig = deferredGiftCardConfig.await()
                if(giftCardConfig == null) {
                    loadingPop.dismiss()
                    return@launch
                }
                QLog.writeD("---礼品卡：查询多个设置--->${GsonUtils.toJson(giftCardConfig)}")
                // A failed payment method request becomes an empty list, so the scan entry below
                // is still added.
                val settlementTypeList = deferredSettlementTypeList.await() ?: mutableListOf()
                QLog.writeD("---礼品卡：查询结账方式列表--->${GsonUtils.toJson(settlementTypeList)}")
                // An entry with the literal code "-8" and the scan-code/face label is put first in
                // the payment methods.
                val settlementType = SettlementType().apply {
                    code = "-8"
                    settlementName = ctx.getString(R.string.scan_code_face)
                }
                settlementTypeList.add(0, settlementType)
                withContext(Dispatchers.Main) {
                    settlementMethodAdapter.setList(settlementTypeList)
                }
            }
            val giftCardList = deferredGiftCardBean.await()
            QLog.writeD("---礼品卡：礼品卡详情列表--->${GsonUtils.toJson(giftCardList)}")
            withContext(Dispatchers.Main) {
                // Only a successful result is cached, so after a failure, clicking the theme again
                // sends a new request. A null result clears the adapter, which shows the empty
                // view.
                if (giftCardList != null) {
                    indexMap[mActivityId] = giftCardList
                }
                giftCardListAdapter.setList(giftCardList?.templateList)
            }
            loadingPop.dismiss()
        }
    }

    /**
     * Sends activityId, the store id from getMultiStoreId and userId as a JSON body. A status of
     * "false" counts as failure. Any exception is logged and shown as a toast, and the method
     * returns null.
     */
    private suspend fun queryGiftCardList(mActivityId: String, userId: String): GiftCardListBean? {
        try {
            val paramsStr = GsonUtils.toJson(mapOf(
                "activityId" to mActivityId,
                "storeId" to getMultiStoreId(), "userId" to userId
            ))
            LogUtils.d("---queryGiftCardList--->$paramsStr")
            val paramsBody = paramsStr.toRequestBody("application/json".toMediaType())
            val queryGiftCardList = mApi.giftCardListDetail(paramsBody)
            if (queryGiftCardList.status == "false") {
                throw BizException("获取礼品卡列表错误")
            }
            return queryGiftCardList.data
        } catch (e: Exception) {
            LogUtils.e("---queryGiftCardList--->${e.message}")
            QToastUtils.showShort(e.message ?: "获取礼品卡列表错误")
            QLog.writeD("---礼品卡：查询礼品卡列表，error--->${e.message}")
        }
        return null
    }

    /**
     * A response with null data is treated as a failure, so callers get null, the same as for a
     * network error.
     */
    private suspend fun queryGiftCardConfig(): GiftCardConfig? {
        try {
            val queryGiftCardConfig = mApi.giftCardConfig()
            val giftCardConfig = queryGiftCardConfig.data ?: throw BizException("查询配置错误")
            LogUtils.d("---giftCardConfig--->${GsonUtils.toJson(giftCardConfig)}")
            return giftCardConfig
        } catch (e: Exception) {
            LogUtils.e("---queryGiftCardConfig--->${e.message}")
            QToastUtils.showShort(e.message ?: "查询配置错误")
            QLog.writeD("---礼品卡：配置错误，error--->${e.message}")
        }
        return null
    }

    /**
     * The result is copied into a mutable list so that queryList can insert the scan entry at
     * index 0.
     */
    private suspend fun querySettlementTypeList(): MutableList<SettlementType>? {
        try {
            val querySettlementTypeList = mApi.getSettlementTypeList()
            val originSettlementTypeList = querySettlementTypeList.data
                ?: throw BizException("获取结账方式列表错误")
            return originSettlementTypeList.toMutableList()
        } catch (e: Exception) {
            LogUtils.e("---querySettlementTypeList--->${e.message}")
            QToastUtils.showShort(e.message ?: "获取结账方式列表错误")
            QLog.writeD("---礼品卡：结账方式列表，error--->${e.message}")
        }
        return null
    }

    // ————————————————礼品卡详情——————————————————————
    private fun showGiftCardDetail(
        template: Template, isFirstOpen: Boolean = false
    ) {
        // Fills the detail panel from the template. The panel and mask are shown and animated only
        // on first open; later calls, such as picking another card while the panel is open, only
        // rewrite its contents.
        val incClDetail = bind?.incClDetail
        if (isFirstOpen) {
            showArray(incClDetail?.clDetail, bind?.viewMask)
            // 动画
            combinationAnimation(
                incClDetail?.clDetail, 0f, 1f, 0f
            )
        }
        incClDetail?.tvGiftCardName?.text = template.name
        val sellingPrice = ctx.getString(R.string.selling_price)
        // The currency symbol and amount are drawn bold in the primary color, the amount at a
        // larger size, followed by the sale price label and value in gray. A null amount shows as
        // empty.
        SpanUtils.with(incClDetail?.tvPrice)
            .append(showCurrencySymbol).setFontSize(15, true)
            .setForegroundColor(setColor(R.color.colorPrimary)).setBold()
            .append(template.amount ?: "").setFontSize(24, true)
            .setForegroundColor(setColor(R.color.colorPrimary)).setBold()
            .append("\t\t" + sellingPrice).setFontSize(15, true)
            .setForegroundColor(setColor(R.color.color_333333)).setBold()
            .append("：$showCurrencySymbol${template.salePrice}").setFontSize(15, true)
            .setForegroundColor(setColor(R.color.color_333333)).setBold().create()
        //-------礼品券----------
        val giveCoupon = template.giveRuleDto?.giveCoupon
        val integral = template.giveRuleDto?.giveIntegral?.integral
        // The coupon/points line is shown only when getCouponIntegral returns text for this
        // template. Otherwise it is hidden.
        if (getCouponIntegral(ctx, giveCoupon, integral).isNotEmpty()) {
            incClDetail?.tvGiveCoupon?.show()
            SpanUtils.with(incClDetail?.tvGiveCoupon).append(ctx.getString(R.string.free_offer))
                .setForegroundColor(setColor(R.color.color_999999))
                .append(
                    getCouponIntegral(
                        ctx, giveCoupon, integral
                    )
                )
                .setForegroundColor(setColor(R.color.color_333333)).create()
        } else {
            incClDetail?.tvGiveCoupon?.gone()
        }
        if (isFirstOpen) {
            // The spacing decoration and adapter are set only on first open. The
            // itemDecorationCount check keeps spacing from piling up when the panel is opened
            // again.
            if (incClDetail?.rvDetail?.itemDecorationCount == 0) {
                incClDetail.rvDetail.space(top = 10)
            }
            incClDetail?.rvDetail?.adapter = memberCouponAdapter
        }
        // The coupon list is replaced on every call, so it always matches the template being
        // shown.
        memberCouponAdapter.setList(giveCoupon)
        //-------有效期----------
        if (template.validType.isNullOrEmpty()) {
            // The validity rows are hidden when validType is null or empty.
            goneArray(incClDetail?.tvValidityPeriodTitle, incClDetail?.tvValidityPeriod)
        } else {
            showArray(incClDetail?.tvValidityPeriodTitle, incClDetail?.tvValidityPeriod)
            incClDetail?.tvValidityPeriod?.text = getValidityPeriod(ctx, template)
        }
        //-------适用门店----------
        val applicableStores = ctx.getString(R.string.applicable_stores)
        // applyStoreType "1" means all stores and "2" means designated stores. Any other value,
        // null included, shows the not-applicable text.
        val applicableStoresContent = when (template.applyStoreType) {
            "1" -> ctx.getString(R.string.all_stores)
            "2" -> ctx.getString(R.string.designated_stores)
            else -> ctx.getString(R.string.not_applicable_designated_stores)
        }
        SpanUtils.with(incClDetail?.tvApplicableStore).append("$applicableStores：")
            .setForegroundColor(setColor(R.color.color_999999))
            .append(applicableStoresContent)
            .setForegroundColor(setColor(R.color.color_333333)).create()
        // The view-store link is shown for any type other than "1". Its listener is set again on
        // each call, so it always uses the current template's storeIds.
        if (template.applyStoreType != "1") {
            incClDetail?.tvViewStore?.show()
            incClDetail?.tvViewStore?.click {
                showStoreView(template.storeIds)
            }
        } else {
            incClDetail?.tvViewStore?.gone()
        }
        //-------适用商品----------
        val applicableProductText = ctx.getString(R.string.applicable_products)
        // Same mapping as the stores above: "1" for all products, "2" for designated ones, and any
        // other value for the not-applicable text.
        val applicableProduct = when (template.applyGoodsType) {
            "1" -> ctx.getString(R.string.all_products)
            "2" -> ctx.getString(R.string.designated_product)
            else -> ctx.getString(R.string.specify_products_not_applicable)
        }
        SpanUtils.with(incClDetail?.tvApplicableGoods).append(applicableProductText)
            .setForegroundColor(setColor(R.color.color_999999))
            .append(applicableProduct)
            .setForegroundColor(setColor(R.color.color_333333)).create()
        // The view-goods link passes both goodsIds and goodsCategoryIds, so the goods panel can
        // switch between its two tabs.
        if (template.applyGoodsType != "1") {
            incClDetail?.tvViewGoods?.show()
            incClDetail?.tvViewGoods?.click {
                showGoodsView(template.goodsIds, template.goodsCategoryIds)
            }
        } else {
            incClDetail?.tvViewGoods?.gone()
        }
        //-------使用须知----------
        if (template.instruction.isNullOrEmpty()) {
            goneArray(incClDetail?.tvTermsConditionsTitle, incClDetail?.tvTermsConditions)
        } else {
            showArray(incClDetail?.tvTermsConditionsTitle, incClDetail?.tvTermsConditions)
            incClDetail?.tvTermsConditions?.text = template.instruction
        }
    }

    /**
     * 显示指定的门店
     */
    private fun showStoreView(shopIds: String?) {
        // The store panel opens only after a non-empty store list arrives. On failure or an empty
        // result it stays hidden, and the query has already shown a toast.
        val incLViewStore = bind?.incLViewStore
        incLViewStore?.ivStoreClose?.click {
            incLViewStore?.lViewStore?.gone()
        }
        lifecycleScope.launch {
            loadingPop.show()
            val storeList = queryStoreList(shopIds)
            loadingPop.dismiss()
            if (storeList.isNullOrEmpty()) return@launch
            incLViewStore?.rvStoreList?.layoutManager = LinearLayoutManager(ctx)
            incLViewStore?.rvStoreList?.adapter = applicableStoreAdapter
            applicableStoreAdapter.setList(storeList)
            withContext(Dispatchers.Main) {
                showArray(incLViewStore?.lViewStore, bind?.viewMask)
                // 动画
                combinationAnimation(
                    incLViewStore?.lViewStore, 0f, 1f, 0f
                )
            }
        }
    }

    /**
     * 适用商品详情，商品列表/商品分类
     */
    private fun showGoodsView(goodsIds: String?, goodsCategoryIds: String?) {
        // The goods binding uses the same view ids as the store panel. The panel is shown at once
        // with a two-column grid and an empty view, and the data fills in when the query returns.
        val incLViewStore = bind?.incLViewGoods
        showArray(incLViewStore?.lViewStore, bind?.viewMask)
        // 动画
        combinationAnimation(
            incLViewStore?.lViewStore, 0f, 1f, 0f
        )
        incLViewStore?.rvStoreList?.layoutManager = GridLayoutManager(ctx, 2)
        // The spacing decoration is added only the first time, so reopening the panel does not add
        // more spacing.
        if (incLViewStore?.rvStoreList?.itemDecorationCount == 0) {
            incLViewStore.rvStoreList.space(
                4, 10, 4
            )
        }
        incLViewStore?.rvStoreList?.adapter = applicableGoodsAdapter
        showDesignatedGoodsEmpty()
        incLViewStore?.ivStoreClose?.click {
            incLViewStore?.lViewStore?.gone()
        }
        // The panel always opens on the product tab. The tab buttons switch isSelected and load
        // the matching list, and a null or empty id string clears the list so the empty view
        // shows.
        initDesignatedProduct(incLViewStore, goodsIds)
        incLViewStore?.tvDesignatedProduct?.click {
            initDesignatedProduct(incLViewStore, goodsIds)
        }
        incLViewStore?.tvSpecifyCategory?.click {
            incLViewStore?.tvDesignatedProduct?.isSelected = false
            incLViewStore?.tvSpecifyCategory?.isSelected = true
            if (goodsCategoryIds.isNullOrEmpty()) {
                applicableGoodsAdapter.setList(null)
            } else {
                viewSpecifiedCategory(goodsCategoryIds)
            }
        }
    }

    /**
     * 默认查看商品
     */
    private fun initDesignatedProduct(
        incLViewStore: MemberViewGoodsBinding?, goodsIds: String?
    ) {
        // Marks the product tab as selected and loads the product list, or clears it when there
        // are no goodsIds.
        incLViewStore?.tvDesignatedProduct?.isSelected = true
        incLViewStore?.tvSpecifyCategory?.isSelected = false
        if (goodsIds.isNullOrEmpty()) {
            applicableGoodsAdapter.setList(null)
        } else {
            viewSpecifiedProduct(goodsIds)
        }
    }

    /**
     * 指定的商品
     */
    private fun viewSpecifiedProduct(goodsIds: String) {
        // The loading popup closes before the list is applied. A null or empty result clears the
        // adapter so the empty view appears.
        lifecycleScope.launch {
            loadingPop.show()
            val goodsList = queryGoodsList(goodsIds)
            loadingPop.dismiss()
            if (goodsList.isNullOrEmpty()) {
                applicableGoodsAdapter.setList(null)
            } else {
                applicableGoodsAdapter.setList(goodsList)
            }
        }
    }

    /**
     * 查看指定的分类
     */
    private fun viewSpecifiedCategory(goodsCategoryIds: String) {
        // Same flow as the product query, but reading the category endpoint.
        lifecycleScope.launch {
            loadingPop.show()
            val categoryList = queryCategoryList(goodsCategoryIds)
            if (categoryList.isNullOrEmpty()) {
                applicableGoodsAdapter.setList(null)
            } else {
                applicableGoodsAdapter.setList(categoryList)
            }
            loadingPop.dismiss()
        }
    }

    /**
     * 商品列表空白占位图
     */
    private fun showDesignatedGoodsEmpty() {
        // The empty view has to be set before the first setList call so that an empty result shows
        // the no-products text.
        applicableGoodsAdapter.setEmptyView(R.layout.view_empty_shop_cart)
        applicableGoodsAdapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty)?.text =
            ctx.getString(R.string.no_designated_products_yet)
    }

    /**
     * 店铺列表
     */
    private suspend fun queryStoreList(shopIds: String?): MutableList<String>? {
        // shopIds is split on commas, so "3,5" goes in as ["3","5"]; a null shopIds goes in as a
        // one-element array holding null. An empty or missing result is treated as a failure, and
        // handleResponseError turns the exception into the message used for the toast.
        return try {
            val paramsStr = GsonUtils.toJson(
                mapOf(
                    "shopIds" to (shopIds?.split(",") ?: arrayOf(shopIds)),
                )
            )
            LogUtils.d("---queryStoreList:params--->${paramsStr}")
            val paramsBody = paramsStr.toRequestBody("application/json".toMediaType())
            val queryStoreList = mApi.queryStoreList(paramsBody)
            LogUtils.d("---queryStoreList--->${GsonUtils.toJson(queryStoreList)}")
            QLog.writeD("---礼品卡：适用门店信息--->${GsonUtils.toJson(queryStoreList)}")
            queryStoreList.data?.takeIf { it.isNotEmpty() }?.toMutableList()
                ?: throw BizException(ctx.getString(R.string.operation_failed))
        } catch (e: Exception) {
            val error = e.handleResponseError()
            QToastUtils.showShort(error.message)
            QLog.writeD("---礼品卡：适用门店信息，error--->${error.message}")
            null
        }
    }

    /**
     * 查询指定商品
     */
    private suspend fun queryGoodsList(
        goodsIds: String
    ): MutableList<ViewGoods>? {
        // "12,34" is sent as goodsIdList ["12","34"]. An empty or missing result is treated as a
        // failure, shown as a toast, and returned as null.
        return try {
            // 数据转换
            val goodsIdArray = goodsIds.split(",")
            LogUtils.d("---goodsIdArray--->${GsonUtils.toJson(goodsIdArray)}")
            val paramsStr = GsonUtils.toJson(
                mapOf(
                    "goodsIdList" to goodsIdArray
                )
            )
            LogUtils.d("---queryGoodsList:params--->${paramsStr}")
            val paramsBody = paramsStr.toRequestBody("application/json".toMediaType())
            val queryGoodsList = mApi.queryGoodsList(paramsBody)
            QLog.writeD("---礼品卡：适用商品信息--->${GsonUtils.toJson(queryGoodsList)}")
            queryGoodsList.data?.takeIf { it.isNotEmpty() }?.toMutableList()
                ?: throw BizException(ctx.getString(R.string.operation_failed))
        } catch (e: Exception) {
            LogUtils.e("---queryGiftCardList--->${e.message}")
            QToastUtils.showShort(e.message ?: "获取指定商品错误")
            QLog.writeD("---礼品卡：适用商品信息，error--->${e.message}")
            null
        }
    }

    /**
     * 查询指定分类
     */
    private suspend fun queryCategoryList(
        goodsCategoryIds: String
    ): MutableList<ViewGoods>? {
        // Same splitting as the goods query, sent under the key idList. An empty or missing result
        // becomes null after a toast.
        return try {
            // 数据转换
            val goodsIdArray = goodsCategoryIds.split(",")
            LogUtils.d("---goodsIdArray--->${GsonUtils.toJson(goodsIdArray)}")
            val paramsStr = GsonUtils.toJson(
                mapOf(
                    "idList" to goodsIdArray
                )
            )
            LogUtils.d("---queryCategoryList:params--->${paramsStr}")
            val paramsBody = paramsStr.toRequestBody("application/json".toMediaType())
            val queryCategoryList = mApi.activityCategoryList(paramsBody)
            QLog.writeD("---礼品卡：活动适配分类--->${GsonUtils.toJson(queryCategoryList)}")
            queryCategoryList.data?.takeIf { it.isNotEmpty() }?.toMutableList()
                ?: throw BizException(ctx.getString(R.string.operation_failed))
        } catch (e: Exception) {
            LogUtils.e("---queryCategoryList--->${e.message}")
            QToastUtils.showShort(e.message ?: "获取指定分类错误")
            QLog.writeD("---礼品卡：活动适配分类，error--->${e.message}")
            null
        }
    }

    // 选中的主品牌
    private fun getCheckedMainSelf(): Themes? {
        // Returns the first checked theme, or null when none is checked, in which case startPay
        // does nothing.
        return mainSelfAdapter.data.firstOrNull { it.isChecked == true }
    }

    // 所有选中数量
    private fun getCheckedGiftCard(): List<Template> {
        // Reads only the cards of the currently loaded theme. Because theme switching is locked
        // while a card has a quantity, this covers every selected card.
        return giftCardListAdapter.data.filter { it.checkedNum > 0 }
    }

    // 结算明细数量
    private fun getGiftCardSettlement(): MutableList<Template> {
        // Returns the adapter's own live list, not a copy.
        return giftCardSettlementAdapter.data
    }

    // 总价
    private fun sumTotalAmount(): Double {
        // Adds each checked card's line total with BigDecimalUtils to keep decimal precision.
        // Cards of 37.5 and 20 give 57.5.
        var num = 0.0
        getCheckedGiftCard().forEach {
            num = BigDecimalUtils.add(num, sumGoodsAmount(it))
        }
        return num
    }


    // 计算商品总额
    private fun sumGoodsAmount(template: Template): Double {
        return BigDecimalUtils.mul(template.salePrice.toDoubleOrZero(), template.checkedNum).coerceAtLeast(0.0)
    }

    // 未结算金额
    fun getBalanceAmount(): Double {
        // Positive means money still owed, 0 means settled and negative means change is due. It is
        // public so the host can check it before recording a payment.
        return BigDecimalUtils.sub(sumTotalAmount(), sumTotalBill())
    }
    // 已付账单
    private fun sumTotalBill(): Double {
        // Uses the same payAmount times num, with num at least 1, that the bill rows display, so
        // the shown rows and the balance agree.
        var num = 0.0
        payParamsList.forEach {
            num = BigDecimalUtils.add(
                num, BigDecimalUtils.mul(it.num.coerceAtLeast(1), it.payAmount.toDoubleOrZero())
            )
        }
        return num
    }

    /**
     * 上下切换品牌
     */
    private fun setIvEnable(isCanPre: Boolean, isCanNext: Boolean) {
        // A disabled button is drawn at half alpha, so the locked state can be seen.
        bind?.btnPrePage?.alpha = if (isCanPre) 1f else 0.5f
        bind?.btnPrePage?.isEnabled = isCanPre
        bind?.btnNextPage?.alpha = if (isCanNext) 1f else 0.5f
        bind?.btnNextPage?.isEnabled = isCanNext
    }

    /**
     * Both callbacks stay null until set. They are invoked with ?., so an unset callback silently
     * ignores the action.
     */
    private var mClickSettleTypeCallback: ((SettlementType) -> Unit)? = null
    private var mStartPayCallback: ((Themes, List<Template>, GiftCardConfig?) -> Unit)? = null

    /**
     * Returns this so the setters can be chained before showPop.
     */
    fun setSettlementTypeCallback(settleTypeCallBack: ((type: SettlementType) -> Unit)?): BuyGiftCardPop {
        this@BuyGiftCardPop.mClickSettleTypeCallback = settleTypeCallBack
        return this@BuyGiftCardPop
    }

    fun startPayCallback(startPayCallback: (theme: Themes, templateList: List<Template>, giftCardConfig: GiftCardConfig?) -> Unit): BuyGiftCardPop {
        this@BuyGiftCardPop.mStartPayCallback = startPayCallback
        return this@BuyGiftCardPop
    }

    override fun getPopupHeight(): Int {
        // Multiplies before dividing so integer math keeps precision: a screen height of 1300
        // gives 1120.
        return ScreenUtils.getScreenHeight().times(56).div(65)
    }

    override fun getPopupWidth(): Int {
        // 85% of the screen width, truncated: 1920 gives 1632.
        return ScreenUtils.getScreenWidth().times(0.85).toInt()
    }

    /**
     * Same non-dismissable view-mode options as the loading popup, plus a scale-and-fade
     * animation. ctx must be an Activity, or the cast here throws.
     */
    fun showPop() {
        XPopup.Builder(ctx).isViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx)).asCustom(this).show()
    }

    /**
     * This layout is the one onCreate binds through popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_buy_gift_card
    }

    private fun createMApi(): MemberApiService = FetchUtils.fetch.createApi(MemberApiService::class.java)

}

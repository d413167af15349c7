/*
 * Drives the checkout screen: it builds the trial-calculation request, collects payment lines,
 * then creates the order and submits or polls the payment. Callers fill the mutable fields first:
 * cart-side inputs, coupons, activities, rounding and print flags. orderConfirm sends them and
 * stores the result in orderConfirmBean and actualPayAmount. Payment lines added through
 * addPayType, addScanPay or addBalancePay are checked against actualPayAmount through
 * balanceAmount. paymentComplex then either creates the order and pays it in batch, or sends a
 * single one-step request, and in both cases it polls while the server reports "paying".
 * confirmCreateParams builds the body for both trial and creation, so the fields it reads must be
 * set before orderConfirm or paymentComplex runs.
 */
package com.quanelin.android.qmshopassistant.newreceipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.ralravex.android.fetch.Response.Resource
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.safeCall
import com.ralravex.android.fetch.model.BaseData
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.aliabcp.sku.ABCPTradeRecord
import com.quanelin.android.qmshopassistant.aliabcp.utils.ABCPProvider
import com.quanelin.android.qmshopassistant.extension.getRequestBody
import com.quanelin.android.qmshopassistant.extension.setDefaultValue
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.newcashier.bean.CreateOrderResBean
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementTypeRepository
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmOrderDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.newcashier.bean.Unavable
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderConfirmBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.RoundingBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SaveScanInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.getDeviceAlias
import com.quanelin.android.qmshopassistant.tools.getDeviceName
import com.quanelin.android.qmshopassistant.tools.getIsAutoRounding
import com.quanelin.android.qmshopassistant.tools.getIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.getIsPrintInvoice
import com.quanelin.android.qmshopassistant.tools.getIsPrintKitchenTicket
import com.quanelin.android.qmshopassistant.tools.getIsPrintLabel
import com.quanelin.android.qmshopassistant.tools.getIsPrintTicket
import com.quanelin.android.qmshopassistant.tools.getMobile
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.getRoundingType
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.getSuperDeviceCodeStr
import com.quanelin.android.qmshopassistant.tools.getUserName
import com.quanelin.android.qmshopassistant.tools.saveIsPrintInvoice
import com.quanelin.android.qmshopassistant.tools.saveIsPrintKitchenTicket
import com.quanelin.android.qmshopassistant.tools.saveIsPrintLabel
import com.quanelin.android.qmshopassistant.tools.saveIsPrintTicket
import com.quanelin.android.qmshopassistant.tools.ext.isInternational
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.sendExceptionEvent
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All request bodies are built from the mutable fields below at call time, so a change to any of
 * them only reaches the server on the next orderConfirm or paymentComplex.
 */
class ReceiptVM : ViewModel() {

    /**
     * Card number that bindPhysicalCard sends along with customerInfo's customerId and mobile.
     */
    var tempCardNo: String? = null
    /**
     * Gift goods added to the goods params only while the confirm result holds a discountType "8"
     * entry; backFillFullGiftDefaultGoods sets them to null otherwise.
     */
    var giftGoods: MutableList<GoodsItem>? = null
    var orderType: String? = null
    var buyerRemarks: String? = null
    var usePoint: String? = null
    var customerInfo: CustomerInfoBean? = null
    var goodsMerge: Boolean = false
    /**
     * first becomes mealTakingDeviceNo and second becomes tableId in both confirmCreateParams and
     * paymentNuclearOne; each is skipped when null.
     */
    var takeOrTableNo: Triple<String?, String?, String?>? = null
    var zeroAutoPay: Boolean = false
    var isEmployeeMeal: Boolean = false
    /**
     * Sent as pendingOrder 1 or 0 by both request builders.
     */
    var isGuaDanGoods: Boolean = false
    /**
     * Read only while isDynamic is true.
     */
    var depositOrderNo: String? = null
    var isDynamic: Boolean = false
    /**
     * Not read by any method in this class.
     */
    var isPaying: Boolean = false

    var giftCardNos: MutableList<Map<String, Any?>>? = null
    /**
     * Before each request, confirmCreateParams removes duplicate coupons by uniqDisId and then by
     * userCouponId.
     */
    var couponList: MutableList<Map<String, Any?>>? = null
    /**
     * Rebuilt after every successful orderConfirm from the discountClassify "1" entries, and sent
     * back as activityList.
     */
    var marketingActivityList: MutableList<Map<String, Any?>>? = null
    /**
     * One-shot coupon: the next confirmCreateParams call moves it into couponList and sets this
     * field to null.
     */
    var scanCoupon: Map<String, Any?>? = null
    /**
     * orderConfirm replaces this only when auto rounding is on; if auto rounding is off, it keeps
     * whatever value it held before.
     */
    var roundingBean: RoundingBean? = null

    //国际版轮询 30 次，否则 20 次
    private val queryTime = if (isInternational()) 30 else 20

    /**
     * Built by newMApi on first use. The settlementTypeRep initializer below reads it during
     * construction, so this is never actually deferred.
     */
    val mApi: ReceiptApi by lazy { newMApi() }
    private val settlementTypeRep = SettlementTypeRepository(mApi)
    /**
     * The latest trial result, read by generateGoodsParams, checkBalancePay, checkNuclearOne and
     * the code "16" payment params.
     */
    var orderConfirmBean: OrderConfirmBean? = null
    var quickCheckType = 0

    // 实际支付 界面展示价格
    var actualPayAmount = MutableLiveData("")

    // 卡券 和 会员卡 按钮状态
    var btnStatusDiscountLD = MutableLiveData(0)

    /**
     * first is the auto-rounding switch and second is the rounding mode, both read once when the
     * ViewModel is created.
     */
    val roundingConfig = MutableLiveData(Pair(getIsAutoRounding(), getRoundingType()))
    var isCanPay: Boolean = true

    /**
     * Holds the scanned auth code and scene number shared by addScanPay, paymentNuclearOne and the
     * code "1" payment params.
     */
    val scanCode by lazy { SaveScanInfoBean() }

    // 是否打印小票
    var printInvoice: Boolean = getIsPrintInvoice()

    //打印销货单
    var printTicket: Boolean = getIsPrintTicket()

    //打印标签
    var printLabel: Boolean = getIsPrintLabel()

    //打印售后单
    var printAfterSale: Boolean = getIsPrintKitchenTicket()

    /**
     * Each save method updates the flag used for the next request and also persists it, so a new
     * ViewModel starts with the same choice.
     */
    fun savePrintInvoice(iSPrintTick: Boolean) {
        this.printInvoice = iSPrintTick
        saveIsPrintInvoice(iSPrintTick)
    }

    fun savePrintTicket(isPrintTick: Boolean) {
        this.printTicket = isPrintTick
        saveIsPrintTicket(isPrintTick)
    }

    fun savePrintLabel(isPrintLabel: Boolean) {
        this.printLabel = isPrintLabel
        saveIsPrintLabel(isPrintLabel)
    }

    /**
     * This flag is sent as selectKitchenPrinter.
     */
    fun savePrintKitchenTicket(iSPrintKitchen: Boolean) {
        this.printAfterSale = iSPrintKitchen
        saveIsPrintKitchenTicket(iSPrintKitchen)
    }


    //优惠排序
    val disUniqIdSort: MutableList<String> by lazy { mutableListOf() }
    /**
     * Sent as thirdPartyCouponList when non-empty. Its verifyIds are what thirdCouponReverse
     * cancels when called without an id.
     */
    var thirdPartyCouponList: MutableList<ThirdCouponData> = mutableListOf()


    /**
     *
     *  修改付款方式
     */

    val payParamsList: MutableList<PayParamsBean> by lazy { mutableListOf() }

    /**
     * Delegates to the repository, scoped to viewModelScope, so the load stops when the ViewModel
     * is cleared.
     */
    fun fetchSettlementType(): MutableLiveData<List<SettlementType>> =
        settlementTypeRep.fetchSettlementTypeList2(viewModelScope)

    /**
     * Replaces an earlier line of the same kind instead of stacking it. An existing code "7" line
     * is matched by cardNo, so different member cards can coexist. Any other code is matched by
     * code alone, so adding "12" twice leaves only the second cash line.
     */
    fun addPayType(bean: PayParamsBean) {
        payParamsList.firstOrNull {
            if (it.code == "7") {// 所属分类为 7 只重复 cardNo
                it.cardNo == bean.cardNo
            } else {
                it.code == bean.code
            }
        }?.run {
            payParamsList.remove(this)
        }
        payParamsList.add(bean)
        // Assigning the value to itself re-notifies observers, so anything showing balanceAmount
        // is recomputed with the new line.
        actualPayAmount.value = actualPayAmount.value
    }

    /**
     * Each entry goes through addPayType's replacement rule in list order, so a later duplicate in
     * the list wins.
     */
    fun addPayTypeList(list: List<PayParamsBean>) {
        list.forEach {
            addPayType(it)
        }
        actualPayAmount.value = actualPayAmount.value
    }

    /**
     * Appends without removing earlier scan lines. The amount is the balance before this line is
     * added: with actualPayAmount "50" and a cash line of 30, the scan line gets 20.0.
     */
    fun addScanPay(isCcbScan: Boolean = false) {
        payParamsList.add(
            PayParamsBean().apply {
                code = "1"
                paymentName = "扫码"
                payAmount = balanceAmount.toString()
                authCode = scanCode.scanCode
                this.isCcbScan = isCcbScan
                scanCode.scenceNo?.let {
                    senceNo = it
                }
            }
        )
    }

    /**
     * Duplicates are matched by code only. A repeat replaces the old line and reports an exception
     * event. Each new line gets a fresh uniqueId.
     */
    fun addBalancePay(amount: String, code: String, paymentName: String?, userId: String?) {
        QLog.writeD("ReceiptFragment:addBalancePay:amount:${amount}:code:${code}:paymentName:${paymentName}:userId:${userId}")
        val bean = PayParamsBean().apply {
            this.code = code
            this.userId = userId
            payAmount = amount
            this.paymentName = paymentName
            this.uniqueId = getUUIDStr()
        }
        payParamsList.firstOrNull {
            it.code == code
        }?.run {
            sendExceptionEvent("余额支付重复添加")
            payParamsList.remove(this)
        }
        payParamsList.add(bean)
    }

    /**
     * Sums num × payAmount over all lines, with num raised to at least 1. For example, (num 0,
     * "10") and (num 3, "5") give 10 + 15 = 25.
     */
    private fun getPayMoney(): Double {
        var money = 0.0
        payParamsList.forEach {
            val num = it.num.coerceAtLeast(1)
            money = BigDecimalUtils.add(money, BigDecimalUtils.mul(num.toDouble(), it.payAmount.toDoubleOrZero()))
        }
        return money
    }

    val balanceAmount: Double
        //应该支付金额 - 已经支付金额
        get() = BigDecimalUtils.sub(actualPayAmount.value.toDoubleOrZero(), getPayMoney())

    /**
     * Returns a mutable copy of the first activity map that carries an isUseBalance key, or null
     * when there is none.
     */
    fun getBalanceActivity(): MutableMap<String, Any?>? {
        return marketingActivityList?.firstOrNull {
            it.keys.contains("isUseBalance")
        }?.toMutableMap()
    }

    /**
     * Runs the trial calculation inside safeCall, so a thrown BizException reaches the returned
     * LiveData as a failed Resource. In that case orderConfirmBean, marketingActivityList,
     * actualPayAmount and disUniqIdSort are left untouched.
     */
    fun orderConfirm(
        isFirstConfirm: Boolean = false,
        isAutoCompute: Boolean = false
    ): LiveData<Resource<BaseData<OrderConfirmBean>>> =
        safeCall {
            // When auto rounding is on, a fresh RoundingBean with discount code "10012" and the
            // configured mode is stored, so confirmCreateParams sends it as roundingDiscounts.
            roundingConfig.value?.run {
                if (first) {
                    RoundingBean().apply {
                        discountCode = "10012"
                        roundingMode = roundingConfig.value!!.second
                        roundingBean = this
                    }
                }
            }

            // Type 0 marks a trial, which adds firstConfirm and handActivityCalc to the body.
            val params = confirmCreateParams(0, isFirstConfirm, isAutoCompute)
            val json = GsonUtils.toJson(params)
            QLog.writeD(
                "ReceiptVM:orderConfirm:params:${json}"
            )
            val response = mApi.orderConfirm(
                json.toRequestBody("application/json".toMediaType())
            )
            QLog.writeD(
                "ReceiptVM:orderConfirm:base:${GsonUtils.toJson(response)}"
            )
            // Error messages of unavailable items are joined with commas, so items "A" and "B"
            // give "A,B". Any non-blank result aborts before the state below is updated.
            response.data?.unavableItems?.joinToString(",") { it.orderConfirmErrorMsg() }?.trim()
                ?.takeIf { it.isNotBlank() }?.let {
                    throw BizException(it)
                }
            orderConfirmBean = response.data
            // Keeps only the activityId, uniqDisId and discountType of each participating
            // discount; this is the shape that confirmCreateParams sends back.
            marketingActivityList =
                orderConfirmBean?.discountList?.asSequence()?.filter { it.orderConfirmDiscountFilter() }
                    ?.map { orderConfirmDiscountMap(it) }?.toMutableList()
            //汇总已使用优惠金额回显
            val amount = response.data?.orderFee?.actualAmount ?: ""
            actualPayAmount.value = amount

            // The discount order is replaced only when the server returns a non-empty list;
            // otherwise the previous order is kept.
            response.data?.disUniqIdSort?.takeIf { it.isNotEmpty() }?.run {
                disUniqIdSort.clear()
                disUniqIdSort.addAll(this)
            }

            // Must come after orderConfirmBean is assigned, because the gift default logic reads
            // the new result.
            backFillFullGiftDefaultGoods()

            response
        }

    /**
     * While a discountType "8" discount exists, a gift selection already present is kept across
     * confirms. Otherwise each fullGoodsList entry is matched to a giftItems entry by its first
     * SKU id, given that item's num and uniqueId, and dropped when no item matches.
     */
    private fun backFillFullGiftDefaultGoods() {
        //没有换购活动时清空赠品
        if (orderConfirmBean?.discountList?.any { it.discountType == "8" } != true) {
            giftGoods = null
        }

        // Leaves an existing non-null selection unchanged.
        if (giftGoods != null) return

        giftGoods =
            orderConfirmBean?.run {
                fullGiftActivity?.fullGoodsList
            }?.map {
                //找到
                orderConfirmBean?.giftItems?.firstOrNull { item ->
                    item.skuId == it.goodsSkuList?.firstOrNull()?.skuId
                }?.let { value ->
                    it.apply {
                        setDefaultValue(this, true, value.num.toIntOrZero())
                        uniqueId = value.uniqueId
                    }
                }
            }?.filterNotNull()?.toMutableList()
    }


    /**
     * Resolves to 0 when the one-step check applies, 1 when pay-code member lookup is not closed,
     * and -1 otherwise. It fails at once if a member is already logged in. The one-step check is
     * tried only when there are no payment lines and no discounts. For example, with a payment
     * line present and the config value "close", the result is -1.
     */
    fun checkNuclearOne(): LiveData<Resource<Int>> = safeCall {
        var isNuclearOne = -1
        // 如果是会员码就不重复请求
        if (customerInfo != null) {
            throw BizException(setString(R.string.member_already_login))
        }
        if (payParamsList.isEmpty() && orderConfirmBean?.discountList.isNullOrEmpty()) {
            // 查核一
            if (checkPayNuclearOne()) {
                isNuclearOne = 0
            }
        }
        // Skipped when the one-step check already gave 0.
        if (isNuclearOne != 0 && checkPayCode2MemberInfo()) {
            isNuclearOne = 1
        }
        isNuclearOne
    }

    /**
     * Any non-empty data for the queried field code is taken as enabled.
     */
    private suspend fun checkPayNuclearOne(): Boolean {
        val pa = mutableMapOf(
            "fieldCodes[]" to "Pay.Frist.MemberAssets",
            "sellerId" to getStoreId()
        )
        QLog.writeD(
            "ReceiptVM:checkPayNuclearOne:params:${GsonUtils.toJson(pa)}"
        )

        val response = mApi.isOpenNuclearOne(pa)

        QLog.writeD(
            "ReceiptVM:checkPayNuclearOne:base:${GsonUtils.toJson(response)}"
        )
        return !response.data.isNullOrEmpty()
    }

    /**
     * Only the first config entry is examined: fieldValue "close" gives false, and null or empty
     * data gives true.
     */
    private suspend fun checkPayCode2MemberInfo(): Boolean {
        val response = mApi.getStoreConfigCenter()
        QLog.writeD(
            "ReceiptVM:checkPayCode2MemberInfo:base:${GsonUtils.toJson(response)}"
        )
        response.data?.run {
            if (isNotEmpty() && this[0].fieldValue == "close") {
                return false
            }
        }
        return true
    }

    /**
     * Without an id, every verifyId across thirdPartyCouponList is reversed in one request; with
     * an id, only that one is. An empty list returns without a request, and any response message
     * other than "ok" throws.
     */
    internal suspend fun thirdCouponReverse(verifyId: String? = null) {
        val verifyIds: List<String?> = if (verifyId == null) {
            thirdPartyCouponList.flatMap { it.verifyIds.orEmpty() }
        } else {
            mutableListOf(verifyId)
        }
        if (verifyIds.isEmpty()) return
        val pa = mapOf("verifyIds" to verifyIds)
        QLog.writeD(
            "ReceiptVM:thirdCouponReverse:params:${GsonUtils.toJson(pa)}"
        )
        val resp = mApi.thirdCouponReverse(pa.getRequestBody())
        QLog.writeD(
            "ReceiptVM:thirdCouponReverse:base:${GsonUtils.toJson(resp)}"
        )
        if (resp.message != "ok") {
            throw BizException("口碑券核销撤回失败")
        }
    }

    /**
     * False when no trial result exists yet.
     */
    fun checkBalancePay(): Boolean {
        return orderConfirmBean?.usedActivity?.any { it.joinPayType == 1 } ?: false
    }

    /**
     * The response is only logged and is not inspected; an exception thrown by the API call
     * reaches the caller.
     */
    suspend fun bindPhysicalCard() {
        val pa = mapOf(
            "cardNo" to tempCardNo,
            "customerId" to customerInfo?.customerId,
            "customerPhone" to customerInfo?.mobile,
            "shopId" to getMultiStoreId()
        ).toJsonStr()
        QLog.writeD("ReceiptVM:bindPhysicalCard:params:${pa}")
        val resp = mApi.bindPhysicalCard(pa.toReqBody())

        QLog.writeD("ReceiptVM:bindPhysicalCard:params:${GsonUtils.toJson(resp)}")
    }

    /**
     * Both paths run inside safeCall and return CreateOrderResBean.
     */
    fun paymentComplex(isPayNuclear: Boolean = false): LiveData<Resource<CreateOrderResBean>> =
        safeCall {
            if (isPayNuclear) paymentNuclearOne() else createOrderAndPay()
        }


    /**
     * Type 1 leaves out the trial flags and always includes the balance activity and activityList.
     * A blank orderNo throws with the server message, or with "" when there is none.
     */
    private suspend fun createOrder(): CreateOrderResBean {
        val params = confirmCreateParams(1)
        QLog.writeD(
            "ReceiptVM:createOrder:params:${GsonUtils.toJson(params)}"
        )
        val response = mApi.createOrder(
            GsonUtils.toJson(params).toRequestBody("application/json".toMediaType())
        )
        QLog.writeD("ReceiptVM:createOrder:base:${GsonUtils.toJson(response)}")

        val orderNo = response.data?.orderNo
        if (orderNo.isNullOrBlank()) {
            throw BizException(response.message ?: "")
        }
        return if (response.data?.orderNo.isNullOrBlank()) {
            throw BizException(response.message ?: "")
        } else {
            response.data ?: throw BizException(response.message ?: "")
        }
    }

    /**
     * Uses payParamsS when given and otherwise builds the body from payParamsList. "paying" polls
     * until a final result, "success" returns, and any other value, null included, throws
     * pay_error with code 0L.
     */
    private suspend fun sendPayBatch(orderNo: String?, payParamsS: Map<String, Any?>? = null) {

        val params = payParamsS ?: generatePayParamsParams(orderNo)

        QLog.writeD("ReceiptVM:sendPayBatch:params:${GsonUtils.toJson(params)}")
        val response = mApi.sendPayBatch(
            GsonUtils.toJson(params).toRequestBody("application/json".toMediaType())
        )
        QLog.writeD("ReceiptVM:sendPayBatch:base:${GsonUtils.toJson(response)}")
        when (response.data) {
            "paying" -> queryPayResult(orderNo)
            "success" -> {
            }
            else -> throw BizException(setString(R.string.pay_error), 0L)
        }
    }

    //创建订单并支付
    private suspend fun createOrderAndPay(): CreateOrderResBean {
        // The order must exist first, because every payment entry carries its orderNo.
        val createOrderRes = createOrder()
        val orderNo = createOrderRes.orderNo
        //abcp
        //保存订单号
        ABCPTradeRecord.tradeNo = orderNo
        // ftoken also decides isFacePay in the scan-payment params, so the face-pay path depends
        // on this shared record too.
        if (ABCPTradeRecord.ftoken.isNullOrEmpty()) {
            //非刷脸支付
            ABCPProvider.showABCPPayRes(1)
        }
        sendPayBatch(orderNo, null)
        return createOrderRes
    }

    //一键核销
    private suspend fun paymentNuclearOne(): CreateOrderResBean {
        //抹零
        val param = mutableMapOf<String, Any?>()
        param["minusAmount"] = "0"
        param["storeId"] = getMultiStoreId()
        param["deviceNo"] = getDeviceName()
        takeOrTableNo?.run {
            first?.let { param["mealTakingDeviceNo"] = it }
            second?.let { param["tableId"] = it }
        }
        scanCode.scanCode?.let { code ->
            param["authCode"] = code
        }
        buyerRemarks?.let {
            param["buyerRemarks"] = it
        }
        orderType?.let {
            param["orderType"] = it
        }
        param["selectReceipt"] = if (printInvoice) "1" else "0"
        param["selectReceiptPrinter"] = if (printTicket) "1" else "0"
        param["selectCushionPrinter"] = if (printLabel) "1" else "0"
        param["selectKitchenPrinter"] = if (printAfterSale) "1" else "0"

        if (ABCPProvider.getIsActivated()) {
            param["posReportBizTid"] = ABCPProvider.getDeviceId()
        }
        param["pendingOrder"] = if (isGuaDanGoods) 1 else 0
        param["totalAmount"] = ShopCart.sumTotalAmountFen()
        //购物车商品
        param["goods"] = ShopCart.generateConfirmParams()
        param["printDeviceSn"] = getDeviceName()

        param["accountPhone"] = getMobile()//手机号
        param["accountName"] = getUserName()//子账号姓名

        val jsonParams = param.toJsonStr()
        QLog.writeD("ReceiptVM:paymentNuclearOne:params:${jsonParams}")
        val resp =
            mApi.paymentNuclearOne(jsonParams.toRequestBody("application/json".toMediaType()))

        QLog.writeD("ReceiptVM:paymentNuclearOne:base:${GsonUtils.toJson(resp)}")

        val orderNo = resp.data?.orderNo
        // Without an order number there is nothing to poll, so this fails before the result code
        // is checked.
        if (orderNo.isNullOrEmpty()) {
            throw BizException(setString(R.string.pay_error_order_no_empty))
        }

        when (resp.data?.payResultCode) {
            "paying" -> queryPayResult(orderNo)
            "success" -> {
            }
            else -> throw BizException(setString(R.string.pay_error), 0L)
        }

        // Only orderNo is filled; the other three fields are empty strings.
        return CreateOrderResBean("", orderNo, "", "")
    }

    /**
     * The same request body is reused for every attempt. "success" returns at once, "fail" throws,
     * and anything else waits 3000 ms. On pass queryTime the loop throws payment_status_not_found,
     * so the loop always ends by returning or throwing.
     */
    private suspend fun queryPayResult(orderNo: String?): String {
        val pa = mutableMapOf<String, Any?>()
        pa["orderNo"] = orderNo
        val js = pa.toJsonStr()
        QLog.writeD("ReceiptVM:queryPayResult:params:${js}")
        val body = js.toRequestBody("application/json".toMediaType())
        for (time in 0..queryTime) {
            if (time == queryTime) throw BizException(setString(R.string.payment_status_not_found), 0L)
            val response = mApi.queryPayResult(body)
            QLog.writeD("ReceiptVM:queryPayResult:base:${GsonUtils.toJson(response)}")
            when (response.data) {
                "success" -> return response.data!!
                "fail" -> throw BizException(setString(R.string.pay_error), 0L)
                else -> delay(3000)
            }
        }
        // Reached only to give the function a final statement, since the loop itself always
        // returns or throws.
        throw BizException(setString(R.string.payment_status_not_found), 0L)
    }

    /**
     * Builds one entry per payment line, in list order. A missing scan auth code or member card
     * number throws, which aborts the whole batch before anything is sent.
     */
    private fun generatePayParamsParams(orderNo: String?): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["orderNo"] = orderNo
        params["orderPayDtoInputList"] = payParamsList.mapIndexed { index, bean ->
            val map = mutableMapOf<String, Any?>()
            map["version"] = "2.0"
            map["orderNo"] = orderNo
            // A null code is sent as "".
            map["type"] = bean.code ?: ""
            // senceNo is added only when it is non-empty.
            bean.senceNo?.takeIf { it.isNotEmpty() }?.run {
                map["senceNo"] = this
            }
            map["storeId"] = getMultiStoreId()
            // For cash, the amount sent is the amount tendered minus the change. For example, 100
            // tendered with 12.5 change gives 87.5, passed through subZeroAndDot. Code "16" always
            // sends "0" here and puts its real totals in the "params" entry.
            map["payAmount"] =
                when (bean.code) {
                    "12" -> BigDecimalUtils.sub(bean.payAmount.toDoubleOrZero(), bean.changeAmount.toDoubleOrZero())
                        .subZeroAndDot()
                    "16" -> "0"
                    else -> bean.payAmount ?: ""
                }
            // The "params" entry is sent as a JSON string nested inside the outer JSON, not as an object.
            map["params"] = GsonUtils.toJson(
                when (bean.code) {
                    "1" -> {//扫码支付
                        // The auth code comes from the shared scanCode holder, not from the bean,
                        // so a later scan overwrites every scan line's code.
                        val authCode = scanCode.scanCode
                        if (authCode.isNullOrBlank()) {
                            throw BizException(setString(R.string.payment_code_empty))
                        }

                        mutableMapOf<String, Any>().apply {
                            this["authCode"] = authCode
                            // True only when the ABCP provider is activated and a face token has
                            // been recorded.
                            this["isFacePay"] =
                                ABCPProvider.getIsActivated() && !StringUtils.isEmpty(ABCPTradeRecord.ftoken)

                            if (bean.isCcbScan) {
                                //随机二维码支付方式传payType=long
                                this["payType"] = "long"
                            }
                        }
                    }
                    "7" -> { //会员卡支付
                        // settlementCount is the position in payParamsList plus one, so a member
                        // card at index 2 is sent with 3.
                        val cardNo = bean.cardNo
                        if (cardNo.isNullOrBlank()) {
                            throw BizException(setString(R.string.card_number_empty))
                        }
                        mutableMapOf(
                            "cardNo" to cardNo,
                            "settlementCount" to index + 1
                        ).apply {
                            bean.userId?.let {
                                put("customerId", it)
                            }
                        }
                    }
                    "12" -> {//现金支付
                        mutableMapOf(
                            "actualAmount" to bean.payAmount.toString(),
                            "changeAmount" to bean.changeAmount.toString()
                        )
                    }
                    "16" -> {
                        // Discounts are mapped to code and amount, and any whose amount reads as
                        // 0.0 are dropped. Amounts "5" and "0" keep only the first.
                        mutableMapOf(
                            "orderAmount" to (orderConfirmBean?.orderFee?.totalAmount ?: ""),
                            "settlementCode" to (orderConfirmBean?.discountList?.asSequence()
                                ?.map { codeListMap(it) }?.filter { codeListFilter(it) }
                                ?.toMutableList()
                                ?: mutableListOf<MutableMap<String, Any?>>()),
                            "settlementAmount" to (orderConfirmBean?.orderFee?.discountAmount ?: "")
                        )
                    }
                    "10023" -> {
                        // Name and phone are joined with no separator, so name "A" and phone "123"
                        // give "A123".
                        val showId = "${bean.name}${bean.phone}"
                        mutableMapOf(
                            "phone" to (bean.phone ?: ""),
                            "hangAccountDiscount" to bean.hangAccountDiscount.toString(),
                            "enterpriseAccountNo" to (bean.enterpriseAccountNo ?: ""),
                            "enterpriseId" to (bean.enterpriseId ?: ""),
                            "hangAccountPayDesc" to showId,
                            "enterpriseName" to (bean.enterpriseName ?: ""),
                            "customerId" to (bean.userId ?: ""),
                            "name" to (bean.name ?: "")
                        )
                    }
                    "10031", "10032" -> {
                        // The line's extra JSON is parsed into a map and the generic fields are
                        // laid over it, so those fields win on key clashes. A parse failure is
                        // logged and an empty map is sent.
                        val extraHashMap: MutableMap<String, Any> = try {
                            GsonUtils.fromJson<MutableMap<String, Any>>(
                                bean.extra,
                                GsonUtils.getMapType(String::class.java, Any::class.java)
                            ).toMutableMap().apply {
                                putAll(generateExtraParams(bean))
                            }
                        } catch (e: Exception) {
                            QLog.writeE("generatePayParamsParams:${e.message}")
                            mutableMapOf()
                        }
                        extraHashMap
                    }
                    //小程序支付扩展字段
                    else -> {
                        // Any other code gets only the generic fields.
                        generateExtraParams(bean)
                    }
                }
            )
            map
        }
        return params
    }

    /**
     * num is raised to at least 1, matching the multiplier used by getPayMoney.
     */
    private fun generateExtraParams(bean: PayParamsBean): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
            "isFacePay" to false,
            "paymentId" to (bean.code.toString()),
            "paymentName" to (bean.paymentName ?: ""),
            "num" to bean.num.coerceAtLeast(1)
        )
    }

    /**
     * True if at least one map carrying isUseBalance was removed; false when the list is null.
     */
    fun removeBalanceActivity(): Boolean {
        return marketingActivityList?.removeAll { it.balanceActivityFilter() } ?: false
    }

    /**
     * Shared by the trial (type 0) and order creation (type 1). Building the body also has side
     * effects: it creates couponList if it was null, consumes scanCoupon, and removes duplicate
     * coupons.
     */
    fun confirmCreateParams(
        type: Int = 0,
        isFirstConfirm: Boolean = false,
        isAutoCompute: Boolean = false//是否是手动点击试算按钮
    ): MutableMap<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        params["printDeviceSn"] = getDeviceName()
        params["ver"] = "V2"
        params["sellerId"] = getStoreId()
        params["storeId"] = getMultiStoreId()
        params["items"] = generateGoodsParams()
        params["preVerify"] = true
        params["isCheckOversold"] = "1"
        params["goodsMerge"] = if (goodsMerge) "1" else "0"
        // The two trial flags are added only for type 0.
        if (type == 0) {
            params["firstConfirm"] = if (isFirstConfirm) "1" else "0" //是否首次试算
        }
        if (type == 0) {
            params["handActivityCalc"] = if (isAutoCompute) "1" else "0" //是否试算当前类型的活动
        }
        //全场满赠默认值传2
        params["fullGiftVersion"] = "2"

        // For type 0 with isAutoCompute true, both the balance fields and activityList are left
        // out. Type 1 always sends them.
        if (type == 1 || !isAutoCompute) {

            getBalanceActivity()?.run {
                // A null isUseBalance value is sent as "0", with activity type "65".
                params["isUseBalance"] = get("isUseBalance") ?: "0"
                params["activityType"] = "65"
            }
            marketingActivityList?.let {
                params["activityList"] = it
            }
        }

        orderType?.let {
            params["orderType"] = it
        }
        buyerRemarks?.let {
            params["buyerRemarks"] = it
        }
        customerInfo?.let {
            it.customerId?.run {
                params["userId"] = this
            }
        }
        if (isDynamic) {
            depositOrderNo?.let {
                params["depositOrderNo"] = it
            }
        }

        takeOrTableNo?.run {
            first?.let { params["mealTakingDeviceNo"] = it }
            second?.let { params["tableId"] = it }
        }

        roundingBean?.let {
            //抹零
            params["roundingDiscounts"] = it
        }

        usePoint?.let {
            params["usePoint"] = it
        }

        // Ensures the list exists so that scanCoupon can be appended to it.
        if (couponList == null) couponList = mutableListOf()

        if (scanCoupon != null) {
            couponList?.add(scanCoupon!!)
            scanCoupon = null
        }
        // Maps with no uniqDisId all share the null key, so only the first of them survives this
        // step, and likewise for userCouponId on the next line.
        couponList = couponList?.distinctBy { it["uniqDisId"] }?.toMutableList()
        couponList = couponList?.distinctBy { it["userCouponId"] }?.toMutableList()
        if (!couponList.isNullOrEmpty()) {
            // Sent only when at least one coupon remains after removing duplicates.
            params["couponList"] = couponList as List<Map<String, Any?>>
        }

        giftCardNos?.run {
            params["giftCardNos"] = this
        }

        if (customDiscountList.isNotEmpty()) {
            params["customDiscounts"] = customDiscountList
        }

        // 第三方口碑券
        if (thirdPartyCouponList.isNotEmpty()) {
            params["thirdPartyCouponList"] = thirdPartyCouponList
        }

        //扫码发票打印
        params["selectReceipt"] = if (printInvoice) "1" else "0"
        //扫码销货单打印
        params["selectReceiptPrinter"] = if (printTicket) "1" else "0"
        //扫码标签打印
        params["selectCushionPrinter"] = if (printLabel) "1" else "0"
        //扫码售后单打印
        params["selectKitchenPrinter"] = if (printAfterSale) "1" else "0"

        //优惠排序
        if (disUniqIdSort.isNotEmpty()) {
            params["disUniqIdSort"] = disUniqIdSort
        }

        params["deviceNo"] = getDeviceName()
        if (ABCPProvider.getIsActivated()) {
            val deviceId = ABCPProvider.getDeviceId()
            params["posReportBizTid"] = deviceId //设备返回的序列号值
            QLog.write("ABCPDeviceID:$deviceId")
        }
        params["pendingOrder"] = if (isGuaDanGoods) 1 else 0

        //员工餐
        if (isEmployeeMeal) {
            params["crowdTag"] = "Y"
        } else if (getIsOrderCrowd()) {
            params["crowdTag"] = getOrderCrowdTag()
        }

        // cashierNo is left out when the device code string is empty.
        if (getSuperDeviceCodeStr().isNotEmpty()) {
            params["cashierNo"] = getSuperDeviceCodeStr()
        }
        params["cashierName"] = getDeviceAlias()

        params["accountPhone"] = getMobile()//手机号
        params["accountName"] = getUserName()//子账号姓名

        // appellation is sent only when at least one of gender and surname is set.
        val (gender, surname) = customerTitleLD.value ?: Pair(null, null)
        if (gender != null || surname != null) {
            val map = mutableMapOf<String, String>()
            gender?.run { map["gender"] = this }
            surname?.run { map["surname"] = this }
            params["appellation"] = map
        }

        return params
    }

    /**
     * Cart items come first. Gift goods follow only while the trial result holds a discountType
     * "8" discount, converted with the gift flag set to true.
     */
    private fun generateGoodsParams(): MutableList<Any> {
        return ShopCart.generateConfirmParams().apply {
            if (orderConfirmBean?.discountList?.any { it.discountType == "8" } == true) {
                giftGoods?.map {
                    ShopCart.goods2ConfirmParams(it, true)
                }?.run {
                    addAll(this)
                }
            }
        }
    }

    /**
     * Sent as customDiscounts only when non-empty.
     */
    val customDiscountList: MutableList<CustomDiscountBean> by lazy { mutableListOf() }

    /**
     * first is placed under gender and second under surname in appellation.
     */
    val customerTitleLD: MutableLiveData<Pair<String?, String?>> by lazy { MutableLiveData() }//性别、称谓

    private fun newMApi(): ReceiptApi = FetchUtils.fetch.createApi(ReceiptApi::class.java)

    /** 参与的营销活动（discountClassify "1"）回传为 activityList */
    private fun ConfirmOrderDiscountBean.orderConfirmDiscountFilter() = discountClassify == "1"

    /**
     * This map is the activity entry format that confirmCreateParams sends back as activityList.
     */
    private fun orderConfirmDiscountMap(bean: ConfirmOrderDiscountBean): MutableMap<String, Any?> =
        mutableMapOf("activityId" to bean.discountId, "uniqDisId" to bean.uniqDisId, "discountType" to bean.discountType)

    /**
     * The same isUseBalance test used by getBalanceActivity, so removal and lookup target the same
     * maps.
     */
    private fun Map<String, Any?>.balanceActivityFilter() = keys.contains("isUseBalance")

    /**
     * An item without exception info gives "", which adds an empty piece to the joined message.
     */
    private fun Unavable.orderConfirmErrorMsg() = exceptionInfo?.errorMessage ?: ""

    private fun codeListMap(bean: ConfirmOrderDiscountBean): MutableMap<String, Any?> =
        mutableMapOf("code" to bean.discountId, "amount" to bean.discountAmount)

    private fun codeListFilter(map: Map<String, Any?>) = map["amount"]?.toString().toDoubleOrZero() != 0.0
}

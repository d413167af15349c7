package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanelin.android.qmshopassistant.newreceipt.eftpos.EftPosA2A
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getBalanceUseModel
import com.quanelin.android.qmshopassistant.tools.getIsFixedDiscountPop
import com.quanelin.android.qmshopassistant.tools.getIsDrawLargeBank
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SettlementCateBean
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.PosInitConfig
import com.quanelin.android.qmshopassistant.tools.getFoodDeliveryModel
import com.quanelin.android.qmshopassistant.tools.getIsOrderCrowd
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getOrderCrowdTag
import com.quanelin.android.qmshopassistant.tools.getOrderMealConfig
import com.quanelin.android.qmshopassistant.tools.getSecondScreentType
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.ralravex.android.fetch.extention.safeCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** State the main screen's pages share: search key, printer state, queue count, marketing flags. */
class MainScopeVM : ViewModel() {

    private val api: MainApi get() = FetchUtils.fetch.createApi(MainApi::class.java)

    val searchKey = MutableLiveData<String?>()
    val queueCount = MutableLiveData<Int>()
    /** After-sale orders waiting to be handled (the badge on the orders page's after-sale tab). */
    val afterSaleCount = MutableLiveData<Int>()
    val printerStatusLD = MutableLiveData(true)
    val playPrinterFlag = MutableLiveData(false)
    val baseInitConfig = MutableLiveData<PosInitConfig?>()
    /** 套餐价格显示：0 规格加价，1 基础价格 (combOffsetPrice) */
    val comboPriceShowModel = MutableLiveData<String?>()
    /** 套餐子商品是否显示库存 */
    val showStockCheck = MutableLiveData<Boolean>()
    /** Pick-up: one key marks the order taken out and finished. */
    val oneKeyOutFinish = MutableLiveData(MMKVUtils.getBooleanValue("one_key_out_finish"))

    fun setOneKeyOutFinish(finish: Boolean) {
        MMKVUtils.saveBooleanValue("one_key_out_finish", finish)
        oneKeyOutFinish.value = finish
    }

    /** The queue list's one-key bar shows when the setting is on. */
    fun getOneKeyBtnObserve() = oneKeyOutFinish

    /** A scanned third-party pick-up code finishes its order. */
    fun thirdOrderFinish(code: String) = safeCall { api.thirdOrderFinish(json(mapOf("code" to code))) }

    /** The store's order-meal settings (saved by the data sync, see mainobserver.getSettingConfigAsync). */
    val orderCrowd = MutableLiveData(Pair(getIsOrderCrowd(), getOrderCrowdTag()))
    val isConfirmGoodsMerge = MutableLiveData(getOrderMealConfig()?.goodsMerge() ?: false)
    val takeMealNoSwitch = MutableLiveData(getOrderMealConfig()?.getCatcherNo() ?: false)
    /** The till's own settings: "0" take number, "1" table number; combos open expanded; second screen. */
    val foodDeliveryModel = MutableLiveData(getFoodDeliveryModel())
    val isComboExpand = MutableLiveData(MMKVUtils.comboExpand)
    val secondScreenType = MutableLiveData(getSecondScreentType())
    /** The ad interval radio button last checked on the second-screen settings page. */
    val cId = MutableLiveData<Int>()
    /** The customer title lists (first names, last names) the title pop offers; none loaded, no pop. */
    val customerTitleListLD = MutableLiveData<Pair<List<String>?, List<String>?>?>()
    /** Cash pay: the large-bank-note button shows (the saved setting); how a member found by the pay code is shown (none set, none shown). */
    val drawLargeBankNotes = MutableLiveData(getIsDrawLargeBank())
    val memberShowType = MutableLiveData<Int?>()

    /** Balance pay: 1 pays without the pop, 0 shows it (the saved setting). */
    val balanceUseType = MutableLiveData(getBalanceUseModel())
    private val fixedDiscountPop = MutableLiveData(getIsFixedDiscountPop())
    fun isFixedDiscountPop() = fixedDiscountPop

    /** 门店结账方式：支付方式与优惠方式（settlementCategory "2"），各自的分类 */
    val settlementPayListObs = MutableLiveData<List<SettlementType>>()
    val settlementPayCateListObs = MutableLiveData<List<SettlementCateBean>>()
    val settlementDiscountListObs = MutableLiveData<List<SettlementType>>()
    val settlementDiscountCateListObs = MutableLiveData<List<SettlementCateBean>>()

    fun setSettlementTypes(list: List<SettlementType>) {
        val (discounts, pays) = list.partition { it.settlementCategory == "2" }
        settlementPayListObs.value = pays
        EftPosA2A.hasEftOctopusPayment = pays.any { it.code == "10032" }
        settlementPayCateListObs.value = cates(pays)
        settlementDiscountListObs.value = discounts
        settlementDiscountCateListObs.value = cates(discounts)
    }

    private fun cates(list: List<SettlementType>) = list.distinctBy { it.cateId }.map { SettlementCateBean(it.cateId, it.cateName) }

    /** "1" where the marketing config turns automatic / front discount calculation on. */
    var autoCalcDiscount: String? = null
    var frontCalcDiscount: String? = null

    val queueSize get() = safeCall { api.getQueueSize(json(mapOf("storeId" to getMultiStoreId()))) }

    fun checkWithDraw() = safeCall { api.checkWithDraw(json(mapOf("storeId" to getMultiStoreId()))) }

    suspend fun queryMarketingConfig() {
        api.marketingConfigQuery().data?.let {
            autoCalcDiscount = it.autoCalculation
            frontCalcDiscount = it.goodsCalcDiscounted
        }
    }

    private fun json(map: Map<String, Any?>) = GsonUtils.toJson(map).toRequestBody("application/json".toMediaType())
}

/*
 * Holds the order-meal page's state, which its child views read and write through LiveData fields
 * and plain vars: the child page, scale readings, the goods being added, order type, remark, table
 * or take number, member and checkout data. The extension setters and getters below are thin
 * wrappers over these vars. insertGuadan puts the shared ShopCart on hold in the local database
 * and then clears it. checkStockSafe sends the cart to the backend for a trial confirm before
 * checkout.
 */
package com.quanelin.android.qmshopassistant.ordermeal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanelin.android.qmshopassistant.tools.MMKVUtils
import com.quanelin.android.qmshopassistant.tools.getWeightMode
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.GsonUtils
import com.quanelin.android.qmshopassistant.cashier.ui.database.guadan.entry.GuaDanOrder
import com.quanelin.android.qmshopassistant.ordermeal.data.GuaDanRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.ralravex.android.fetch.extention.safeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.OrderConfirmBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.RoundingBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** State of the order-meal page that its child views share. */
class OrderMealVM : ViewModel() {
    /** The child page shown: 0 the goods, 2 the checkout. */
    val childPage = MutableLiveData(0)
    val quickCashPop = MutableLiveData(MMKVUtils.quickCashPop)
    /** Whether goods are weighed on the scale, and whether the scale is connected. */
    val weightMode = MutableLiveData(getWeightMode())
    var weightIsConnected = false
    val scaleStatusLiveData = MutableLiveData(false)
    /** 电子秤实时读数；weightState 0 无读数，1 稳定，2 不稳定 */
    val livingWeightLiveData = MutableLiveData<LivingWeight>()
    var weightState = 0

    /** Goods picked for the cart: 0 from the goods grid, 1 spec change, 2 weighed/temporary dish, 3 reset weight. */
    val preSelectGoods = MutableLiveData<Pair<Int, GoodsItem?>>()

    /** 1 堂食, 2 外带 */
    var orderType = 1
    /**
     * Besides the checkout, insertGuadan copies this into the held order, so a remark typed before
     * holding the cart is kept with it.
     */
    var orderRemark: String? = null
    /** (取餐号, 桌台id, 桌台号) */
    var takeOrTableNo: Triple<String?, String?, String?>? = null
    var isGuaDanGoods = false
    /** 登录的会员 */
    val customerInfoLD = MutableLiveData<CustomerInfoBean?>(null)
    /** 顾客抬头 (税号要求, 抬头) */
    val customerTitleLD = MutableLiveData<Pair<String?, String?>?>()
    val payWaysLiveData = MutableLiveData<Any?>()
    val calAmountLiveData = MutableLiveData<com.quanelin.android.qmshopassistant.secondscreen.bean.CalAmountData?>()
    /** 快速结账类型：0 普通结账 */
    var quickCheckType = 0
    /** 结账按钮刚点过，结账页打开前不再响应 */
    var confirmJump = false

    /** 进入结账页时从 ReceiptVM 带过来的算账结果与优惠 */
    var roundingBean: RoundingBean? = null
    val disUniqIdSort: MutableList<String> = mutableListOf()
    var orderConfirmBean: OrderConfirmBean? = null
    var marketingActivityList: MutableList<Map<String, Any?>>? = null
    var roundingConfig: Pair<Boolean, Int>? = null
    var couponList: MutableList<Map<String, Any?>>? = null
    var thirdPartyCouponList: MutableList<ThirdCouponData> = mutableListOf()

    /** 本门店的挂单数 */
    val countGuadan: LiveData<Long> by lazy {
        // Being lazy, the flow is built on first read, using the store id of that moment. It then
        // emits a new count whenever the held-order table changes.
        GuaDanRepository().getFlowAllGuadanOrder(getMultiStoreId()).map { it.size.toLong() }.asLiveData()
    }

    /** 把购物车挂起到本地，成功后清空购物车 */
    fun insertGuadan() = safeCall {
        // The goods are read before the insert so the held order and its total describe the same
        // cart.
        val goods = ShopCart.getGoodsList()
        val id = GuaDanRepository().insertGuadan(GuaDanOrder().apply {
            multiStoreId = getMultiStoreId()
            selectGoods = GsonUtils.toJson(goods)
            // For example, a cart total of 20.0 becomes BigDecimal 20.0, stripTrailingZeros makes
            // it 2E+1, and toPlainString gives "20"; 12.50 gives "12.5".
            price = BigDecimal.valueOf(ShopCart.sumTotalAmount()).stripTrailingZeros().toPlainString()
            createTime = System.currentTimeMillis()
            goodsNameStr = goods.joinToString { it.name.orEmpty() }
            orderRemark = this@OrderMealVM.orderRemark
            // Holds the (take number, table id, table number) Triple as JSON, or null when none
            // was chosen.
            takeNo = takeOrTableNo?.let { GsonUtils.toJson(it) }
        })
        // Runs only after the insert returns, so if the insert throws, the cart is left as it was;
        // the clear is done on the main thread.
        withContext(Dispatchers.Main) { ShopCart.clear() }
        // The block's result is the value insertGuadan returned for the new row.
        id
    }
}

/** The page's state in the setter/getter form the order-meal page calls. */
fun OrderMealVM.setWeightIsConnected(connected: Boolean) { weightIsConnected = connected }
/**
 * Each wrapper only assigns or reads its var, with no check and no LiveData update.
 */
fun OrderMealVM.setWeightState(state: Int) { weightState = state }
fun OrderMealVM.setOrderRemark(remark: String?) { orderRemark = remark }
fun OrderMealVM.getOrderRemark() = orderRemark
fun OrderMealVM.setTakeOrTableNo(no: Triple<String?, String?, String?>?) { takeOrTableNo = no }
fun OrderMealVM.getTakeOrTableNo() = takeOrTableNo
fun OrderMealVM.setGuaDanGoods(guadan: Boolean) { isGuaDanGoods = guadan }
fun OrderMealVM.setQuickCheckType(type: Int) { quickCheckType = type }
fun OrderMealVM.setConfirmJump(jump: Boolean) { confirmJump = jump }

/** 结账前按购物车向后台试算并校验超卖；库存不足时后台以 110001 / 110002 拒绝 */
fun OrderMealVM.checkStockSafe() = safeCall {
    // The request goes out with the current store id and ShopCart's confirm params, preVerify true
    // and isCheckOversold "1"; the ReceiptApi is created anew on each call.
    FetchUtils.fetch.createApi(ReceiptApi::class.java).orderConfirm(GsonUtils.toJson(mapOf(
        "storeId" to getMultiStoreId(), "items" to ShopCart.generateConfirmParams(), "preVerify" to true, "isCheckOversold" to "1"
    )).toRequestBody("application/json".toMediaType()))
}

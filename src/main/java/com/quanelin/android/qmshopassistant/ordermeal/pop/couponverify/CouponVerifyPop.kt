/*
 * Runs a side popup that checks one coupon code against the current order and collects the goods
 * it will be used on. A code can come from the on-screen keypad, a camera scan, the scan gun or
 * the Wx scan observer. getCouponInfo sends the code to a pre-query endpoint, and initCouponInfo
 * uses the response to fill an own-coupon card or a third-party card, plus a grid of goods the
 * coupon may apply to. Goods picked from the grid go into a picked list, and the sum of their
 * checkedNum is the verify count. That count is capped by the coupon's remaining uses and by 10
 * per order. confirmVerify either runs the third-party verify call or builds an own-coupon map,
 * passes the result to the result callback and dismisses; qmCouponInfo, thirdCouponData and
 * isLoading are the state these steps share.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop.couponverify

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.Loading2
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.databinding.PopShopCouponBinding
import com.quanelin.android.qmshopassistant.extension.checkSpecBySku
import com.quanelin.android.qmshopassistant.extension.getSkuItemBySkuId
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.extension.yieldMarginTop
import com.quanelin.android.qmshopassistant.newcashier.bean.CustomerInfoBean
import com.quanelin.android.qmshopassistant.newreceipt.data.ThirdCouponApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.ordermeal.ShopCart
import com.quanelin.android.qmshopassistant.ordermeal.data.GoodsRepository
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CouponAvailableGoods
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.GoodsItem
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.QmCouponInfo
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.ThirdCouponPre
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.customerInfoTransform
import com.quanelin.android.qmshopassistant.ordermeal.pop.ComboPop
import com.quanelin.android.qmshopassistant.ordermeal.pop.GoodsPickPop
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.ext.appendText
import com.quanelin.android.qmshopassistant.tools.ext.clean
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.delFromSelection
import com.quanelin.android.qmshopassistant.tools.ext.itemChildClick
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.utils.getResStr
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.showThirdCouponNumWarnPop
import com.quanelin.android.qmshopassistant.widget.HorizontalPartShadowPopupView
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 券核销弹窗
 */
class CouponVerifyPop(
    private val cxt: Context,
    val verifyQmCoupon: Boolean,//是否验证企迈优惠券
    val verifyMtCoupon: Boolean,//是否验证美团券
    val verifyDyCoupon: Boolean,//是否验证的抖音券
    val verifyKsCoupon :Boolean,//是否验证快手
    val writeOffCount:Int,//当前订单券上已核销的数量
    private var mCustomerId:String?,//当前订单绑定的会员id
    private var mDisUniqIdSort: MutableList<String>,//disUniqIdSort
    private var mQmCouponList: List<Map<String, Any?>>?,//订单的自有券列表
) : HorizontalPartShadowPopupView(cxt), ScanGunObserver, WxScanObserver {


    /**
     * Stays null until onCreate binds popupImplView, and every view access goes through bind?, so
     * any UI call made before then does nothing.
     */
    private var bind: PopShopCouponBinding? = null
    /**
     * Set while getCouponInfo or confirmVerify has a request running; both return at once if it is
     * already set, so a second tap or scan during a request is dropped.
     */
    private var isLoading = false
    private val mApi by lazy { ThirdCouponApi.getInstance() }

    /**
     * The loaded own coupon. When it is non-null, confirmVerify takes the own-coupon path and
     * update ignores new scans; uIChange with any type other than 1 clears it.
     */
    private var qmCouponInfo: QmCouponInfo? = null
    /**
     * The loaded third-party coupon. Its count caps how many goods can be picked, and couponVerify
     * clones it to build the results.
     */
    private var thirdCouponData: ThirdCouponData? = null

    /**
     * Holds the shop's displayed goods. Its value is read only in getGoodsList, to split the
     * coupon's goods into ones already present and ones that must be fetched.
     */
    private val goodsListLD: LiveData<List<GoodsItem>> by lazy { GoodsRepository().getGoodsFlow(min(20, 0)).asLiveData() }
    /**
     * The picked goods list; its data drives calculateCount, the verify buttons and the goods
     * handed to the result callback.
     */
    private val couponPickedGoodsAdapter: CouponPickedGoodsAdapter by lazy { CouponPickedGoodsAdapter() }
    private val loading2: Loading2 by lazy { Loading2(cxt) }
    private var mScanFragment: ScanFragment? = null

    private fun showProgress() = loading2.showProgress(0L)
    private fun hideProgress() = loading2.hideProgress()
    /**
     * Grid of goods the coupon applies to. Each item's checkedNum only mirrors the picked totals
     * that refreshPickedUI writes back into it.
     */
    private val couponGoodsAdapter: CouponGoodsAdapter by lazy { CouponGoodsAdapter() }
    /**
     * When true, goods are matched by sku and each grid item carries exactly one sku; when false,
     * they are matched by goodsId. initCouponInfo sets it to true for third-party coupons or when
     * applyGoods is "1".
     */
    private var isApplyGoods = true//是否是指定商品使用、默认true
    /**
     * Cap on the number of picks, taken from the coupon's count in initGoods and checked by the
     * grid click handler.
     */
    private var mCanUseCount = 10//当前卡券可使用次数

    /**
     * yieldMarginTop runs before super.onCreate. Binding needs popupImplView, which exists once
     * super.onCreate has returned.
     */
    override fun onCreate() {
        yieldMarginTop()
        super.onCreate()
        bind = PopShopCouponBinding.bind(popupImplView)
        // This coroutine is tied to the popup's lifecycle. It first blocks the soft keyboard, then
        // after the delay lets the input raise it again.
        lifecycleScope.launch {
            //弹窗显示后600毫秒内输入框获取焦点时不弹出软键盘
            bind?.etCouponCode?.showSoftInputOnFocus = false
            // While this delay runs, the edit text can take focus when the popup opens without
            // bringing up the soft keyboard.
            delay(600)
            bind?.etCouponCode?.showSoftInputOnFocus = true
            //保持商品列表LiveData处于活跃状态，以便读取其当前值
            goodsListLD.observe(this@CouponVerifyPop) { }
        }
        // initView runs straight away and does not wait for the 600 ms delay in the coroutine
        // above.
        initView()
    }

    private fun initView() {
        // Scan-gun values arrive through notify and the Wx scan values through update; onDismiss
        // removes both observers.
        ScanGunManager.addObserver(this)
        WxScanCodeValue.getInstance().addObserver(this)
        // Each coupon-type icon and its label are shown only when the matching verify flag is set.
        bind?.inTop?.apply {
            ivCoupon1.isVisible = verifyQmCoupon
            tvCoupon1.isVisible = verifyQmCoupon
            ivCoupon2.isVisible = verifyDyCoupon
            tvCoupon2.isVisible = verifyDyCoupon
            ivCoupon3.isVisible = verifyMtCoupon
            tvCoupon3.isVisible = verifyMtCoupon
            ivCoupon4.isVisible = verifyKsCoupon
            tvCoupon4.isVisible = verifyKsCoupon
        }
        bind?.apply {
            // The two buttons differ only in the isConfirmJump flag, false here and true below,
            // which confirmVerify passes to the result callback unchanged.
            btnOk.click { confirmVerify(false) }
            btnConfirm.click { confirmVerify(true) }
            btnCancel.click { dismiss() }
            btnCamera.click { goScan() }
            btnSearch.click {
                val couponCode = etCouponCode.text.toString()
                // A blank input is ignored; anything else is queried as it is, without trimming.
                if (couponCode.isNotBlank()) getCouponInfo(couponCode)
            }
            etCouponCode.textWatch {
                val empty = it.toString().isEmpty()
                // Emptying the field hides the clear button and calls uIChange(0), which also
                // drops any coupon already loaded.
                btnEtClear.isGone = empty
                //清空并回到初始界面
                if (empty) uIChange(0)
            }
            // Clearing empties the text, and the text watcher then resets the view to its initial
            // state.
            btnEtClear.click { etCouponCode.clean() }
        }
        bindKeyboard()
        uIChange(0)
    }


    /**
     * 验券数量
     */
    private fun calculateCount() = couponPickedGoodsAdapter.data.sumOf { it.checkedNum }

    /**
     * Recounts the picked quantity and shows the verify buttons only when it is above 0. It then
     * writes per-item totals back into the goods grid. For example, two picked entries for sku A
     * with checkedNum 1 and 2 make the grid item for sku A show 3.
     */
    fun refreshPickedUI() {
        val calculateCount = calculateCount()
        bind?.btnOk?.isVisible = calculateCount > 0
        bind?.btnConfirm?.isVisible = calculateCount > 0
        bind?.vSpace?.isVisible = calculateCount > 0
        //显示本次验证数
        bind?.inCouponContent?.tvCouponCountAdd?.let {
            it.text = "${getResStr(R.string.coupon_this_verify_count)} ${calculateCount}"
            // The count label is shown only for third-party coupons, that is, when no own coupon
            // is loaded.
            it.isVisible = calculateCount > 0 && qmCouponInfo == null //第三方券才显示验证数量
        }
        //可用商品选中状态刷新
        bind?.inCouponContent?.vSpec?.isVisible = calculateCount > 0
        couponGoodsAdapter.data.forEach { item ->
            item.checkedNum = if (isApplyGoods) {
                // In sku mode, picked entries are matched by the first sku of each entry's
                // goodsSkuList, which getGoodsList reduces to a single sku.
                couponPickedGoodsAdapter.data.filter { it.goodsSkuList?.firstOrNull()?.skuId == item.goodsSkuList?.firstOrNull()?.skuId }.sumOf { it.checkedNum }
            } else {
                // In goods mode, every picked entry with the same goodsId counts toward the grid
                // item, whatever its spec.
                couponPickedGoodsAdapter.data.filter { it.goodsId == item.goodsId }.sumOf { it.checkedNum }
            }
        }
        couponGoodsAdapter.notifyDataSetChanged()
    }

    /**
     * 数字键盘绑定点击
     */
    private fun bindKeyboard() {
        // Digit keys append at the input; delete removes from the current selection; clean empties
        // the field, which triggers the text watcher's reset.
        bind?.let {
            //1 2 3
            it.inKb.btn1.click { bind?.etCouponCode?.appendText("1") }
            it.inKb.btn2.click { bind?.etCouponCode?.appendText("2") }
            it.inKb.btn3.click { bind?.etCouponCode?.appendText("3") }
            //4 5 6
            it.inKb.btn4.click { bind?.etCouponCode?.appendText("4") }
            it.inKb.btn5.click { bind?.etCouponCode?.appendText("5") }
            it.inKb.btn6.click { bind?.etCouponCode?.appendText("6") }
            //7 8 9
            it.inKb.btn7.click { bind?.etCouponCode?.appendText("7") }
            it.inKb.btn8.click { bind?.etCouponCode?.appendText("8") }
            it.inKb.btn9.click { bind?.etCouponCode?.appendText("9") }
            //0 del 清空
            it.inKb.btn0.click { bind?.etCouponCode?.appendText("0") }
            it.inKb.btnDel.click { bind?.etCouponCode?.delFromSelection() }
            it.inKb.btnClean.click { bind?.etCouponCode?.clean() }
        }
    }

    /**
     * 拉起系统默认扫码
     */
    private fun goScan() {
        // This cast throws ClassCastException if the popup was built with a context that is not a
        // FragmentActivity.
        val activity = cxt as FragmentActivity
        if (mScanFragment == null) mScanFragment = ScanFragment()
        mScanFragment?.let {
            // The cached fragment is removed and added again under the same tag, and the commit
            // runs at once, so goToScan below runs on an attached fragment.
            activity.supportFragmentManager.beginTransaction().remove(it).add(it, "ScanFragment")
                .commitNowAllowingStateLoss()
        }
        // Camera results go straight to handleScanCode and so skip update's check that no coupon
        // is loaded yet.
        mScanFragment?.goToScan { this.handleScanCode(it) }
    }

    /**
     * 卡券信息
     */
    private suspend fun initCouponInfo(couponInfo: ThirdCouponPre) {
        qmCouponInfo = couponInfo.qmCouponInfo
        thirdCouponData = couponInfo.couponInfo
        // Sku matching is used when no own coupon came back, or when the own coupon's applyGoods
        // is "1"; an own coupon with any other applyGoods value matches by goodsId.
        isApplyGoods = qmCouponInfo?.applyGoods == "1" || qmCouponInfo == null
        // A returned user binds the order's customer id and is passed to the member callback after
        // customerInfoTransform("").
        couponInfo.userInfo?.let {
            mCustomerId = it.customerId
            mCustomerInfoCallback?.invoke(it.customerInfoTransform(""))
        }
        // Type 1 keeps the coupon state just assigned, since uIChange clears it only for other
        // types.
        uIChange(1)
        bind?.inCouponContent?.inQmCoupon?.clItem?.isVisible = qmCouponInfo != null
        bind?.inCouponContent?.inThirdCoupon?.clCoupon?.isGone = thirdCouponData == null
        qmCouponInfo?.let { initQmCoupon(it) }
        thirdCouponData?.let { initThirdCoupon(it) }
        //第三方券额度、默认10
        val thirdCouponData = thirdCouponData
        val maxTotalCount = thirdCouponData?.count ?: 10
        // The grid is capped by the third-party count, or by 10 when there is no third-party data.
        // After initGoods, goodsAutoPick may pre-pick the single item.
        initGoods(couponInfo.availableGoods, maxTotalCount)
        //商品列表有且仅有一个单规格商品时自动选择
        goodsAutoPick()
    }

    /**
     * Name and face value come from the argument, while price, expiry, count and type are read
     * from the thirdCouponData field; initCouponInfo passes that same field in.
     */
    private fun initThirdCoupon(thirdCoupon: ThirdCouponData) {
        thirdCoupon.let {
            bind?.inCouponContent?.inThirdCoupon?.apply {
                tvCouponName.text = "${getResStr(R.string.coupon_name_colon)}${it.dealTitle}"
                tvCouponFaceValue.text = "${getResStr(R.string.face_value_colon)}${it.dealValue}"
                tvSalePrice?.text = "${getResStr(R.string.sale_price_colon)}${thirdCouponData?.couponBuyPrice ?: ""}"
                // Expiry falls back to the own coupon's expireText, then to an empty string.
                tvValidityPeriod?.text = "${getResStr(R.string.validity_period_colon)}${thirdCouponData?.couponEndTime ?: qmCouponInfo?.expireText ?: ""}"
                // The remaining-use count is shown in red after a dark label; with no data it
                // shows 0.
                val s = thirdCouponData?.count ?: 0
                SpanUtils.with(tvCanCount)
                    .append(getResStr(R.string.can_use_count_times_colon))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append("$s")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff1313))
                    .create()

                // "mt" and "dy" get their own icons; every other type, "ks" included, uses the
                // default icon.
                val resId = when (thirdCouponData?.thirdPartyType) {
                    "mt" -> R.drawable.ic_shop_coupon5
                    "dy" -> R.drawable.ic_shop_coupon4
                    else -> R.drawable.ic_shop_coupon1
                }
                ivIcCoupon.setImageResource(resId)
            }
        }
    }

    /**
     * Fills the own-coupon card, showing an empty string for each null field.
     */
    private fun initQmCoupon(qmCoupon: QmCouponInfo) {
        bind?.inCouponContent?.inQmCoupon?.apply {
            tvTag.text = qmCoupon.couponTypeDesc ?: ""
            tvTitle.text = qmCoupon.title ?: ""
            tvFaceValue.text = qmCoupon.promotionMethod ?: ""
            tvExplain.text = qmCoupon.threshold ?: ""
            // The expiry line stays empty, without even its label, when expireText is null or
            // blank.
            tvExpire.text = if (qmCoupon.expireText.isNullOrBlank()) "" else "${getResStr(R.string.validity_period_colon)}${qmCoupon.expireText}"
            // The info icon opens a confirm dialog with the coupon title and the threshold text.
            ivExplain.click {
                XPopup.Builder(cxt).asConfirm(qmCoupon.title ?: "", qmCoupon.threshold ?: "", null).show()
            }
        }
    }

    /**
     * 获取剩余的可核销数
     */
    private fun getRemainCount(): Int {
        //剩余的可核销数量、最多10张
        val remainOut = (10 - writeOffCount).coerceAtLeast(0)//剩余的可核销数量 <0取0
        val availableCount = thirdCouponData?.count ?: 10//当前卡券可使用次数
        val pickedCount = calculateCount()
        // For example, count 5 with 4 already picked leaves 1; with remainOut 3, min(3, 1) returns
        // 1.
        val remain = (availableCount - pickedCount).coerceAtLeast(0)//当前卡券剩余可使用次数
        val min = min(remainOut, remain)//取较小值
        QLog.writeD("CouponVerifyPop:getRemainCount:writeOffCount:${writeOffCount}:remainOut:$remainOut:availableCount:$availableCount:pickedCount:${pickedCount}:remain:$remain:min:$min")
        return min
    }

    /**
     * 初始化可用商品
     */
    private suspend fun initGoods(goodsIds: List<CouponAvailableGoods>?, canUseCount: Int) {
        // Stored for the grid click handler, which is set up only once and so reads the cap from
        // this field rather than from a parameter.
        mCanUseCount = canUseCount
        //清空已选商品
        (bind?.inCouponContent?.rvPickedGoods?.adapter as? CouponPickedGoodsAdapter)?.let {
            // Clears the picked list only if initPickedGoods has already attached that adapter; on
            // the first coupon there is nothing to clear yet.
            it.data.clear()
            it.notifyDataSetChanged()
        }
        //商品列表初始化
        if (bind?.inCouponContent?.rvGoods?.adapter == null) {
            bind?.inCouponContent?.rvGoods?.setHasFixedSize(true)
            bind?.inCouponContent?.rvGoods?.setItemViewCacheSize(100)
            bind?.inCouponContent?.rvGoods?.layoutManager = GridLayoutManager(cxt, 2)
            bind?.inCouponContent?.rvGoods?.adapter = couponGoodsAdapter
            // Checks the limits before any picker opens. For example, with writeOffCount 6, 2
            // picked and mCanUseCount 5, writeOffRemain is 10-8=2 and maxCount is min(2, 5-2)=2,
            // so the picker allows up to 2 more.
            couponGoodsAdapter.itemClick { _, _, position ->
                couponGoodsAdapter.data.getOrNull(position)?.let {
                    //每次点击都刷新一下最新的可选数量
                    val calculateCount = calculateCount()
                    //剩余的可核销数量
                    val writeOffRemain = (10 - (writeOffCount + calculateCount)).coerceAtLeast(0)
                    // maxCount is the tighter of the per-order room and the coupon's room.
                    val maxCount = writeOffRemain.coerceAtMost(mCanUseCount - calculateCount)
                    //已选数量达到可选数后不可再添加
                    if (calculateCount >= mCanUseCount || maxCount <= 0) {
                        // The coupon's own limit is checked first, with a toast. The order-wide
                        // check below shows a warning popup instead.
                        QToastUtils.showShort(getResStr(R.string.coupon_pop_over_count))
                        return@itemClick
                    }
                    //当前订单核销已达最大数量10张后不可再添加商品
                    if ((calculateCount + writeOffCount) >= 10) {
                        cxt.showThirdCouponNumWarnPop()
                        return@itemClick
                    }
                    // maxCount is passed on as remainCount to showGoodsPickPop, which hands it to
                    // the spec and combo pickers.
                    showGoodsPickPop(it, maxCount)
                }
            }
        }
        bind?.inCouponContent?.clContent?.visibility = View.VISIBLE
        // The grid is told the matching mode before the new list is set, so items render in sku or
        // goods mode.
        couponGoodsAdapter.setMApplyGoods(isApplyGoods)
        couponGoodsAdapter.setList(getGoodsList(goodsIds))
    }

    /**
     * 获取商品列表 & 隐藏商品列表
     */
    private suspend fun getGoodsList(goodsIds: List<CouponAvailableGoods>?): List<GoodsItem> {
        //服务端返回的可用券的商品列表与当前展示商品列表取交集 -- 得到在当前店铺可售商品列表
        val goodsList = goodsIds?.filter { c -> goodsListLD.value?.any { it.goodsId == c.goodsId } == true }
            ?.distinctBy { if (isApplyGoods) it.skuId else it.goodsId }
            ?.mapNotNull {  g ->
                goodsListLD.value?.firstOrNull { g.goodsId == it.goodsId }
                    ?.let { CloneUtils.deepClone(it, GoodsItem::class.java) }
                    ?.apply {
                        // The clone starts at zero picks, so the grid counts come only from
                        // refreshPickedUI.
                        checkedNum = 0
                        if (isApplyGoods) {
                            // In sku mode, the clone's sku list is cut down to the one sku the
                            // server named, or set to null if that sku is not on the goods.
                            val skuItemBySkuId = getSkuItemBySkuId(this, g.skuId)
                            goodsSkuList = skuItemBySkuId?.let { item -> mutableListOf(item) }
                        }
                    }
            }?.toMutableList()

        //服务端返回的可用券的商品列表与当前展示商品列表做差 -- 得到可能存在于数据库
        val hideGoodsIdList = goodsIds?.filter { c -> goodsListLD.value?.any { it.goodsId == c.goodsId } != true }
            ?.distinctBy { if (isApplyGoods) it.skuId else it.goodsId }
            ?.mapNotNull { it.goodsId }
        // Coupon goods missing from the live list are fetched by id. getHideGoods returns null for
        // an empty list or on error, and in that case no hidden goods are added.
        val hideGoodsList = hideGoodsIdList?.getHideGoods()?.onEach {
            it.checkedNum = 0
            if (isApplyGoods) {
                // A hidden goods item takes the sku of the first server entry that has the same
                // goodsId.
                val skuId = goodsIds.firstOrNull { c -> c.goodsId == it.goodsId }?.skuId
                QLog.writeD("CouponVerifyPop:getGoodsList:HideGoodsList:goodsId:${it.goodsId}skuId:${skuId}")
                val skuItemBySkuId = getSkuItemBySkuId(it, skuId)
                it.goodsSkuList = skuItemBySkuId?.let { item -> mutableListOf(item) }
            }
        }
        // Visible goods come first, then fetched hidden goods. union returns a Set, which is
        // turned back into a list; a missing visible list gives an empty result.
        return goodsList?.union(hideGoodsList ?: emptyList())?.toList() ?: emptyList()
    }

    /**
     * 商品列表有且仅有一个单规格商品时自动选择
     */
    private fun goodsAutoPick() {
        // Auto-picks only when the grid holds exactly one item that has one sku and goods type 1;
        // the clone is added with a quantity of 1.
        couponGoodsAdapter.data.apply {
            if (size == 1) {
                getOrNull(0)?.let {
                    if (it.goodsSkuList?.size == 1 && ShopCart.getGoodsType(it) == 1) {
                        LogUtils.d("goodsAutoPick:goods:${GsonUtils.toJson(it)}")
                        val item = CloneUtils.deepClone(it, GoodsItem::class.java).apply {
                            checkedNum = 1
                        }
                        addPickedGoodsList(item)
                    }
                }
            }
        }
    }

    /**
     * The apply mode is refreshed on every call, while the layout, adapter and delete handler are
     * attached only the first time.
     */
    private fun initPickedGoods() {
        couponPickedGoodsAdapter.setApplyGoods(isApplyGoods)
        if (bind?.inCouponContent?.rvPickedGoods?.adapter == null) {
            bind?.inCouponContent?.rvPickedGoods?.layoutManager = LinearLayoutManager(cxt)
            bind?.inCouponContent?.rvPickedGoods?.adapter = couponPickedGoodsAdapter
            couponPickedGoodsAdapter.itemChildClick { _, view, position ->
                when (view.id) {
                    R.id.btn_del -> {
                        // A delete removes the entry and runs refreshPickedUI, which recounts and
                        // updates the grid totals.
                        if (position in 0..couponPickedGoodsAdapter.data.size) {
                            couponPickedGoodsAdapter.removeAt(position)
                            refreshPickedUI()
                        }
                    }
                }
            }
        }
    }

    /**
     * Goods type 1 is added at once with a quantity of 1, type 2 opens the spec picker and type 3
     * the combo picker. Any other type does nothing.
     */
    private fun showGoodsPickPop(goods: GoodsItem, remainCount: Int) {
        when (ShopCart.getGoodsType(goods)) {
            1 -> {
                val item = CloneUtils.deepClone(goods, GoodsItem::class.java).apply { checkedNum = 1 }
                addPickedGoodsList(item)
            }

            2 -> {
                val goodsPickPop = GoodsPickPop(cxt, true, true, !isApplyGoods, remainCount)
                    .setOnOkCallback {
                        it.checkSpecBySku(null)
                        addPickedGoodsList(it)
                    }
                    .setData(goods, true)
                // bind!! throws if the popup view is not bound.
                goodsPickPop.showPop(bind!!.vSpace)
            }

            3 -> {
                val comboPop = ComboPop(cxt, 0, goods, remainCount)
                comboPop.setOkCallback { addPickedGoodsList(it) }
                comboPop.showPop(bind!!.vSpace)
            }
        }
    }

    /**
     * 添加商品
     */
    private fun addPickedGoodsList(goods: GoodsItem) {
        // Makes sure the picked adapter is attached before data is added to it.
        initPickedGoods()
        // getRemainCount uses the third-party count (10 when there is none) and the order-wide
        // room. At 0 or less the goods are dropped with only a log line.
        val remainCount = getRemainCount()
        if (remainCount <= 0) {
            QLog.writeD("CouponVerifyPop:addPickedGoodsList:剩余数量不足！！")
            return
        }
        // New picks are inserted at the top of the picked list.
        couponPickedGoodsAdapter.addData(0, goods)
        refreshPickedUI()
    }

    /**
     * 拉起弹窗
     */
    fun showPop(anchor: View) {
        // Shown as an in-view popup on the right of the anchor. Back press does not close it, and
        // it is destroyed on dismiss. Status and navigation bar visibility are read from cxt, so
        // cxt must be an Activity.
        XPopup.Builder(context)
            .atView(anchor)
            .isViewMode(true)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt))
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Right)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_shop_coupon
    }

    /**
     * -============== 扫码监听更新
     */
    override fun notify(value: ScanValueBean) {
        // Scan-gun values take the same path as Wx scan values.
        LogUtils.d("CouponVerifyPop:notify:${GsonUtils.toJson(value)}")
        update(value.value)
    }

    override fun update(value: String) {
        LogUtils.d("CouponVerifyPop:update:${GsonUtils.toJson(value)}")
        // Scans are ignored while a coupon is loaded, so the input must be cleared before another
        // code is taken.
        if (qmCouponInfo == null && thirdCouponData == null) {
            handleScanCode(value)
        } else {
            QLog.writeD("CouponVerifyPop:handleScanCode:请先清空券信息再操作")
        }
    }

    /**
     * 注意释放监听
     */
    override fun onDismiss() {
        // Removes the observers added in initView; without this, later scans would still reach
        // this dismissed popup.
        super.onDismiss()
        QLog.writeD("CouponVerifyPop:onDismiss")
        //解绑wx、扫描枪广播
        ScanGunManager.removeObserver(this)
        WxScanCodeValue.getInstance().unregisterObserver(this)
    }

    override fun onShow() {
        super.onShow()
        QLog.writeD("CouponVerifyPop:onShow")
    }


    /**
     * 处理扫码结果
     */
    private fun handleScanCode(code: String) {
        // Codes that start with "10" and are shorter than 18 characters are dropped, as are codes
        // that start with "1A".
        if (code.startsWith("10") && code.length < 18) return
        if (code.startsWith("1A")) return
        // A code with no '?' is taken as it is. A URL-like code is accepted only if it contains
        // "orderNo=", and then the whole string is queried, for example "x?orderNo=5"; "x?a=1" is
        // dropped.
        if (!code.contains("?") || code.contains("orderNo=")) {
            bind?.etCouponCode?.setText(code)
            getCouponInfo(code)
        }
    }

    /**
     * 设置页面初始化状态显示
     * 页面状态 0初始状态 1请求成功  2请求失败
     */
    private fun uIChange(type: Int, errorMsg: String? = null) {
        // Only the success state keeps the loaded coupon; the initial and error states clear both
        // coupon fields.
        if (type != 1) {
            qmCouponInfo = null
            thirdCouponData = null
        }
        // A null errorMsg empties the error text; it is shown only in state 2.
        bind?.tvErrorMsg?.text = errorMsg
        bind?.tvErrorMsg?.isVisible = type == 2
        bind?.group1?.isVisible = type == 0
        bind?.inCouponContent?.clContent?.isVisible = type == 1
        // The error state gives the input a red outline; the other states restore the grey one.
        if (type == 2) {
            //请求报错高亮显示（红色）
            bind?.etCouponCode?.setBackgroundResource(R.drawable.bg_tran_lineff1313_r6)
        } else {
            //默认（灰色）
            bind?.etCouponCode?.setBackgroundResource(R.drawable.bg_tran_line_r6)
        }
    }


    /**
     * 获取卡券信息
     */
    private fun getCouponInfo(couponCode: String) {
        // Resets the view, fetches the coupon, checks it against the order's member and coupons,
        // then fills the view. Any failure shows the message in state 2.
        if (isLoading) return
        isLoading = true
        showProgress()
        lifecycleScope.launch {
            try {
                uIChange(0)
                val couponInfo = fetchCouponData(couponCode)
                //校验
                val customerId = couponInfo.userInfo?.customerId
                // The member is rejected only when both the order's id and the coupon's user id
                // are present and differ.
                if (!mCustomerId.isNullOrBlank() && !customerId.isNullOrBlank() && customerId != mCustomerId) {
                    throw BizException(getResStr(R.string.coupon_pop_wrong_member, couponCode))
                }
                //验券企迈优惠券时并且卡券id跟订单优惠券重合了
                val checkCardRepeat = mQmCouponList?.any { couponInfo.qmCouponInfo?.cardId == it["userCouponId"] } == true
                // A coupon whose cardId matches an order coupon's "userCouponId" is rejected as
                // already used on this order.
                if (checkCardRepeat) {
                    throw BizException(getResStr(R.string.coupon_pop_coupon_info_repeat))
                }
                //设置是否需要新建会员或绑定会员，2用户需要注册或绑定才能使用券
                couponInfo.qmCouponInfo?.registerCoupon = if (couponInfo.userInfo == null) 2 else 1
                // registerCoupon is set first because confirmVerify later copies it into the
                // own-coupon map.
                initCouponInfo(couponInfo)
            } catch (e: Exception) {
                QLog.writeD("getCouponInfo::error::${e.message}")
                // Cancellation, for example when the popup is destroyed mid-request, is not shown
                // to the user.
                if (e !is CancellationException) {
                    val message = e.handleResponseError().message ?: getResStr(R.string.failed_obtain_coupon_information)
                    QToastUtils.showShort(message)
                    uIChange(2, message)
                }
            } finally {
                // Runs on success, failure and cancellation, so the loading flag and progress
                // never stay stuck.
                isLoading = false
                hideProgress()
            }
        }
    }

    /**
     * Posts the code and the store id as JSON. A response without data becomes a BizException,
     * which getCouponInfo's catch shows as an error.
     */
    private suspend fun fetchCouponData(couponCode: String): ThirdCouponPre {
        val params = mapOf(
            "couponCode" to couponCode,
            "storeId" to getMultiStoreId()
        ).toJsonStr()
        QLog.writeD("CouponVerifyPop:getCouponInfo:params:$params")
        val toReqBody = params.toRequestBody("application/json".toMediaTypeOrNull())
        val base = mApi.thirdCouponPreQuery(toReqBody)
        QLog.writeD("CouponVerifyPop:getCouponInfo:base:${GsonUtils.toJson(base)}")
        return base.data ?: throw BizException(getResStr(R.string.coupon_pop_info_empty))
    }

    /**
     * Receives the picked goods, the third-party verify results, the own-coupon map and
     * isConfirmJump. On the third-party path the map is null, and on the own-coupon path the list
     * is null.
     */
    private var mResultCallback: ((List<GoodsItem>, List<ThirdCouponData>?, Map<String, Any>?, Boolean) -> Unit)? = null
    fun setResultCallback(sureCallback: (List<GoodsItem>, List<ThirdCouponData>?, Map<String, Any>?, Boolean) -> Unit): CouponVerifyPop {
        mResultCallback = sureCallback
        return this
    }

    private var mCustomerInfoCallback: ((CustomerInfoBean) -> Unit)? = null
    fun setMemberInfoCallback(customerInfoCallback: (CustomerInfoBean) -> Unit): CouponVerifyPop {
        mCustomerInfoCallback = customerInfoCallback
        return this
    }

    /**
     * 核销 & 等待返回自有券结果
     */
    private fun confirmVerify(isConfirmJump: Boolean) {
        // Validates the picks, then either verifies the third-party coupon or builds the
        // own-coupon map. It hands the result to the callback and dismisses. The buttons stay
        // disabled until the request ends.
        if (isLoading) return
        isLoading = true
        showProgress()
        bind?.btnCancel?.isEnabled = false
        bind?.btnConfirm?.isEnabled = false
        bind?.btnOk?.isEnabled = false
        lifecycleScope.launch {
            try {
                //check
                val calculateCount = calculateCount()
                // Both the count check and the empty-list check throw the same "choose goods"
                // error, which the catch shows as a toast.
                if (calculateCount <= 0) throw BizException(getResStr(R.string.choose_goods))
                val goodsData = couponPickedGoodsAdapter.data
                if (goodsData.isEmpty()) throw BizException(getResStr(R.string.choose_goods))
                //已操作的商品是否全在服务端商品列表内
                val checkGoodsList = goodsData.all {
                    // Every picked entry must still match a grid item by goodsId.
                    couponGoodsAdapter.data.any { c -> c.goodsId == it.goodsId }
                }
                if (!checkGoodsList) throw BizException(getResStr(R.string.choose_goods))
                if (qmCouponInfo == null) {
                    val list = when {
                        else -> {
                            //核销返回第三方数据
                            thirdCouponData?.let { couponVerify(it, calculateCount) }
                        }
                    }
                    // A null list means no third-party data was loaded.
                    if (list == null) throw BizException(getResStr(R.string.coupon_pop_info_empty))
                    mResultCallback?.invoke(goodsData, list, null, isConfirmJump)
                } else {
                    val couponInfo = qmCouponInfo!!
                    //券模板类型为1时不作为企迈优惠券使用，仅提示
                    val ordinaryCouponMap = if (couponInfo.couponTemplateType == "1") {
                        // For template type "1" only a tip is shown; the callback still gets the
                        // goods, with a null coupon map.
                        ToastUtils.showShort(getResStr(R.string.coupon_pop_qm_voucher_tip))
                        null
                    } else {
                        // The map uses empty strings in place of missing ids. registerCoupon falls
                        // back to 1, while getCouponInfo sets 2 when no user came back.
                        mapOf(
                            "userId" to (couponInfo.userId ?: ""),
                            "uniqDisId" to getUUIDStr(mDisUniqIdSort),
                            "disType" to (couponInfo.disType ?: ""),
                            "userCouponId" to (couponInfo.cardId ?: ""),
                            "registerCoupon" to (couponInfo.registerCoupon ?: 1)//1不需要注册或绑定会员
                        )
                    }
                    mResultCallback?.invoke(goodsData, null, ordinaryCouponMap, isConfirmJump)
                }
                // Dismisses only on success; on any error the popup stays open so the cashier can
                // retry.
                dismiss()
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    val error = e.handleResponseError()
                    //显示toast对应的回调
                    QToastUtils.showShort(error.message ?: getRS(R.string.verification_fail))
                    QLog.writeE("CouponVerifyPop:confirmVerify:catch:${GsonUtils.toJson(error)}")
                }
            } finally {
                // Re-enables the buttons and clears the loading flag on every exit path.
                bind?.btnCancel?.isEnabled = true
                bind?.btnConfirm?.isEnabled = true
                bind?.btnOk?.isEnabled = true
                hideProgress()
                isLoading = false
            }
        }
    }

    /**
     * 获取核销结果
     */
    private suspend fun couponVerify(thirdCoupon: ThirdCouponData, num: Int): List<ThirdCouponData> {
        // Builds a parameter set for each type code from the coupon. Every type shares the value,
        // title, voucher flag and store id, and num is the picked quantity.
        val thirdPartyType = thirdCoupon.thirdPartyType
        val params = mutableMapOf<String, Any?>(
            "dealValue" to thirdCoupon.dealValue,
            "dealTitle" to thirdCoupon.dealTitle,
            "isVoucher" to thirdCoupon.isVoucher,
            "storeId" to getMultiStoreId()
        )
        if (thirdPartyType == "dy") {
            params["verifyToken"] = thirdCoupon.verifyToken
            // Sends only the first num encrypted codes, one for each unit being verified.
            params["encryptedCodeList"] = thirdCoupon.encryptedCodeList?.take(num)//密文数组取前num个
        }
        if (thirdPartyType == "mt" || thirdPartyType == "kb") {
            params["couponCode"] = thirdCoupon.couponCode
            // For "mt" and "kb" the quantity is sent as couponNumber; "cmb" and "ks" below send it
            // as useCount.
            params["couponNumber"] = num
        }
        if (thirdPartyType == "cmb") {
            params["thirdPartyType"] = "cmb"   //招行券
            params["couponCode"] = thirdCoupon.couponCode
            params["useCount"] = num   //商品数量
        }
        if (thirdPartyType == "ks") {
            params["thirdPartyType"] = "ks"
            params["verifyToken"] = thirdCoupon.verifyToken
            params["couponCode"] = thirdCoupon.couponCode
            params["useCount"] = num   //商品数量
            params["thirdOrderId"] = thirdCoupon.thirdOrderId
            params["encryptedCodeList"] = thirdCoupon.encryptedCodeList?.take(num)
        }
        val paramsStr = GsonUtils.toJson(params)
        QLog.writeD("CouponVerifyPop:couponVerify:params:$paramsStr")
        // The endpoint is chosen by type: "dy", "mt" and "kb" have their own verify calls, while
        // "cmb", "ks" and every other type use the common one.
        val toReqBody = paramsStr.toReqBody()
        //根据thirdPartyType区分接口调用
        val base = when (thirdPartyType) {
            "dy" -> mApi.douYinCouponVerify(toReqBody)//抖音券
            "mt" -> mApi.meiTuanCouponVerify(toReqBody)//美团券
            "kb" -> mApi.kouBeiCouponVerify(toReqBody)//口碑券
            else -> mApi.commonCouponVerify(toReqBody)//通用券
        }
        QLog.writeD("CouponVerifyPop:couponVerify:base:${GsonUtils.toJson(base)}:num:$num")
        // Missing data becomes a BizException, which confirmVerify shows as a toast.
        val couponVerifyData = base.data ?: throw BizException(getResStr(R.string.the_write_off_result_empty))
        val resultData = arrayListOf<ThirdCouponData>()
        //抖音券按核销结果逐张拆分
        if (thirdPartyType == "dy") {
            // "dy" results are split into one clone for each verify id, each with count 1 and the
            // id and encrypted code at the same index. For example, 3 ids give 3 results; if
            // verifyIds is null the list is empty.
            couponVerifyData.verifyIds?.let {
                for (i in it.indices) {
                    val res = CloneUtils.deepClone(thirdCouponData, ThirdCouponData::class.java)
                    res?.apply {
                        this.count = 1
                        this.discountCode = getDiscountCode("dy")
                        verifyIds = mutableListOf(it.getOrNull(i))
                        encryptedCode = encryptedCodeList?.getOrNull(i)
                        uniqDisId = getUUIDStr(mDisUniqIdSort)
                    }
                    // A clone that comes back null is skipped, so the list can be shorter than the
                    // number of ids.
                    if (res != null) resultData.add(res)
                }
            }
            return resultData
        }
        // For all other types the result is a single clone that carries the full quantity and
        // every verify id.
        CloneUtils.deepClone(thirdCouponData, ThirdCouponData::class.java)?.apply {
            this.count = num
            this.discountCode = getDiscountCode(this.thirdPartyType)
            this.verifyIds = couponVerifyData.verifyIds
            uniqDisId = getUUIDStr(mDisUniqIdSort)
        }?.let { resultData.add(it) }
        return resultData
    }

    /**
     * 获取隐藏商品，图片 & 规格 & 套餐详情用...
     */
    private suspend fun List<String>?.getHideGoods(): List<GoodsItem>? {
        // A null or empty list returns null with no request. Fetch errors are logged and also give
        // null, so the hidden goods are simply left out of the grid.
        return try {
            QLog.writeD("CouponVerifyPop:getHideGoods:${GsonUtils.toJson(this)}")
            if (!this.isNullOrEmpty()) {
                showProgress()
                GoodsRepository().fetchGoods(goodsIdList = this)
            } else {
                null
            }
        } catch (e: Exception) {
            val error = e.handleResponseError()
            QLog.writeD("getHideGoods:catch:${GsonUtils.toJson(error)}")
            null
        } finally {
            // Progress is hidden here on every path, the empty-list case included.
            hideProgress()
        }
    }

    /**
     * Maps a type code to a fixed discount code; "ks" and any unknown type get an empty string.
     */
    private fun getDiscountCode(codeStr: String?) = when (codeStr) {
        "dy" -> "10016"
        "mt" -> "10011"
        "kb" -> "10020"
        "cmb" -> "10025" //招行
        else -> ""
    }

}

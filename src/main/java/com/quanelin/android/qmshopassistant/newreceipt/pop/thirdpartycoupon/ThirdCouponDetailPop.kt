/*
 * Shows a centered popup with one third-party coupon's details, lets the cashier choose how many
 * to write off, and on confirm sends a verify request whose fields and endpoint depend on
 * mDiscountCode. Callers build it, optionally set the result callback with setSureCallBack, then
 * call showPop. onCreate binds the views and initData fills the labels and wires the clicks.
 * Confirm runs couponVerify, which posts a JSON body through ThirdCouponApi and deep-clones
 * couponData into result entries for the callback. While a request runs, a spinner replaces the
 * confirm label and both buttons are disabled.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopThirdCouponDetailBinding
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.extension.translateAnimation
import com.quanelin.android.qmshopassistant.newreceipt.data.ThirdCouponApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponVerifyData
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.multiStoreId
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.showCurrencyUnit
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.showThirdCouponNumWarnPop
import kotlinx.coroutines.launch

/**
 * usedCount is the number of write-off coupons already on the receipt and feeds the ten-coupon
 * limit; recordUniqueIdList is passed to getUUIDStr for every result entry.
 */
class ThirdCouponDetailPop(
    private val ctx: Context,
    private val usedCount: Int,
    private val mDiscountCode: String,
    private val couponData: ThirdCouponData,
    private val recordUniqueIdList: List<String>
) :
    ScanCenterPopupView(ctx) {

    /**
     * Null until onCreate runs; every access uses safe calls, so view updates before binding do
     * nothing.
     */
    private var bind: PopThirdCouponDetailBinding? = null

    /**
     * If it is never set, verification still runs and the popup still dismisses, but the result
     * list goes nowhere.
     */
    private var resultCallback: ((MutableList<ThirdCouponData>) -> Unit?)? = null


    /**
     * Loaded on first use by showAnim or stopAnim, and reset by stopAnim before each new run.
     */
    private val anim: Animation by lazy {
        AnimationUtils.loadAnimation(ctx, R.anim.anim_rotate_refresh)
    }
    private val api = FetchUtils.fetch.createApi(ThirdCouponApi::class.java)
    override fun getImplLayoutId(): Int = R.layout.pop_third_coupon_detail

    override fun onCreate() {
        super.onCreate()
        // Must come before initData, which reads every view through bind.
        bind = PopThirdCouponDetailBinding.bind(popupImplView)
        initData()
    }

    private val showCurrencySymbol by lazy { showCurrencyUnit() }
    /**
     * The count field starts as the layout defines it; only the plus and minus clicks below change
     * it.
     */
    private fun initData() {
        // 当前订单该券最多可用数量
        val maxNums = couponData.count
        bind?.tvCouponName?.text =
            ctx.getString(R.string.quan) + "　　" + ctx.getString(R.string.ming) + "：" + couponData.dealTitle.orEmpty()
        bind?.tvCouponDiscount?.text =
            ctx.getString(R.string.quan) + "　　" + ctx.getString(R.string.e) + "：" + couponData.dealValue.orEmpty() + showCurrencySymbol
        bind?.tvValidity?.text =
            ctx.getString(R.string.validity_period) + "：" + couponData.couponEndTime.orEmpty()
        bind?.tvSellMoney?.text =
            ctx.getString(R.string.sales_amount) + "：" + couponData.couponBuyPrice.orEmpty() + showCurrencySymbol
        SpanUtils.with(bind?.tvTips)
            .append(ctx.getString(R.string.the_current_order_can_use_up_to) + " ")
            .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_333333))
            .append(maxNums.toString())
            .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_ff1313))
            .append(" " + ctx.getString(R.string.sheet_time))
            .setForegroundColor(ContextCompat.getColor(ctx, R.color.color_333333))
            .create()
        bind?.ivPlus?.click {
            // Non-numeric text reads as 0 through toIntOrZero.
            val nums = bind?.tvNums?.text?.trim().toString().toIntOrZero()
            // Example: maxNums 3 with 3 shown gives a toast and leaves the count unchanged.
            if (nums >= maxNums) {
                QToastUtils.showShort(ctx.getString(R.string.the_current_order_can_use_up_to) + " " + "$maxNums ${ctx.getString(R.string.sheet_time)}~")
                return@click
            }
            // 防止同一笔订单的券数量超限，一笔小票最多10张核销券
            if ((nums + usedCount) >= 10) {
                ctx.showThirdCouponNumWarnPop()
                return@click
            }
            //步进
            bind?.tvNums?.text = (nums + 1).toString()
        }
        //减的点击
        bind?.ivMinus?.click {
            val nums = bind?.tvNums?.text?.trim().toString().toIntOrZero()
            // At 1 or below the whole popup shakes instead of decrementing, so the minus button
            // never takes the count below 1.
            if (nums <= 1) {
                bind?.tvNums?.also {
                }
                // 已到下限，抖动提示
                clearAnimation()
                startAnimation(translateAnimation)
            } else {
                bind?.tvNums?.text = (nums - 1).toString()
            }
        }
        // 三方券核销
        bind?.tvSure?.click(time = 800) {
            val nums = bind?.tvNums?.text?.trim().toString().toIntOrZero()
            // Guards against a field that reads 0, for example when its text is not a number.
            if (nums <= 0) {
                QToastUtils.showShort(ctx.getString(R.string.the_write_off_quantity_must_greater_than_zero))
                return@click
            }
            couponVerify(nums)
        }
        bind?.btnCancel?.click { popup.dismiss() }
    }

    /**
     * Built on first showPop or cancel tap. It casts ctx to Activity, so the popup must be created
     * with an Activity context. Outside taps and the back key do not close it; only cancel or a
     * successful verify does.
     */
    private val popup by lazy {
        XPopup.Builder(ctx).isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .autoOpenSoftInput(false).autoFocusEditText(false).asCustom(this)
    }

    /**
     * Returns this so the call can be chained before showPop.
     */
    fun setSureCallBack(sureCallback: (MutableList<ThirdCouponData>) -> Unit?): ThirdCouponDetailPop {
        resultCallback = sureCallback
        return this
    }

    fun showPop() = popup.show()


    /**
     * Calls stopAnim first so any running rotation is cleared before it restarts; disabling
     * confirm blocks a second request while one is in flight.
     */
    private fun showAnim() {
        stopAnim()
        bind?.ivLoading?.visibility = View.VISIBLE
        bind?.ivLoading?.startAnimation(anim)
        bind?.tvSure?.isEnabled = false
        bind?.tvSure?.text = ""
    }

    /**
     * Runs from the finally block, so the confirm label and enabled state come back on success and
     * failure alike.
     */
    private fun stopAnim() {
        anim.reset()
        bind?.ivLoading?.visibility = View.GONE
        bind?.ivLoading?.clearAnimation()
        bind?.tvSure?.isEnabled = true
        bind?.tvSure?.text = ctx.getString(R.string.confirm_write_off)
    }

    /**
     * 三方券核销
     */
    private fun couponVerify(num: Int) {
        // Cancel stays disabled until the finally block below re-enables it.
        bind?.btnCancel?.isEnabled = false
        lifecycleScope.launch {
            try {
                showAnim()
                // The four base fields are always sent; the code-specific blocks add more. A code
                // matching no block sends only the base fields.
                val reqMap = mutableMapOf<String, Any?>().apply {
                    put("dealValue", couponData.dealValue)
                    put("dealTitle", couponData.dealTitle)
                    put("isVoucher", couponData.isVoucher)
                    put("storeId", multiStoreId)
                    if ("10016" == mDiscountCode) {//核销抖音券
                        put("verifyToken", couponData.verifyToken)
                        // Only the first num codes are sent; a list of 5 with num 2 sends the
                        // first two. A null list puts null.
                        put("encryptedCodeList", couponData.encryptedCodeList?.take(num))
                    }
                    if ("10011" == mDiscountCode || "10020" == mDiscountCode) {//核销美团券||蚂蚁口碑券
                        put("couponCode", couponData.couponCode)
                        put("couponNumber", num)
                    }
                    // Codes "10025" and "10062" share commonCouponVerify and are told apart by
                    // thirdPartyType.
                    if ("10025" == mDiscountCode) {
                        put("thirdPartyType", "cmb")
                        put("couponCode", couponData.couponCode)
                        put("useCount", num)
                    }
                    if ("10062" == mDiscountCode) {//快手券
                        put("thirdPartyType", "ks")
                        put("verifyToken", couponData.verifyToken)
                        put("couponCode", couponData.couponCode)
                        put("useCount", num)
                        put("thirdOrderId", couponData.thirdOrderId)
                        put("encryptedCodeList", couponData.encryptedCodeList?.take(num))
                    }
                }
                val str = reqMap.toJsonStr()
                QLog.writeD("ThirdCouponDetailPop:couponVerify:params:$str")
                val reqBody = str.toReqBody()
                // An unmatched code gives null here, which becomes the empty-result BizException
                // below.
                val baseData = when (mDiscountCode) {
                    "10011" -> api.meiTuanCouponVerify(reqBody)
                    "10016" -> api.douYinCouponVerify(reqBody)
                    "10020" -> api.kouBeiCouponVerify(reqBody)
                    "10025", "10062" -> api.commonCouponVerify(reqBody)
                    else -> null
                }
                QLog.writeD("ThirdCouponDetailPop:couponVerify:mDiscountCode:$mDiscountCode:base:${GsonUtils.toJson(baseData)}:num:$num")
                // A null response or null data throws; the catch block shows its message as a
                // toast.
                val couponVerifyEntity = baseData?.data as ThirdCouponVerifyData?
                    ?: throw BizException(ctx.getString(R.string.the_write_off_result_empty))
                //核销券的集合，抖音券有优化，一张券有多个核销码，需要根据他们进行的拆单
                ArrayList<ThirdCouponData>().apply {
                    // For "10016" there is one entry per returned verifyId, each with count 1,
                    // paired by index with encryptedCodeList. Example: two verifyIds give two
                    // entries, the second holding verifyIds [id1] and encryptedCode list[1]. Null
                    // or empty verifyIds give an empty list to the callback.
                    if ("10016" == mDiscountCode) {//核销抖音券
                        (0 until (couponVerifyEntity.verifyIds?.size ?: 0)).forEach {
                            val cloneData =
                                CloneUtils.deepClone(couponData, ThirdCouponData::class.java).apply {
                                    count = 1
                                    discountCode = mDiscountCode
                                    verifyIds =
                                        mutableListOf(
                                            couponVerifyEntity.verifyIds?.getOrNull(
                                                it
                                            )
                                        )
                                    // this refers to the clone, whose encryptedCodeList is the
                                    // deep copy of couponData's list; a missing index gives null.
                                    encryptedCode =
                                        this.encryptedCodeList.orEmpty().getOrNull(it)
                                    // Each entry gets its own uniqDisId, so entries split from one
                                    // coupon are still told apart.
                                    uniqDisId = getUUIDStr(recordUniqueIdList as? MutableList<String>)
                                }
                            add(cloneData)
                        }
                    } else {
                        // Every other code gives a single entry carrying the chosen count and all
                        // returned verifyIds.
                        val cloneData =
                            CloneUtils.deepClone(couponData, ThirdCouponData::class.java).apply {
                                count = num
                                discountCode = mDiscountCode
                                verifyIds = couponVerifyEntity.verifyIds
                                uniqDisId = getUUIDStr(recordUniqueIdList as? MutableList<String>)
                            }
                        add(cloneData)
                    }
                }.also {
                    resultCallback?.invoke(
                        it
                    )
                }
                // Dismisses only after the callback returns; on failure the popup stays open so
                // the cashier can retry.
                dismiss()
            } catch (e: Exception) {
                // Converts the exception, then shows its message or the generic failure text when
                // it has none.
                val convertException = e.handleResponseError()
                QToastUtils.showShort(
                    convertException.message
                        ?: ctx.getString(R.string.verification_fail)
                )
                QLog.writeD("ThirdCouponDetailPop:couponVerify:catch:${GsonUtils.toJson(convertException)}")
            } finally {
                // Runs on success and failure, so neither button stays disabled after a request.
                bind?.btnCancel?.isEnabled = true
                stopAnim()
            }
        }
    }
}

/*
 * Fetches the discountable total from the backend in showPop and only shows the popup once that
 * succeeds. singleDiscount derives one portion from fixedDiscount and the total. refreshUI shows
 * the total and what is left after num portions, and the plus and minus buttons keep num within
 * the total. On OK it checks the remark rule, builds num entries each with a fresh unique id,
 * dismisses and passes the list to the callback. requestParams belongs to the caller and is
 * written into before the request.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopDisFixBinding
import com.quanelin.android.qmshopassistant.newreceipt.adapter.RemarkPickAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ConfirmGoodsItem
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CustomDiscountGoodsBean
import com.quanelin.android.qmshopassistant.setrefactor.setobserver.getRemark
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 固定优惠（整单或选中的单品）：settlementType "3" 按固定折扣（fixedDiscount 为折后百分比，80 即八折），
 * 其他按固定金额（fixedDiscount）减免，不超过可优惠金额。[canDouble] 时可叠加多份，每份一条优惠。
 */
class DisFixPop(
    private val cxt: Context,
    private val mApi: ReceiptApi,
    private val mItem: SettlementType,
    private val mGoods: ConfirmGoodsItem?,
    private val canDouble: Boolean,
    private val requestParams: MutableMap<String, Any?>,
    private val recordUniqueIdList: MutableList<String>,
) : CenterPopupView(cxt) {
    private var mOkCallback: ((List<CustomDiscountBean>) -> Unit)? = null
    /**
     * Discountable total from the calc response; it stays 0 until showPop's request succeeds,
     * which caps every discount at zero.
     */
    private var totalAmount = 0.0
    /**
     * Number of portions, never below 1; it can only grow when canDouble shows the buttons.
     */
    private var num = 1
    /**
     * Kept so refreshUI can reach the views; null before onCreate.
     */
    private var bind: PopDisFixBinding? = null
    private val remarkPickAdapter by lazy { RemarkPickAdapter() }

    private val popup: BasePopupView by lazy {
        XPopup.Builder(cxt).isViewMode(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(cxt as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(cxt as Activity))
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.pop_dis_fix

    fun setOkCallback(callback: (List<CustomDiscountBean>) -> Unit): DisFixPop {
        mOkCallback = callback
        return this
    }

    /** 一份的优惠金额 */
    private fun singleDiscount(): Double {
        // Example: with settlementType "3", fixedDiscount 80 and a total of 50, the cut is
        // (100−80)/100×50 = 10. With any other type and fixedDiscount 80, the cut is 80 capped to
        // 50.
        val fix = mItem.fixedDiscount.toDoubleOrZero()
        val amount = if (mItem.settlementType == "3") {
            // A fixedDiscount above 100 is clamped so the removed share never goes negative.
            BigDecimalUtils.mul(BigDecimalUtils.div(BigDecimalUtils.sub(100.0, fix).coerceAtLeast(0.0), 100.0), totalAmount)
        } else fix
        return amount.coerceAtMost(totalAmount)
    }

    private fun refreshUI() {
        // Example: a portion of 10 with num 6 and a total of 50 gives 60, capped to 50, so the
        // after-discount text shows 0.
        val total = BigDecimalUtils.mul(singleDiscount(), num.toDouble()).coerceAtMost(totalAmount)
        bind?.tvNum?.setText(num.toString())
        bind?.tvAmountAble?.text = getCurrencySymbol() + totalAmount.subZeroAndDot()
        bind?.tvAmountAfter?.text = getCurrencySymbol() + BigDecimalUtils.sub(totalAmount, total).subZeroAndDot()
    }

    override fun onCreate() {
        super.onCreate()
        val b = PopDisFixBinding.bind(popupImplView).also { bind = it }
        b.tvTitle.text = mItem.settlementName
        b.tvSymbol.text = getCurrencySymbol()
        b.tvDiscountValue.text = mItem.fixedDiscount.subZeroAndDot()
        listOf(b.tvNumLabel, b.ivMin, b.tvNum, b.ivAdd).forEach { it.visibility = if (canDouble) View.VISIBLE else View.GONE }
        b.ivAdd.click {
            // Adding stops once one more portion would exceed the total; with a portion of 20 and
            // a total of 50, num stops at 2.
            if (BigDecimalUtils.mul(singleDiscount(), (num + 1).toDouble()) > totalAmount) return@click
            num++
            refreshUI()
        }
        b.ivMin.click {
            // num cannot drop below 1, and the view is redrawn even when num does not change.
            if (num > 1) num--
            refreshUI()
        }
        b.recy.layoutManager = FlexboxLayoutManager(cxt)
        b.recy.adapter = remarkPickAdapter
        // The quick-pick remark words come from the stored coupon_remark setting.
        remarkPickAdapter.setNewInstance(getRemark("coupon_remark"))
        remarkPickAdapter.itemClick { _, _, position ->
            val input = b.etRemark.text.toString()
            val word = remarkPickAdapter.data[position]
            // A word already in the remark is not added again; a new word is appended after a
            // full-width comma, or stands alone when the remark is blank.
            if (!input.contains(word)) b.etRemark.setText(if (input.isBlank()) word else "$input，$word")
        }
        b.btnCancel.click { dismiss() }
        b.btnOk.click {
            val remark = b.etRemark.text.toString().trim()
            // When discountReason is "1", OK is blocked with a toast until a non-blank remark is
            // entered.
            if (mItem.discountReason == "1" && remark.isEmpty()) {
                return@click QToastUtils.showShort(cxt.getString(R.string.input_coupon_reason))
            }
            // Each portion becomes its own entry with the same amount, so the caller receives num
            // records rather than one combined amount.
            val list = List(num) {
                CustomDiscountBean().apply {
                    uniqDisId = getUUIDStr(recordUniqueIdList)
                    discountCode = mItem.code
                    // rate is "1" for the percentage type, and disType maps discountType "1" to
                    // "2" and anything else to "1", the same mapping showPop sends.
                    rate = if (mItem.settlementType == "3") "1" else "0"
                    customDiscountAmount = singleDiscount().toString()
                    disType = if (mItem.discountType == "1") "2" else "1"
                    // For a goods-level discount, each entry targets one unit of that goods line
                    // through its original unique id.
                    if (mGoods != null) uniqGoodList = mutableListOf(CustomDiscountGoodsBean().apply {
                        skuId = mGoods.skuId
                        goodNum = "1"
                        uniqGoodId = mGoods.originalUniqId
                    })
                    discountNotes = remark
                }
            }
            dismiss()
            mOkCallback?.invoke(list)
        }
        // Draws the first state once the views exist, using the total fetched before the popup was
        // shown.
        refreshUI()
    }

    /** 先向后台取可优惠金额，再显示 */
    fun showPop() {
        // Runs in the popup's lifecycle scope; popup.show is reached only after a non-null calc
        // result, so a failure shows a toast and no popup.
        lifecycleScope.launch {
            try {
                requestParams["disType"] = if (mItem.discountType == "1") "2" else "1"
                requestParams["discountCode"] = mItem.code
                mGoods?.let {
                    // The request sends the goods line's own quantity, while the built entries use
                    // goodNum "1".
                    requestParams["uniqGoodList"] = mutableListOf(mutableMapOf("skuId" to (it.skuId ?: ""),
                        "goodsNum" to (it.num ?: ""), "uniqGoodId" to (it.originalUniqId ?: "")))
                }
                val body = GsonUtils.toJson(requestParams).toRequestBody("application/json".toMediaType())
                // An empty data field is turned into a BizException, so it ends in the same error
                // toast as a network failure.
                val calc = mApi.posSettlementCalc(body).data ?: throw BizException(cxt.getString(R.string.discount_calc_empty))
                totalAmount = calc.totalAmount.toDoubleOrZero()
                popup.show()
            } catch (e: Exception) {
                QToastUtils.showShort(e.handleResponseError().message)
            }
        }
    }
}

/*
 * Loads a customer's physical cards from the receipt API, shows them in a two-column grid, and
 * lets the user check cards whose use amounts are capped by the amount still left to assign.
 * showPop fetches the list inside lifecycleScope behind a progress indicator, then shows the grid,
 * or, when jump is set and no card came back, hands over to the change-mode callback. mAmount is
 * widened by the amounts of cards already selected outside (outCardList) so they can be re-picked,
 * and is narrowed again for outside cards absent from the fetched list. Confirming turns every
 * checked card into a PayParamsBean for the ok callback.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.base.ProgressCenterPopupView
import com.quanelin.android.qmshopassistant.databinding.PopSubstanceCardSignBinding
import com.quanelin.android.qmshopassistant.newreceipt.adapter.SubstanceSignAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.SettlementType
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardBean
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.itemClick
import com.quanelin.android.qmshopassistant.tools.ext.toDoubleOrZero
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getUUIDStr
import com.quanelin.android.qmshopassistant.utils.subZeroAndDot
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SubstanceCardSignPop(
    private val ctx: Context,
    private val api: ReceiptApi,
    private val customerId: String?,
    private var mAmount: Double,
    private val item: SettlementType,
    private val outCardList: List<SubstanceCardBean>?,  //外面已选中的实体卡
    private val jump: Boolean
) : ProgressCenterPopupView(ctx) {
    private var bind: PopSubstanceCardSignBinding? = null
    private var mOkCallback: ((List<PayParamsBean>) -> Unit)? = null
    private var cardList: List<SubstanceCardBean>? = null
    private var mChangeModeCallback: (() -> Unit)? = null
    /**
     * Built lazily on first show; touch-outside and back are disabled, so only the buttons close
     * it. ctx is cast to Activity, so a non-Activity context throws here.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(this)
    }

    init {
        // Adds back what outside cards already use, e.g. mAmount 100 with outside cards of 30 and
        // 20 gives a budget of 150, since setData re-applies those amounts to matching cards.
        var amount = 0.0
        outCardList?.forEach {
            amount = BigDecimalUtils.add(amount, it.useAmount)
        }
        mAmount += amount
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_substance_card_sign
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopSubstanceCardSignBinding.bind(popupImplView)
        initEvent()
        bind?.btnModeChange?.click {
            showSubstanceCardPop()
        }
        // If cardList is already loaded when the view is created, it is bound here.
        cardList?.let {
            setData(it)
        }
        // subAmount is only reached from here, so mAmount is reduced only when onCreate runs with
        // a loaded list.
        cardList?.let {
            subAmount(it)
        }
    }

    //改变模式到实体卡pop
    private fun showSubstanceCardPop() {
        // The callback runs before dismiss, so the caller can open the other mode while this popup
        // closes.
        mChangeModeCallback?.invoke()
        dismiss()
    }

    private fun initEvent() {
        bind?.btnCancel?.click {
            dismiss()
        }
        bind?.btnOk?.click {
            // Only checked cards become payments. A null cardList skips the callback, while an
            // empty selection still delivers an empty list. Example name: settlement "Card", card
            // "Gold", number "62001234" gives "Card-Gold-1234".
            val list = cardList?.filter { it.checked }?.map { cardBean ->
                PayParamsBean().apply {
                    payAmount = cardBean.useAmount.subZeroAndDot()
                    code = item.code
                    paymentName =
                        "${item.settlementName}-${cardBean.cardName.orEmpty()}-${cardBean.cardNo?.takeLast(4).orEmpty()}"
                    cardNo = cardBean.cardNo
                    userId = customerId
                    uniqueId = getUUIDStr(null)
                }
            }?.toMutableList()
            list?.let {
                mOkCallback?.invoke(it)
            }
            dismiss()
        }
    }

    private fun setData(data: List<SubstanceCardBean>) {
        // Matches outside cards by cardNo and mutates the fetched beans, checking them and
        // restoring their use amount.
        outCardList?.forEach {
            data.find { f -> f.cardNo == it.cardNo }?.apply {
                checked = true
                useAmount = it.useAmount
            }
        }
        bind?.rv?.layoutManager = GridLayoutManager(context, 2)
        val adapter = SubstanceSignAdapter(data)
        bind?.rv?.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty_substance_card)
        adapter.itemClick { _, _, position ->
            if (!(position in 0..adapter.data.size))
                return@itemClick
            val b = adapter.getItem(position)
            // Cards with use set to false, or an amount of zero or less, ignore clicks.
            if (b.use != false && b.amount.toDoubleOrZero() > 0) {
                // With nothing left, unchecked cards cannot be selected, but checked ones can
                // still be cleared.
                if (remainAmount <= 0.0 && !b.checked) {
                    return@itemClick
                }
                b.checked = !b.checked
                // remainAmount is read while this card's useAmount is still 0, so a card of 80
                // with 50 remaining gets 50; unchecking frees its amount.
                b.useAmount = if (b.checked) b.amount.toDoubleOrZero().coerceAtMost(remainAmount) else 0.0
                adapter.notifyDataSetChanged()
            }
        }
    }

    //减去已选中的实体卡金额
    private fun subAmount(data: List<SubstanceCardBean>) {
        // Outside cards not in the fetched list cannot be re-picked here, so their amounts leave
        // the budget: outside A 30 (listed) and B 20 (not listed) turn 150 into 130.
        outCardList?.filter { f -> data.find { f.cardNo == it.cardNo } == null }
            ?.let { list ->
                var amount = 0.0
                list.forEach {
                    amount = BigDecimalUtils.add(amount, it.useAmount)
                }
                mAmount -= amount
            }
    }

    private val remainAmount: Double
        get() {
            // Budget minus all current use amounts, never below 0: 130 minus 50 in use leaves 80.
            var amount = 0.0
            cardList?.forEach {
                amount = BigDecimalUtils.add(amount, it.useAmount)
            }
            return BigDecimalUtils.sub(mAmount, amount).coerceAtLeast(0.0)
        }

    /**
     * 确定之后的回调
     */
    fun setOkCallback(okCallback: (List<PayParamsBean>) -> Unit): SubstanceCardSignPop {
        mOkCallback = okCallback
        return this
    }

    /**
     * 点击切换之后的回调
     */
    fun setOnChangeModelCallback(callback: () -> Unit): SubstanceCardSignPop {
        mChangeModeCallback = callback
        return this
    }

    fun showPop() {
        lifecycleScope.launch {
            showProgress()
            try {
                cardList = fetchCardList()
            } catch (e: Exception) {
                // On failure the error message is toasted and cardList stays null, so the finally
                // block treats it as empty.
                val resource = e.handleResponseError()
                LogUtils.e("---errorGetUserInfo--->${GsonUtils.toJson(resource)}")
                QToastUtils.showShort(resource.message)
            } finally {
                hideProgress()
                // With jump set and no cards, the grid is never shown and the flow moves to the
                // other mode.
                if (jump && cardList.isNullOrEmpty()) {
                    showSubstanceCardPop()
                } else {
                    popup.show()
                    // A null list is bound as empty so the empty-card view appears.
                    setData(cardList ?: ArrayList())
                }
                hideProgress()
            }
        }
    }

    private suspend fun fetchCardList(): List<SubstanceCardBean> {
        // Sends customerId and the store id as a JSON body.
        val map = mutableMapOf("customerId" to customerId, "sellerId" to getStoreId())
        val requestBody = GsonUtils.toJson(map).apply {
            LogUtils.d("---fetchCardList--->$this")
        }.toRequestBody("application/json".toMediaType())
        val result = api.cardListReal(requestBody)
        LogUtils.d("---baseSubstanceCard--->${GsonUtils.toJson(result)}")
        // Missing data yields an empty list; request exceptions propagate to showPop.
        return result.data ?: arrayListOf()
    }

}

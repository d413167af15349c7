/*
 * Shows a card's consumption history in a centered, non-dismissable popup that has a cancel
 * button. showPop fetches the records from the receipt API for the current store and fills blank
 * card names with cardName. Only after a successful fetch does it show the popup, whose onCreate
 * binds the stored list to the RecyclerView. The list must be assigned before the popup is first
 * shown. Fetch failures become a toast, and the loading dialog is hidden in every case.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard

import android.app.Activity
import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopSubstanceCardHisBinding
import com.quanelin.android.qmshopassistant.newreceipt.adapter.SubstanceHisAdapter
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.PayParamsBean
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardHis
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.Loading
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SubstanceCardHisPop(
    private val ctx: Context,
    private val cardNo: String,
    private val cardName: String? = null,
    private val mApi: ReceiptApi
) : ScanCenterPopupView(ctx) {

    private var bind: PopSubstanceCardHisBinding? = null

    private val loading by lazy {
        Loading(ctx, R.style.Loading)
    }

    /**
     * The builder casts ctx to Activity, so building the popup throws ClassCastException when ctx
     * is any other kind of Context.
     */
    private val popup by lazy {
        XPopup.Builder(ctx)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this@SubstanceCardHisPop)
    }

    /**
     * Skips a second dialog while one is showing and skips entirely in the background; with the
     * default delay the dialog only appears if the request takes longer than 500 ms.
     */
    private fun showProgress(delay: Long = 500) {
        if (!loading.isShowing && AppUtils.isAppForeground()) {
            loading.showDelay(delay)
        }
    }

    private fun hideProgress() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_substance_card_his
    }

    /**
     * Must be assigned before onCreate runs, or reading it there throws
     * UninitializedPropertyAccessException; getCardHis guarantees this by assigning it before
     * popup.show().
     */
    private lateinit var mList: List<SubstanceCardHis>

    override fun onCreate() {
        super.onCreate()
        bind = PopSubstanceCardHisBinding.bind(popupImplView)
        bind?.btnCancel?.click {
            dismiss()
        }
        bind?.rvHis?.layoutManager = LinearLayoutManager(ctx)
        bind?.rvHis?.adapter = SubstanceHisAdapter(mList)
    }

    private var mOkCallback: ((PayParamsBean) -> Unit)? = null
    fun setOkCallback(okCallback: (PayParamsBean) -> Unit): SubstanceCardHisPop {
        mOkCallback = okCallback
        return this
    }

    fun showPop() {
        getCardHis(cardNo)
    }

    /**
     * Runs in the view's lifecycle scope, so the request is cancelled with the view's lifecycle.
     */
    private fun getCardHis(code: String) {
        showProgress()
        lifecycleScope.launch {
            try {
                mList = fetchHis(code)
                // Only records whose own cardName is null or blank are overwritten, and only when
                // a non-empty name was passed in.
                if(!cardName.isNullOrEmpty()){
                    mList.forEach { his->
                        if(his.cardName.isNullOrBlank())
                            his.cardName = cardName
                    }
                }
                popup.show()
            } catch (e: Exception) {
                // Covers both network errors and the BizException that fetchHis throws for missing
                // records; the toast shows the resolved message.
                val resData = e.handleResponseError()
                LogUtils.e("---errorGetUserInfo--->${GsonUtils.toJson(resData)}")
                QToastUtils.showShort(resData.message)
            } finally {
                hideProgress()
            }
        }
    }

    /**
     * Posts a JSON body with the card number and the current store id as sellerId, for example
     * {"cardNo":"123","sellerId":"<store>"}.
     */
    private suspend fun fetchHis(no: String): List<SubstanceCardHis> {
        val req = mutableMapOf("cardNo" to no, "sellerId" to getStoreId())
        val params = GsonUtils.toJson(req).apply {
            LogUtils.d("---getHisParams--->$this")
        }
        val baseRes =
            mApi.substanceCardHis(params.toRequestBody("application/json".toMediaType()))
        LogUtils.d("---baseSubstanceCardHis--->${GsonUtils.toJson(baseRes)}")
        // A null data field and an empty list both throw the same BizException, so callers only
        // ever receive a non-empty list.
        baseRes.data?.let {
            if (it.isEmpty())
                throw BizException("没有消费记录")
            else
                return it
        } ?: throw BizException("没有消费记录")
    }
}

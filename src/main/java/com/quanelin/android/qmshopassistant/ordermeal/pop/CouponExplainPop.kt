/*
 * Fetches a coupon's explanation from the member API and shows it in a centered popup. showPop
 * runs a coroutine on the view's lifecycle scope, stores the fetched result in data, then shows
 * this view through XPopup; any failure becomes a toast instead. Showing the popup triggers
 * onCreate, which binds the views, wires the three expand toggles and calls setUI to fill every
 * field from data. Store, goods and brand text collapse to one line after layout when they wrap,
 * and the toggles switch them between one line and full height.
 */
package com.quanelin.android.qmshopassistant.ordermeal.pop

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCouponExplainBinding
import com.quanelin.android.qmshopassistant.member.api.MemberApiService
import com.quanelin.android.qmshopassistant.ordermeal.data.bean.CouponExplain
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CouponExplainPop(private val ctx: Context) : ScanCenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_coupon_explain
    }

    private val mApi : MemberApiService by lazy { FetchUtils.fetch.createApi(MemberApiService::class.java) }

    /**
     * Assigned in onCreate; every access is null-safe, so calls made before onCreate do nothing.
     */
    private var bind : PopCouponExplainBinding? = null

    /**
     * Set by showPop before the popup is shown, so setUI reads the fetched value; when null, every
     * field shows an empty string and the two labels fall back to their default strings.
     */
    private var data : CouponExplain? = null

    override fun onCreate() {
        super.onCreate()
        bind = PopCouponExplainBinding.bind(popupImplView)
        bind?.tvExpandGoods?.click {
            val line = bind?.tvGoods?.lineCount ?: 0
            // lineCount reflects the current limit: collapsed text reports 1, so the limit rises
            // to 1000 and the label reads recover; expanded text spanning, say, 3 lines drops back
            // to 1 line and the label reads expand.
            bind?.tvGoods?.maxLines = if (line > 1) 1 else 1000
            bind?.tvExpandGoods?.text = if (line > 1) ctx.getString(R.string.expand) else ctx.getString(R.string.recover)
        }
        bind?.tvExpandBrand?.click {
            val line = bind?.tvBrand?.lineCount ?: 0
            bind?.tvBrand?.maxLines = if (line > 1) 1 else 1000
            bind?.tvExpandBrand?.text = if (line > 1) ctx.getString(R.string.expand) else ctx.getString(R.string.recover)
        }
        bind?.tvExpandStore?.click {
            val line = bind?.tvStore?.lineCount ?: 0
            bind?.tvStore?.maxLines = if (line > 1) 1 else 1000
            bind?.tvExpandStore?.text = if (line > 1) ctx.getString(R.string.expand) else ctx.getString(R.string.recover)
        }
        setUI()
    }
    private var isLoading = false

    private fun setUI(){
        // A limit of 2 lets the posted blocks below detect wrapping, since lineCount then exceeds
        // 1 only for text needing more than one line.
        bind?.tvStore?.maxLines = 2
        bind?.tvGoods?.maxLines = 2
        bind?.tvBrand?.maxLines = 2
        bind?.tvId?.text = data?.id ?: ""
        bind?.tvBrand?.text = data?.applySeller ?: ""
        // Uses the server-supplied title when present, otherwise the default label, followed by a
        // full-width colon.
        bind?.tvStoreLabel?.text = "${data?.applyStoreTitle ?: ctx.getString(R.string.applicable_stores)}："
        bind?.tvStore?.text = data?.applyStore ?: ""
        bind?.tvGoods?.text = data?.applyGood ?: ""
        bind?.tvGoodsLabel?.text = "${data?.applyGoodTitle ?: ctx.getString(R.string.applicable_goods)}："
        bind?.tvChannel?.text = data?.useChannel ?: ""
        bind?.tvScenes?.text = data?.useScene ?: ""
        bind?.tvTime?.text = data?.useTime ?: ""
        bind?.tvExplain?.text = data?.desc ?: ""
        bind?.tvSource?.text = data?.source ?: ""
        bind?.tvTitle?.text = data?.name ?: ""
        // Once laid out, collapse multi-line text to one line and show its expand toggle
        bind?.tvStore?.post {
            val line = bind?.tvStore?.lineCount ?: 0
            bind?.tvExpandStore?.visibility = if (line > 1) View.VISIBLE else View.GONE
            // Text that fits on one line gets its limit raised to 1000 and keeps its toggle
            // hidden.
            bind?.tvStore?.maxLines = if (line > 1) 1 else 1000
            bind?.tvExpandStore?.text = if (line > 1) ctx.getString(R.string.expand) else ctx.getString(R.string.recover)
        }
        bind?.tvGoods?.post {
            val line = bind?.tvGoods?.lineCount ?: 0
            bind?.tvExpandGoods?.visibility = if (line > 1) View.VISIBLE else View.GONE
            bind?.tvGoods?.maxLines = if (line > 1) 1 else 1000
            bind?.tvExpandGoods?.text = if (line > 1) ctx.getString(R.string.expand) else ctx.getString(R.string.recover)
        }
        bind?.tvBrand?.post {
            val line = bind?.tvBrand?.lineCount ?: 0
            bind?.tvExpandBrand?.visibility = if (line > 1) View.VISIBLE else View.GONE
            bind?.tvBrand?.maxLines = if (line > 1) 1 else 1000
            bind?.tvExpandBrand?.text = if (line > 1) ctx.getString(R.string.expand) else ctx.getString(R.string.recover)
        }
    }

    fun showPop(cardId : String, customerId : String) {
        lifecycleScope.launch {
            try {
                // lifecycleScope runs on the main thread, so the check and set happen before the
                // request suspends; a second call made while the first is waiting returns at once.
                if (isLoading) return@launch
                isLoading = true
                data = getExplain(cardId, customerId)
                // Only reached when getExplain returned data, so onCreate sees it;
                // isDestroyOnDismiss tears the popup down after dismissal.
                XPopup.Builder(ctx)
                    .isViewMode(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasStatusBar(BarUtils.isStatusBarVisible((ctx as Activity)))
                    .hasNavigationBar(BarUtils.isNavBarVisible((ctx as Activity)))
                    .isDestroyOnDismiss(true)
                    .asCustom(this@CouponExplainPop)
                    .show()
            } catch (t : Exception) {
                // Converts the exception into an error whose message is logged as JSON and
                // toasted; the popup is not shown.
                val error = handleResponseError(t)
                LogUtils.e("---getExplain--->${GsonUtils.toJson(error)}")
                QToastUtils.showShort(error.message)
            } finally {
                // Clears the guard on success and failure alike so a later call can request again.
                isLoading = false
            }
        }
    }

    private suspend fun getExplain(cardId: String, customId: String) : CouponExplain {
        // Sent as a JSON object holding cardId, the current store id as sellerId, and customerId.
        val queryParams = mutableMapOf<String, Any>()
        queryParams["cardId"] = cardId
        queryParams["sellerId"] = getStoreId()
        queryParams["customerId"] = customId
        val couponQueryParams = GsonUtils.toJson(queryParams)
        LogUtils.d("---couponQueryParams--->${couponQueryParams}")
        val requestBody = couponQueryParams
            .toRequestBody("application/json".toMediaType())
        val result = mApi.couponQuery(requestBody)
        // A response without data becomes a BizException with a localized message, which showPop's
        // catch turns into a toast.
        return result.data ?: throw BizException(ctx.getString(R.string.un_get_coupon_information))
    }
}

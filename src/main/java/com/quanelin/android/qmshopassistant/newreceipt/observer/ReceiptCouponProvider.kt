/*
 * Loads the coupons that a receipt can use with a JSON POST and can open a picker over them,
 * reporting the picked value through a public LiveData. getCoupon shows a progress dialog and then
 * runs fetchCoupon on a main-thread coroutine scope. It posts the list, or an empty list on
 * failure, into a private LiveData that the picker observes, and its finally block opens the
 * picker and hides the progress dialog. The instance must be added as a lifecycle observer so that
 * onDestroy cancels the scope and dismisses the dialog.
 */
package com.quanelin.android.qmshopassistant.newreceipt.observer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.extension.setString
import com.quanelin.android.qmshopassistant.newcashier.bean.CanUseCouponList
import com.quanelin.android.qmshopassistant.newcashier.bean.ReceiptCoupon
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.pop.CouponPickPop
import com.quanelin.android.qmshopassistant.tools.ext.toIntOrZero
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.widget.Loading
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ReceiptCouponProvider(private val cxt: Context) : DefaultLifecycleObserver {
    private val mApi: ReceiptApi by lazy { FetchUtils.getFetch().createApi(ReceiptApi::class.java) }
    /**
     * The Main dispatcher lets the finally block build the picker and set LiveData values
     * directly, and the single Job ties every launch to the cancel in onDestroy.
     */
    private val cs = CoroutineScope(Job() + Dispatchers.Main)
    private val loading: Loading by lazy {
        Loading(cxt, R.style.Loading)
    }

    private val couponListLD: MutableLiveData<List<ReceiptCoupon>> by lazy {
        MutableLiveData()
    }

    val selectedValueLD: MutableLiveData<Pair<String, List<Map<String, Any?>>>> by lazy {
        MutableLiveData()
    }

    /**
     * Does nothing while a dialog is already showing or the app is in the background, so repeated
     * calls never stack dialogs.
     */
    private fun showProgress(delay: Long) {
        if (!loading.isShowing && AppUtils.isAppForeground()) {
            loading.showDelay(delay)
        }
    }

    private fun hideProgress() {
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    fun getCoupon(
        showPop: Boolean,
        scanCoupon: Map<String, Any?>?,
        params: Map<String, Any?>,
        recordUniqueIdList: List<String>,
        unnamedCallback: (() -> Unit)? = null
    ) {
        showProgress(500)
        // This stays 0 unless the fetch succeeds, so a failed load gives the picker a count of 0.
        var couponNum = 0
        cs.launch {
            try {
                val couponInfo = fetchCoupon(params)
                couponNum = couponInfo.couponNum.toIntOrZero()
                couponListLD.postValue(couponInfo.canUseCouponList)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that the cancel in onDestroy is not mistaken for a
                // load error, which would clear the list and show a toast.
                if (e is CancellationException) throw e
                // No list left from an earlier load: the picker shows none
                couponListLD.postValue(emptyList())
                val errorMsg = handleResponseError(e)
                QLog.writeD("ReceiptCouponProvider:getCoupon:catch:${GsonUtils.toJson(errorMsg)}")
                QToastUtils.showShort(errorMsg.message)
            } finally {
                // The picker is shown even when loading failed, but not once the owner is destroyed
                if (showPop && isActive) {
                    CouponPickPop(
                        cxt,
                        couponNum,
                        scanCoupon,
                        couponListLD,
                        recordUniqueIdList,
                    )
                        .setUnnamedClick { unnamedCallback?.invoke() }
                        .setOnItemClick {
                            // The picker's result is set synchronously on the main thread, which
                            // replaces any earlier selection.
                            selectedValueLD.value = it
                        }.showPop()
                }
                // Runs last on success, failure and cancellation alike, so the dialog never
                // outlives the request.
                hideProgress()
            }
        }
    }

    /**
     * Serializes the parameters to JSON, logs them and posts them as an application/json body. A
     * response with no data throws the same empty-list BizException, so getCoupon handles both
     * cases the same way.
     */
    private suspend  fun fetchCoupon(mParams: Map<String, Any?>): CanUseCouponList {
        val couponInfo: CanUseCouponList
        GsonUtils.toJson(mParams).run {
            QLog.writeD("ReceiptCouponProvider:fetchCoupon:params:$this")
            val rs = this.toRequestBody("application/json".toMediaType())
            mApi.canUseCouponList(rs).also { time ->
                QLog.writeD("ReceiptCouponProvider:fetchCoupon:base:${GsonUtils.toJson(time)}")
                couponInfo =
                    time.data ?: throw BizException(setString(R.string.coupon_list_empty))
                // A present but null or empty list is treated as a failure: it throws, so the
                // caller shows the empty-list toast and the picker gets couponNum 0 and no coupons.
                if (couponInfo.canUseCouponList.isNullOrEmpty()) {
                    throw BizException(setString(R.string.coupon_list_empty))
                }
            }
        }

        return couponInfo
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling first makes isActive false in any pending finally block, so no picker opens
        // on a destroyed owner. The dialog is dismissed here because that finally block may run
        // later.
        cs.cancel()
        if (loading.isShowing) loading.dismiss()
        super.onDestroy(owner)
    }

}

package com.quanelin.android.qmshopassistant.ordermeal.topbar

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopCashRegisterBinding
import com.quanelin.android.qmshopassistant.ordermeal.data.api.MainApi
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.ralravex.android.fetch.extention.handleResponseError
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The queue pick-up pop of the top bar's order button: how many orders of the store wait to be picked up. */
class CashRegisterPop(context: Context) : CenterPopupView(context) {
    private var bind: PopCashRegisterBinding? = null
    private var load = false

    override fun getImplLayoutId() = R.layout.pop_cash_register

    override fun onCreate() {
        super.onCreate()
        val b = PopCashRegisterBinding.bind(popupImplView).also { bind = it }
        b.btnClose.click { dismiss() }
        if (load) lifecycleScope.launch {
            try {
                val body = GsonUtils.toJson(mapOf("storeId" to getMultiStoreId())).toRequestBody("application/json".toMediaType())
                val count = FetchUtils.fetch.createApi(MainApi::class.java).getQueueSize(body).data?.totalCount ?: 0
                b.tvQueueNum.text = context.getString(R.string.queue_wait_num, count)
            } catch (e: Exception) {
                QToastUtils.showShort(e.handleResponseError().message)
            }
        }
    }

    /** Shows the pop; [load] asks the backend for the queue. */
    fun showPop(load: Boolean) {
        this.load = load
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(this).show()
    }
}

/*
 * Centred popup showing the live scale reading, its unit and a stable or unstable label. onCreate
 * binds the view and starts collecting ScaleHub.livingWeight in a private coroutine scope;
 * onDismiss cancels that scope, and showPop starts a fresh one when the view already exists but
 * the scope is no longer active. Cancel dismisses the popup, while confirm calls
 * ScaleHub.setNetWeight without closing it. Show and dismiss hooks are set through chainable
 * setters that return the popup.
 */
package com.quanelin.android.qmshopassistant.weighing.pop

import android.content.Context
import android.graphics.Color

import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.databinding.PopGoodsPeelBinding
import com.quanelin.android.qmshopassistant.weighing.delegate.XPopupDelegate
import com.quanelin.zqtoolkit.LivingWeight
import com.quanelin.zqtoolkit.ScaleHub

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoodsPeelPop(ctx: Context) : CenterPopupView(ctx) {

    private val popup by XPopupDelegate(ctx, this)
    /**
     * Created without a Job in its context, so CoroutineScope adds one; cancelling it stops the
     * collector and makes isActive false.
     */
    private var job: CoroutineScope? = null
    private var bind: PopGoodsPeelBinding? = null

    private var mOnShowCallback: (() -> Unit)? = null
    private var mOnDismissCallback: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        bind = PopGoodsPeelBinding.bind(popupImplView)
        initData()
        initEvent()
        initWeight()
    }

    private fun initData() {
        job = CoroutineScope(EmptyCoroutineContext)
    }

    private fun initEvent() {
        bind?.tvCancel?.setOnClickListener {
            popup.dismiss()
        }
        bind?.tvSure?.setOnClickListener {
            ScaleHub.setNetWeight()
        }
    }

    // collects live scale readings and renders them on the main thread
    private fun initWeight(){
        // The scope has no dispatcher, so collection runs on Dispatchers.Default and each reading
        // switches to Main before touching views.
        job?.launch {
            ScaleHub.livingWeight.collect {
                withContext(Dispatchers.Main) {
                    refreshData(it)
                }
            }
        }
    }

    fun showPop() {
        mOnShowCallback?.invoke()
        // On the first show bind is still null and onCreate starts collection itself; on a later
        // show after a dismiss the scope is cancelled, so a new one is made and collection
        // restarts.
        if (bind != null && job?.isActive != true) {
            initData()
            initWeight()
        }
        popup.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_goods_peel
    }

    override fun onDismiss() {
        // Stops the scale collection before the caller's dismiss hook runs.
        job?.cancel()
        mOnDismissCallback?.invoke()
        super.onDismiss()
    }

    fun onShowCallback(onShowCallback:(() -> Unit))  : GoodsPeelPop {
        this.mOnShowCallback = onShowCallback
        return this
    }

    fun onDismissCallback(onDismissCallback:(() -> Unit))  : GoodsPeelPop {
        this.mOnDismissCallback = onDismissCallback
        return this
    }

    private fun refreshData(weight: LivingWeight) {
        bind?.etGoodsWeight?.setText(weight.weight)
        bind?.tvUnit?.setText(weight.unit)
        if (weight.isStable){
            bind?.tvWeightState?.setText("稳定")
            bind?.tvWeightState?.setTextColor(Color.parseColor("#FF0EC45B"))
        }else{
            bind?.tvWeightState?.setText("不稳定")
            bind?.tvWeightState?.setTextColor(Color.parseColor("#FFFF1313"))
        }
    }
}

/*
 * Shows a centered popup that looks up a third-party coupon of type "ks" from a typed code, a
 * scan-gun read, a WeChat scan value or a camera scan. Every scan source goes through
 * handleScanCode into getCouponInfo. That method sends the caller's params map to the server and,
 * on success, opens ThirdCouponDetailPop and dismisses this popup. The search button's enabled
 * state acts as the busy flag that rejects scans while a lookup is running. Observers registered
 * on create are removed in both dismiss and onDestroy.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.quanelin.android.qlog.QLog
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.cashier.utils.isCanUserCamera
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.databinding.PopKuaishouCouponBinding
import com.quanelin.android.qmshopassistant.extension.editShake
import com.quanelin.android.qmshopassistant.extension.toJsonStr
import com.quanelin.android.qmshopassistant.extension.toReqBody
import com.quanelin.android.qmshopassistant.newreceipt.data.ThirdCouponApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * usedCount, discountCode and recordUniqueIdList are not read here and are only passed on to
 * ThirdCouponDetailPop. params is changed in place by every lookup, so the caller's map keeps the
 * keys of the last lookup.
 */
class KuaiShouCouponPop(
    private val ctx: Context,
    private val usedCount: Int,
    private val discountCode: String,
    private val params: MutableMap<String, Any?>,
    private val recordUniqueIdList: List<String>
) : ScanCenterPopupView(ctx), WxScanObserver, ScanGunObserver {
    /**
     * Stays null until onCreate, so every access is null-safe.
     */
    private var bind: PopKuaishouCouponBinding? = null
    /**
     * Kept across camera scans and looked up by the "ScanFragment" tag before a new one is
     * created.
     */
    private var mScanFragment: ScanFragment? = null
    private val api: ThirdCouponApi = FetchUtils.fetch.createApi(ThirdCouponApi::class.java)

    /**
     * Set through setResultCallback and called only when the detail popup confirms.
     */
    private var resultCallback: (((List<ThirdCouponData>)) -> Unit)? = null
    /**
     * Built once, on first show or dismiss. ctx must be an Activity for the bar checks.
     * Touch-outside and back are disabled, so the popup closes only through Cancel or a successful
     * lookup.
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
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_kuaishou_coupon
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initData and initListener touch the views.
        bind = PopKuaishouCouponBinding.bind(getPopupImplView())
        initData()
        initListener()
        // Scan-gun reads arrive in notify.
        ScanGunManager.addObserver(this)
    }

    private fun initData() {
        WxScanCodeValue.getInstance().addObserver(this)
        // Focus the code input without popping up the soft keyboard right away
        lifecycleScope.launch {
            bind?.etCode?.setShowSoftInputOnFocus(false)
            // The input takes focus at 300 ms with the keyboard suppressed, and the keyboard is
            // re-enabled at 600 ms so later taps on the field still open it.
            delay(300)
            bind?.etCode?.requestFocus()
            delay(300)
            bind?.etCode?.setShowSoftInputOnFocus(true)
        }
    }

    private fun handleScanCode(scanResult: String) {
        QLog.writeD("KuaiShouCouponPop:handleScanCode:scanResult:$scanResult")
        // Blank scans are ignored without any message.
        if (scanResult.isBlank()) return
        // A disabled button means a lookup is in flight, so the scan is dropped with a toast
        // instead of being queued.
        if (bind?.btnSearch?.isEnabled == false) {
            ToastUtils.showShort(ctx.getString(R.string.loading_data_please_wait))
            return
        }
        getCouponInfo(scanResult)
    }

    private fun toCameraScan() {
        // Does nothing when ctx is not a FragmentActivity.
        val activity = ctx as? FragmentActivity ?: return
        if (mScanFragment == null) {
            mScanFragment = activity.supportFragmentManager.findFragmentByTag(
                "ScanFragment"
            ) as ScanFragment? ?: ScanFragment()
        }
        // Removing and re-adding the fragment reattaches it on each call, and committing now
        // ensures it is attached before goToScan runs.
        activity.supportFragmentManager
            .beginTransaction()
            .remove(mScanFragment!!)
            .add(
                mScanFragment!!,
                "ScanFragment"
            )
            .commitNowAllowingStateLoss()
        // The camera result takes the same path as a WeChat scan, through update.
        mScanFragment?.goToScan {
            update(it)
        }
    }

    private fun initListener() {
        bind?.btnSearch?.click {
            val input = bind?.etCode?.text.toString()
            // Empty input clears the warning and shakes the field without sending a request.
            if (input.isEmpty()) {
                bind?.tvWarns?.text = ""
                bind?.etCode?.editShake()
                return@click
            }
            getCouponInfo(input)
        }
        bind?.btnCancel?.click {
            popup.dismiss()
        }

        bind?.includeCamera?.clContainer?.click {
            bind?.tvWarns?.text = ""
            toCameraScan()
        }
        bind?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // TextUtils.isDigitsOnly is true for an empty string too, so clearing the field
                // also clears the warning.
                if (TextUtils.isDigitsOnly(s.toString())) {
                    bind?.tvWarns?.text = ""
                }
            }

        })
    }

    /**
     * Returns this so it can be chained before showPop.
     */
    fun setResultCallback(sureCallback: ((List<ThirdCouponData>)) -> Unit): KuaiShouCouponPop {
        this.resultCallback = sureCallback
        return this
    }


    fun showPop() {
        popup.show()
        // The camera opens on show only when both camera checks pass. Otherwise the user types or
        // uses the scan gun.
        if (isSupportCamera() && isCanUserCamera()) {
            toCameraScan()
        }
    }


    private fun showAnim(){
        // Only disables the search button, which is the busy flag that handleScanCode checks.
        stopAnim()
        bind?.btnSearch?.isEnabled = false
    }

    private fun stopAnim(){
        bind?.btnSearch?.isEnabled = true
    }

    /**
     * Called by the WeChat scan observer and by the camera callback. Removing the camera callback
     * first prevents more camera results during the lookup.
     */
    override fun update(value: String) {
        QLog.writeD("ThirdPartyCouponPop:update:value:$value")
        mScanFragment?.removeCallBack()
        handleScanCode(value)
    }


    /**
     * Observers are removed here and again in onDestroy, so either path leaves none registered.
     */
    override fun dismiss() {
        ScanGunManager.removeObserver(this)
        removeListener()
        super.dismiss()
    }

    private fun removeListener() {
        mScanFragment?.removeCallBack()
        WxScanCodeValue.getInstance().unregisterObserver(this)
    }

    override fun onDestroy() {
        ScanGunManager.removeObserver(this)
        removeListener()
        super.onDestroy()
    }

    private fun showDetailPop(couponData: ThirdCouponData) {
        val bottomPosPop =
            ThirdCouponDetailPop(ctx, usedCount, discountCode, couponData,recordUniqueIdList).setSureCallBack {
                resultCallback?.invoke(it)
            }
        bottomPosPop.showPop()
    }


    private fun getCouponInfo(input: String) {
        // On success it hides the keyboard, waits 200 ms, opens the detail popup and then
        // dismisses this one. On any exception it clears the input and shows the message in both
        // the warning text and a toast. finally re-enables the button in both cases.
        lifecycleScope.launch {
            try {
                showAnim()
                val couponInfo = fetchThirdCouponInfo(input)
                bind?.tvWarns?.let { KeyboardUtils.hideSoftInput(it) }
                delay(200)
                showDetailPop(couponInfo)
                dismiss()
            } catch (e: Exception) {
                bind?.etCode?.setText("")
                val error = e.handleResponseError()
                bind?.tvWarns?.text = error.message ?: getRS(R.string.failed_obtain_coupon_information)
                QToastUtils.showShort(error.message ?: getRS(R.string.faile_obtain_coupon_information))
                QLog.writeD("KuaiShouCouponPop:getCouponInfo:catch:${GsonUtils.toJson(error)}")
            } finally {
                stopAnim()
            }
        }
    }

    private suspend fun fetchThirdCouponInfo(couponCode: String): ThirdCouponData {
        val isUrl = couponCode.startsWith("http")
        if (isUrl) {
            params.remove("couponCode")
            params["couponCodeUrl"] = couponCode
        } else {
            params.remove("couponCodeUrl")
            params["couponCode"] = couponCode
        }
        params["thirdPartyType"] = "ks"
        val paramStr = params.toJsonStr()
        QLog.writeD("KuaiShouCouponPop:fetchThirdCouponInfo:params:${paramStr}")
        val paramBody = paramStr.toReqBody()
        val base = api.thirdCouponQuery(paramBody)
        QLog.writeD("KuaiShouCouponPop:fetchThirdCouponInfo:base:${GsonUtils.toJson(base)}")
        // A response without data becomes a BizException, which getCouponInfo catches and shows as
        // an error.
        return base.data ?: throw BizException(getRS(R.string.coupon_information_obtained))
    }

    /**
     * Scan-gun input, handled the same way as the other scan sources.
     */
    override fun notify(value: ScanValueBean) {
        QLog.writeD("KuaiShouCouponPop:notify:value:$value")
        handleScanCode(value.value)
    }
}

/*
 * A popup that takes a third-party coupon code from a hardware scan gun, WeChat scan
 * notifications, the camera scanner or typed input, and looks up that coupon. Every input source
 * goes through handleScanCode or the confirm button to getCouponInfo, which calls
 * fetchThirdCouponInfo. That method writes the code into the shared params map and sends it to the
 * endpoint chosen by discountCode. On success it opens ThirdCouponDetailPop, whose result is
 * forwarded to resultCallback, and then closes itself. The enabled state of the query button
 * doubles as a busy flag: showAnim clears it and stopAnim sets it again. Observers are registered
 * in onCreate and removed in both dismiss and onDestroy.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.thirdpartycoupon

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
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
import com.quanelin.android.qmshopassistant.databinding.PopThirdPartyCouponBinding
import com.quanelin.android.qmshopassistant.extension.editShake
import com.quanelin.android.qmshopassistant.extension.setColor
import com.quanelin.android.qmshopassistant.newreceipt.data.ThirdCouponApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.ThirdCouponData
import com.quanelin.android.qmshopassistant.scan.ScanGunManager
import com.quanelin.android.qmshopassistant.scan.bean.ScanValueBean
import com.quanelin.android.qmshopassistant.scan.observer.ScanGunObserver
import com.quanelin.android.qmshopassistant.scan.popup.ScanCenterPopupView
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.utils.FetchUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * params is the caller's own map and is changed in place: couponCode, couponCodeUrl and
 * thirdPartyType are written into it on every query.
 */
class ThirdPartyCouponPop(
    private val ctx: Context,
    private val usedCount: Int,
    private val discountCode: String,
    private val params: MutableMap<String, Any?>,
    private val recordUniqueIdList: List<String>
): ScanCenterPopupView(ctx), WxScanObserver, ScanGunObserver {// 微信扫码通知
    /**
     * Stays null until onCreate, so any view access before then passes through the ?. chains and
     * does nothing.
     */
    private var bind: PopThirdPartyCouponBinding? = null
    /**
     * Receives the list from the detail popup. If it was never set, the result is dropped.
     */
    private var resultCallback: ((List<ThirdCouponData>) -> Unit)? = null

    /**
     * Assigned only when ctx is an AppCompatActivity; otherwise it stays null.
     */
    private var mLifecycle: Lifecycle? = null

    override fun getImplLayoutId(): Int = R.layout.pop_third_party_coupon
    /**
     * Loaded once and reused by showAnim and stopAnim, which reset it each time.
     */
    private val anim: Animation  by lazy { AnimationUtils.loadAnimation(ctx, R.anim.anim_rotate_refresh) }
    private val api: ThirdCouponApi =  FetchUtils.fetch.createApi(ThirdCouponApi::class.java)


    /**
     * Built on first access, from showPop or the cancel button. ctx must be an Activity or both
     * casts throw. Touching outside and pressing back are both disabled, so the popup closes only
     * through cancel or a successful query.
     */
    private val popup: BasePopupView by lazy { XPopup.Builder(ctx)
        .isViewMode(true)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
        .hasNavigationBar(BarUtils.isNavBarVisible(ctx as Activity))
        .customHostLifecycle(mLifecycle)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .autoFocusEditText(false)
        .asCustom(this@ThirdPartyCouponPop)
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before initData and initListener, because both read views through bind.
        bind = PopThirdPartyCouponBinding.bind(popupImplView)
        if (ctx is AppCompatActivity) {
            mLifecycle = ctx.lifecycle
        }
        initData()
        initListener()
        ScanGunManager.addObserver(this)
    }

    private fun initData() {
        // 微信扫码通知
        WxScanCodeValue.getInstance().addObserver(this)

        // The soft keyboard is turned off while the field takes focus, so scan-gun input lands
        // there without the keyboard popping up. It is turned back on 300 ms later, so a later tap
        // still shows it.
        lifecycleScope.launch {
            bind?.etMtCode?.showSoftInputOnFocus = false
            delay(300)
            bind?.etMtCode?.requestFocus()
            delay(300)
            bind?.etMtCode?.showSoftInputOnFocus = true
        }

        // Code 10016 also writes a styled string into tvLabel. The font size and color apply only
        // to the last appended segment, the input-method hint, which is shown at 13 sp in orange.
        bind?.tvTitle?.text = when (discountCode) {
            "10011" -> {
                // 美团
                ctx.getString(R.string.please_scan_mt_coupon_code_verificate)
            }
            "10016" -> {
                // 抖音
                SpanUtils.with(bind?.tvLabel)
                    .append(ctx.getString(R.string.coupon_code))
                    .append(" "+ ctx.getString(R.string.please_switch_en_input_method_scanning_code))
                    .setFontSize(13, true)
                    .setForegroundColor(setColor(R.color.color_FD7521))
                    .create()
                ctx.getString(R.string.please_scan_tiktok_coupon_code_verify_coupon)
            }
            "10020" -> {
                // 口碑
                ctx.getString(R.string.please_scan_word_of_mouth_coupon_code_verificate)
            }
            "10025" -> {
                // 招行
                ctx.getString(R.string.please_scan_china_merchants_coupon_code_verify_coupon)
            }
            else -> {
                // 第三方
                ctx.getString(R.string.please_scan_third_party_coupon_code_verificate)
            }
        }


    }

    //处理扫码结果
    private fun handleScanCode(scanResult: String) {
        QLog.writeD("ThirdPartyCouponPop:handleScanCode:scanResult:$scanResult")
        // Blank scans from any source are ignored without a message.
        if (scanResult.isBlank()) return
        val sure = bind?.tvSure
        // A disabled button means showAnim is running and a query is in flight. A second scan
        // arriving during that time is rejected with a toast instead of starting a parallel
        // request.
        if (sure != null && sure.isEnabled.not()) {
            ToastUtils.showShort(ctx.getString(R.string.loading_data_please_wait))
            return
        }
        getCouponInfo(scanResult)
    }

    // 调用相机扫码
    private var mScanFragment: ScanFragment? = null
    /**
     * Does nothing if ctx is not a FragmentActivity. An existing ScanFragment is reused by tag,
     * then removed and re-added with an immediate commit, so it is attached before goToScan runs.
     * Its result comes back through update.
     */
    private fun toCameraScan() {
        val fragmentActivity = ctx as? FragmentActivity ?: return
        if (mScanFragment == null) {
            mScanFragment = fragmentActivity.supportFragmentManager.findFragmentByTag("ScanFragment") as ScanFragment? ?: ScanFragment()
        }
        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.remove(mScanFragment!!)
        beginTransaction.add(mScanFragment!!, "ScanFragment")
        beginTransaction.commitNowAllowingStateLoss()
        mScanFragment?.goToScan { text -> update(text) }
    }
    private fun initListener() {

        // 确定
        bind?.tvSure?.click {
            val mtCode = bind?.etMtCode?.text.toString()
            // An empty field clears the warning and shakes the input rather than querying.
            if (mtCode.isEmpty()){
                bind?.tvWarns?.text = ""
                bind?.etMtCode?.let { editShake(it) }
                return@click
            }
            getCouponInfo(mtCode)

        }
        // 关闭
        bind?.btnCancel?.click {
            this.popup.dismiss()
        }
        // 调用相机扫码
        bind?.includeCamera?.clContainer?.click {
            bind?.tvWarns?.text = ""
            toCameraScan()
        }

        bind?.etMtCode?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // TextUtils.isDigitsOnly returns true for an empty string, so clearing the field also
            // clears the warning.
            override fun afterTextChanged(s: Editable?) {
                // 输入为纯数字时清空提示
                val digitsOnly = TextUtils.isDigitsOnly(s.toString())
                if (digitsOnly) {
                    bind?.tvWarns?.text = ""
                }

            }

        })
    }

    /**
     * Returns this so it can be chained before showPop.
     */
    fun setResultCallback(sureCallback: (List<ThirdCouponData>)->Unit): ThirdPartyCouponPop {
        this.resultCallback = sureCallback
        return this
    }

    /**
     * Opens the camera scanner right away when the device has a camera and the permission check
     * passes. Otherwise the popup waits for scan-gun, WeChat or typed input.
     */
    fun showPop() {
        popup.show()
        // 首次进来，自动调用摄像头
        if (isSupportCamera() && isCanUserCamera()){
            toCameraScan()
        }
    }

    private fun showAnim(){
        // Resets any running animation first. Disabling tvSure is the busy flag that
        // handleScanCode checks.
        stopAnim()
        bind?.ivLoading?.visibility = View.VISIBLE
        bind?.ivLoading?.startAnimation(anim)
        bind?.tvSure?.isEnabled = false
        bind?.tvSure?.text = ""
    }

    private fun stopAnim() {
        anim.reset()
        bind?.ivLoading?.visibility = View.GONE
        bind?.ivLoading?.clearAnimation()
        bind?.tvSure?.isEnabled = true
        bind?.tvSure?.text = ctx.getString(R.string.query)
    }

    /**
     * Called by WeChat scan notifications and by the camera callback. The camera callback is
     * removed first, so a single camera session delivers only one code.
     */
    override fun update(value: String) {
        QLog.writeD("ThirdPartyCouponPop:update:value:$value")
        mScanFragment?.removeCallBack()
        handleScanCode(value)
    }

    /**
     * The scan gun observer is removed here and in onDestroy. The WeChat observer and camera callback are also
     * removed in onDestroy.
     */
    override fun dismiss() {
        //移除硬件扫码枪
        ScanGunManager.removeObserver(this)
        // Removes the camera callback and the WeChat observer. onDestroy repeats this, so it can
        // run twice on a normal close.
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

    private fun showDetailPop(couponData: ThirdCouponData){
        // The chosen coupons from the detail popup go straight to this popup's resultCallback.
        ThirdCouponDetailPop(ctx, usedCount, discountCode, couponData, recordUniqueIdList)
            .setSureCallBack {
                this.resultCallback?.invoke(it)
            }
            .showPop()
    }
    private fun getCouponInfo(couponCode: String){
        // On success the keyboard is hidden and, after 200 ms, the detail popup opens and this one
        // closes. On any exception the field is cleared and the error text is shown. finally
        // always calls stopAnim, which re-enables the button, even after a successful dismiss.
        lifecycleScope.launch {
            try {
                showAnim()
                // 查券
                val couponData = fetchThirdCouponInfo(couponCode)
                bind?.tvWarns?.let { KeyboardUtils.hideSoftInput(it) }
                delay(200)
                showDetailPop(couponData)
                this@ThirdPartyCouponPop.dismiss()
            }catch (e: Exception){
                // This must come before the warning text is set. Clearing the field fires the
                // TextWatcher, which blanks tvWarns for an empty string and would erase a message
                // written earlier.
                bind?.etMtCode?.setText("")
                val resource = e.handleResponseError()
                bind?.tvWarns?.text = resource.message?: ctx.getString(R.string.failed_obtain_coupon_information)
                QToastUtils.showShort(resource.message?: ctx.getString(R.string.faile_obtain_coupon_information))
                QLog.writeD("ThirdPartyCouponPop:getCouponInfo:catch:${GsonUtils.toJson(resource)}")
            }finally {
                stopAnim()
            }
        }
    }

    @Throws(BizException::class)
    private suspend fun fetchThirdCouponInfo(couponCode: String): ThirdCouponData {
        // Codes starting with "http" are sent as couponCodeUrl, everything else as couponCode. The
        // other key is removed because the map is reused between attempts. For example, scanning a
        // URL and then typing 123 sends only couponCode=123.
        if (couponCode.startsWith("http")) {
            params["couponCodeUrl"] = couponCode
            params.remove("couponCode")
        } else {
            params["couponCode"] = couponCode
            params.remove("couponCodeUrl")
        }

        // 招行需传第三方类型
        if (discountCode == "10025"){
            params["thirdPartyType"] = "cmb"
        }

        val json = Gson().toJson(params)
        QLog.writeD("ThirdPartyCouponPop:fetchThirdCouponInfo:params:$json")
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        // Any code other than these four leaves base null, which leads to the BizException below.
        val base = when (discountCode) {
            "10011" -> api.meiTuanCouponQuery(requestBody) // 美团
            "10016" -> api.douYinCouponQuery(requestBody)  // 抖音
            "10020" -> api.kouBeiCouponQuery(requestBody)  // 口碑
            "10025" -> api.thirdCouponQuery(requestBody)  // 招行
            else -> null
        }
        QLog.writeD("ThirdPartyCouponPop:fetchThirdCouponInfo:base:${GsonUtils.toJson(base)}")
        // A missing response or missing data is turned into a BizException, which getCouponInfo
        // catches and shows as the warning.
        if (base?.data != null){
            return base.data!!
        }else{
            throw BizException(ctx.getString(R.string.coupon_information_obtained))
        }
    }

    /**
     * Scan-gun input from ScanGunManager, registered in onCreate.
     */
    override fun notify(value: ScanValueBean) {
        QLog.writeD("ThirdPartyCouponPop:notify:value:$value")
        handleScanCode(value.value)
    }

}

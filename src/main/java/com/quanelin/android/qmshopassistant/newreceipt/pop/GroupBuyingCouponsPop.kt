/*
 * Shows a centred popup that collects a coupon code and how many coupons to use, then passes both
 * to the confirm callback. A code can be typed, read by a key-emulating scan gun, read by the
 * camera ScanFragment, or pushed through WxScanCodeValue. Every scan path ends in handleScanCode,
 * which fills the code field and fires the scan callback. Callers set the callbacks and call
 * showPop. The views are bound only in onCreate, so setData run before that keeps only the counts,
 * and initData then writes the count to the screen.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.tools.V
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.databinding.PopGroupBuyingCouponsBinding
import com.quanelin.android.qmshopassistant.extension.editShake
import com.quanelin.android.qmshopassistant.extension.getTranslateAnimation
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.CouponPrepareBean
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.tools.henex
import com.quanelin.android.qmshopassistant.tools.ext.click

class GroupBuyingCouponsPop(private val ctx: Context) : CenterPopupView(ctx), WxScanObserver {
    private var mContext: Context = ctx
    private var bind: PopGroupBuyingCouponsBinding? = null
    /**
     * Built once on first use; both ctx casts (Activity here, FragmentActivity for scanning)
     * require the popup to be created from such an activity.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(ctx)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasStatusBar(BarUtils.isStatusBarVisible(ctx as Activity))
            .hasNavigationBar(BarUtils.isNavBarVisible(ctx))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoFocusEditText(false)
            .asCustom(this)
    }
    /**
     * The plus and minus buttons keep this within 1..maxCouponCount, but setData can set it
     * outside that range (to 0 when count is null).
     */
    private var useCouponCount: Int = 1
    private var maxCouponCount: Int = 1
    private var sureCallback: ((count: Int, mtCode: String) -> Unit)? = null
    private var scanCallback: ((content: String) -> Unit)? = null
    private var mScanGun: ScanGun<*>? = null
    private var mScanFragment: ScanFragment? = null

    fun setSureCallBack(sureCallback: (count: Int, mtCode: String) -> Unit): GroupBuyingCouponsPop {
        this.sureCallback = sureCallback
        return this
    }

    fun setScanCallBack(scanCallback: (content: String) -> Unit): GroupBuyingCouponsPop {
        this.scanCallback = scanCallback
        return this
    }

    override fun onCreate() {
        super.onCreate()
        bind = PopGroupBuyingCouponsBinding.bind(popupImplView)
        initData()
        initEvent()
    }

    private fun initEvent() {
        bind?.btnCancel?.click {
            popup.dismiss()
        }

        // An empty code only shakes the field and keeps the popup open; otherwise the count and
        // code go to the callback before dismissing.
        bind?.tvSure?.click {
            val mtCode = bind?.etMtCode?.text.toString()
            if (mtCode.isEmpty()) {
                bind?.etMtCode?.let { editShake(it) }
                return@click
            }
            sureCallback?.invoke(useCouponCount, mtCode)
            dismiss()
        }

        bind?.tvScan?.click {
            val fragment = mContext as FragmentActivity
            if (mScanFragment == null) {
                mScanFragment = ScanFragment()
            }
            val scanFragment = mScanFragment
            if (scanFragment != null) {
                fragment.supportFragmentManager.apply {

                    // Removing and re-adding the same instance re-attaches it under the tag, and
                    // committing now makes it attached before goToScan runs below.
                    beginTransaction().remove(scanFragment)
                        .add(scanFragment, "ScanFragment")
                        .commitNowAllowingStateLoss()
                }

            }
            // A camera result takes the same path as an observer push, through update.
            mScanFragment?.goToScan {
                update(it)
            }

        }
        bind?.tvCountAdd?.click {
            // At the maximum the count stays as it is and the limit label turns red and shakes.
            // For example, with max 3 and count 3, tapping plus leaves 3. The number is rewritten
            // either way.
            if (useCouponCount >= maxCouponCount) {
                bind?.tvCouponsCount?.setTextColor(Color.parseColor("#FF4500"))
                bind?.tvCouponsCount?.clearAnimation()
                bind?.tvCouponsCount?.let {
                    bind?.tvCouponsCount?.startAnimation(getTranslateAnimation(it))
                }
            } else ++useCouponCount
            bind?.tvCouponNum?.text = useCouponCount.toString()
        }
        bind?.tvCountMinus?.click {
            // Same feedback at the lower bound of 1, so minus never takes the count below 1.
            if (useCouponCount <= 1) {
                bind?.tvCouponsCount?.setTextColor(Color.parseColor("#FF4500"))
                bind?.tvCouponsCount?.clearAnimation()
                bind?.tvCouponsCount?.let {
                    bind?.tvCouponsCount?.startAnimation(getTranslateAnimation(it))
                }
            } else --useCouponCount
            bind?.tvCouponNum?.text = useCouponCount.toString()

        }

    }

    private fun initData() {
        // Registered here and unregistered in dismiss, so each shown popup receives pushed scan
        // values only while open.
        WxScanCodeValue.instance.addObserver(this)
        bind?.tvCouponNum?.text = useCouponCount.toString()
        // Key events passed in from onKeyDown are assembled by the scan gun into a code, which is
        // delivered to handleScanCode.
        mScanGun = ScanGun<IDispatcherInterface>(ScanGun.ScanGunCallBack { scanResult ->
            handleScanCode(scanResult)
        }, context.henex())
        mScanGun?.setMaxKeysInterval(2000)
    }

    private fun handleScanCode(scanResult: String) {
        if (TextUtils.isEmpty(scanResult)) return
        // Keep only the part after the first '#', if present
        var getResult: String
        // For example, "abc#123" becomes "123" and "a#b#c" becomes "b#c", because only the first
        // '#' is used.
        if (scanResult.indexOf("#") != -1) {
            var resultStr = scanResult.substring(
                scanResult.indexOf("#") + 1,
                scanResult.length
            )
            getResult = resultStr
        } else {
            getResult = scanResult
        }

        V(scanResult)
        bind?.etMtCode?.setText("")
        bind?.etMtCode?.setText(getResult)
        scanCallback?.invoke(getResult)

    }

    /**
     * Observer entry point. Detaches the camera fragment's callback before handling the value.
     */
    override fun update(value: String) {
        mScanFragment?.removeCallBack()
        handleScanCode(value)
    }

    /**
     * Undoes what initData and a camera scan set up, then closes the popup.
     */
    override fun dismiss() {
        mScanFragment?.removeCallBack()
        WxScanCodeValue.instance.unregisterObserver(this)
        super.dismiss()
    }

    fun showPop() {
        popup.show()
    }

    fun setData(couponPrepareBean: CouponPrepareBean) {
        bind?.cyCouponLayout?.visibility = View.VISIBLE
        bind?.tvCouponTitle?.text = couponPrepareBean.dealTitle ?: ""
        bind?.tvSealPrice?.text = "售价：￥${couponPrepareBean.couponBuyPrice ?: ""} "
        bind?.tvCouponsCount?.text = "本次最多使用张数：${couponPrepareBean.count ?: 0}"
        // A null count gives 0 for both values. With count 5, both become 5, so the popup starts
        // at the maximum.
        maxCouponCount = couponPrepareBean.count ?: 0
        useCouponCount = maxCouponCount
        bind?.tvCouponNum?.text = useCouponCount.toString()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_group_buying_coupons
    }

    /**
     * Each key first goes to the scan gun so it can build up a scanned code, and then falls
     * through to default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        mScanGun?.isMaybeScanning(event.keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    // Routes key presses to the scan gun; only delete and back keep their default handling
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Codes above 6 include digits and letters. Up events for these keys are also consumed,
        // and codes 0 to 6 other than BACK are swallowed.
        if (event.keyCode > 6) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                    return super.dispatchKeyEvent(event)
                }
                onKeyDown(event.keyCode, event)
            }
        } else {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event)
            }
        }
        return true
    }

}

/*
 * Shows a centered popup where the user enters a coupon code by typing, by a hardware scanner
 * whose key events reach onKeyDown, by the camera scan fragment, or through a WxScanObserver
 * update. Every scan source ends in handleScanCode, which keeps only the text after the first '#'
 * and passes it to the scan callback. The confirm button runs the sure callback only when the
 * input is not empty. Callers set both callbacks through the chained setters and then call
 * showPop. Observer registration in onCreate is undone in dismiss.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.ralravex.android.tools.V
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.databinding.PopTiktokGroupCouponBinding
import com.quanelin.android.qmshopassistant.extension.editShake
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.tools.henex
import com.quanelin.android.qmshopassistant.tools.ext.click

class TikTokGroupCouponPop(private val ctx: Context) : CenterPopupView(ctx), WxScanObserver {

    /**
     * Stays null until onCreate binds the inflated layout, so every use goes through a safe call
     * or an early return.
     */
    private var bind: PopTiktokGroupCouponBinding? = null
    /**
     * Both callbacks are lateinit, so they must be set before a confirm tap or a scan reaches
     * them.
     */
    private lateinit var sureCallback: () -> Unit
    private lateinit var scanCallback: (String) -> Unit

    private var mScanGun: ScanGun<*>? = null
    private var mContext: Context = ctx
    /**
     * Found by tag or created when the scan label is tapped; its callback is removed in update and
     * dismiss.
     */
    private var mScanFragment: ScanFragment? = null

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so the binding matches
        // pop_tiktok_group_coupon.
        bind = PopTiktokGroupCouponBinding.bind(popupImplView)
        initData()
        initListener()
    }

    private fun initData() {
        // Paired with unregisterObserver in dismiss.
        WxScanCodeValue.getInstance().addObserver(this)
        mScanGun = ScanGun<IDispatcherInterface>({ handleScanCode(it) }, context.henex()).apply {
            setMaxKeysInterval(2000)
        }
        // setCompoundDrawables draws with the bounds already set on the drawable, so the 15dp
        // square must be set first.
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_blue_sacn)?.also {
            it.setBounds(0, 0, SizeUtils.dp2px(15F), SizeUtils.dp2px(15F))
        }
        bind?.tvScan?.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key event is offered to the scan gun first, and its result is ignored, so the key
        // still reaches normal handling.
        mScanGun?.isMaybeScanning(event.keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 设置弹窗具体警告信息
     */
    fun setWarnMessage(code: Int, msg: String) {
        // The code picks a template: 290 and 292 put msg in black between red text, 291 puts it in
        // a black bracket, and any other code shows msg alone in red.
        when (code) {
            292 -> {
                SpanUtils.with(bind?.tvWarns)
                    .append("商品金额小于券抵扣金额，不可使用，券抵扣金额：")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    .append("$msg")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.black))
                    .append(" 元")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    .create()
            }
            290 -> {
                SpanUtils.with(bind?.tvWarns)
                    .append("剩余待支付金额小于券抵扣金额，不可使用，券抵扣金额：")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    .append("$msg")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.black))
                    .append(" 元")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    .create()
            }
            291 -> {
                SpanUtils.with(bind?.tvWarns)
                    .append("抵扣金额不可超过待支付金额")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    .append("（剩余待支付金额￥$msg）")
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.black))
                    .create()
            }
            else -> {
                SpanUtils.with(bind?.tvWarns)
                    .append(msg)
                    .setForegroundColor(ContextCompat.getColor(mContext, android.R.color.holo_red_dark))
                    .create()
            }
        }

    }


    /**
     * 扫码请求
     */
    private fun handleScanCode(scanRet: String) {
        // An empty scan returns without calling the scan callback.
        if (TextUtils.isEmpty(scanRet)) {
            return
        }
        var result = scanRet
        // 只取 # 之后的部分
        if (result.indexOf("#") != -1) {
            // Cuts through the first '#' only, e.g. "abc#123" gives "123" and "a#b#c" gives "b#c";
            // text with no '#' passes unchanged.
            result = result.substring(result.indexOf("#") + 1, result.length)
        }
        scanRet.V()
        scanCallback(result)
    }


    private fun initListener() {
        // Returns without attaching listeners when the binding is missing.
        with(bind ?: return) {
            tvSure.click {
                // With empty input, the warning is cleared and the field shakes instead of
                // confirming; any non-empty text confirms.
                if (etMtCode.text.toString().isEmpty()){
                    etMtCode?.apply {
                        tvWarns.text = ""
                        editShake(this)
                    } ?: return@click
                } else{
                    sureCallback.invoke()
                }
            }
            btnCancel.click {
                popup.dismiss()
            }
            tvScan.click {
                tvWarns.text = ""
                // Reusing the fragment by tag keeps a second one from being added;
                // commitNowAllowingStateLoss attaches it at once, because goToScan is called right
                // after.
                mScanFragment =
                    (mContext as FragmentActivity).supportFragmentManager.findFragmentByTag("ScanFragment") as ScanFragment?
                if (mScanFragment == null) {
                    mScanFragment = ScanFragment()
                    (mContext as FragmentActivity).supportFragmentManager!!.beginTransaction()
                        .add(mScanFragment!!, "ScanFragment")
                        .commitNowAllowingStateLoss()
                }
                // Camera results go through update, which removes this callback before handling
                // the code.
                mScanFragment?.goToScan { value: String -> update(value) }
            }

            etMtCode.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Clears the warning once the text is all digits; an empty field also
                        // counts as digits, so deleting everything clears it too.
                        if (TextUtils.isDigitsOnly(s.toString())) {
                            bind?.tvWarns?.text = ""
                        }
                    }
                })
        }
    }


    /**
     * Built on first use by showPop or the cancel button; ctx must be an Activity for the bar
     * checks, and touch-outside and back are off, so only cancel or code calls dismiss it.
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
     * Returns this so the setters can be chained before showPop.
     */
    fun setSureCallBack(sureCallback: () -> Unit): TikTokGroupCouponPop {
        this.sureCallback = sureCallback
        return this
    }

    fun setScanCallBack(scanCallback: (String) -> Unit): TikTokGroupCouponPop {
        this.scanCallback = scanCallback
        return this
    }

    /**
     * Null until onCreate has run.
     */
    fun getInputContent(): EditText? = bind?.etMtCode

    fun showPop() {
        popup.show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_tiktok_group_coupon

    /**
     * Reached from WxScanCodeValue notifications and from camera scans; both end in
     * handleScanCode.
     */
    override fun update(value: String) {
        mScanFragment?.removeCallBack()
        handleScanCode(value)
    }


    /**
     * Removing the fragment callback and the observer first keeps later scans from reaching a
     * dismissed popup.
     */
    override fun dismiss() {
        mScanFragment?.removeCallBack()
        WxScanCodeValue.getInstance().unregisterObserver(this)
        super.dismiss()
    }
}

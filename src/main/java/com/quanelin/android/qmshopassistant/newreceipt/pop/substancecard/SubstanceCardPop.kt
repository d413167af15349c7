/*
 * Shows a centred popup that takes a card number, looks the card up on the server, and then either
 * shows why the card can't be used or passes it to the caller and closes. A number can be typed
 * and confirmed, come from a hardware scanner as key events through ScanGun, come from a camera
 * scan in a ScanFragment, or be pushed by WxScanCodeValue. Scanned values go through
 * handleScanCode and then getCardInfo. onCreate registers the observer through initData, and
 * dismiss unregisters it. Callers set the callbacks with the chained setters and then call
 * showPop.
 */
package com.quanelin.android.qmshopassistant.newreceipt.pop.substancecard

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.KeyboardUtils
import com.ralravex.android.fetch.convert.BizException
import com.ralravex.android.fetch.extention.handleResponseError
import com.ralravex.android.tools.V
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.ProgressCenterPopupView
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.databinding.PopSubstanceCardBinding
import com.quanelin.android.qmshopassistant.extension.editShake
import com.quanelin.android.qmshopassistant.newreceipt.data.ReceiptApi
import com.quanelin.android.qmshopassistant.newreceipt.data.bean.SubstanceCardBean
import com.quanelin.android.qmshopassistant.ordermeal.mainobserver.CustomerLoginRegister
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol
import com.quanelin.android.qmshopassistant.tools.getMultiStoreId
import com.quanelin.android.qmshopassistant.tools.getStoreId
import com.quanelin.android.qmshopassistant.utils.QToastUtils
import com.quanelin.android.qmshopassistant.utils.getRS
import com.quanelin.android.qmshopassistant.cashier.utils.isCanUserCamera
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 刷卡弹窗
 */
class SubstanceCardPop(
    private val ctx: Context,
    private val api: ReceiptApi,
    private val customerId: String?,
    private val customerLoginRegister: CustomerLoginRegister?,
) : ProgressCenterPopupView(ctx), WxScanObserver, IDispatcherInterface {

    /**
     * Null until onCreate binds the inflated layout, so every view access is null-safe.
     */
    private var bind: PopSubstanceCardBinding? = null
    private var mScanFragment: ScanFragment? = null
    /**
     * Called only when the fetched card has use == true, just before the popup closes.
     */
    private var sureCallback: ((SubstanceCardBean) -> Unit)? = null
    private var changeModeCallback: ((Boolean) -> Unit)? = null
    private var mScanGun: ScanGun<SubstanceCardPop>? = null
    private val showCurrencySymbol by lazy { getCurrencySymbol() }
    /**
     * Built on the first showPop; ctx must be an Activity or the casts fail. Back press and
     * outside touches don't close it, so only cancel, a mode switch or a usable card does.
     */
    private val popup by lazy {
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

    override fun onCreate() {
        super.onCreate()
        bind = PopSubstanceCardBinding.bind(popupImplView)
        // Sets FLAG_ALT_FOCUSABLE_IM on the host window while this field has focus and clears it
        // when focus leaves.
        bind?.etCardNo1?.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                hostWindow.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            } else {
                hostWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }
        }
        // Focusing the field does not open the soft keyboard by itself.
        bind?.etCardNo1?.showSoftInputOnFocus = false
        bind?.etCardNo1?.requestFocus()
        // The card detail views are display-only.
        bind?.clCard?.isEnabled = false
        bind?.tvCardNo?.isEnabled = false
        bind?.tvCardName?.isEnabled = false
        bind?.tvCardAmount?.isEnabled = false
        initData()
        initEvent()
    }


    private fun initEvent() {
        bind?.btnCancel?.click { dismiss() }
        bind?.btnOk?.click {
            val cardNo = bind?.etCardNo?.text.toString()
            // Empty input shakes the field and sends no request.
            if (cardNo.isEmpty()) {
                bind?.etCardNo?.editShake()
                return@click
            }
            getCardInfo(cardNo)
        }
        bind?.btnModeChange?.click { showSignPop() }
        bind?.includeCamera?.clContainer?.click { initScanFragment() }
    }

    private fun showSignPop() {
        // With no customer, opens the member popup instead; otherwise reports the mode change with
        // false. Both paths close this popup.
        if (customerId.isNullOrBlank()) {
            customerLoginRegister?.showMemberPop()
            dismiss()
        } else {
            changeModeCallback?.invoke(false)
            dismiss()
        }
    }

    fun setSureCallback(sureCallback: (SubstanceCardBean) -> Unit): SubstanceCardPop {
        this.sureCallback = sureCallback
        return this
    }

    fun setChangeModeCallback(changeModeCallback: (Boolean) -> Unit): SubstanceCardPop {
        this.changeModeCallback = changeModeCallback
        return this
    }

    private fun initData() {
        WxScanCodeValue.getInstance().addObserver(this)
        // ScanGun groups key events into a code and hands it to handleScanCode; 2000 is passed as
        // its maximum key interval.
        mScanGun = ScanGun(this) {
            handleScanCode(it)
        }.apply { setMaxKeysInterval(2000) }
    }

    private fun handleScanCode(it: String) {
        LogUtils.d("---scanResult--->$it")
        if (TextUtils.isEmpty(it)) {
            return
        }
        // Keeps only the text after the first '#': "abc#123" becomes "123", "a#b#c" becomes "b#c",
        // and input with no '#' is used whole.
        val scanResult = if (it.indexOf("#") != -1) {
            it.substring(it.indexOf("#") + 1, it.length)
        } else {
            it
        }
        it.V()
        bind?.etCardNo?.setText("")
        bind?.etCardNo?.setText(scanResult)
        // The lookup uses the stripped value, not the raw scan.
        getCardInfo(scanResult)
    }

    /**
     * Observer entry point; detaches the camera scan callback before handling the pushed value.
     */
    override fun update(value: String) {
        mScanFragment?.removeCallBack()
        handleScanCode(value)
    }

    /**
     * Every close path ends here, undoing the observer registration made in initData.
     */
    override fun dismiss() {
        mScanFragment?.removeCallBack()
        WxScanCodeValue.getInstance().unregisterObserver(this)
        super.dismiss()
    }

    fun showPop() {
        popup.show()
    }

    private fun setData(bean: SubstanceCardBean) {
        bind?.clCard?.isInvisible = bean.cardNo.isNullOrBlank()
        bind?.tvCardNo?.text = bean.cardNo ?: ""
        bind?.tvCardName?.text = bean.cardName ?: ""
        bind?.tvErrorMsg?.text = bean.unuseMsg ?: ""
        // For example, symbol "$" and amount 12.5 show the balance label, then "：$12.5".
        bind?.tvCardAmount?.text = getRS(R.string.balance) + "：" + showCurrencySymbol + bean.amount
    }

    private fun getCardInfo(cardNo: String) {
        // Runs in the popup's lifecycleScope. Progress stays up for the whole request and is
        // hidden in finally, whatever the outcome.
        lifecycleScope.launch {
            try {
                showProgress()
                val bean = fetchCardInfo(cardNo)
                // A false or null use shows the card details and unuseMsg and keeps the popup open
                // for another try.
                if (bean.use != true) {
                    setData(bean)
                } else {
                    KeyboardUtils.hideSoftInput(bind?.etCardNo)
                    // Waits half a second after hiding the keyboard before the callback runs and
                    // the popup closes.
                    delay(500)
                    sureCallback?.invoke(bean)
                    dismiss()
                }
            } catch (e: Exception) {
                // Any failure, including the BizException for missing data, ends up as a toast.
                val err = e.handleResponseError()
                LogUtils.e("---getCardInfo--->${GsonUtils.toJson(err)}")
                QToastUtils.showShort(err.message)
            } finally {
                hideProgress()
            }
        }
    }

    private fun initScanFragment() {
        if (!isCanUserCamera()) {
            QToastUtils.showShort("该设备不支持摄像头扫码")
            return
        }
        if (ctx !is FragmentActivity) {
            return
        }

        // Reuses a fragment the activity already holds under the tag "ScanFragment"; otherwise
        // creates one.
        if (mScanFragment == null) {
            val fragment: Fragment? =
                (ctx as FragmentActivity?)!!.supportFragmentManager.findFragmentByTag("ScanFragment")
            mScanFragment = if (fragment != null) {
                (fragment as ScanFragment?)!!
            } else {
                ScanFragment()
            }
        }
        val manager: FragmentManager = (ctx as FragmentActivity).supportFragmentManager
        // Removes and re-adds the fragment in one transaction. commitNowAllowingStateLoss runs it
        // right away, so the fragment is attached before goToScan is called.
        manager.beginTransaction().remove(mScanFragment!!)
            .add(mScanFragment!!, "ScanFragment")
            .commitNowAllowingStateLoss()
        mScanFragment?.goToScan { handleScanCode(it) }
    }

    /**
     * Sends card number, customer, seller and store ids as a JSON body.
     */
    private suspend fun fetchCardInfo(cardNo: String): SubstanceCardBean {
        val map = mutableMapOf(
            "cardNo" to cardNo,
            "customerId" to customerId,
            "sellerId" to getStoreId(),
            "storeId" to getMultiStoreId(),
        )
        val json = GsonUtils.toJson(map)
        LogUtils.d("---fetchCardInfoParams--->$json")
        val param = json.toRequestBody("application/json".toMediaType())
        // Missing data throws BizException, which getCardInfo catches.
        return api.substanceCard(param).apply {
            LogUtils.d("---baseSubstanceCard--->${GsonUtils.toJson(this)}")
        }.data ?: throw BizException("卡券信息为空")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_substance_card
    }

    /**
     * Key events go to ScanGun first; the default handling runs here only when no ScanGun exists.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return mScanGun?.handleDispatchKeyEvent(event) ?: super.dispatchKeyEvent(event)
    }

    /**
     * Calls the superclass directly, so events ScanGun passes back don't re-enter ScanGun.
     */
    override fun dispatch(keyEvent: KeyEvent): Boolean {
        return super.dispatchKeyEvent(keyEvent)
    }
}

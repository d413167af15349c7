/*
 * Centered dialog for paying a recharge, either by scanning a payment code or in cash, with the
 * result reported through the callback. setData sets the amount due and resets the dialog to scan
 * mode. In cash mode, amounts are typed on a custom money keyboard, and a text watcher keeps the
 * change and the paid amount current until the keyboard's SAVE key reports them. Scan codes come
 * from a camera ScanFragment, or, on devices without a camera, from a scan gun fed by intercepted
 * key events. showPop shows the popup and opens the cash drawer.
 */
package com.quanelin.android.qmshopassistant.member.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.quanelin.android.keyboard.MoneyNumberKeyBoardKeyBoard
import com.quanelin.android.keyboard.StockNumberKeyBoardKeyBoard
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.databinding.PopRechargePayBinding
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.tools.MoneyBoxUtils
import com.quanelin.android.qmshopassistant.tools.ext.click
import com.quanelin.android.qmshopassistant.tools.ext.textWatch
import com.quanelin.android.qmshopassistant.utils.BigDecimalUtils
import com.quanelin.android.qmshopassistant.utils.QToastUtils

/**
 * Describe: 充值支付方式页面
 */
class PopRechargePay(private val cxt: Context): CenterPopupView(cxt) {


    private var bind: PopRechargePayBinding? = null
    /**
     * Arguments are type (1 for scan, 3 for cash), the cash entered, the amount due, the change,
     * and the scanned code, which is null for cash payments.
     */
    private var mCallback: ((type: Int, pay: String?, amount: String?, change: String?, payOrder: String?) -> Unit)? = null
    private var mScanGun: ScanGun<*>? = null
    private var mActualAmount: String? = null
    private var mPayAmount: String? = null
    private var mChangeAmount: String? = null
    /**
     * Built and shown on first access. showPop then calls show on it again.
     */
    private val popup: BasePopupView by lazy {
        XPopup.Builder(context).asCustom(this).show()
    }


    override fun onCreate() {
        super.onCreate()
        bind = PopRechargePayBinding.bind(popupImplView)

        // changeUI also fills etCash with the amount due, which fires the text watcher below.
        changeUI(1)
        bind?.btnScanPay?.click {
            changeUI(1)
        }
        bind?.btnCashPay?.click {
            changeUI(3)
        }

        bind?.btnScanStart?.click {
            // 开启扫码界面
            openScanFragment()
        }

        popupContentView.click { dismiss() }

        // Example: with "50" due, typing "100" gives a change of 50.0 and the label "找零：￥50.0".
        // Typing "30" gives 0.0.
        bind?.etCash?.textWatch { s ->
            val cash = s.toString()
            val change = changeAmountCalculate(mActualAmount, cash)
            bind?.tvChangeCash?.text = "找零：￥${change}"
            mChangeAmount = change.toString()
            mPayAmount = cash
        }

        //二维码扫码枪初始化
        if (!isSupportCamera()) {
            initScanGan()
        }

    }


    /**
     * 找零计算
     */
    private fun changeAmountCalculate(actualAmount: String?, payAmount: String?): Double {
        // A null or unparsable entry, such as an empty field, counts as 0.0.
        val pay = try {
            payAmount?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }

        val actual = try {
            actualAmount?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }

        val bd = BigDecimalUtils.sub(pay, actual)
        // An underpayment is shown as zero change, not as a negative amount.
        return if (bd < 0.0) {
            0.0
        } else {
            bd
        }
    }

    // 切换支付方式
    private fun changeUI(payType: Int) {
        bind?.btnScanStart?.let { KeyboardUtils.hideSoftInput(it) }
        // The camera scan button is shown only when a camera exists.
        bind?.btnScanStart?.visibility =
            if (isSupportCamera()) View.VISIBLE else View.GONE
        setKeyboard()
        bind?.tvAmount?.text = "应收金额：￥${mActualAmount}"
        // Every mode switch resets the cash entry to the amount due. Through the watcher, this
        // sets mPayAmount to that amount and mChangeAmount to "0.0".
        bind?.etCash?.setText(mActualAmount)
        if (payType == 1) {
            bind?.btnScanPay?.isSelected = true
            bind?.btnCashPay?.isSelected = false
            bind?.btnScanPay?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            bind?.btnCashPay?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bind?.btnScanPay?.setTextColor(ColorUtils.getColor(R.color.color_333333))
            bind?.btnCashPay?.setTextColor(ColorUtils.getColor(R.color.color_666666))

            // Scan mode shows the scan panel and hides the cash panel. The else branch does the
            // reverse.
            bind?.clScanContent?.apply {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                }
            }
            bind?.clCashContent?.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }


        } else {
            bind?.btnCashPay?.isSelected = true
            bind?.btnScanPay?.isSelected = false
            bind?.btnCashPay?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            bind?.btnScanPay?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bind?.btnCashPay?.setTextColor(ColorUtils.getColor(R.color.color_333333))
            bind?.btnScanPay?.setTextColor(ColorUtils.getColor(R.color.color_666666))

            bind?.clCashContent?.apply {
                if (visibility == View.GONE) {
                    visibility = View.VISIBLE
                }
            }
            bind?.clScanContent?.apply {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }


        }
    }

    private fun setKeyboard() {
        // The system keyboard is suppressed, so input reaches etCash only through moneyKeyboard,
        // which is bound to it at the end of this method.
        bind?.etCash?.showSoftInputOnFocus = false
        bind?.etCash?.isFocusable = false
        bind?.moneyKeyboard?.setKeyBoardLister(object :
            MoneyNumberKeyBoardKeyBoard.DefaultKeyBoardActionListener() {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                super.onKey(primaryCode, keyCodes)
                when (primaryCode) {
                    // 现金支付
                    StockNumberKeyBoardKeyBoard.Code.SAVE.getCode() -> {
                        // Reports only while the cash panel is active, meaning the scan panel is
                        // gone.
                        if (bind?.clScanContent?.visibility == View.GONE) {
                            mCallback?.invoke(3, mPayAmount, mActualAmount, mChangeAmount,null)
                            dismiss()
                        }

                    }
                }

            }
        })

        bind?.etCash?.let { bind?.moneyKeyboard?.bindEditText(it) }
    }


    private fun openScanFragment() {
        // cxt must be a FragmentActivity, or the cast throws. The tagged fragment is reused if
        // present. Otherwise, it is added without a view and committed at once so that goToScan
        // can run on it.
        var scanF = (cxt as FragmentActivity).supportFragmentManager.findFragmentByTag(
            "ScanFragment"
        ) as ScanFragment?
        if (scanF == null) {
            scanF = ScanFragment()
            (cxt as FragmentActivity).supportFragmentManager.beginTransaction()
                .add(scanF, "ScanFragment")
                .commitNowAllowingStateLoss()
        }
        scanF.goToScan { scanResult ->
            LogUtils.d("---scanResult--->$scanResult")
            if (scanResult.isBlank()) {
                QToastUtils.showShort("扫码结果为空")
                return@goToScan
            }
            // The camera result is reported only while the scan panel is showing, and it is passed
            // on unchanged.
            if (bind?.clScanContent?.visibility == View.VISIBLE) {
                mCallback?.invoke(1, mPayAmount, mActualAmount, mChangeAmount, scanResult)
                dismiss()
            }
        }
    }

    private fun initScanGan() {
        mScanGun = ScanGun<IDispatcherInterface>(null, object : ScanGun.ScanGunCallBack {
            override fun onScanFinish(scanResult: String) {
                if (scanResult.isBlank()) {
                    QToastUtils.showShort("扫码结果为空")
                    return
                }

                // Gun input may end with "#", which is dropped: "6201#" becomes "6201".
                val scanOrder =
                    if (scanResult.endsWith("#")) {
                        scanResult.dropLast(1)
                    } else {
                        scanResult
                    }
                mCallback?.invoke(1, mPayAmount, mActualAmount, mChangeAmount, scanOrder)
                dismiss()
            }
        }).apply {
            setMaxKeysInterval(2000)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key that reaches here is forwarded to the scan gun so it can assemble the scanned
        // code.
        mScanGun?.isMaybeScanning(event.keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // For key codes above 6, down events go to onKeyDown and the scan gun, except DEL, which
        // is dispatched normally. Up events are consumed. Among codes 6 and below, only BACK is
        // dispatched normally. Every other event is consumed by returning true.
        if (event.keyCode > 6) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                    return super.dispatchKeyEvent(event)
                }
                onKeyDown(event.keyCode, event)
            }
        } else if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event)
        }
        return true
    }

    fun setData(actualAmount: String): PopRechargePay {
        mActualAmount = actualAmount
        // Setting a new amount always switches back to scan mode.
        changeUI(1)
        return this
    }


    fun setCallback(callback: ((type: Int, pay: String?, amount: String?, change: String?, payOrder: String?) -> Unit)): PopRechargePay {
        this.mCallback = callback
        return this
    }


    fun showPop() {
        // The keyboard listener is set again before showing. The cash drawer is opened every time
        // the dialog is shown, whichever payment type is later chosen.
        setKeyboard()
        popup.show()
        MoneyBoxUtils.getInstance().openDrawer()
    }


    override fun getImplLayoutId() = R.layout.pop_recharge_pay

}

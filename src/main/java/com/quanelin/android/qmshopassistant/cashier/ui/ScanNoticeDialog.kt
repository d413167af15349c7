/*
 * Shows a scan prompt and hands one scanned code to codeCallBack. When isSupportCamera() is true,
 * show() passes the callback to a shared ScanFragment and never displays the dialog. Otherwise the
 * dialog appears, and dispatchKeyEvent sends key presses through onKeyDown into ScanGun. It also
 * observes WxScanCodeValue, whose update posts the value to the UI thread. Both the ScanGun path
 * and update end in handleScanCode, which runs the callback and then dismiss, which unregisters
 * the observer and drops the ScanGun.
 */
package com.quanelin.android.qmshopassistant.cashier.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.ralravex.android.tools.V
import com.ralravex.android.tools.getScreenWidth
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun

class ScanNoticeDialog( private val mContext: Context, private val codeCallBack: ((code: String) -> Unit)) : Dialog(mContext, R.style.DialogStyle),
    WxScanObserver, IDispatcherInterface {
    /**
     * Created in initData during onCreate and set to null in dismiss, so keys arriving after
     * dismissal reach no scanner.
     */
    private var mScanGun: ScanGun<ScanNoticeDialog>? = null
    /**
     * Set only in show when the camera is supported, and used by dismiss to remove the fragment's
     * callback.
     */
    private var scanFragment: ScanFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        initData()
        WxScanCodeValue.instance.addObserver(this)
        //设置窗口大小占整个屏幕的百分比
        this.setContentView(R.layout.dialog_scan_notice)
        window?.let {
            val params: WindowManager.LayoutParams = it.getAttributes()
            // For example, a 1080 px wide screen gives 1080 * 0.4 = 432 px.
            params.width =
                (getScreenWidth(mContext) * 0.4).toInt()
            it.setAttributes(params)
        }
        window?.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Feeds each key to ScanGun before default handling; dispatchKeyEvent calls this for non-DEL
     * key-down events above ENDCALL.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        mScanGun?.isMaybeScanning(event.keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 屏蔽部分键盘按键
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Codes above ENDCALL are consumed on key down and fed to the scan gun, except DEL; at or
        // below it only BACK passes, everything else is swallowed.
        if (event.keyCode > KeyEvent.KEYCODE_ENDCALL) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                return if (event.keyCode == KeyEvent.KEYCODE_DEL)
                    super.dispatchKeyEvent(event)//允许回退键处理
                else {
                    onKeyDown(event.keyCode, event)//允许关闭dialog
                    true
                }
            }
        } else {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                return super.dispatchKeyEvent(event)//允许返回键处理
            }
        }
        // Key-up events above ENDCALL and every non-BACK code at or below it end here and are
        // consumed.
        return true
    }

    private fun initData() {
        mScanGun = ScanGun(this, object : ScanGun.ScanGunCallBack {
            override fun onScanFinish(scanResult: String) {
                // Empty results are dropped, so the callback only ever receives a non-empty code.
                if (TextUtils.isEmpty(scanResult)) return
                handleScanCode(scanResult)
            }

        }).apply {
            setMaxKeysInterval(2000)
        }
    }

    private fun handleScanCode(code: String) {
        Log.d("TAG", "handleScanCode: code= $code")
        LogUtils.d("条形码：$code")

        code.V()

        // The callback runs before dismiss, while the dialog is still showing.
        codeCallBack.invoke(code)

        dismiss()
    }


    /**
     * Routes to Dialog's default dispatch and bypasses the key filtering in dispatchKeyEvent.
     */
    override fun dispatch(keyEvent: KeyEvent): Boolean {
        return super.dispatchKeyEvent(keyEvent)
    }

    override fun dismiss() {
        // The observer is unregistered before the super call, so a late update cannot reach this
        // dialog after it closes.
        scanFragment?.removeCallBack()
        WxScanCodeValue.instance.unregisterObserver(this)
        super.dismiss()
        mScanGun = null
    }

    override fun show() {
        Log.d("TAG", "show: ${Build.BRAND}")
        if(isSupportCamera()){
            // The cast throws if mContext is not a FragmentActivity. Looking the fragment up by
            // tag reuses an existing instance, so repeated shows add no duplicates.
            scanFragment = (mContext as FragmentActivity).supportFragmentManager.findFragmentByTag(
                "ScanFragment") as ScanFragment?

            if (null == scanFragment) {
                scanFragment = ScanFragment()
                // commitNow attaches the fragment synchronously, so it is in place before goToScan
                // runs.
                mContext.supportFragmentManager.beginTransaction()
                    .add(scanFragment!!, "ScanFragment")
                    .commitNowAllowingStateLoss()
            }
            // In this branch the dialog is never shown, so onCreate does not run and the observer
            // is not registered.
            scanFragment!!.goToScan(codeCallBack)
        }else{
            super.show()
        }


    }

    override fun update(value:String) {
        // Posting on the cancel view moves handleScanCode onto the main thread. If the window or
        // view is missing, the value is dropped.
        window?.findViewById<TextView>(R.id.cancel)?.post {
            handleScanCode(value)
        }
    }

}

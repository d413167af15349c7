/*
 * Payment-code capture dialog. On devices where isSupportCamera is true, show hands codeCallBack
 * to a ScanFragment and never shows the dialog itself. Otherwise the dialog opens at 40% of screen
 * width and takes a code from a key-event scan gun or from WxScanCodeValue updates, which it
 * observes while open. Each code goes through handleScanCode, which calls codeCallBack and
 * dismisses. dismiss clears the fragment callback, unregisters the observer and drops the scan
 * gun, so no later codes arrive.
 */
package com.quanelin.android.qmshopassistant.cashier.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralravex.android.tools.V
import com.ralravex.android.tools.getScreenWidth
import com.quanelin.android.qmshopassistant.R
import com.quanelin.android.qmshopassistant.ScanFragment
import com.quanelin.android.qmshopassistant.base.observer.WxScanCodeValue
import com.quanelin.android.qmshopassistant.base.observer.WxScanObserver
import com.quanelin.android.qmshopassistant.cashier.data.model.FacePayVo
import com.quanelin.android.qmshopassistant.cashier.utils.isSupportCamera
import com.quanelin.android.qmshopassistant.scan.IDispatcherInterface
import com.quanelin.android.qmshopassistant.scan.ScanGun
import com.quanelin.android.qmshopassistant.setting.data.vo.PresentationEvent
import org.greenrobot.eventbus.EventBus

class ScanPayDialog(private val mContext: Context, var isShowFacePay:Boolean=true, var codeCallBack: (String) -> Unit) :
    Dialog(mContext, R.style.DialogStyle), WxScanObserver {
    private var mScanGun: ScanGun<*>? = null
    private var scanFragment: ScanFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        // Registration happens only in onCreate, that is, on the non-camera path; the matching
        // unregister is in dismiss.
        WxScanCodeValue.instance.addObserver(this)
        setContentView(R.layout.dialog_scan_pay)
        window?.let {
            val attributes = it.attributes
            // For example, a 1920-pixel-wide screen gives a width of 768.
            attributes.width = (mContext.getScreenWidth() * 0.4).toInt()
            it.attributes = attributes
        }
        window?.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
        Log.d("TAG", "onCreate: brand= "+Build.BRAND+" model= "+Build.MODEL)
        // The face-pay entry appears only when Build.BRAND is "facepos" or "alps" and
        // isShowFacePay is true. Tapping it posts two EventBus events but does not close the
        // dialog.
        if ((Build.BRAND == "facepos"||Build.BRAND =="alps") && isShowFacePay){
            window?.findViewById<TextView>(R.id.tv_wechat_face)?.let {
                it.visibility=View.VISIBLE
                it.setOnClickListener {
                    EventBus.getDefault().post(
                        PresentationEvent(3)
                    )
                    EventBus.getDefault().post(FacePayVo())
                }
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        mScanGun?.let {
            if (mScanGun!= null) {
                // Every key event is handed to the scan gun. After dismiss the gun is null, so
                // keys are then ignored.
                mScanGun!!.isMaybeScanning(event.keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key codes above 6 are consumed, except DEL, which passes so deleting still works. Their
        // down events are routed through onKeyDown to the scan gun. BACK passes through so the
        // dialog can still be cancelled. All other events return true and go no further.
        if (event.keyCode > 6) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                //删除键不拦截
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

    private fun initData() {
        // Empty results are ignored. If the result contains '#', only the text after the first '#'
        // is kept, so "abc#123" gives "123" and "abc#" gives an empty code.
        mScanGun = ScanGun<IDispatcherInterface>(object : ScanGun.ScanGunCallBack {
            override fun onScanFinish(scanResult: String) {
                if (TextUtils.isEmpty(scanResult)) {
                    return
                }
                val code = if (scanResult.indexOf("#") != -1) {
                    scanResult.substring(
                        scanResult.indexOf("#") + 1,
                        scanResult.length
                    )
                } else {
                    scanResult
                }
                handleScanCode(code)
            }
        }, false)
        mScanGun!!.setMaxKeysInterval(2000)
    }


    private fun handleScanCode(code: String) {
        Log.d("TAG", "handleScanCode: code= " + code)
        code.V()
        // The callback runs before dismiss, so each dialog delivers a single code.
        codeCallBack(code)
        dismiss()
    }

    override fun dismiss() {
        // Clears the fragment's callback and stops observer updates before closing, so a late scan
        // can't reach codeCallBack after the dialog is gone.
        scanFragment?.removeCallBack()
        WxScanCodeValue.instance.unregisterObserver(this);
        super.dismiss()
        mScanGun = null
    }

    override fun show() {
        Log.d("TAG", "show: "+Build.BRAND)
        if (isSupportCamera()){
            // Reuses a ScanFragment already added under the "ScanFragment" tag instead of adding a
            // duplicate. mContext must be a FragmentActivity here.
            scanFragment = (mContext as FragmentActivity).supportFragmentManager.findFragmentByTag("ScanFragment") as ScanFragment?
            if (scanFragment==null){
                scanFragment = ScanFragment()
                val beginTransaction = (mContext  as FragmentActivity).supportFragmentManager.beginTransaction()
                // commitNowAllowingStateLoss adds the fragment synchronously, so it is already
                // added when goToScan is called on the next line.
                beginTransaction.add(scanFragment!!,"ScanFragment").commitNowAllowingStateLoss()
            }
            scanFragment!!.goToScan(codeCallBack)
        }else{
            super.show()
        }
    }


    override fun update(value: String) {
        // Posting through the cancel view runs handleScanCode on the UI thread. If the window or
        // view is missing, the value is dropped.
        window?.findViewById<TextView>(R.id.cancel)?.post { handleScanCode(value) }
    }
}

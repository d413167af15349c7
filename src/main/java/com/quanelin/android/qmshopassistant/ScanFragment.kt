package com.quanelin.android.qmshopassistant

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A headless fragment that scans a code with the camera: goToScan opens the device's scanner
 * (the SCAN intent) and hands the text it reads to the callback.
 */
class ScanFragment : Fragment() {
    private var callBack: ((String) -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("SCAN_RESULT")?.let { text -> callBack?.invoke(text) }
    }

    fun goToScan(callBack: (String) -> Unit) {
        this.callBack = callBack
        launcher.launch(Intent("com.google.zxing.client.android.SCAN"))
    }

    fun removeCallBack() {
        callBack = null
    }
}

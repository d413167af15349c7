package com.quanelin.android.qmshopassistant.ordermeal.labelnotice

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.quanelin.android.qmshopassistant.R

/** Asks whether the label of a notice is used up; OK hands the notice to the callback. */
class LabelCleanPop(private val act: Activity, private val mData: ExpireTipMsg) {
    private var mOkCallback: ((data: ExpireTipMsg) -> Unit)? = null

    fun setOkCallback(okCallback: (data: ExpireTipMsg) -> Unit): LabelCleanPop {
        mOkCallback = okCallback
        return this
    }

    fun showPop() {
        XPopup.Builder(act).asConfirm(
            act.getString(R.string.label_used_up),
            act.getString(R.string.label_used_up_tips, mData.archiveName ?: "", mData.storageName ?: "")
        ) { mOkCallback?.invoke(mData) }.show()
    }
}

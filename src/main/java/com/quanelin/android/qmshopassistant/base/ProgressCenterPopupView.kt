package com.quanelin.android.qmshopassistant.base

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

/** A centred pop that can show the loading dialog while its requests run. */
open class ProgressCenterPopupView(context: Context) : CenterPopupView(context) {
    private val loading by lazy { Loading2(context) }

    fun showProgress(delay: Long = 0L) = loading.showProgress(delay)

    fun hideProgress() = loading.hideProgress()

    override fun onDismiss() {
        hideProgress()
        super.onDismiss()
    }
}

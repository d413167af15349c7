package com.quanelin.android.qmshopassistant.scan.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

/**
 * The centred pop the app's dialogs extend.
 */
open class ScanCenterPopupView(context: Context) : CenterPopupView(context)

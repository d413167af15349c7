package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol

object SystemTool {
    /** The symbol of the store's currency. */
    fun loadCurrencySymbol(): String = getCurrencySymbol()
}

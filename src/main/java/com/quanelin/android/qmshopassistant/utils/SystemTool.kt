/*
 * Gives access to the store's currency symbol.
 */
package com.quanelin.android.qmshopassistant.utils

import com.quanelin.android.qmshopassistant.tools.ext.getCurrencySymbol

object SystemTool {
    /** 门店币种的符号 */
    fun loadCurrencySymbol(): String = getCurrencySymbol()
}

/*
 * Pairs a string type code with an optional untyped payload, and as a data class its equality
 * compares both.
 */
package com.quanelin.android.qmshopassistant.ordermeal.event

data class DataSyncBeanEvent(val type: String, val args: Any? = null) {
    companion object {
        /**
         * The codes are not contiguous: after 6 come 17, 18 and 100.
         */
        const val ALL = "0"
        const val PRINT = "1"
        const val GOODS = "2"
        const val OTHERS = "3"
        const val PRINT_JS = "4"
        const val PRINT_TEMPLATE = "5"
        const val PRINT_PRINTER = "6"
        const val LOG_CURRENT_DAYS = "100"
        const val SOCKET_SINGLE_GOODS = "17"
        const val SOCKET_ALL_GOODS = "18"
    }
}

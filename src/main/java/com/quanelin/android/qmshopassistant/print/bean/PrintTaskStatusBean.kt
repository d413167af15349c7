/*
 * Sealed outcome of a print task: success, failure or retry, each carrying a message.
 */
package com.quanelin.android.qmshopassistant.print.bean

sealed class PrintTaskStatusBean {
    class SUCCESS(val msg: String = "") : PrintTaskStatusBean()
    class FAILED(val msg: String) : PrintTaskStatusBean()
    class RETRY(val msg: String) : PrintTaskStatusBean()
}

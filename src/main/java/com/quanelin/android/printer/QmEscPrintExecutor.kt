/*
 * Base executor whose convertTscData always returns null, producing no TSC bytes.
 */
package com.quanelin.android.printer

import zs.ralravex.com.printer2.manager.DeviceManager

abstract class QmEscPrintExecutor : QmPrintExecutor() {

    override fun convertTscData(device: DeviceManager): ByteArray? {
        return null
    }
}

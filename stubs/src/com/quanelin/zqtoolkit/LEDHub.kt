// Stands in for the customer-facing LED weight display of the ZQ scale (a device): keeps what it shows.
package com.quanelin.zqtoolkit

object LEDHub {
    @Volatile var shown = ""

    fun connect() {}

    fun sendLEDWeight(weight: String) { shown = weight }

    fun clearLED() { shown = "" }
}

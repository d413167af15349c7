/*
 * Maps a systemInfo XML element onto nullable string fields in the same way: @field puts each
 * annotation on the backing field, and defaults on all parameters give a no-argument constructor.
 */
package com.quanelin.android.qmshopassistant.newreceipt.wisepos

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Element names are matched as written, so OSVersion binds only to an OSVersion tag, while missing
 * or extra tags are tolerated.
 */
@Root(name = "systemInfo", strict = false)
data class WiseSystemInfo(
    @field:Element(name = "appVersion", required = false)   var appVersion: String? = null,
    @field:Element(name = "OSVersion", required = false)   var OSVersion: String? = null,
    @field:Element(name = "ip", required = false)   var ip: String? = null,
    @field:Element(name = "mac", required = false)   var mac: String? = null,
    @field:Element(name = "serialNumber", required = false) var serialNumber: String? = null,
    @field:Element(name = "firmware", required = false) var firmware: String? = null,
    @field:Element(name = "terminalConfig", required = false) var terminalConfig: String? = null,
    @field:Element(name = "key", required = false) var key: String? = null,
    @field:Element(name = "bootloader", required = false) var bootloader: String? = null,

)

/*
 * Mutable holder of an id, a name and a discount as Strings; it is a plain class, so instances
 * compare by identity.
 */
package com.quanelin.android.printer.vo

class PreChannelVo(var id: String, var name: String, var discount: String)

/*
 * Pairs an optional Int source with a name, which toString returns alone.
 */
package com.quanelin.android.printer

class Channel(var source: Int? = null, var name: String) {

    override fun toString(): String {
        return name
    }
}

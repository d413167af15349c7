/*
 * Holds three nullable string values, each starting as null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

class ItemContent {
    var valueOne: String? = null
    var valueTwo: String? = null
    var valueThree: String? = null
}

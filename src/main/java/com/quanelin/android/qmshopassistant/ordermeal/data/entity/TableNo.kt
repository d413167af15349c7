/*
 * Wraps a mutable, nullable list of table entries in its data field.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.entity

import androidx.annotation.Keep

@Keep
class TableNo {
    var data: MutableList<TableNoItem>? = null
}

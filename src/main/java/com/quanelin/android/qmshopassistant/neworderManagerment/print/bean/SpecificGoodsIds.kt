/*
 * Immutable value holding an index and a num, compared by both fields.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.print.bean

data class SpecificGoodsIds(
    val index: Int,
    val num: Int
)

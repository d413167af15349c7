/*
 * Pairs a spec id and name with a mutable list of nullable values.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

data class SortedSpec(
    val specId: String,
    val specName: String,
    val specValueList: MutableList<SpecValue?>
)

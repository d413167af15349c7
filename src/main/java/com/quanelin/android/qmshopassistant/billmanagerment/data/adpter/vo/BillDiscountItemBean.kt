/*
 * Immutable discount row for a multi-type list, with amount, count and type kept as strings.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BillDiscountItemBean(
    val discount_amount: String,
    val discount_num: String,
    val discount_type: String,
    val summary: String,
    override val itemType: Int = 2
):MultiItemEntity

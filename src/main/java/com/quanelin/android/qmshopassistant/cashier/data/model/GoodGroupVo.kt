/*
 * Wraps a non-null list of goods group details under category_list.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class GoodGroupVo (
    var category_list: List<GoodGroupDetail>
)

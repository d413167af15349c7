/*
 * Mutable holder for one boolean flag, multi_pos, changed in place.
 */
package com.quanelin.android.qmshopassistant.billmanagerment.data.adpter.vo

class BillAmountStatus(
    var multi_pos:Boolean
)

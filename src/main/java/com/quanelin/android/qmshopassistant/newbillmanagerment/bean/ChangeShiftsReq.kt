/*
 * Mutable model holding the same three DutyData lists and Total as ShiftDutyAllDataResp, plus
 * seller, store and mobile identifiers, with every field starting null.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class ChangeShiftsReq {
    var sellerId: String? = null
    var storeId: String? = null
    var platformDiscountDetails: List<DutyData>? = null
    var platformRevenueDetails: List<DutyData>? = null
    var posRevenueDetails: List<DutyData>? = null
    var mobile: String? = null
    var total: Total? = null
}

/*
 * Response body of bill and billDetail, holding three DutyData lists and a Total, each null until
 * filled.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

class ShiftDutyAllDataResp {
    var platformDiscountDetails: List<DutyData>? = null
    var platformRevenueDetails: List<DutyData>? = null
    var posRevenueDetails: List<DutyData>? = null
    var total: Total? = null
}

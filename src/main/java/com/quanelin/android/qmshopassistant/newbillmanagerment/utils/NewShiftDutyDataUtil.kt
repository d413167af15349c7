/*
 * Turns one ShiftDutyAllDataResp into the expandable sections of the shift-handover screen. There
 * are four sections: business totals, POS revenue, platform revenue and platform discounts. Each
 * section holds a header row of column titles followed by data rows built from the response. Every
 * call also resets one of the two shared fields to a fresh empty ShiftDutyAllDataResp:
 * shiftDutyAllDataNow when isEdit is true, shiftDutyAllDataHistory when it is false. The isEdit
 * flag is passed on to the three detail sections, while the totals section is always built with
 * true.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.utils

import com.quanelin.android.printer.vo.ShiftDutyShowData
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.DutyData
import com.quanelin.android.qmshopassistant.newbillmanagerment.bean.ShiftDutyAllDataResp

object NewShiftDutyDataUtil {
    /**
     * Process-wide state shared by every caller of this object. getMyShowData only ever replaces
     * it with an empty response and never copies data into it.
     */
    var shiftDutyAllDataNow: ShiftDutyAllDataResp? = null
    var shiftDutyAllDataHistory: ShiftDutyAllDataResp? = null
    /**
     * Returns exactly four sections in a fixed order. If a detail list is null or empty, its
     * section still appears but holds only its header row.
     */
    fun getMyShowData(isEdit: Boolean, shiftDutyAllData: ShiftDutyAllDataResp):ArrayList<ShiftDutyShowData>{
        if (isEdit) {
            shiftDutyAllDataNow = ShiftDutyAllDataResp()
        } else {
            shiftDutyAllDataHistory = ShiftDutyAllDataResp()
        }
        val mExpandableItems: ArrayList<ShiftDutyShowData> = arrayListOf()
        // If total is null, the safe calls pass null for all six totals cells rather than skipping
        // the row.
        val Total = shiftDutyAllData.total
        /** 营业合计 */
        mExpandableItems.add(
            ShiftDutyShowData(
                "营业合计",
                true,
                arrayListOf(
                    ShiftDutyShowData().ShowData(
                        true, false, "系统金额合计(￥)", "到账金额合计(￥)", "差额合计(￥)", "销货单量合计", "退款单量合计", "退款总额(￥)"
                    ),
                    ShiftDutyShowData().ShowData(
                        false,
                        false,
                        Total?.amt,
                        Total?.arriveAmt,
                        Total?.diffAmt,
                        Total?.orderCnt,
                        Total?.orderRefundsCnt,
                        Total?.refundsAmt,
                        true,
                        true
                    )
                )
            )
        )
        /** POS营收明细 */
        val posRevenueDetails: List<DutyData>? = shiftDutyAllData.posRevenueDetails
        var shiftPosItem = ArrayList<ShiftDutyShowData.ShowData>()
        shiftPosItem.add(
            ShiftDutyShowData().ShowData(
                true, false, "收款方式", "系统金额(￥)", "退款(￥)", "到账金额(￥)", "差额(￥)", "操作"
            )
        )
        posRevenueDetails?.forEach {data->
            // rows without a name are not shown
            if (data.name == null) return@forEach
            // A name counts as a cash row if it contains 现金 anywhere, so "现金" and "现金券" both
            // qualify. The two branches differ only in the ninth argument, true here and false
            // below.
            if (data.name?.contains("现金") == true) {
                shiftPosItem.add(
                    ShiftDutyShowData().ShowData(
                        false,
                        true,
                        data.name,
                        data.amt,
                        data.refundsAmt,
                        data.arriveAmt,
                        data.diffAmt,
                        "修改",
                        true,
                        false
                    )
                )
            } else {
                shiftPosItem.add(
                    ShiftDutyShowData().ShowData(
                        false,
                        true,
                        data.name,
                        data.amt,
                        data.refundsAmt,
                        data.arriveAmt,
                        data.diffAmt,
                        "修改",
                        false,
                        false
                    )
                )
            }
        }
        mExpandableItems.add(
            ShiftDutyShowData(
                "POS营收明细", isEdit,
                shiftPosItem
            )
        )
        /** 平台营收明细 */
        val platformRevenueDetails: List<DutyData>? =
            shiftDutyAllData.platformRevenueDetails
        var shiftPlatformRevenueItem = ArrayList<ShiftDutyShowData.ShowData>()
        shiftPlatformRevenueItem.add(
            ShiftDutyShowData().ShowData(
                true, false, "平台", "系统金额(￥)", "退款(￥)", "到账金额(￥)", "差额(￥)", "操作"
            )
        )
        // Unlike the POS loop, this loop does not skip rows with a null name. It also uses the
        // eight-argument ShowData form, without the two trailing flags.
        platformRevenueDetails?.forEach {
            shiftPlatformRevenueItem.add(
                ShiftDutyShowData().ShowData(
                    false,
                    true,
                    it.name,
                    it.amt,
                    it.refundsAmt,
                    it.arriveAmt,
                    it.diffAmt,
                    "修改"
                )
            )
        }
        mExpandableItems.add(
            ShiftDutyShowData(
                "平台营收明细", isEdit,
                shiftPlatformRevenueItem
            )
        )
        /** 平台优惠明细 */
        val platformDiscountDetails: List<DutyData>? =
            shiftDutyAllData.platformDiscountDetails
        var shiftPlatformDiscountItem = ArrayList<ShiftDutyShowData.ShowData>()
        shiftPlatformDiscountItem.add(
            ShiftDutyShowData().ShowData(
                true, false, "平台", "系统金额(￥)", "退款(￥)", "到账金额(￥)", "差额(￥)", "操作"
            )
        )
        // Built the same way as the platform revenue rows, with no name filter, but reading
        // platformDiscountDetails and placed in its own section.
        platformDiscountDetails?.forEach {
            shiftPlatformDiscountItem.add(
                ShiftDutyShowData().ShowData(
                    false,
                    true,
                    it.name,
                    it.amt,
                    it.refundsAmt,
                    it.arriveAmt,
                    it.diffAmt,
                    "修改"
                )
            )
        }
        mExpandableItems.add(
            ShiftDutyShowData(
                "平台优惠明细", isEdit,
                shiftPlatformDiscountItem
            )
        )
        return mExpandableItems
    }
}

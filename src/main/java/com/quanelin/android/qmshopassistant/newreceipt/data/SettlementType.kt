/*
 * Describes one settlement method. Room stores it in the settlement_type table, and
 * settlementTypeList returns it from the server. Each field except code and id has a snake_case
 * column name.
 */
package com.quanelin.android.qmshopassistant.newreceipt.data

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/// 结账方式
@Keep
@Entity(tableName = "settlement_type")
class SettlementType {
    /**
     * code is the primary key, so the table holds one row per code.
     */
    @PrimaryKey
    var code = ""
    @ColumnInfo(name = "deduct_amount")
    var deductAmount: String? = null
    @ColumnInfo(name = "fixed_discount")
    var fixedDiscount: String? = null
    /**
     * id is a separate nullable field and does not key rows.
     */
    var id: String? = null
    @ColumnInfo(name = "member_type")
    var memberType: String? = null
    @ColumnInfo(name = "discount_type")
    var discountType: String? = null
    /// 为 "1" 时折扣须填原因
    @ColumnInfo(name = "discount_reason")
    var discountReason: String? = null
    @ColumnInfo(name = "settlement_category")
    var settlementCategory: String? = null
    @ColumnInfo(name = "settlement_color")
    var settlementColor: String? = null
    @ColumnInfo(name = "settlement_img")
    var settlementImg: String? = null
    @ColumnInfo(name = "settlement_name")
    var settlementName: String? = null
    @ColumnInfo(name = "settlement_sort")
    var settlementSort: String? = null
    /**
     * ReceiptPayTypeAdapter masks a method whose status is "1" when the app is not in cloud mode.
     */
    @ColumnInfo(name = "settlement_status")
    var settlementStatus: String? = null
    @ColumnInfo(name = "settlement_type")
    var settlementType: String? = null
    @ColumnInfo(name = "scan_is")
    var scanIs: String? = null
    @ColumnInfo(name = "cate_id")
    var cateId: String? = null
    @ColumnInfo(name = "cate_name")
    var cateName: String? = null
    /**
     * Room can store this list column only through a type converter registered for the database.
     */
    @ColumnInfo(name = "quick_discounts")
    var quickDiscounts: MutableList<QuickDiscount>? = null
    @ColumnInfo(name = "update_people")
    var updatePeople: String? = null
    @ColumnInfo(name = "update_at")
    var updateAt: String? = null
}

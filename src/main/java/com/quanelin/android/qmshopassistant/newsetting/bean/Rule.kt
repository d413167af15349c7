/*
 * Holds one print rule as a data record. Its target lists (areas, cates, goods, orderSources,
 * tables) all reuse Area and may be null, and printers and isBind are var so they can change after
 * creation.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

/**
 * As a data class, equals, hashCode and copy use every constructor field, so changing printers or
 * isBind also changes equality.
 */
data class Rule(
    val areas: List<Area>?,
    val cates: List<Area>?,
    val goods: List<Area>?,
    val id: String,
    val isEdit: Boolean,
    val isPush: Boolean,
    val mealWay: Int,
    var isBind: Boolean?,
    val mergeMenu: Int,
    val orderSources: List<Area>?,
    val outDirection: Int,
    val printOrder: Int,
    val printWay: Int,
    var printers: ArrayList<Printers>?,
    val pushCount: Int,
    val receiptNumJson: ArrayList<ReceiptNumJson>?,
    val splitWay: Int,
    val templateId: Long,
    val templateName: String,
    val templateType: Int,
    val updateTime: String,
    val useCount: Int,
    val tables: List<Area>?


    )

/*
 * Mutable price row that defaults to unselected, a price of 0f and nums of 1.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class SingleGoodsPriceBean(var isSelected: Boolean = false, var price:Float = 0f, var name:String = "",var nums : Int = 1,var entity_id: String = "")

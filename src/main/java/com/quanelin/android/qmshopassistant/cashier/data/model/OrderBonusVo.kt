/*
 * Bonus entry for a multi-type list, whose itemType picks one of the three row kinds declared
 * below.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderBonusVo(var name: String, var bonusAmount: String, var subCount: String, var type: String, var id: String, override val itemType: Int = TYPE_NORMAL) : MultiItemEntity {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_HEADER = 2
        const val TYPE_SINGLE_GOODS = 3
    }


    /**
     * Two bonuses are equal when their names match, whatever amount, count, type or id they carry.
     */
    override fun equals(other: Any?): Boolean {
        when{
            this === other -> return true
            other !is OrderBonusVo -> return false
        }
        if (name != other.name) return false
        return true
    }

    /**
     * Hashes only name, which keeps hashCode consistent with the name-only equals.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }


}

/*
 * Payment parameter entry keyed only on type, so hashed collections treat entries sharing a type
 * as duplicates, whatever their param or payAmount.
 */
package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 相等性只按 type 判断
 */
data class ParamsReq(var param: String, var type: Int, var payAmount: String)
{
    override fun equals(other: Any?): Boolean {
        if (other is ParamsReq) {
            return this.type == other.type
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return type
    }
}

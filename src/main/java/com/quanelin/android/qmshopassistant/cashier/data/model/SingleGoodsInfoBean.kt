/*
 * Identifies a single goods entry by entity_id together with its solitary_minus value.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class SingleGoodsInfoBean(var entity_id:String , var solitary_minus:String){
    /**
     * Beans with the same entity_id are equal even when solitary_minus differs; any other type
     * falls back to reference equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SingleGoodsInfoBean) {
            entity_id == other.entity_id
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return entity_id.hashCode()
    }
}

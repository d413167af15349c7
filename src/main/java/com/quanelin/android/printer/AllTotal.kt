/*
 * Groups three mutable String values into one totals holder.
 */
package com.quanelin.android.printer

class AllTotal(var goods_sale_num :String,var goods_sale_num_v2 :String,var order_goods_amount:String){
}

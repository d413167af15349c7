/*
 * Mutable goods record with the price kept as text; stock defaults to one when omitted.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class QrCodeGodDetailBean(
    var goods_id:String,
    var entity_id:String ,
    var name:String,
    var sell_price:String,
    var stock:Int =1) {
}

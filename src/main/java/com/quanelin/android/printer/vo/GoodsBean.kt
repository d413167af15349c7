/*
 * Nested read-only types in which a property has a nullable name and a nullable list of values.
 */
package com.quanelin.android.printer.vo

/** 赠品的做法属性(URL 编码的 JSON 列表)：每个属性有若干可选值 */
class GoodsBean {
    class Goods {
        class Property(val name: String? = null, val values: List<Value>? = null) {
            class Value(val value: String? = null)
        }
    }
}

/*
 * Wraps a list of GoodGroupDetail entries in a single mutable category_list property.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

class GoodGroupVo(var category_list: List<GoodGroupDetail>) {
}

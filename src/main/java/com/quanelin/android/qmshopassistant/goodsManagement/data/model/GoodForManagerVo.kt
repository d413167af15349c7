/*
 * Wraps a Goods page so it nests under a goods field.
 */
package com.quanelin.android.qmshopassistant.goodsManagement.data.model

class GoodForManagerVo(
    var goods: Goods
)

package com.quanelin.android.qmshopassistant.goodsManagement.data.model

/**
 * Wraps one item, where GoodForManagerVo wraps a whole page.
 */
class ManagerGoodDetail(
    var goods: GoodDetailForManagerItem
)

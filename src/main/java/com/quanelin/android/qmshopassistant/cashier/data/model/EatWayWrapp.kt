package com.quanelin.android.qmshopassistant.cashier.data.model

/**
 *就餐方式
 */
class EatWayWrapp(
    var data: EatWayVo,
)

package com.quanelin.android.qmshopassistant.cashier.data.model

//组合定取余额
class NewBalanceVo(
    var rechargeBalance: Float,//充值余额
    var giftBalance: Float//赠送余额
)

package com.quanelin.android.qmshopassistant.newcashier.bean

/**
 * 支付明细的数据
 */
class PayInfoBean {
    /**
     * These constants are the payType codes 1 to 4; payType stays null until assigned.
     */
    companion object {
        const val SCAN_PAY = 1
        const val BALANCE_PAY = 2
        const val CASH_PAY = 3
        const val MARK_PAY = 4

    }

    var payType: Int? = null//支付类型 1扫码 2储值余额 3现金 4其它支付方式
    var payAmount: String? = null//支付金额
    var actualMount: String? = null //实收金额
    var userId: String? = null //用户id 储值使用
}

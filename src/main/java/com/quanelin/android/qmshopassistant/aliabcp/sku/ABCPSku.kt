package com.quanelin.android.qmshopassistant.aliabcp.sku

/** ABCP 设备上展示的会员 */
data class ABCPMember(
    val mobile: String? = null,
    val balance: String? = null,
    val point: String? = null,
    val score: String? = null,
    val name: String = ""
)

/** ABCP 设备上展示的交易金额 */
data class ABCPTrade(
    val totalPrice: String = "",
    val actuallyPrice: String = "",
    val discountPrice: String = "",
    val actualPaymentAmount: String = "",
    var facePayAmount: String? = null
)

/** ABCP 设备上展示的商品行 */
data class ABCPGoods(
    val name: String? = null,
    val priceYuan: String = "",
    val amount: String = "",
    val subTitle: String? = null,
    val qty: String = ""
)

/*
 * Holds delivery-cost results: a nullable list of nested PlatForm entries and an optional
 * UserAddress contact block. Every field is nullable, so readers must handle null.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

data class DeliveryCostBean (
    var platforms: List<PlatForm>?,
    var userAddress: UserAddress? = null
) {
    /**
     * Numbers such as prePrice and preDistance are kept as strings, not numeric types.
     */
    data class PlatForm (
        val platformType:String?, //第三方配送平台编号
        var prePrice:String?, //预估费用
        var platformName:String?,
        var authMode:Int?,
        var channelType:Int?,
        var iconUrl:String?,
        var preDistance:String?,
        var preStatus:String?,
        var preErrDesc: String?
    ) {
        //支持商家配送平台，该平台支持配送，接入方须回传该字段告知具体运力平台
        //签署电子协议方式，1-线下/2-线上
        //对接方配送通道类型：1-手动下单/2-自动下单，3-第三方配送对接类型
    }

    data class UserAddress (
        val acceptName:String?, //联系人
        val mobile:String?,     //联系人手机号码
        val addressDescribe:String? //联系地址
    )
}

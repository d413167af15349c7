/*
 * Holds one order's full detail as a mutable data class: amounts, times, status codes, and nested
 * records for the address, delivery, line items, payment, buttons and discounts. It has no methods
 * of its own, so all logic lives with the code that builds or reads it. Kotlin's data class
 * supplies equals, hashCode, toString, copy and componentN over every constructor property. Money
 * is kept as nullable strings (cents, per the field notes), and statuses and types as nullable Int
 * or String codes, so readers must null-check and parse them. Every property is a var, so a shared
 * instance can be changed in place, as when keepTimeStamp is refreshed while the detail page stays
 * open.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.bean

/**
 * The 65 parameters from storeOrMealTakingNo through walletAmount, plus payInfo, have no default,
 * so every call must pass all 66, even if only as null. The other 19 default to null. Because
 * payInfo comes after the five defaulted fields mealTakingDeviceNo through queueNo, a positional
 * call that reaches payInfo must spell out 71 arguments, so named arguments are the workable way
 * to build one. Equality covers every property, and lists such as itemList and discountList
 * compare by their own equals. Two otherwise identical orders are therefore unequal if only
 * keepTimeStamp differs. copy(keepTimeStamp = …) returns a new instance and leaves the receiver
 * unchanged.
 */
data class OrderDetail (
    var storeOrMealTakingNo : String?,          //门店取餐号
    var actualAmount : String?,                 //实付金额（分）
    var addressInfo : AddressInfo?,             //订单地址信息
    var buyerRemarks : String?,                 //买家备注
    var completedAt : String?,                 //完成时间
    var couponDiscountAmount: String?,           //优惠券优惠金额（分）
    var deliveryInfo : DeliveryInfo?,            //外卖配送信息
    var deliveryStatusText : String?,             //配送状态文案
    var discountAmount: String?,                 //优惠总金额（分）
    var entityCardAmount: String?,               //实体卡优惠金额（分）
    var freightAmount: String?,                  //配送费（分）
    var itemAmount: String?,                    //商品金额（分）
    var itemList: List<GoodsItem>?,                  //订单商品items列表
    var mobile: String?,               //手机号(脱敏)
    var cashier: String?,                      //收银员
    var operatorBtns: MutableList<OperatorBtns>?,

    var payMsgShowInfo: List<PayMsgShowInfoList>?,
    var orderAddress: String?,                  //买家填写的地址
    var orderAt : String?,                     //下单时间，格式：yyyy-MM-dd HH:mm:ss
    var orderNo : String?,                     //客户端-订单编号
    var orderType : String?,                   //订单类型
    var orderTypeText : String?,              //订单类型文案
    var packAmount: String?,                    //打包费（分）
    var paidFreightAmount: String?,             //实付配送费（分）
    var paidPackAmount: String?,                //实付打包费（分）
    var payAmount: String?,                     //应付金额（分）
    var payAt : String?,                       //支付时间，格式：yyyy-MM-dd HH:mm:ss
    var payNo : String?,                       //客户端-支付流水号
    var payStatus: Int?,                        //支付状态：0-未支付；1-部分支付；2-全额支付
    var payType: Int?,                          //订单支付方式：1-微信；2-POS机；3-现金；4-会员余额；5-自定义支付
    var payTypeText : String?,                 //支付方式文案
    var payer: String?,                         //付款方
    var payerMobile: String?,                  //付款手机号码
    var checkoutLevel: String?,                  //付款人会员等级
    var payerName: String?,                    //付款人姓名
    var billingComplete: Boolean?,              //是否已经买单
    var performancePlatform: String?,             //下单平台，wx
    var performanceType: Int?,                     //履约类型
    var receiveAt : String?,                  //收货时间
    var receiveStatus: String?,                 //收货状态：0-待收货；1-已收货;若收货状态为0，如果平台没有订单结束时间,则返回预计送达时间
    var reserveTime : String?,                      //预计送达时间
    var sellerId: Int?,                         //订单操作人id
    var sellerName: String?,                   //订单操作人名称
    var sellerRemarks: String?,                   //卖家备注
    var shopId:String?,                      //门店id
    var shopLat : String?,                 //门店位置纬度
    var shopLng : String?,                     //门店位置经度
    var shopName: String?,                      //门店名称
    var source: Int?,                           // 订单来源：1-3D预支付；4-系统录入；5-系统接入；6-超市收银机；
    var sourceNo : String?,                    //来源订单编号（如零售企业此字段为空）
    var sourceText : String?,                  //订单来源文案
    var state: Int?,                             //订单状态：0-创建中；1-待付款；2-待接单；3-待见面；4-待配送；8-配送中；5-待完成；6-已完成；7-已取消
    var stateText : String?,                   //订单状态文案
    var storeOrderNo: String?,                    //计算好的门店订单号
    var tableName : String?,                   //餐位桌名称
    var tablewareAmount: String?,               //餐具费（分）
    var tablewareNum: Int?,                  //餐具数量
    var thirdPayChannel: Int?,                 //三方支付渠道：10-支付宝
    var thirdPayNo : String?,                  //三方支付流水号
    var totalAmount: String?,                   //订单总金额（分）
    var tradeNo : String?,                     //商户系统内部订单号
    var usedWallet: Int?,                        //卖家是否使用钱包：0-未使用；1-使用
    var userId: String?,                        //消费者id
    var userName: String?,                      //消费者昵称
    var walletAmount: String?,                   //使用钱包支付金额（分）

    var mealTakingDeviceNo : String?=null,      //取餐号
    var preFlag:Boolean?=null,
    var shopSerialNumber : String?=null,              //流水号
    var balance : String?=null,                   //会员余额
    /*
* 呼叫排号
* */
    var queueNo : String? = null,              //排号
    var payInfo : PayInfo?,
   var invoiceUrl : String? = null, //小票
   var orderPrinterString : String? = null, //格式化信息
   var isThirdPartyDelivery:String? = null,   //是否为三方配送

    var receiveTime : String? = null,

    var currency : String? = null,

     var pickUpTime : String? = null,

    var eleFulfillJobMode:Int? = null,//饿了么订单配送方式枚举，1自配送（包含蜂鸟加盟），2蜂鸟专送，3蜂鸟众包，4未知
    var eleGroupOrderType:Int? = null,
    var eleMainOrder:String?=null,
    var orderSubType:String?=null,//订单类型 1: 原创订单 2: 饿了么拆分子订单 3: 美团拆分子订单
    var eleGroupOrderList:List<EleGroupOrder>?=null,
    var reserveTimeString : String? = null ,
    var keepTimeStamp: String? = null, //已下单时长 时:分:秒，详情页每分钟刷新
    var discountList: List<Discount>? = null, //优惠明细
)

package com.quanelin.android.qmshopassistant.setting.bean

/**
 * 打印机信息
 */
data class PrintInfo(
    var id: String? = null, //打印机id
    var deviceId: String? = null, //设备id
    var deviceName:String? = null,  //设备名称
    var deviceAlias: String? = null,
    var deviceSn: String? = null, //设备唯一序列号
    var deviceSecret: String? = null,
    val printType: Int = 0,
    var ticketSize: Int? = 0,
    var labelSize: Int? = 0,
    var address: String? = null,
    var showSizeText: String? = null,
    var isConnected: Boolean = false,
    var isConfigRule: Boolean?=false,//是否配置打印规则
    var connectType: Int = 0,//设备连接类型
    var status: Int = 0,//设备在线状态
    val payments: String? = null,//支付方式集合
    val tags: String? = null,//出票标签
    val backrooms: String? = null,//品类厨房，多个逗号隔开,
    val isAddPrinter: Boolean? = false,//是否是新增打印机
  var deviceBrandCode:String?=null,
  var printerModelCode:String?=null,
    var printWay:String="2",//打印方式
    var printBuzzing:Int=0,

  var outDeviceType:Int,//外接设备类型
  var density: Int?,//浓度
  var accuracy:Int,//打印精度

) : BaseSet()

package com.quanelin.print_temple.entry

/**
 * As a data class, equals and hashCode cover every constructor field, and all are var; changing
 * one while the bean sits in a HashSet or map key breaks lookup.
 */
data class PrintDeviceBean constructor(
    var deviceSn: String,
    var aliasName: String?,
    var name: String?,
    var deviceConnectType: Int,         // 连接类型：值为PRINT_LAN / PRINT_BLUETOOTH / PRINT_USB / PRINT_CLOUD_YLY / PRINT_CLOUD_JB / PRINT_CLOUD_FE
    var status: Int,                    // 连接状态：1-在线，0-离线
    var pagerType: Int,                 // 打印机类型：小票/标签打印机
    var ticketSize: Int? = null,        // 【小票配置】 小票大小：0:58，1:80
    var ticketSizeText: String? = null, // 【小票配置】 小票大小文本：(0:58mm，1:80mm)
    var deviceId: String?,              // 【小票配置】 设备ID
    var id: String?,                    // 【小票配置】 打印机数据库表主键id
    var deviceSecret: String? = null,   // Only【小票配置】 设备秘钥：厂商提供
    var address: String?,               // 打印设备地址(蓝牙地址、IP 地址)
    var labelSize: Int,                 // 【标签配置】标签尺寸
    var labelSizeText: String?,         // 【标签配置】 标签尺寸文本
    var labelSizeWidth: Int,            // 【标签配置】 宽度
    var labelSizeHeight: Int,           // 【标签配置】 高度
    var paymentsJsonStr: String? = null, // 【小票配置】 支付标签：列表
    var tagsJsonStr: String? = null,    // 【小票配置】 自定义标签：列表
    var backroomsJsonStr: String? = null, // 【小票配置】 后厨打印:列表
    var brandName: String? = null,        // 【小票配置】 品牌名称
    var printBrandCode: String? = null,   // 【小票配置】 品牌编号
    var printerModelCode: String? = null, // 【小票配置】 打印机型号编号:默认，非云打印可为空
    var printWay: String = "2",             // 【小票配置】 打印方式, 默认2
    var buzzing: Int = 0,
    var outDeviceType: Int = 1,                 //外设类型 （2为云打印设备）
    var density: Int? = null,              // 设备打印浓度:默认，非云打印可为空
    var accuracy: Int,               // 打印机分辨率
    var others: String? = null   // 其他扩展
) {
    fun splitDeviceSn(): String? {
        return Companion.splitDeviceSn(deviceSn)
    }

    companion object {
        const val PRINT_LAN = 1            // 局域网打印
        const val PRINT_BLUETOOTH = 2       // 蓝牙打印
        const val PRINT_CLOUD_YLY = 11      // 云打印
        const val PRINT_CLOUD_JB = 12       // 云打印
        const val PRINT_CLOUD_FE = 13       // 云打印
        const val PRINT_USB = 3             // USB 打印

        /**
         * ticketSize holds these indexes, not millimetres, so 1 means 80mm.
         */
        const val TICKET_SIZE_80 = 1
        const val TICKET_SIZE_80_TEXT = "80mm"
        const val TICKET_SIZE_58 = 0
        const val TICKET_SIZE_58_TEXT = "58mm"

        // 连接状态
        const val CONNECTED = 1    // 在线
        const val CLOSED = 0       // 离线

        // 打印机类型
        const val TYPE_TICKET = 0   // 小票打印机
        const val TYPE_LABEL = 1    // 标签打印机


        /**
         * Only 2 counts as cloud, and the check reads outDeviceType, not the PRINT_CLOUD_*
         * connect-type codes.
         */
        fun isCloudPrinter(outDeviceType: Int): Boolean {
            return outDeviceType == 2
        }

        // 去掉最后一个 '_' 及其后的部分；空串返回 null
        fun splitDeviceSn(deviceSn: String): String? {
            if (deviceSn.isEmpty()) {
                return null
            }

            // Only the last '_' is cut, so "AB_12_3" gives "AB_12" and "A_" gives "A"; earlier
            // underscores stay.
            val index = deviceSn.indexOfLast { it == '_' }
            if (index < 0) {
                // With no '_', the whole serial comes back unchanged.
                return deviceSn
            }
            return deviceSn.substring(0, index)
        }
    }
}

package zs.ralravex.com.printer2

import zs.ralravex.com.printer2.manager.DeviceManager

/**
 * 打印机状态变化: type 1 连接成功, 2 连接失败, 3 打印异常, 4 关闭, 6 测试, 8 写入, 10 断开待重连, 12 USB 传输异常;
 * transferLink is the call chain (stack) that reported it.
 */
class PrintDeviceStatus(
    val type: Int,
    val deviceManager: DeviceManager,
    val transferLink: String,
    val others: String = ""
) {
    val typeDesc: String
        get() = when (type) {
            1 -> "连接成功"; 2 -> "连接失败"; 3 -> "打印异常"; 4 -> "关闭"; 6 -> "测试"; 8 -> "写入"
            10 -> "断开待重连"; 12 -> "USB 传输异常"; else -> "状态 $type"
        }
}

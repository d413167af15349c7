/*
 * Kinds of printer device; COMMON is the only constant.
 */
package zs.ralravex.com.printer2.enmu

enum class PrintDeviceTypeEnum { COMMON }

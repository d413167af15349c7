/*
 * Close code, 0 by default, with an optional reason text, null by default.
 */
package zs.ralravex.com.printer2.bean

class CloseReasonBean(var code: Int = 0, var reason: String? = null)

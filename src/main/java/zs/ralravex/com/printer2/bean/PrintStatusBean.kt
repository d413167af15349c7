/*
 * Print result: a success flag and an error message, empty by default.
 */
package zs.ralravex.com.printer2.bean

class PrintStatusBean(var status: Boolean, var errMsg: String = "")

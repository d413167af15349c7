/*
 * Exception with a message, for a printer status search that failed.
 */
package zs.ralravex.com.printer2.exception

class PrintStatusSearchException(msg: String?) : Exception(msg)

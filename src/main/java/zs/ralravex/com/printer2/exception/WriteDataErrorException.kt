/*
 * Exception with a message, for a failed write of data to a printer.
 */
package zs.ralravex.com.printer2.exception

class WriteDataErrorException(msg: String?) : Exception(msg)

/*
 * Exception with a message, for data read from a printer that was faulty.
 */
package zs.ralravex.com.printer2.exception

class ReadDataErrorException(msg: String?) : Exception(msg)

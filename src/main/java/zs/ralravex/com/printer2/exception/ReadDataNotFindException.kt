/*
 * Exception with a message, for expected printer data that was not found.
 */
package zs.ralravex.com.printer2.exception

class ReadDataNotFindException(msg: String?) : Exception(msg)

/*
 * An IOException raised when a printer write finds no open stream, connection or link.
 */
package zs.ralravex.com.printer2.exception

class DeviceCloseException(msg: String?) : java.io.IOException(msg)

// Stands in for the printer SDK's smnp.ResponseState (not served): the answer of one SNMP request.
package smnp

data class ResponseState(val isSuccess: Boolean, val value: String? = null, val msg: String? = null)

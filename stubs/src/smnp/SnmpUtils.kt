// Stands in for the printer SDK's smnp.SnmpUtils (not served): one SNMP GET over UDP, handed on to org.snmp4j.
package smnp

import org.snmp4j.CommunityTarget
import org.snmp4j.PDU
import org.snmp4j.Snmp
import org.snmp4j.smi.GenericAddress
import org.snmp4j.smi.OID
import org.snmp4j.smi.OctetString
import org.snmp4j.smi.VariableBinding
import org.snmp4j.transport.DefaultUdpTransportMapping

object SnmpUtils {
    @JvmStatic
    fun sendSNMP(oid: String, address: String, type: Int, version: Int, community: String, retries: Int, timeout: Long): ResponseState {
        return try {
            Snmp(DefaultUdpTransportMapping()).use { snmp ->
                snmp.listen()
                val target = CommunityTarget<org.snmp4j.smi.Address>().apply {
                    this.community = OctetString(community)
                    this.address = GenericAddress.parse("udp:$address/161")
                    this.version = version
                    this.retries = retries
                    this.timeout = timeout
                }
                val pdu = PDU().apply { this.type = if (type == 0) PDU.GET else PDU.GETNEXT; add(VariableBinding(OID(oid))) }
                val response = snmp.send(pdu, target).response
                if (response == null || response.errorStatus != 0) ResponseState(false, msg = response?.errorStatusText ?: "timeout")
                else ResponseState(true, response.get(0).variable.toString())
            }
        } catch (e: Exception) {
            ResponseState(false, msg = e.toString())
        }
    }
}

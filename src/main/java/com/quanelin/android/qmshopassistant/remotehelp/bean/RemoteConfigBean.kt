/*
 * Holds a nullable key plus the relay server's IP and port, all stored as strings.
 */
package com.quanelin.android.qmshopassistant.remotehelp.bean

class RemoteConfigBean {
    var key: String? = null
    var relayServerIp: String? = null
    var relayServerPort: String? = null
}

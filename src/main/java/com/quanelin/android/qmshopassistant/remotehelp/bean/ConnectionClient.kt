/*
 * Models one remote connection's permissions and state, and parses it from JSON text. fromStr
 * handles a single object and fromStrList handles an array. Both pass each object to fromJSONObj,
 * which maps the snake_case keys onto the fields. Parse failures are logged and become null
 * instead of being thrown.
 */
package com.quanelin.android.qmshopassistant.remotehelp.bean

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

/**
 * All constructor properties count in equals and hashCode, including the mutable startTime,
 * endTime, connectedTime and isFold; the parsers leave those four at their defaults.
 */
data class ConnectionClient(
    val id: Int,
    val name: String,
    val peerId: String,
    val authorized: Boolean,
    val disconnected: Boolean,
    val isFileTransfer: Boolean,
    val portForward: String,
    val keyboard: Boolean,
    val clipboard: Boolean,
    val audio: Boolean,
    val file: Boolean,
    val restart: Boolean,
    val recording: Boolean,
    val blockInput: Boolean,
    val fromSwitch: Boolean,
    val inVoiceCall: Boolean,
    val incomingVoiceCall: Boolean,
    var startTime: String? = null,
    var endTime: String? = null,
    var connectedTime: String? = null,
    var isFold:Boolean = false
) {
    companion object {
        /**
         * Returns null and logs the message when the text is not a valid JSON object.
         */
        fun fromStr(data: String): ConnectionClient? {
            return try {
                val jsonObj = JSONObject(data)
                fromJSONObj(jsonObj)
            } catch (e: Exception) {
                Log.d("ConnectionClient", "fromStr:${e.message}")
                null
            }
        }

        /**
         * An empty array gives an empty list. If any element is not an object, the cast throws, so
         * the whole result becomes null instead of that element being skipped.
         */
        fun fromStrList(data: String): List<ConnectionClient>? {
            return try {
                val jsonArray = JSONArray(data)
                val clients = mutableListOf<ConnectionClient>()
                for (i in 0 until jsonArray.length()) {
                    Log.d("ConnectionClient", "fromStrList:${jsonArray.get(i)}")
                    val jsonObj = jsonArray.get(i) as JSONObject
                    val client = fromJSONObj(jsonObj)
                    // A null from fromJSONObj is dropped, so the list can be shorter than the
                    // array.
                    if (client != null) {
                        clients.add(client)
                    }
                }
                clients
            } catch (e: Exception) {
                Log.d("ConnectionClient", "fromStr:${e.message}")
                null
            }
        }

        /**
         * The opt getters fill missing keys with 0, an empty string or false, so {"id":5} yields
         * id 5 with an empty name and every flag false.
         */
        private fun fromJSONObj(jsonObj: JSONObject): ConnectionClient? {
            return try {
                ConnectionClient(
                    id = jsonObj.optInt("id"),
                    name = jsonObj.optString("name"),
                    peerId = jsonObj.optString("peer_id"),
                    authorized = jsonObj.optBoolean("authorized"),
                    disconnected = jsonObj.optBoolean("disconnected"),
                    isFileTransfer = jsonObj.optBoolean("is_file_transfer"),
                    portForward = jsonObj.optString("port_forward"),
                    keyboard = jsonObj.optBoolean("keyboard"),
                    clipboard = jsonObj.optBoolean("clipboard"),
                    audio = jsonObj.optBoolean("audio"),
                    file = jsonObj.optBoolean("file"),
                    restart = jsonObj.optBoolean("restart"),
                    recording = jsonObj.optBoolean("recording"),
                    blockInput = jsonObj.optBoolean("block_input"),
                    fromSwitch = jsonObj.optBoolean("from_switch"),
                    inVoiceCall = jsonObj.optBoolean("in_voice_call"),
                    incomingVoiceCall = jsonObj.optBoolean("incoming_voice_call"),
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}

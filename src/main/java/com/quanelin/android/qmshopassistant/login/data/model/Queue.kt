/*
 * One queue record with its id, serial number and location codes.
 */
package com.quanelin.android.qmshopassistant.login.data.model

data class Queue(
    val floor_code: String,
    val id: Int,
    val multi_store_code: String,
    val queue_sn: String,
    val stall_code: String,
    val store_code: String
)

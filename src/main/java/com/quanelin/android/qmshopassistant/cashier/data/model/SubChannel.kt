/*
 * Holds a mutable list of PChanel alongside an integer channel id and status.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class SubChannel(
    var preferential_channel: MutableList<PChanel>,
    var preferential_channel_id: Int,
    var status: Int
)

/*
 * Holds a reassignable, non-null list of SubChannel entries.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class BonusChannelVo(
    var channel: List<SubChannel>,
)

/*
 * Holds one optional command_code string, null unless set.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class ThirdExtInfo(
    var command_code: String? = null,
)

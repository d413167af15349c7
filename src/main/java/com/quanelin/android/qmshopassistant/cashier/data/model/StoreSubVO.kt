/*
 * Holds the mutable list of StoreValueVo entries, nested inside StoreTopVo.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class StoreSubVO(var data: MutableList<StoreValueVo>)

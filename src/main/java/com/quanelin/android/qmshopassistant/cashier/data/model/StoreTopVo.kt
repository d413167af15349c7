/*
 * Outer wrapper whose list property holds a StoreSubVO rather than a list.
 */
package com.quanelin.android.qmshopassistant.cashier.data.model

class StoreTopVo(var list: StoreSubVO)

/*
 * Data class holding two strings, thirdPay and cashPay, compared by value.
 */
package com.quanelin.android.qmshopassistant.cashier.data

data class CombinationPayDistributionBean (val thirdPay:String,val cashPay:String)

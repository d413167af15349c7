/*
 * Holds three is-prefixed values typed as nullable Strings, not Booleans.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class ExtInfo {

    var isPosTempDish: String? = null
    var isPosTempReprice: String? = null
    var isNonBusinessIncome: String? = null
}

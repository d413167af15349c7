/*
 * Pairs an order source name with its freight amount, both nullable.
 */
package com.quanelin.android.qmshopassistant.neworderManagerment.prString.bean

class Fright {
    var freightAmt: String? = null
    var orderSourceName: String? = null
}

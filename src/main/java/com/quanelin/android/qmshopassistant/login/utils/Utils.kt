/*
 * Holds the integer type codes: 1 for brand, 2 for organization and 3 for shop.
 */
package com.quanelin.android.qmshopassistant.login.utils

object Utils {
    const val TYPE_BRAND = 1
    const val TYPE_Organization = 2
    const val TYPE_SHOP = 3
}

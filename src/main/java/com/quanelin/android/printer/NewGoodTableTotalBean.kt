/*
 * Holds an optional AllTotal value, null until assigned.
 */
package com.quanelin.android.printer

class NewGoodTableTotalBean {
    var all: AllTotal? = null

}

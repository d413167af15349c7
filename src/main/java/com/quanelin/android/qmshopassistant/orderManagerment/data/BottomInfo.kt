/*
 * Holds a mutable type code, title and display value triple.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

class BottomInfo(var type: Int, var title: String, var value: String)

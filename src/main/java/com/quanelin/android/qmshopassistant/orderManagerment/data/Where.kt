/*
 * Wraps a nullable sorted map from Int keys to strings, which TreeMap iterates in ascending key
 * order.
 */
package com.quanelin.android.qmshopassistant.orderManagerment.data

import java.util.TreeMap

class Where(
    var source_where:TreeMap<Int,String>?
)

/*
 * A spec with its id, its name and its list of values.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class SortedSpec {
    var specId: String? = null
    var specName: String? = null
    var specValueList: List<SpecValue>? = null
}

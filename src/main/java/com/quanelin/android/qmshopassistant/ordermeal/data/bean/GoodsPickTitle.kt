/*
 * Holds an id plus title and subtitle text for a picker heading.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class GoodsPickTitle {
    var id: String? = null
    var titleStr: String? = null
    var subTitleStr: String? = null
}

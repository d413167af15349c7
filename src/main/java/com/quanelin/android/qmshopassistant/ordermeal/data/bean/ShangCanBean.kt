/*
 * Mutable holder for one nullable URL, null until assigned.
 */
package com.quanelin.android.qmshopassistant.ordermeal.data.bean

class ShangCanBean {
    //跳转B端赏菜页url
    var btnUrl: String? = null
}

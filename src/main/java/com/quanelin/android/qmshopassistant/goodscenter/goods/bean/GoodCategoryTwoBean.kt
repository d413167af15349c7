/*
 * Holds one category entry, its id and categoryName, as returned by goodGroupsTwo.
 */
package com.quanelin.android.qmshopassistant.goodscenter.goods.bean

data class GoodCategoryTwoBean(

    var id:String,

    var categoryName:String



)

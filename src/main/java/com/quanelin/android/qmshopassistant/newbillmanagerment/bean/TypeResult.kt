/*
 * One category row with its name, sold quantity and order amount, each kept as a nullable string.
 */
package com.quanelin.android.qmshopassistant.newbillmanagerment.bean

data class TypeResult(var goodsSaleNum: String?,
                      var orderGoodsAmount: String?,
                      var sellerCategoryName: String?)

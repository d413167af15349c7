/*
 * Input holder of a nullable field code list plus nullable seller, store and type strings.
 */
package com.quanelin.android.qmshopassistant.newsetting.bean

class ConfigCenterDtoInputBean(
    var fieldCodeList: ArrayList<String>? = null,
    var sellerId: String? = null,
    var storeId: String? = null,
    var type: String? = null,
) {
}

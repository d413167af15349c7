/*
 * One entry from getBrandOrganList; its type and typeId are the values chooseOrgan posts back.
 */
package com.quanelin.android.qmshopassistant.login.data

data class OrgItemBean(val type: Int, val typeId: String, val typeName: String, val brand: Brand, var roles: List<Roles>, var contactName: String?)

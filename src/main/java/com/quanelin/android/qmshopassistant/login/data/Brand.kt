/*
 * Brand carried inside each OrgItemBean, with string id and name and an integer type.
 */
package com.quanelin.android.qmshopassistant.login.data

data class Brand(val id: String, val name: String, val brandType: Int)

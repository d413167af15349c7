/*
 * Role inside OrgItemBean.roles; the name is nullable and reassignable.
 */
package com.quanelin.android.qmshopassistant.login.data

data class Roles(var name: String?)
